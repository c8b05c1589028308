/*
 * Cancellation reason codes recorded in a subscription postback log's cancel reason field.
 */
package com.evsavia.data.dto.logging.billing;

public enum BangoCancelReasonCode {
	DEVICE,
	SHORTCODE,
	CURRENCY_CHANGE,
	CUSTOMER_SERVICES,
	INACTIVE,
	MIGRATION,
	MSISDN_DISCONNECT,
	WEBSERVICE,
	CANCELLED,
	ERROR
}
