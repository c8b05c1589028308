/*
 * Extends the message log entry with one email address, exposed through a plain getter and setter
 * that apply no checks.
 */
package com.evsavia.data.dto.logging;

abstract public class AbstractEmailLogObject extends AbstractMessageLogObject {
	private static final long serialVersionUID = 5769656787919595627L;

	protected String m_strEmailAddress;
		
	public String getEmailAddress() {
		return m_strEmailAddress;
	}
	public void setEmailAddress(String strEmailAddress) {
		this.m_strEmailAddress = strEmailAddress;
	}
	
}
