/*
 * Lists action-taken codes as int constants numbered without gaps from 0 to 28. Because they are
 * static final ints with constant values, they are inlined into calling classes at compile time,
 * so changing a number means rebuilding those classes.
 */
package com.evsavia.data.dto.m1.abuse.statics;

public class ActionTakenStatics {
    /**
     * Zero matches an int field's default, so a new AbuseLog's action taken reads as UNPROCESSED
     * until setActionTaken is called.
     */
    public final static int UNPROCESSED= 0;
    public final static int PROFILE_REMOVED_FRUAD= 1;
    public final static int INVALID_REPORT= 2;
    public final static int VALID_NO_ACTION= 3;
    public final static int GHETTOED= 4;
    public final static int FLAGGED_AUTO_REJECT_MESSAGES= 5;
    public final static int FLAGGED_AUTO_REVIEW_MESSAGES= 6;
    /**
     * Codes 7 to 24 come in pairs: each odd code is the email-sent form and the next even code is
     * the same action with no email, for example 15 and 16.
     */
    public final static int MADE_MALE_EMAIL_SENT= 7;
    public final static int MADE_MALE_NO_EMAIL_SENT= 8;
    public final static int EMAIL_HARVESTING_EMAIL_SENT= 9;
    public final static int EMAIL_HARVESTING_NO_EMAIL_SENT= 10;
    public final static int FAKE_PHOTO_EMAIL_SENT= 11;
    public final static int FAKE_PHOTO_NO_EMAIL_SENT= 12;
    public final static int PROMOTION_EMAIL_SENT= 13;
    public final static int PROMOTION_NO_EMAIL_SENT= 14;
    public final static int OFFENSIVE_PHOTO_EMAIL_SENT= 15;
    public final static int OFFENSIVE_PHOTO_NO_EMAIL_SENT= 16;
    public final static int OFFENSIVE_LANGUAGE_IN_EMAIL_EMAIL_SENT= 17;
    public final static int OFFENSIVE_LANGUAGE_IN_EMAIL_NO_EMAIL_SENT= 18;
    public final static int OFFENSIVE_LANGUAGE_PROFILE_EMAIL_SENT= 19;
    public final static int OFFENSIVE_LANGUAGE_PROFILE_NO_EMAIL_SENT= 20;
    public final static int MONEY_REQUESTED_EMAIL_SENT= 21;
    public final static int MONEY_REQUESTED_NO_EMAIL_SENT= 22;
    public final static int CONTACT_INFO_EMAIL_SENT= 23;
    public final static int CONTACT_INFO_NO_EMAIL_SENT= 24;
    public final static int UNDETERMINED= 25;
    public final static int PROFILE_EDITED_BY_HAND= 26;
    public final static int PROFILE_REMOVED_TOS= 27;
    public final static int REMOVED_BY_STAFF= 28;
}
