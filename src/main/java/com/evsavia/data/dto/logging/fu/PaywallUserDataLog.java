/*
 * User details logged with a paywall event: GUID, profile, gender and seeking gender, a
 * reactivator value, the last payment type and its expiry flag, the action method and a time. Like
 * the other paywall records, instances compare and hash by GUID only.
 */
package com.evsavia.data.dto.logging.fu;

import java.io.Serializable;
import java.sql.Timestamp;

public class PaywallUserDataLog implements Serializable {

	private static final long serialVersionUID = -3101534101721204128L;


	private String m_strGuid;
	private long m_lProfileId;
	private long m_lGender;
	private long m_lSeekingGender;
	private int m_intReactivator;
	private String m_strLastPaymentType;
	/**
	 * Despite the bool prefix, this flag is stored and exposed as an int, so callers pass numeric
	 * values.
	 */
	private int m_boolLastPaymentTypeExpired;

	/**
	 * Starts as an empty string, so the getter returns "" rather than null until the setter runs;
	 * setActionMethod can still store null.
	 */
	private String m_strActionMethod = "";
	
	private Timestamp m_time;	
	
	
	/**
	 * Equal when GUIDs match; both this method and hashCode throw NullPointerException if this
	 * record's GUID is null.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof PaywallUserDataLog)) {
			return false;
		}
	
		PaywallUserDataLog other = (PaywallUserDataLog) obj;
		return m_strGuid.equals(other.getGuid()) ;
	}
	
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
	
	public long getProfileId() {
		return m_lProfileId;
	}
	public void setProfileId(long lProfileId) {
		m_lProfileId = lProfileId;
	}
	
	public long getGender() {
		return m_lGender;
	}
	public void setGender(long lGender) {
		m_lGender = lGender;
	}
	
	public long getSeekingGender() {
		return m_lSeekingGender;
	}
	public void setSeekingGender(long lSeekingGender) {
		m_lSeekingGender = lSeekingGender;
	}
	
	public int getReactivator() {
		return m_intReactivator;
	}
	public void setReactivator(int intReactivator) {
		m_intReactivator = intReactivator;
	}
	
	public String getLastPaymentType() {
		return m_strLastPaymentType;
	}
	public void setLastPaymentType(String strLastPaymentType) {
		m_strLastPaymentType = strLastPaymentType;
	}
	
	public int getLastPaymentTypeExpired() {
		return m_boolLastPaymentTypeExpired;
	}
	public void setLastPaymentTypeExpired(int boolLastPaymentTypeExpired) {
		m_boolLastPaymentTypeExpired = boolLastPaymentTypeExpired;
	}
	
	public String getActionMethod() {
		return m_strActionMethod;
	}

	public void setActionMethod(String strActionMethod) {
		m_strActionMethod = strActionMethod;
	}

	public Timestamp getTime() {
		return m_time;
	}
	public void setTime(Timestamp time) {
		m_time = time;
	}
}
