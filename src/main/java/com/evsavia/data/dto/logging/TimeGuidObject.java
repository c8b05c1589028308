package com.evsavia.data.dto.logging;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Arrays;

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
	 * This object's time must be non-null, or this may throw NullPointerException.
	 */
	protected boolean hasEqualTimeGuid(TimeGuidObject object) {
		return Arrays.equals(m_guid, object.getGuid()) && m_time.equals(object.getTime());
	}
	
	/**
	 * Combines guid, then time, using the 17/37 scheme. A null time throws.
	 */
	@Override
	public int hashCode() {
		int intResult = 17;
		
		intResult = 37 * intResult + Arrays.hashCode(getGuid());
		intResult = 37 * intResult + getTime().hashCode();
		
		return(intResult);
	}
}
