/*
 * Adds a contact name on top of the email log entry; AdvertiserInformation checks its length at
 * class level.
 */
package com.evsavia.data.dto.logging;

abstract public class AbstractNameLogObject extends AbstractEmailLogObject {
	private static final long serialVersionUID = -2428984018087773155L;
	
	private String m_strName;
	
	public String getName() {
		return m_strName;
	}
	public void setName(String strName) {
		this.m_strName = strName;
	}
}
