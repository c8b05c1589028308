/*
 * One extra key/value item logged against a paywall event, holding a numeric key id, a text value
 * and a time, with identity given by the GUID alone.
 */
package com.evsavia.data.dto.logging.fu;

import java.io.Serializable;
import java.sql.Timestamp;

public class PaywallExtraDataLog implements Serializable {

	private static final long serialVersionUID = 8462594502041064150L;


	private String m_strGuid;
	
	private long m_lKey;
	private String m_strValue;
	
	private Timestamp m_time;
	
	
	/**
	 * Entries are equal when their GUIDs match, whatever their key, value or time; the GUID must
	 * be set first, because a null GUID here throws NullPointerException.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof PaywallExtraDataLog)) {
			return false;
		}
	
		PaywallExtraDataLog other = (PaywallExtraDataLog) obj;
		return m_strGuid.equals(other.getGuid()) ;
	}
	
	/**
	 * Hashes only the GUID, consistent with equals.
	 */
	@Override
	public int hashCode() {
		return m_strGuid.hashCode() ;
	}
	
	public String getGuid() {
		return m_strGuid;
	}
	public void setGuid(String strGuid) {
		m_strGuid = strGuid;
	}
	
	public long getKeyId() {
		return m_lKey;
	}
	public void setKeyId(long lKey) {
		m_lKey = lKey;
	}
	
	public String getValue() {
		return m_strValue;
	}
	public void setValue(String strValue) {
		m_strValue = strValue;
	}
	
	public Timestamp getTime() {
		return m_time;
	}
	public void setTime(Timestamp time) {
		m_time = time;
	}	
}
