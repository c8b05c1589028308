/*
 * Pairs the inherited AbstractIdObject state with one profile UUID string, which is stored as
 * given without any format check.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;

public class ProfileUUID extends AbstractIdObject
{
	private static final long serialVersionUID = -3061321353181032616L;
	private String m_strProfileUUID;

	public String getProfileUUID() {
		return m_strProfileUUID;
	}
	public void setProfileUUID(String strProfileUUID) {
		m_strProfileUUID = strProfileUUID;
	}
}
