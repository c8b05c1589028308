package com.evsavia.data.dto.billing.chargeback;

/**
 * Our decision on a chargeback; the processor's answer is in ProcessorResponse.
 */
public enum Response
{
	// PRAGMA: IgnoreFullName
	CONTEST,
	
	// PRAGMA: IgnoreFullName
	ACCEPT;
}
