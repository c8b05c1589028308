/*
 * Records one registration form validation error: the field, what the user typed and the error
 * text shown, along with campaign, profile and link ids, a UUID and an action. It extends
 * AbstractLogObject and adds only plain fields whose setters and getters check nothing.
 */
package com.evsavia.data.dto.logging.register;

import com.evsavia.data.dto.logging.AbstractLogObject;

public class RegistrationFormErrorLog extends AbstractLogObject {

	private static final long serialVersionUID = -6757068000806176894L;

	/**
	 * Primitive longs, so an id that was never set reads 0, unlike the nullable Integer ids of
	 * RegUserTrackingV2.
	 */
	private long m_lCampaignId = 0;
	private long m_lProfileId = 0;

	private String m_strFieldName;
	private String m_strUserInput;
	private String m_strErrorDisplayed;
	private String m_strUUID;
	/**
	 * Declared as long, so it reads 0 until setLinkId is called.
	 */
	private long m_strLinkId;

	/**
	 * Free-form text, whereas RegistrationLog stores its action as the RegistrationAction enum.
	 */
	private String m_strAction;

	public String getAction() {
		return m_strAction;
	}

	public void setAction(String strAction) {
		m_strAction = strAction;
	}

	public long getCampaignId() {
		return this.m_lCampaignId;
	}

	public void setCampaignId(long lCampaignId) {
		this.m_lCampaignId = lCampaignId;
	}

	public long getProfileId() {
		return this.m_lProfileId;
	}

	public void setProfileId(long lProfileId) {
		this.m_lProfileId = lProfileId;
	}

	public String getFieldName() {
		return this.m_strFieldName;
	}

	public void setFieldName(String strFieldName) {
		this.m_strFieldName = strFieldName;
	}

	public String getUserInput() {
		return this.m_strUserInput;
	}

	public void setUserInput(String strUserInput) {
		this.m_strUserInput = strUserInput;
	}

	public String getErrorDisplayed() {
		return this.m_strErrorDisplayed;
	}

	public void setErrorDisplayed(String strErrorDisplayed) {
		this.m_strErrorDisplayed = strErrorDisplayed;
	}

	public String getUUID() {
		return this.m_strUUID;
	}

	public void setUUID(String strUUID) {
		this.m_strUUID = strUUID;
	}

	public long getLinkId() {
		return this.m_strLinkId;
	}

	public void setLinkId(long intLinkId) {
		this.m_strLinkId = intLinkId;
	}

}
