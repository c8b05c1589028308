package com.evsavia.data.dto.logging.billing;

import com.evsavia.data.dto.logging.AbstractLogObject;

/**
 * Credit card form log.
 */
public class CreditCardFormLog extends AbstractLogObject
{
	/**
	 * Keep this value across compatible field changes so earlier serialized logs stay readable.
	 */
	private static final long serialVersionUID = 186316079483849097L;

	/**
	 * The profile id.
	 */
	protected long m_lProfileId;

	/**
	 * The page version.
	 */
	protected String m_strPageVersion;

	/**
	 * The cross subdomain cookie UUID.
	 */
	protected String m_strCrossSubDomainCookieUUID;

	/**
	 * The payment plan id.
	 */
	protected long m_lPaymentPlanId;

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
		// Fields are protected, so subclasses may write them directly without these setters.
		this.m_lProfileId = lProfileId;
	}

	/**
	 * Method to get the page version.
	 * 
	 * 
	 * @return m_strPageVersion.
	 */
	public String getPageVersion()
	{
		return m_strPageVersion;
	}

	/**
	 * Method to set the page version.
	 * 
	 * 
	 * @param strPageVersion the m_strPageVersion to set.
	 */
	public void setPageVersion(String strPageVersion)
	{
		// Any string is accepted as the page version, including null.
		this.m_strPageVersion = strPageVersion;
	}

	/**
	 * Method to get the cross subdomain cookie UUID.
	 * 
	 * 
	 * @return m_strCrossSubDomainCookieUUID.
	 */
	public String getCrossSubDomainCookieUUID()
	{
		return m_strCrossSubDomainCookieUUID;
	}

	/**
	 * Method to set the cross subdomain cookie UUID.
	 * 
	 * 
	 * @param strCrossSubDomainCookieUUID the m_strCrossSubDomainCookieUUID to set.
	 */
	public void setCrossSubDomainCookieUUID(String strCrossSubDomainCookieUUID)
	{
		// The UUID is kept as a plain string, and its format is not checked.
		this.m_strCrossSubDomainCookieUUID = strCrossSubDomainCookieUUID;
	}

	/**
	 * Method to get the payment plan id.
	 * 
	 * 
	 * @return m_lPaymentPlanId.
	 */
	public long getPaymentPlanId()
	{
		return m_lPaymentPlanId;
	}

	/**
	 * Method to set the payment plan id.
	 * 
	 * 
	 * @param lPaymentPlanId the m_lPaymentPlanId to set.
	 */
	public void setPaymentPlanId(long lPaymentPlanId)
	{
		// Primitive long, so an unset payment plan id reads as 0.
		this.m_lPaymentPlanId = lPaymentPlanId;
	}
}
