/*
 * Links a user-agent pattern string to a group id. The fields are public, so callers can set them
 * without the accessors, and nothing here compiles or checks the pattern.
 */
package com.evsavia.data.dto.pixel;

import com.evsavia.data.dto.AbstractIdObject;

public class UserAgentPattern extends AbstractIdObject {

	private static final long serialVersionUID = 7789772625816774L;

	public long getGroupId() {
		return m_lGroupId;
	}

	public void setGroupId(long lGroupId) {
		m_lGroupId = lGroupId;
	}

	public String getPattern() {
		return m_strPattern;
	}

	public void setPattern(String strPattern) {
		m_strPattern = strPattern;
	}

	public long m_lGroupId;
	public String m_strPattern;
}
