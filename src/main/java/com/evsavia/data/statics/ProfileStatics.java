/*
 * Holds the ID of the over-three-weeks last-online period and the message keys that turn each
 * last-online period into localized text.
 */
package com.evsavia.data.statics;

/**
 * Profile related statics.
 */
public class ProfileStatics {

	/**
	 * Period ID 6 is the one matching OVER_THREE_WEEKS.
	 */
	public static final int LAST_ONLINE_OVER_THREE_WEEKS_ID = 6;

	
	/* Message keys for the last online periods. */
	public static final String	TODAY									= "message.today";	
	public static final String	YESTERDAY								= "message.yesterday";
	/**
	 * These values are resource-bundle keys, not display text; the wording comes from the message
	 * files.
	 */
	public static final String	OVER_THREE_WEEKS						= "message.over_three_weeks";	
	public static final String	WITHIN_THREE_WEEKS						= "message.within_three_weeks";
	public static final String	WITHIN_TWO_WEEKS						= "message.within_two_weeks";
	public static final String	WITHIN_THE_LAST_WEEK					= "message.within_the_last_week";
	public static final String	WITHIN_THE_LAST_THREE_DAYS				= "message.within_the_last_three_days";
	public static final String	WITHIN_THE_LAST_TWO_DAYS				= "message.within_the_last_two_days";
}
