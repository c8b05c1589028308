/*
 * The payment methods: BANK, CC and CC_ONE_CLICK.
 */
package com.evsavia.data.dto.fu;

public enum PaymentType {
	BANK,
	CC,
	CC_ONE_CLICK
}
