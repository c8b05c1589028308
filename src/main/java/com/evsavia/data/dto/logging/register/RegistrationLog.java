/*
 * Records one registration event: which RegistrationAction ran and for which campaign and profile,
 * along with a parameter string and a profile key. It builds on AbstractLogObject with plain
 * setters and getters that do no checks.
 */
package com.evsavia.data.dto.logging.register;

import com.evsavia.data.dto.logging.AbstractLogObject;

public class RegistrationLog extends AbstractLogObject {

	private static final long serialVersionUID = -7429844552735479366L;
	/**
	 * Both ids are primitive longs that default to 0, so an unset id reads the same as an explicit
	 * 0.
	 */
	private long m_lCampaignId = 0;
	private long m_lProfileId = 0;
	/**
	 * Null until set; the getter returns null rather than a default action.
	 */
	private RegistrationAction m_registrationAction;
	private String m_strParameters;
	private String m_strProfileKey;

	public long getCampaignId() {
		return this.m_lCampaignId;
	}

	public void setCampaignId(long lCampaignId) {
		this.m_lCampaignId = lCampaignId;
	}

	public String getParameters() {
		return this.m_strParameters;
	}

	public void setParameters(String strParameters) {
		this.m_strParameters = strParameters;
	}

	public RegistrationAction getRegistrationAction() {
		return m_registrationAction;
	}

	public void setRegistrationAction(RegistrationAction registrationAction) {
		m_registrationAction = registrationAction;
	}

	public long getProfileId() {
		return m_lProfileId;
	}

	public void setProfileId(long lProfileId) {
		this.m_lProfileId = lProfileId;
	}

	public String getProfileKey() {
		return this.m_strProfileKey;
	}

	public void setProfileKey(String strProfileKey) {
		this.m_strProfileKey = strProfileKey;
	}
}
