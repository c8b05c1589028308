package com.evsavia.data.dto.logging.billing;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Bango mobile postback log. Based on the postback
 * for mobile transactions.
 */
public class BangoMobilePostbackLog implements Serializable
{
	/**
	 * UID.
	 */
	static final long serialVersionUID = -8918643222145188832L;
	
	/**
	 * Time.
	 */
	private Timestamp m_tmstpTime;
	
	/**
	 * The log guid.
	 */
	private byte[] m_logGuid;
	
	/**
	 * The bango event id.
	 */
	private int m_intEventId;
	
	/**
	 * The profile id.
	 */
	private long m_lProfileId;
	
	/**
	 * The identity code.
	 */
	private String m_strIdentityCode;
	
	/**
	 * The mobile number.
	 */
	private String m_strMobileNumber;
	
	/**
	 * The network id.
	 */
	private String m_strNetworkId;
	
	/**
	 * The p value.
	 */
	private String m_strP;

	/**
	 * @return the m_logGuid
	 */
	public byte[] getLogGuid() {
		// Returns the stored array itself, not a copy, so callers should treat it as read-only.
		return m_logGuid;
	}

	/**
	 * @param logGuid the m_logGuid to set
	 */
	public void setLogGuid(byte[] logGuid) {
		// Stores the caller's array by reference, so later changes to it show in this log.
		this.m_logGuid = logGuid;
	}

	/**
	 * Method to get the time.
	 * 
	 * 
	 * @return m_tmstpTime.
	 */
	public Timestamp getTime()
	{
		return m_tmstpTime;
	}

	/**
	 * Method to set the time.
	 * 
	 * 
	 * @param tmstpTime the m_tmstpTime to set.
	 */
	public void setTime(Timestamp tmstpTime)
	{
		// The mutable Timestamp is kept by reference, not copied.
		this.m_tmstpTime = tmstpTime;
	}

	/**
	 * Method to get the event id.
	 * 
	 * 
	 * @return m_intEventId.
	 */
	public int getEventId()
	{
		return m_intEventId;
	}

	/**
	 * Method to set the event id.
	 * 
	 * 
	 * @param intEventId the m_intEventId to set.
	 */
	public void setEventId(int intEventId)
	{
		// An int with no range check, so an unset event id reads as 0.
		this.m_intEventId = intEventId;
	}

	/**
	 * Method to get the profile id.
	 * 
	 * 
	 * @return m_lProfileId.
	 */
	public long getProfileId()
	{
		return m_lProfileId;
	}

	/**
	 * Method to set the profile id.
	 * 
	 * 
	 * @param lProfileId the m_lProfileId to set.
	 */
	public void setProfileId(long lProfileId)
	{
		// The field is a primitive long, so an unset profile id reads as 0.
		this.m_lProfileId = lProfileId;
	}

	/**
	 * Method to get the identity code.
	 * 
	 * 
	 * @return m_strIdentityCode.
	 */
	public String getIdentityCode()
	{
		return m_strIdentityCode;
	}

	/**
	 * Method to set identity code. 
	 * 
	 * 
	 * @param strIdentityCode the m_strIdentityCode to set.
	 */
	public void setIdentityCode(String strIdentityCode)
	{
		this.m_strIdentityCode = strIdentityCode;
	}

	/**
	 * Method to get the mobile number.
	 * 
	 * 
	 * @return m_strMobileNumber.
	 */
	public String getMobileNumber()
	{
		return m_strMobileNumber;
	}

	/**
	 * Method to set the mobile number.
	 * 
	 * 
	 * @param strMobileNumber the m_strMobileNumber to set.
	 */
	public void setMobileNumber(String strMobileNumber)
	{
		// The mobile number is stored exactly as given, with no formatting or validation.
		this.m_strMobileNumber = strMobileNumber;
	}

	/**
	 * Method to get the network id.
	 * 
	 * 
	 * @return m_strNetworkId.
	 */
	public String getNetworkId()
	{
		return m_strNetworkId;
	}

	/**
	 * Method to set the network id.
	 * 
	 * 
	 * @param strNetworkId the m_strNetworkId to set.
	 */
	public void setNetworkId(String strNetworkId)
	{
		this.m_strNetworkId = strNetworkId;
	}

	/**
	 * Method to get the p value.
	 * 
	 * 
	 * @return m_strP.
	 */
	public String getP()
	{
		return m_strP;
	}

	/**
	 * Method to set the p value.
	 * 
	 * 
	 * @param strP the m_strP to set.
	 */
	public void setP(String strP)
	{
		// Stored as a plain string with no check, and null until set.
		this.m_strP = strP;
	}
}
