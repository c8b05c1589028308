/*
 * Default values for rate trigger fields: profile ID 0, campaign and link ID 1, and empty
 * affiliate IDs.
 */
package com.evsavia.data.statics;

public class RateTriggerStatics {

	public static final long DEFAULT_PROFILE_ID = 0L;
	public static final long DEFAULT_CAMPAIGN_ID = 1L;
	public static final long DEFAULT_LINK_ID = 1L;
	public static final String DEFAULT_AFFID = "";
	public static final String DEFAULT_AFFID2 = "";
}
