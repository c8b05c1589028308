package com.evsavia.data.dto.internalmessage;

import java.io.Serializable;

public class OAReplyTrackingId implements Serializable {
    private static final long serialVersionUID = -7985691784410567211L;
    protected long m_lOAProfileId;
	protected long m_lUserProfileId;

	public long getOAProfileId() {
		return m_lOAProfileId;
	}

	public void setOAProfileId(long profileId) {
		m_lOAProfileId = profileId;
	}

	public long getUserProfileId() {
		return m_lUserProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		m_lUserProfileId = userProfileId;
	}

	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		try {
			if (!object.getClass().equals(getClass())
					|| ((OAReplyTrackingId) object).getOAProfileId() != m_lOAProfileId
					|| ((OAReplyTrackingId) object).getUserProfileId() != m_lUserProfileId) {
			
				return false;
			}

			return true;

		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int intResult = 6;
		
		intResult = 37 * intResult
			+ (int)(m_lOAProfileId ^ (m_lOAProfileId >>> 32));
		intResult = 37 * intResult
			+ (int)(m_lUserProfileId ^ (m_lUserProfileId >>> 32));

		return intResult;
	}
}
