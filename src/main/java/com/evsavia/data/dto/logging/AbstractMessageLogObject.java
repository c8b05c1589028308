/*
 * Adds a profile id and a free-text message to the timestamped log entry, and is the base for the
 * email and name log entries.
 */
package com.evsavia.data.dto.logging;

import com.evsavia.data.dto.IProfileId;

abstract public class AbstractMessageLogObject extends AbstractLogObject implements IProfileId {
	private static final long serialVersionUID = -3283181971931678328L;

	protected long m_lProfileId;
	protected String m_strMessage;
	
	public AbstractMessageLogObject() {
		// Starts at -1 rather than Java's default 0, so an unset id can be told apart from a real
		// 0.
		m_lProfileId = -1;
	}
	
	public String getMessage() {
		return m_strMessage;
	}
	public void setMessage(String strMessage) {
		this.m_strMessage = strMessage;
	}
	
	public long getProfileId() {
		return m_lProfileId;
	}
	public void setProfileId(long intProfileId) {
		this.m_lProfileId = intProfileId;
	}
}
