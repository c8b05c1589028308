/*
 * Numeric removal codes 1 to 12, from not removed through fraud. Codes 1, 11 and 12 equal
 * DatabaseStatics NOT_REMOVED, TOS and FRAUD.
 */
package com.evsavia.data.statics;

public class RemovalCodeStatics {

	public static final int NOT_REMOVED = 1;
	public static final int REMOVED_BY_USER = 2;
	public static final int SPAM = 3;
	public static final int ADMIN_REMOVAL = 4; 
	public static final int DUPLICATE = 5;
	public static final int FAKE_PROFILE = 6;
	public static final int EXCESSIVE_SPAM = 7; 
	public static final int ACCOUNT_COMPROMISED = 8; 
	public static final int WEBCAM = 9;
	public static final int CHARGEBACK = 10; 
	public static final int TOS = 11; 
	public static final int FRAUD = 12; 
}
