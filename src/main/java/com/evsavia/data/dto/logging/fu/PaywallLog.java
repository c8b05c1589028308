/*
 * Aggregates one logged paywall view. It holds the GUID, profile, key string, page and its
 * PaywallPageType, platform, site, cookie UUID and time, plus an attached user-data record, a list
 * of extra-data entries and an insert-time record. Instances compare and hash by GUID only, so the
 * GUID must be set before equals is called or the object is put in a hashed collection. Extra data
 * can be supplied as a whole list or appended one entry at a time.
 */
package com.evsavia.data.dto.logging.fu;

import com.evsavia.data.dto.avro.PaywallPageType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class PaywallLog implements Serializable {

	private static final long serialVersionUID = -4592252858607140941L;

	private String m_strGuid;
	private long m_lProfileId;
	private String m_strFuKey;
	private String m_strPage;
	private PaywallPageType m_PageType;
	private long m_lPlatformId;
	private long m_lSiteId;
	private String m_strCookieUuid;
	private Timestamp m_time;
	
	private PaywallUserDataLog m_paywallUserDataLog;
	private List<PaywallExtraDataLog> m_listPaywallExtraDataLog;
	
	private PaywallLogInsertTime m_paywallLogInsertTime;
	
	/**
	 * Equality ignores every field except the GUID; a null GUID on this side throws
	 * NullPointerException, while a null GUID on the other side just yields false.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof PaywallLog)) {
			return false;
		}
	
		PaywallLog other = (PaywallLog) obj;
		return m_strGuid.equals(other.getGuid()) ;
	}
	
	/**
	 * Uses the same single field as equals to keep the hash contract, and also throws on a null
	 * GUID.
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
	
	public long getProfileId() {
		return m_lProfileId;
	}
	public void setProfileId(long lProfileId) {
		m_lProfileId = lProfileId;
	}
	
	public String getFuKey() {
		return m_strFuKey;
	}
	public void setFuKey(String strFuKey) {
		m_strFuKey = strFuKey;
	}
	
	public String getPage() {
		return m_strPage;
	}
	public void setPage(String strPage) {
		m_strPage = strPage;
	}
	
	public PaywallPageType getPageType() {
		return m_PageType;
	}
	public void setPageType(PaywallPageType PageType) {
		m_PageType = PageType;
	}
	
	public long getPlatformId() {
		return m_lPlatformId;
	}
	public void setPlatformId(long lPlatformId) {
		m_lPlatformId = lPlatformId;
	}
	
	public long getSiteId() {
		return m_lSiteId;
	}
	public void setSiteId(long lSiteId) {
		m_lSiteId = lSiteId;
	}
	
	public String getCookieUuid() {
		return m_strCookieUuid;
	}
	public void setCookieUuid(String strCookieUuid) {
		m_strCookieUuid = strCookieUuid;
	}
	
	public Timestamp getTime() {
		return m_time;
	}
	public void setTime(Timestamp time) {
		m_time = time;
	}

	public PaywallUserDataLog getPaywallUserDataLog() {
		return m_paywallUserDataLog;
	}

	public void setPaywallUserDataLog(PaywallUserDataLog mPaywallUserDataLog) {
		m_paywallUserDataLog = mPaywallUserDataLog;
	}

	/**
	 * Returns null if neither the setter nor addPaywallExtraDataLog has run.
	 */
	public List<PaywallExtraDataLog> getListPaywallExtraDataLog() {
		return m_listPaywallExtraDataLog;
	}

	/**
	 * Stores the given list reference itself, so later calls to addPaywallExtraDataLog append to
	 * the caller's list.
	 */
	public void setListPaywallExtraDataLog(List<PaywallExtraDataLog> listPaywallExtraDataLog) {
		this.m_listPaywallExtraDataLog = listPaywallExtraDataLog;
	}
	
	/**
	 * Creates an ArrayList on first use, so appending works without calling the setter first;
	 * duplicate and null entries are appended as given.
	 */
	public void addPaywallExtraDataLog(PaywallExtraDataLog paywallExtraDataLog) 
	{
		if ( m_listPaywallExtraDataLog == null ) 
		{
			m_listPaywallExtraDataLog = new ArrayList<PaywallExtraDataLog>();
		}
		
		m_listPaywallExtraDataLog.add(paywallExtraDataLog);
	}

	public PaywallLogInsertTime getPaywallLogInsertTime() {
		return m_paywallLogInsertTime;
	}

	public void setPaywallLogInsertTime(PaywallLogInsertTime mPaywallLogInsertTime) {
		m_paywallLogInsertTime = mPaywallLogInsertTime;
	}
}
