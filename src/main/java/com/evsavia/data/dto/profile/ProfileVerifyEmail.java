/*
 * Email verification record for one profile, holding the profile, a hash value and a verified
 * flag, and keyed by the profile's id: getId and setId both use m_profileId, so setting either id
 * sets both.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

public class ProfileVerifyEmail extends AbstractIdObject implements INotIdChecked
{
	private static final long serialVersionUID = 1582808993453114373L;
	private Long m_profileId;
	private Profile m_profile;
	private String m_hashValue;
	/**
	 * A primitive, so it reads false until setVerified(true) is called.
	 */
	private boolean m_verified;
	
	public void setProfileId(Long profileId) {
		m_profileId = profileId;
	}
	public Long getProfileId() {
		return m_profileId;
	}
	public void setProfile(Profile profile) {
		m_profile = profile;
	}
	public Profile getProfile() {
		return m_profile;
	}
	public void setHashValue(String hashValue) {
		m_hashValue = hashValue;
	}
	public String getHashValue() {
		return m_hashValue;
	}
	public void setVerified(boolean verified) {
		m_verified = verified;
	}
	public boolean getVerified() {
		return m_verified;
	}
	@Override public long getId() {
		// Unboxes m_profileId, so calling this before any profile id is set throws a
		// NullPointerException.
		return m_profileId;
	}
	@Override public void setId(long lId) {
		// the id of this object is the profile id
		m_profileId = lId;
	}
}
