/*
 * Checked exception for an illegal city; the constructor taking an exception keeps only its
 * message, not the exception as cause.
 */
package com.evsavia.data.db.exception;

public class IllegalCityException extends Exception
{
	private static final long serialVersionUID = 8015703531372256141L;
	
	public IllegalCityException(Exception exception)
    {
	    super(exception.getMessage());
    }                                 
	
	public IllegalCityException(String strMessage)
    {
	    super(strMessage);
    }
}
