/*
 * Gathers what one paywall page needs in order to render. That includes the template, the payment
 * plans, the model, the profile, a headline, the action method, the last payment type with its
 * expiry flag, and several ids and keys. The class implements Serializable, so for an instance to
 * be serialized, every non-null field it holds must also be serializable.
 */
package com.evsavia.data.dto.view.fu;

import com.evsavia.data.dto.billing.PaymentMethodType;
import com.evsavia.data.dto.billing.PaymentPlan;
import com.evsavia.data.dto.fu.FuTemplate;
import com.evsavia.data.dto.fu.Model;
import com.evsavia.data.dto.profile.Profile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *         "PaywallPage" is a view object for the
 *         endpoint webpage
 */
public class PaywallPageView implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable after recompiling; changing it makes
	 * streams written earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -4730994693477851459L;

	private FuTemplate m_fuTemplate;
	private List<PaymentPlan> m_listPaymentPlan;
	private long m_lPaywallVariation;

	/**
	 * Defaults of -1 here and on the group, rule and CC template ids mark "not set", so test for
	 * absence with -1, not 0. Platform, site and paywall variation ids default to 0.
	 */
	private long m_lDefaultJoinUserId = -1;
	private String m_strHeadline;
	private Model m_model;
	private PaymentMethodType m_lastPaymentType;

	private String m_strActionMethod;

	/**
	 * Starts false, so the last payment type counts as not expired until this is set.
	 */
	private boolean m_boolLastPaymentTypeExpired = false;

	private long m_lGroupId = -1;
	private long m_lRuleId = -1;
	private long m_lCCTemplateId = -1;

	private Profile m_profile;
	private String m_strFuKey;
	private String m_strCookieUUID;

	private long m_lPlatformId;
	private long m_lSiteId;

	public long getRuleId() {
		return m_lRuleId;
	}

	public void setRuleId(long lRuleId) {
		this.m_lRuleId = lRuleId;
	}

	public String getActionMethod() {
		return m_strActionMethod;
	}

	public void setActionMethod(final String strActionMethod) {
		this.m_strActionMethod = strActionMethod;
	}

	public long getDefaultJoinUserId() {
		return m_lDefaultJoinUserId;
	}

	public void setDefaultJoinUserId(final long lDefaultJoinUserId) {
		this.m_lDefaultJoinUserId = lDefaultJoinUserId;
	}

	public String getHeadline() {
		return m_strHeadline;
	}

	public void setHeadline(final String strHeadline) {
		this.m_strHeadline = strHeadline;
	}

	public Model getModel() {
		return m_model;
	}

	public void setModel(final Model model) {
		this.m_model = model;
	}

	public FuTemplate getFuTemplate() {
		return m_fuTemplate;
	}

	public void setFuTemplate(final FuTemplate fuTemplate) {
		this.m_fuTemplate = fuTemplate;
	}

	public long getGroupId() {
		return m_lGroupId;
	}

	public void setGroupId(long lGroupId) {
		this.m_lGroupId = lGroupId;
	}

	public PaymentMethodType getLastPaymentMethodType() {
		return m_lastPaymentType;
	}

	public void setLastPaymentMethodType(PaymentMethodType lastPaymentType) {
		this.m_lastPaymentType = lastPaymentType;
	}

	public boolean getLastPaymentTypeExpired() {
		return m_boolLastPaymentTypeExpired;
	}

	public void setLastPaymentTypeExpired(final boolean boolLastPaymentTypeExpired) {
		this.m_boolLastPaymentTypeExpired = boolLastPaymentTypeExpired;
	}

	public List<PaymentPlan> getPaymentPlanList() {
		return m_listPaymentPlan;
	}

	public void setPaymentPlanList(final List<PaymentPlan> listPaymentPlan) {
		this.m_listPaymentPlan = listPaymentPlan;
	}

	@Deprecated
	public PaymentPlan getPaymentPlan() {
		// A null list, an empty list or a list of two or more plans all return null. For example,
		// a list of two plans gives null even though plans exist.
		if (m_listPaymentPlan == null || m_listPaymentPlan.size() != 1) {
			return null;
		}

		// Index 0 is reached only after the size was checked to be exactly 1.
		return m_listPaymentPlan.get(0);
	}

	@Deprecated
	public void setPaymentPlan(final PaymentPlan paymentPlan) {
		// Replaces any existing list with a new one holding only the given plan. Passing null
		// gives a one-element list holding null, so getPaymentPlanList then has size 1 while
		// getPaymentPlan returns null.
		this.m_listPaymentPlan = new ArrayList<PaymentPlan>();
		m_listPaymentPlan.add(paymentPlan);
	}

	public long getCCTemplateId() {
		return m_lCCTemplateId;
	}

	public void setCCTemplateId(final long lCCTemplateId) {
		this.m_lCCTemplateId = lCCTemplateId;
	}

	public long getPaywallVariation() {
		return m_lPaywallVariation;
	}

	public void setPaywallVariation(final long lPaywallPaymentPlanVariation) {
		this.m_lPaywallVariation = lPaywallPaymentPlanVariation;
	}

	public Profile getProfile() {
		return m_profile;
	}

	public void setProfile(final Profile profile) {
		this.m_profile = profile;
	}

	public String getFuKey() {
		return m_strFuKey;
	}

	public void setFuKey(final String strFuKey) {
		this.m_strFuKey = strFuKey;
	}

	public String getCookieUuid() {
		return m_strCookieUUID;
	}

	public void setCookieUuid(final String strCookie) {
		this.m_strCookieUUID = strCookie;
	}

	public long getPlatformId() {
		return m_lPlatformId;
	}

	/**
	 * The parameter shares the field's name, so the explicit this is what makes the assignment
	 * reach the field.
	 */
	public void setPlatformId(final long m_lPlatformId) {
		this.m_lPlatformId = m_lPlatformId;
	}

	public long getSiteId() {
		return m_lSiteId;
	}

	public void setSiteId(final long m_lSiteId) {
		this.m_lSiteId = m_lSiteId;
	}

}
