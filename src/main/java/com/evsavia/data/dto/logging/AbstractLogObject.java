/*
 * Id-object base that records when a log entry was logged.
 */
package com.evsavia.data.dto.logging;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

abstract public class AbstractLogObject extends AbstractIdObject {
	private static final long serialVersionUID = 8021456852841919683L;

	protected Timestamp m_tstampLoggedTime;
	
	/**
	 * Stamps the construction time in milliseconds; setLoggedTime can later overwrite it with
	 * another value.
	 */
	public AbstractLogObject() {
		m_tstampLoggedTime = new Timestamp(System.currentTimeMillis());
	}
	
	public Timestamp getLoggedTime() {
		return m_tstampLoggedTime;
	}
	public void setLoggedTime(Timestamp tstampLogTime) {
		this.m_tstampLoggedTime = tstampLogTime;
	}
}
