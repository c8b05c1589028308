/*
 * Lists abuse type codes as int constants numbered without gaps from 0 to 8.
 */
package com.evsavia.data.dto.m1.abuse.statics;

public class AbuseTypeStatics {
	/**
	 * Zero matches an int field's default, so a new AbuseLog's abuse type reads as OTHER_ABUSE
	 * until setAbuseType is called.
	 */
	public final static int OTHER_ABUSE = 0;
    public final static int MALE_POSING_AS_FEMALE = 1 ;
    public final static int UNDERAGE = 2;
    public final static int CONTACT_INFO = 3;
    public final static int FRAUD_SCAM = 4;
    public final static int LANGUAGE = 5;
    public final static int PHOTO = 6;
    public final static int OBTAIN_EMAIL_OR_IM = 7;
    public final static int SPAM = 8;

}
