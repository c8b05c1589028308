/*
 * Holds one logged page-view record as a mutable serializable bean. It carries profile, template,
 * model, headline, payment-plan, action-method, rule and group ids, two view timestamps, a billing
 * transaction id, a page flag, a cookie UUID and an assignment time, and takes its identity fields
 * from AbstractIdObject. Each getter returns its field as stored and each setter overwrites it
 * without checks, so callers may fill fields in any order.
 */
package com.evsavia.data.dto.logging.fu;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class FuPageLog extends AbstractIdObject {

	/**
	 * Fixed serial version; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -8898320414542892482L;
	
	/**
	 * Numeric ids are primitives, so an id that is never set reads as 0 rather than null.
	 */
	private long m_lProfileId;
	private long m_lTemplateId;
	private long m_lModelId;
	private long m_lHeadlineId;
	private long m_paymentPlanId;
	/**
	 * The action method is kept both as text and as a separate numeric id; the two setters are
	 * independent, and nothing keeps them consistent.
	 */
	private String m_strActionMethod;
	private long m_lActionMethodId;
	
	private long m_lFuTemplateRuleId;
	private long m_lFuTemplateGroupId;
	
	/**
	 * The timestamps, the string fields and the cookie UUID stay null until they are set.
	 */
	private Timestamp m_tmstpFuPageViewTime;
	private Timestamp m_tmstpBillingPageViewTime;
    private long m_lBillingTransactionId;
    private boolean m_boolIsCCPage;
    private String m_strCrossSubDomainCookieUUID;
    private Timestamp m_tmstpAssignmentTime;
    
    public long getProfileId() {
		return m_lProfileId;
	}

	public void setProfileId(long mLProfileId) {
		m_lProfileId = mLProfileId;
	}

	public long getTemplateId() {
		return m_lTemplateId;
	}

	public void setTemplateId(long mLTemplateId) {
		m_lTemplateId = mLTemplateId;
	}

	public long getModelId() {
		return m_lModelId;
	}

	public void setModelId(long mLModelId) {
		m_lModelId = mLModelId;
	}
	
	public long getHeadlineId() {
		return m_lHeadlineId;
	}

	public void setHeadlineId(long mLHeadlineId) {
		m_lHeadlineId = mLHeadlineId;
	}

	public long getPaymentPlanId() {
		return m_paymentPlanId;
	}

	public void setPaymentPlanId(long mPaymentPlanId) {
		m_paymentPlanId = mPaymentPlanId;
	}

	public String getActionMethod() {
		return m_strActionMethod;
	}

	public void setActionMethod(String mStrActionMethod) {
		m_strActionMethod = mStrActionMethod;
	}

	public long getActionMethodId() {
		return m_lActionMethodId;
	}

	public void setActionMethodId(long lActionMethodId) {
		m_lActionMethodId = lActionMethodId;
	}

	public Timestamp getFuPageViewTimestamp() {
		return m_tmstpFuPageViewTime;
	}

	public void setFuPageViewTimestamp(Timestamp mTmstpFuPageViewTime) {
		m_tmstpFuPageViewTime = mTmstpFuPageViewTime;
	}

	public Timestamp getBillingPageViewTimestamp() {
		return m_tmstpBillingPageViewTime;
	}

	/**
	 * The parameter name differs from the field, but the value is stored as the billing page view
	 * time.
	 */
	public void setBillingPageViewTimestamp(Timestamp mTmstpCCPageViewTime) {
		m_tmstpBillingPageViewTime = mTmstpCCPageViewTime;
	}

    public long getBillingTransactionId() {
		return m_lBillingTransactionId;
	}

	public void setBillingTransactionId(long lBillingTransactionId) {
		m_lBillingTransactionId = lBillingTransactionId;
	}

	public long getFuTemplateRuleId() {
		return m_lFuTemplateRuleId;
	}

	public void setFuTemplateRuleId(long lFuTemplateRuleId) {
		m_lFuTemplateRuleId = lFuTemplateRuleId;
	}

	public long getFuTemplateGroupId() {
		return m_lFuTemplateGroupId;
	}

	public void setFuTemplateGroupId(long lFuTemplateGroupId) {
		m_lFuTemplateGroupId = lFuTemplateGroupId;
	}

	public String getCrossSubDomainCookieUUID() {
		return m_strCrossSubDomainCookieUUID;
	}

	public void setCrossSubDomainCookieUUID(String mStrCrossSubDomainCookieUUID) {
		m_strCrossSubDomainCookieUUID = mStrCrossSubDomainCookieUUID;
	}

	public boolean getIsCCPage() {
		return m_boolIsCCPage;
	}

	public void setIsCCPage(boolean boolIsCCPage) {
		m_boolIsCCPage = boolIsCCPage;
	}

	public Timestamp getAssignmentTime() {
		return m_tmstpAssignmentTime;
	}

	/**
	 * The parameter shadows the field, so this. is required; without it the assignment would only
	 * overwrite the parameter and leave the field null.
	 */
	public void setAssignmentTime(Timestamp m_tmstpAssignmentTime) {
		this.m_tmstpAssignmentTime = m_tmstpAssignmentTime;
	}
}
