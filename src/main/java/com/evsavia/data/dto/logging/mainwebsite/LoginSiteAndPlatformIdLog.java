/*
 * Extends AbstractLogIdAndSiteIdLog with a platform id and a profile source id. Both are primitive
 * longs, so an unset one reads 0 rather than null.
 */
package com.evsavia.data.dto.logging.mainwebsite;

import com.evsavia.data.dto.logging.AbstractLogIdAndSiteIdLog;

public class LoginSiteAndPlatformIdLog extends AbstractLogIdAndSiteIdLog {

	private static final long serialVersionUID = -8376483121693893403L;

	protected long m_lPlatformId;
	protected long m_lProfileSourceId;

	public long getPlatformId() {
		return m_lPlatformId;
	}

	public void setPlatformId(long lPlatformId) {
		m_lPlatformId = lPlatformId;
	}

	public long getProfileSourceId() {
		return m_lProfileSourceId;
	}

	public void setProfileSourceId(long lProfileSourceId) {
		m_lProfileSourceId = lProfileSourceId;
	}
}
