/*
 * Removal reason codes: 0 for unremoved, 8 for no reason given and 9 for other.
 */
package com.evsavia.data.statics;

public class RemovalReasonStatics {

	public static final int UNREMOVED = 0;
	public static final int NO_REASON = 8; 
	public static final int OTHER = 9; 
	
}
