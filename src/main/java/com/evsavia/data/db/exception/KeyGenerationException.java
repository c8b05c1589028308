/*
 * Checked exception for a failed key generation; the constructor taking an exception copies only
 * its message and does not chain the cause.
 */
package com.evsavia.data.db.exception;

public class KeyGenerationException extends Exception
{
	private static final long serialVersionUID = 612161845137820041L;
	
	public KeyGenerationException(Exception exception)
    {
	    super(exception.getMessage());
    }                                 
	
	public KeyGenerationException(String strMessage)
    {
	    super(strMessage);
    }
}
