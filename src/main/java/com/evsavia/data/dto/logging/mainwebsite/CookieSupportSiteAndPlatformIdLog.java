/*
 * Extends AbstractLogIdAndSiteIdLog with a platform id, a primitive long that reads 0 until
 * setPlatformId is called.
 */
package com.evsavia.data.dto.logging.mainwebsite;

import com.evsavia.data.dto.logging.AbstractLogIdAndSiteIdLog;

public class CookieSupportSiteAndPlatformIdLog extends AbstractLogIdAndSiteIdLog {

	private static final long serialVersionUID = -745322133746834807L;

	protected long m_lPlatformId;

	public long getPlatformId() {
		return m_lPlatformId;
	}

	public void setPlatformId(long lPlatformId) {
		m_lPlatformId = lPlatformId;
	}
}
