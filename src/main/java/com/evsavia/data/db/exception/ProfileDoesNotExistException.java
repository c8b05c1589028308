/*
 * Unchecked exception for a profile that does not exist, so callers need not declare it; the
 * exception-taking constructor copies only the message.
 */
package com.evsavia.data.db.exception;

public class ProfileDoesNotExistException extends RuntimeException
{
	private static final long serialVersionUID = -848296610165670440L;

	public ProfileDoesNotExistException(Exception exception)
    {
	    super(exception.getMessage());
    }                                 
	
	public ProfileDoesNotExistException(String strMessage)
    {
	    super(strMessage);
    }
}
