/*
 * Checked exception; the constructor taking an Exception copies only its message and drops the
 * cause.
 */
package com.evsavia.data.dto.list;

public class IllegalListException extends Exception {


	
	private static final long serialVersionUID = -3938206030901345908L;


	public IllegalListException(final Exception e) {
		super(e.getMessage());
	}

	public IllegalListException(String strMessage) {
		super(strMessage);
	}
}
