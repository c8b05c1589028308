/*
 * Names query cache regions. Each constant's value is its own name spelled out, and every name
 * ends with a number of seconds: 5, 10, 60 or 3600. Regions are grouped by data area, such as
 * profile, image or messaging.
 */
package com.evsavia.data.statics;

public class QueryCacheRegion {


	/**
	 * Where a data area has two regions, such as PROFILE or IMAGE, they differ only in the number
	 * of seconds.
	 */
	public static final String COMPONENT_ASSIGNMENT_60_SEC = "COMPONENT_ASSIGNMENT_60_SEC";
	public static final String COMPONENT_RULE_3600_SEC = "COMPONENT_RULE_3600_SEC";
	public static final String COMPONENT_VARIATION_3600_SEC = "COMPONENT_VARIATION_3600_SEC";
	public static final String GENERAL_3600_SEC = "GENERAL_3600_SEC";
	public static final String GENERAL_60_SEC = "GENERAL_60_SEC";
	public static final String GEO_3600_SEC = "GEO_3600_SEC";
	public static final String IMAGE_3600_SEC = "IMAGE_3600_SEC";
	public static final String IMAGE_60_SEC = "IMAGE_60_SEC";
	public static final String IS_HOT_BLOCKLISTED_60_SEC = "IS_HOT_BLOCKLISTED_60_SEC";
	public static final String MESSAGING_60_SEC = "MESSAGING_60_SEC";
	public static final String PROFILE_3600_SEC = "PROFILE_3600_SEC";
	public static final String PROFILE_60_SEC = "PROFILE_60_SEC";
	public static final String SUBSCRIPTION_60_SEC = "SUBSCRIPTION_60_SEC";
	/**
	 * Five seconds, the shortest of the names here.
	 */
	public static final String BILLING_TRANSACTION_5_SEC = "BILLING_TRANSACTION_5_SEC";
	public static final String VIEWCOUNT_60_SEC = "VIEWCOUNT_60_SEC";
	public static final String PROFILECOUNTER_10_SEC = "PROFILECOUNTER_10_SEC";

}
