package com.evsavia.data.dto.logging;

import java.io.Serializable;
import java.sql.Timestamp;

abstract public class TimeGuidObject implements Serializable {
	protected Timestamp m_time;
	protected byte[] m_guid;
	
	public Timestamp getTime() {
		return m_time;
	}
	public void setTime(Timestamp time) {
		this.m_time = time;
	}
	public byte[] getGuid() {
		return m_guid;
	}
	public void setGuid(byte[] requestGuid) {
		this.m_guid = requestGuid;
	}
	
	/**
	 * Both this object's guid and time must be non-null, or this throws NullPointerException.
	 */
	protected boolean hasEqualTimeGuid(TimeGuidObject object) {
		return m_guid.equals(object.getGuid()) && m_time.equals(object.getTime());
	}
	
	/**
	 * Combines guid, then time, using the 17/37 scheme. A null guid or time throws.
	 */
	@Override
	public int hashCode() {
		int intResult = 17;
		
		intResult = 37 * intResult + getGuid().hashCode();
		intResult = 37 * intResult + getTime().hashCode();
		
		return(intResult);
	}
}
