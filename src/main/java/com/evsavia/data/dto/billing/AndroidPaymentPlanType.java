package com.evsavia.data.dto.billing;

/**
 * Represents the types of Android payment plans.
 */
public enum AndroidPaymentPlanType
{
	/**
	 * Reordering these constants changes the ordinal() of each one.
	 */
	CONSUMABLE,
	NON_CONSUMABLE,
	
	AUTO_RENEW_SUBSCRIPTION,
	NON_RENEW_SUBSCRIPTION,
}
