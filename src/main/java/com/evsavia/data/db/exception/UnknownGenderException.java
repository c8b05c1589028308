/*
 * Checked exception for an unknown gender value; the constructor taking an exception copies only
 * that exception's message and does not chain the cause.
 */
package com.evsavia.data.db.exception;

public class UnknownGenderException extends Exception
{
	private static final long serialVersionUID = 3774986987155040946L;
	
	public UnknownGenderException(Exception exception)
    {
	    super(exception.getMessage());
    }                                 
	
	public UnknownGenderException(String strMessage)
    {
	    super(strMessage);
    }
}
