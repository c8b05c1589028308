package com.evsavia.data.statics;

/**
 * The first three values are repeated as longs in DatabaseStatics, and both places must change
 * together.
 */
public class UserTypeStatics {

	// The below values should match the usertype table values
	public static final int NORMAL = 1;
	public static final int ONLINE_AMBASSADOR = 2;
	public static final int FORMER_ONLINE_AMBASSADOR = 3;
	public static final int APPLIED_ONLINE_AMBASSADOR = 4;
	
}
