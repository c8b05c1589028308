/*
 * Carries one registration received from outside as plain mutable fields on top of
 * AbstractLogObject, each with a getter and setter that pass the value through unchanged. The
 * fields cover personal details, an age range, a status, and campaign, vendor and profile ids.
 * Nothing checks ranges or how fields relate, so a null status or an empty email is kept exactly
 * as given.
 */
package com.evsavia.data.dto.logging.ereg;

import com.evsavia.data.dto.logging.AbstractLogObject;
import com.evsavia.data.dto.m1.marketing.ExternalRegistrationStatus;

import java.sql.Date;

public class ExternalRegistrationLog extends AbstractLogObject
{
	/**
	 * Fixed serialization version: keep it unchanged so copies serialized earlier still read back.
	 */
	private static final long serialVersionUID = -6852525558523170130L;
	/**
	 * The explicit 0 equals Java's default for long, so an unset campaign id reads as 0 and cannot
	 * be told apart from a real id of 0.
	 */
	private long m_lCampaignId = 0;
	/**
	 * java.sql.Date, not java.util.Date, held by reference, so later changes to the passed object
	 * show through getDateOfBirth.
	 */
	private Date m_dateOfBirth;
	private long m_lGenderId;
	private String m_strEmail;
	private ExternalRegistrationStatus m_externalRegistrationStatus;
	private String m_strFirstName;
	private String m_strIpAddress;
	private String m_strLastName;
	private long m_lLookingGenderId;
	/**
	 * The two ages are set independently: setMinAge(40) followed by setMaxAge(30) leaves min 40
	 * and max 30 with no error.
	 */
	private int m_intMaxAge;
	private int m_intMinAge;
	private String m_strNickName;
	/**
	 * Kept as one opaque string; nothing here parses or splits it.
	 */
	private String m_strParameters;
	private String m_strPassword;
	private String m_strPostalCode;
	/**
	 * Defaults to 0 like the campaign id, so 0 is what an unset profile reads as.
	 */
	private long m_lProfileId = 0;
	/**
	 * Exposed as getSignupDate and setSignupDate, and like the birth date it is stored by
	 * reference.
	 */
	private Date m_dateSignup;
	private long m_lVendorId;
	
	public long getCampaignId()
	{
		return m_lCampaignId;
	}
	
	public void setCampaignId(long lCampaignId)
	{
		this.m_lCampaignId = lCampaignId;
	}
	
	public Date getDateOfBirth()
	{
		return m_dateOfBirth;
	}
	
	public void setDateOfBirth(Date dateOfBirth)
	{
		this.m_dateOfBirth = dateOfBirth;
	}
	
	public long getGenderId()
	{
		return m_lGenderId;
	}
	
	public void setGenderId(long lGenderId)
	{
		this.m_lGenderId = lGenderId;
	}
	
	public String getEmail()
	{
		return m_strEmail;
	}
	
	public void setEmail(String strEmail)
	{
		this.m_strEmail = strEmail;
	}
	
	public ExternalRegistrationStatus getExternalRegistrationStatus()
	{
		return m_externalRegistrationStatus;
	}
	
	public void setExternalRegistrationStatus(ExternalRegistrationStatus externalRegistrationStatus)
	{
		this.m_externalRegistrationStatus = externalRegistrationStatus;
	}
	
	public String getFirstName()
	{
		return m_strFirstName;
	}
	
	public void setFirstName(String strFirstName)
	{
		this.m_strFirstName = strFirstName;
	}
	
	public String getIpAddress()
	{
		return m_strIpAddress;
	}
	
	public void setIpAddress(String strIpAddress)
	{
		this.m_strIpAddress = strIpAddress;
	}
	
	public String getLastName()
	{
		return m_strLastName;
	}
	
	public void setLastName(String strLastName)
	{
		this.m_strLastName = strLastName;
	}
	
	public long getLookingGenderId()
	{
		return m_lLookingGenderId;
	}
	
	public void setLookingGenderId(long lLookingGenderId)
	{
		this.m_lLookingGenderId = lLookingGenderId;
	}
	
	public int getMaxAge()
	{
		return m_intMaxAge;
	}
	
	public void setMaxAge(int intMaxAge)
	{
		this.m_intMaxAge = intMaxAge;
	}
	
	public int getMinAge()
	{
		return m_intMinAge;
	}
	
	public void setMinAge(int intMinAge)
	{
		this.m_intMinAge = intMinAge;
	}
	
	public String getNickName()
	{
		return m_strNickName;
	}
	
	public void setNickName(String strNickName)
	{
		this.m_strNickName = strNickName;
	}
	
	public String getParameters()
	{
		return m_strParameters;
	}
	
	public void setParameters(String strParameters)
	{
		this.m_strParameters = strParameters;
	}
	
	public String getPassword()
	{
		return m_strPassword;
	}
	
	public void setPassword(String strPassword)
	{
		this.m_strPassword = strPassword;
	}
	
	public String getPostalCode()
	{
		return m_strPostalCode;
	}
	
	public void setPostalCode(String strPostalCode)
	{
		this.m_strPostalCode = strPostalCode;
	}
	
	public long getProfileId()
	{
		return m_lProfileId;
	}
	
	public void setProfileId(long lProfileId)
	{
		this.m_lProfileId = lProfileId;
	}
	
	public Date getSignupDate()
	{
		return m_dateSignup;
	}
	
	public void setSignupDate(Date dateSignup)
	{
		this.m_dateSignup = dateSignup;
	}
	
	public long getVendorId()
	{
		return m_lVendorId;
	}
	
	public void setVendorId(long lVendorId)
	{
		this.m_lVendorId = lVendorId;
	}
}
