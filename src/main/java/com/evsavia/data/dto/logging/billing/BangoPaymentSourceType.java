package com.evsavia.data.dto.logging.billing;

/**
 * 
 * Enum that contains the payment source type as indicated
 * by bango where a payment was taken from for a transaction.
 *
 */
public enum BangoPaymentSourceType {
	
	/**
	 * Operator. 
	 */
	OPERATOR,
	
	/**
	 * Mobile phone payment.
	 */
	PSMS,
	
	/**
	 * Card payment.
	 */
	CARD,
	
	/**
	 * Internet payment.
	 */
	INTERNET
}
