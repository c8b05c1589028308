/*
 * Holds one mail-sending record as plain mutable state on top of AbstractLogObject. Each getter
 * returns its field as stored and each setter replaces it, with no checks or copying. Unset fields
 * keep Java's defaults: 0, false or null.
 */
package com.evsavia.data.dto.logging.email;

import com.evsavia.data.dto.logging.AbstractLogObject;

public class MailerLog extends AbstractLogObject
{
	/**
	 * Fixed serialization version: keep it unchanged so copies serialized earlier still read back.
	 */
	private static final long serialVersionUID = 3307447601913012479L;
	private long m_lProfileId;
	private boolean m_boolSuccess;
	private String m_strErrorMessage;
	/**
	 * Stored and returned by reference, so changing the Timestamp after setting it also changes
	 * what getClickTime reports.
	 */
	private java.sql.Timestamp m_tstampClickTime;
	/**
	 * Unlike its neighbours this field is protected, so subclasses can change it without going
	 * through the setter.
	 */
	protected String m_strCrossSubDomainCookieUUID;
	private String m_strBounceCode;
	private boolean m_boolSpam;
	private String m_strMailerName;
	private String m_strUtmContent;
	private String m_strUtmCampaign;

	public long getProfileId()
	{
		return m_lProfileId;
	}
	
	public void setProfileId(long mLProfileId)
	{
		m_lProfileId = mLProfileId;
	}
	public boolean getSuccess()
	{
		return m_boolSuccess;
	}
	
	public void setSuccess(boolean mBoolSuccess)
	{
		m_boolSuccess = mBoolSuccess;
	}
	public String getErrorMessage()
	{
		return m_strErrorMessage;
	}
	
	public void setErrorMessage(String mStrErrorMessage)
	{
		m_strErrorMessage = mStrErrorMessage;
	}
	public java.sql.Timestamp getClickTime()
	{
		return m_tstampClickTime;
	}
	
	public void setClickTime(java.sql.Timestamp mTmstpClickTime)
	{
		m_tstampClickTime = mTmstpClickTime;
	}
	public String getCrossSubDomainCookieUUID()
	{
		return m_strCrossSubDomainCookieUUID;
	}
	
	public void setCrossSubDomainCookieUUID(String mStrCrossSubDomainCookieUUID)
	{
		m_strCrossSubDomainCookieUUID = mStrCrossSubDomainCookieUUID;
	}
	public String getBounceCode()
	{
		return m_strBounceCode;
	}
	
	public void setBounceCode(String mStrBounceCode)
	{
		m_strBounceCode = mStrBounceCode;
	}
	/**
	 * Reported as MarkedAsSpam but backed by m_boolSpam; it reads false until set.
	 */
	public boolean getMarkedAsSpam()
	{
		return m_boolSpam;
	}
	
	public void setMarkedAsSpam(boolean mBoolSpam)
	{
		m_boolSpam = mBoolSpam;
	}
	public String getMailerName()
	{
		return m_strMailerName;
	}
	
	public void setMailerName(String mStrMailerName)
	{
		m_strMailerName = mStrMailerName;
	}
	public String getUtmContent()
	{
		return m_strUtmContent;
	}
	
	public void setUtmContent(String strUtmContent)
	{
		m_strUtmContent = strUtmContent;
	}
	public String getUtmCampaign()
	{
		return m_strUtmCampaign;
	}
	
	public void setUtmCampaign(String strUtmCampaign)
	{
		m_strUtmCampaign = strUtmCampaign;
	}
}
