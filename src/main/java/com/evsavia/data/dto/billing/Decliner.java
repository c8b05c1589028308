package com.evsavia.data.dto.billing;

/**
 * Enum that specifies what is the cause of a transaction being declined.
 */
public enum Decliner 
{
	// The transaction was not declined
	NONE,
	
	// The transaction was declined by the billing server
	BILLINGSERVER,
	
	// The transaction was declined by fraud scrubber
	FRAUDSCRUB,
	
	// The transaction was declined by the payment server 
	PAYMENTSERVER
	
}
