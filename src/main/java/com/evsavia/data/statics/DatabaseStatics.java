/*
 * Holds constants that mirror IDs, codes and patterns kept in database tables: payment plans,
 * countries, removal and user states, message types, regex formats for validation, and assorted
 * lookup IDs. NORMALIZED_COUNTRY_IDS is the only value built at runtime, in a static block that
 * reads the country ID constants. Those are compile-time constants, so the block can use them even
 * though they are declared further down.
 */
package com.evsavia.data.statics;

import java.util.HashSet;
import java.util.Set;

/**
 * This class is only for static data and mirrors the data found in the database.
 */
public class DatabaseStatics {

    /**
     * Payment plan IDs: 1 for a guest plan, 2 for a full plan.
     */
    public static class PaymentPlan {
        public static final long GUEST = 1L;
        public static final long FULL = 2L;
    }
    
    /**
     * After class loading this set holds 39, 231 and 77, the Canada, United States and United
     * Kingdom IDs.
     */
    public static final Set<Long> NORMALIZED_COUNTRY_IDS = new HashSet<Long>();
    static {
        NORMALIZED_COUNTRY_IDS.add(DatabaseStatics.CANADA_ID);
        NORMALIZED_COUNTRY_IDS.add(DatabaseStatics.UNITED_STATES_ID);
        NORMALIZED_COUNTRY_IDS.add(DatabaseStatics.UNITED_KINGDOM_ID);
    }

    public static final String FEMALE = "_female";
    public static final String MALE = "_male";

	public static final String UNKNOWN = "";

    /**
     * These values, 1, 11 and 12, are the same as RemovalCodeStatics.NOT_REMOVED, TOS and FRAUD,
     * here as long rather than int.
     */
    public static final long NOT_REMOVED = 1L;
    public static final long TOS = 11L;
    public static final long FRAUD = 12L;

	// The below values should match the country table values
	public static final long CANADA_ID = 39L;
    public static final long AUSTRALIA_ID = 15L;
	public static final long UNITED_STATES_ID = 231L;
	public static final long NEW_JERSEY_ID = 46L;
	public static final long TEXAS_ID = 67L;
	public static final long UNITED_KINGDOM_ID = 77L;

	/**
	 * Same numbers as UserTypeStatics NORMAL, ONLINE_AMBASSADOR and FORMER_ONLINE_AMBASSADOR,
	 * typed as long.
	 */
	public static final long ONLINE_AMBASSADOR = 2L;
	public static final long FORMER_ONLINE_AMBASSADOR = 3L;
	public static final long NORMAL_USER = 1L;

	public static final long ACTIVE_USER = 1L;

	// This value here should match the internalmessagetype table
	public static final int OA_EMAIL_ID = 13;
	public static final int LORELAI_SENT_ID = 1; 

	public static final String FROM_FIELD_NAME = "sender_id";
	public static final String TO_FIELD_NAME = "recipient_id";

	public static final String CUSTOM_TABLE = "InternalMessage";
	public static final String BULK_TABLE = "InternalBulkMessage";

	/**
	 * Accepts an optional 1 or +1 prefix, a three-digit area code with or without parentheses,
	 * then groups of three and four alphanumeric characters, and an optional extension of one to
	 * seven digits.
	 */
	public static final String PHONE_FORMAT = "^((1|\\+1)?( |-|.)?)?(\\(?[0-9]{3}\\)?|[0-9]{3})( |-|.)?([a-zA-Z0-9]{3}( |-|.)?[a-zA-Z0-9]{4})[ ]*(( |x|ext|ext.|extension|Ext|Ext.|Extension|#){1}[ ]?([0-9]){1,7}){0,1}$";
	public static final String EMAIL_FORMAT = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@([\\w-]+\\.)+[\\w-]{2,4}$";
	/**
	 * Letter, digit, letter, optional whitespace, then digit, letter, digit, so both "K1A0B1" and
	 * "K1A 0B1" match.
	 */
	public static final String CANADA_POSTAL_CODE = "^[A-Za-z][0-9][A-Za-z]\\s*[0-9][A-Za-z][0-9]$";
	public static final String UNITED_KINGDOM_POSTAL_CODE = "^(?:[A-Za-z]{1,2}\\d{1,2}|[A-Za-z]{1,2}\\d[A-Za-z])\\s*\\d[A-Za-z]{2}$";
	/**
	 * Exactly five digits, so a ZIP+4 value such as "12345-6789" does not match.
	 */
	public static final String UNITED_STATES_POSTAL_CODE = "^[0-9]{5}$";

	public static final long UNKNOWN_ID = 1L; // Should match internalgroups table
    
    /**
     * Three to fourteen letters, digits or underscores; a two-character nickname fails.
     */
    public static final String NICKNAME = "^[A-Za-z0-9_]{3,14}$";

	public static final long SUPPORT_ADMINISTRATOR_ID = 1L; // Should match administrator table 
	
	// Below is the canned messages IDs in the database
	public static final long SYSTEM_CANNED_INTERNAL_MESSAGE_FLIRT = 1L;
	public static final long SYSTEM_CANNED_INTERNAL_MESSAGE_PHOTO_REQUEST = 2L;
	public static final long SYSTEM_CANNED_INTERNAL_MESSAGE_LETS_CORRESPOND = 10L;

	public static final int MINIMUM_AGE = 18;
	public static final int MAXIMUM_AGE = 99;

	public static final long MOBILE_USER_AGENT_GROUP = 2L;	

	public static final long INCLUDED_GROUP_ID = 1L;
	public static final long COMPLETENESS_SORTING_OPTION_ID = 5L;
	public static final long MALE_ID = 2L;
	public static final long FEMALE_ID = 3L;
	public static final long RATHER_NOT_SAY_ID = 2L;
	public static final String UNKNOWN_GROUP = "UNKNOWN";

	public static final long LORELAI_MESSAGE_ID = 140L;

}
