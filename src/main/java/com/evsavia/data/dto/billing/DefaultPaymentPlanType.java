package com.evsavia.data.dto.billing;

/**
 * Reordering these constants changes the ordinal() of each one.
 */
public enum DefaultPaymentPlanType 
{
	// User is currently on free time
	FREE_TIME, 
	
	// User is currently subscribed to a Bango payment plan
	BANGO,
	
	// User is currently subscribed to a CCBill payment plan
	CCBILL,
	
	// User is currently subscribed to a iTunes payment plan
	ITUNES,
	
	// User is currently subscribed to a legacy payment plan
	GRANDFATHERED

}
