/*
 * Checked exception for an illegal region; the constructor taking an exception copies only that
 * exception's message and does not chain it as cause.
 */
package com.evsavia.data.db.exception;

public class IllegalRegionException extends Exception
{
	private static final long serialVersionUID = -2702825621921674769L;
	
	public IllegalRegionException(Exception exception)
    {
	    super(exception.getMessage());
    }                                 
	
	public IllegalRegionException(String strMessage)
    {
	    super(strMessage);
    }
}
