package com.evsavia.data.dto.billing.chargeback;

/**
 * The payment processor's answer on a chargeback, kept separate from Response.
 */
public enum ProcessorResponse
{
	
	// PRAGMA: IgnoreFullName
	ACCEPT,
	
	// PRAGMA: IgnoreFullName
	DENY,
	
	// PRAGMA: IgnoreFullName
	PENDING,
	
	// PRAGMA: IgnoreFullName
	UNKNOWN,
	
	// PRAGMA: IgnoreFullName
	NOT_APPLICABLE;
}
