package com.evsavia.data.dto.logging.billing;

import com.evsavia.data.dto.logging.AbstractLogObject;

/**
 * Unlike the Bango logs, this extends AbstractLogObject instead of implementing Serializable
 * itself.
 */
public class BillingFormErrorLog  extends AbstractLogObject
{
	/**
	 * Keep this value when adding compatible fields, so earlier serialized logs stay readable.
	 */
	private static final long serialVersionUID = 3965573198605537892L;

	/**
	 * The profile id.
	 */
	private long m_lProfileId;

	/**
	 * The payment plan id.
	 */
	private long m_lPaymentPlanId;
	
	private String m_strSessionId;
	
	private String m_strCrossSubDomainCookieUuid;
	
	private String m_strAction;
	
	/**
	 * Errors are held as single strings, so several errors must be joined into one before setting.
	 */
	private String m_strActionError;
	
	private String m_strFieldError;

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
	 * @param profileId the m_lProfileId to set.
	 */
	public void setProfileId(long profileId)
	{
		// Primitive ids read as 0 until set, and the string fields read as null.
		this.m_lProfileId = profileId;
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
	 * @param paymentPlanId the m_lPaymentPlanId to set.
	 */
	public void setPaymentPlanId(long paymentPlanId)
	{
		this.m_lPaymentPlanId = paymentPlanId;
	}

	/**
	 * The session id.
	 * @return sessionId
	 */
	public String getSessionId() {
		return m_strSessionId;
	}

	/**
	 * Method to set the session id.
	 * @param sessionId the session id to set
	 */
	public void setSessionId(String sessionId) {
		this.m_strSessionId = sessionId;
	}

	/**
	 * The cross subdomain cookie UUID.
	 * @return uuid
	 */
	public String getCrossSubDomainCookieUuid() {
		return m_strCrossSubDomainCookieUuid;
	}

	/**
	 * Method to set the cross subdomain cookie UUID.
	 * @param crossSubDomainCookieUuid the m_strCrossSubDomainCookieUuid to set
	 */
	public void setCrossSubDomainCookieUuid(String crossSubDomainCookieUuid) {
		this.m_strCrossSubDomainCookieUuid = crossSubDomainCookieUuid;
	}

	/**
	 * The action.
	 * @return action
	 */
	public String getAction() {
		return m_strAction;
	}

	/**
	 * Method to set the action.
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this.m_strAction = action;
	}

	/**
	 * The action errors.
	 * @return m_strActionError
	 */
	public String getActionErrors() {
		return m_strActionError;
	}

	/**
	 * Method to set the action errors.
	 * @param actionErrors the actionErrors to set
	 */
	public void setActionErrors(String actionErrors) {
		// The accessor names are plural, but each sets the single string field behind it.
		this.m_strActionError = actionErrors;
	}

	/**
	 * The field errors.
	 * @return the m_strFieldError
	 */
	public String getFieldErrors() {
		return m_strFieldError;
	}

	/**
	 * Method to set the field errors.
	 * @param fieldErrors the fieldErrors to set
	 */
	public void setFieldErrors(String fieldErrors) {
		this.m_strFieldError = fieldErrors;
	}	
}
