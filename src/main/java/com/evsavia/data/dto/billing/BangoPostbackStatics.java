/*
 * Holds the field names used in a postback message from Bango, grouped as payment, subscription,
 * cancellation and other data. The class has only string constants and no methods, so code that
 * reads a postback uses these names as lookup keys.
 */
package com.evsavia.data.dto.billing;

/**
 * Keys for response message posted from bango
 */
public class BangoPostbackStatics {
	// Payment Information
	public static final String P = "p";
	public static final String BANGO_NUMBER = "bango";
	public static final String PAYMENT_AMOUNT = "paymentAmount";
	public static final String PAYMENT_CURRENCY = "paymentCurrency";
	public static final String PAYMENT_EARNINGS = "paymentEarnings";
	public static final String PAYMENT_SOURCE_TYPE = "paymentSourceType";
	public static final String UNCOLLECTED_PERIODS = "uncollectedPeriods";
	/**
	 * Key for the transaction id, sent under the short name transId.
	 */
	public static final String TRANSACTION_ID = "transId";
	public static final String SUBSCRIPTION_ID = "subscriptionId";
	// Subscription Information
	public static final String STATUS = "status";
	public static final String BILLING_STATUS = "billingStatus";
	public static final String NEXT_RENEWAL_DATE = "nextRenewalDate";
	// Cancellation information
	public static final String CANCEL_SOURCE = "cancelSource";
	public static final String CANCEL_REASON_CODE = "cancelReasonCode";
	public static final String CANCEL_REASON_MESSAGE = "cancelReasonMessage";
	// Other
	public static final String MOBILE_NUMBER = "mobileNumber";
	public static final String NETWORK_ID = "networkId";
	public static final String IDENTITY_CODE = "identityCode";
	/**
	 * The constant is named for a profile id, but the key it holds is userId.
	 */
	public static final String PROFILE_ID = "userId";

}
