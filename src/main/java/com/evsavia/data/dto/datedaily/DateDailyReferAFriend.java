/*
 * Holds one refer-a-friend record: who was invited, who invited them, when, and an optional
 * message. Callers fill it either field by field through the setters or all at once through
 * populate, and read it back through the getters; id handling comes from AbstractIdObject.
 */
package com.evsavia.data.dto.datedaily;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public final class DateDailyReferAFriend extends AbstractIdObject 
{
	private static final long serialVersionUID = -7800443289142212195L;
	private String 		m_strFriendEmail;
	private String 		m_strFriendName;
	Timestamp 			m_tstampReferenceTime;
	private String 		m_strReferrerEmail;
	private String 		m_strReferrerName;
	private String 		m_strMessage;
	
	/**
	 * Five-argument form for referrals without a message. It delegates to the full populate with a
	 * null message, so calling it on a reused object also clears any message set earlier.
	 */
	public final void populate(String strFriendEmail, String strFriendName, Timestamp tstampReferenceTime,
			String strReferrerEmail, String strReferrerName)
	{
		populate(strFriendEmail, strFriendName, tstampReferenceTime, strReferrerEmail, strReferrerName, null);
	}
	
	/**
	 * Overwrites every field in one call, null arguments included, so no earlier value survives.
	 */
	public final void populate(String strFriendEmail, String strFriendName, Timestamp tstampReferenceTime,
				String strReferrerEmail, String strReferrerName, String strMessage)
	{
		m_strFriendEmail = strFriendEmail;
		m_strFriendName = strFriendName;
		m_tstampReferenceTime = tstampReferenceTime;
		m_strReferrerEmail = strReferrerEmail;
		m_strReferrerName = strReferrerName;
		m_strMessage = strMessage;		
	}
	
	public final String getFriendEmail() 
	{
		return m_strFriendEmail;
	}
	
	public final String getFriendName() 
	{
		return m_strFriendName;
	}

	public final Timestamp getReferenceTime() 
	{
		return m_tstampReferenceTime;
	}

	public final String getReferrerEmail() 
	{
		return m_strReferrerEmail;
	}
	
	public final String getReferrerName() 
	{
		return m_strReferrerName;
	}
	
	public final String getMessage() 
	{
		return m_strMessage;
	}
	
	public final void setFriendEmail(String strFriendEmail) 
	{
		m_strFriendEmail = strFriendEmail;
	}
	
	public final void setFriendName(String strFriendName) 
	{
		m_strFriendName = strFriendName;
	}
	
	public final void setReferenceTime(Timestamp tstampReferenceTime) 
	{
		m_tstampReferenceTime = tstampReferenceTime;
	}
	
	public final void setReferrerEmail(String strReferrerEmail) 
	{
		m_strReferrerEmail = strReferrerEmail;
	}
	
	public final void setReferrerName(String strReferrerName) 
	{
		m_strReferrerName = strReferrerName;
	}
	
	public final void setMessage(String strMessage) 
	{
		m_strMessage = strMessage;
	}
}
