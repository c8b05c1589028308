/*
 * Holds two mutable, non-final static int settings for billing code.
 */
package com.evsavia.common.statics;

public class BillingStatics {

	public static int ITUNES_GRACE_HOURS = 24;
	public static int ITUNES_REBILLER_HISTORY = 2;

}
