/*
 * Cancellation source values recorded in a subscription postback log's cancel source field.
 */
package com.evsavia.data.dto.logging.billing;

public enum BangoCancelSource {
	BANGO,
	BILLER,
	CP,
	OPERATOR,
	USER
}
