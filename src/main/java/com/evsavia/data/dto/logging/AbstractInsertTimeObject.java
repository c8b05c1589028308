/*
 * Serializable base holding a string guid, an insert time and a publish time; it stands apart from
 * the other logging classes here.
 */
package com.evsavia.data.dto.logging;

import java.io.Serializable;
import java.sql.Timestamp;

public abstract class AbstractInsertTimeObject implements Serializable {
	private String m_strGuid;
	/**
	 * Insert time starts null, and only the private setter below can change it, so outside code
	 * can read it but not set it.
	 */
	private Timestamp m_tInsertTime = null, m_tTime;
	
	public String getGuid() {
		return m_strGuid;
	}
	public void setGuid(String strGuid) {
		this.m_strGuid = strGuid;
	}
	public Timestamp getInsertTime() {
		return m_tInsertTime;
	}
	@SuppressWarnings("unused")
	private void setInsertTime(Timestamp tInsertTime) {
		this.m_tInsertTime = tInsertTime;
	}
	public Timestamp getPublishTime() {
		return m_tTime;
	}
	public void setPublishTime(Timestamp tTime) {
		this.m_tTime = tTime;
	}
}
