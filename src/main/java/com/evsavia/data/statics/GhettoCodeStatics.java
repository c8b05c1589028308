package com.evsavia.data.statics;

public class GhettoCodeStatics {

	/**
	 * Values below zero mark whitelisting, zero means not ghettoed, and positive values give the
	 * cause.
	 */
	public static final int BILLING_WHITELISTED = -2;
	public static final int WHITELISTED = -1;
	public static final int NOT_GHETTOED = 0;
	public static final int ADMIN = 1;
	public static final int PASSWORD = 2;
	public static final int IOVATION = 3;
	public static final int IP_ADDRESS = 4;
	public static final int CHATTER = 5;
	public static final int PROFILE_VIEW = 6;
	public static final int BLACKLISTED = 7;
	
	/** Ghetto user because of the country. */
	public static final int COUNTRY = 8;

	/** Ghetto user because they declined too much. */
	public static final int DECLINE_CONFIG = 9;
    
	public static final int GEO_IP = 10;
	
	// Legacy code value
	public static final int HANIBAL_LEGACY = 127;
}
