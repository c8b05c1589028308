/*
 * Extends AbstractLogIdAndSiteIdLog with a platform id, a primitive long that reads 0 until
 * setPlatformId is called.
 */
package com.evsavia.data.dto.logging.mainwebsite;

import com.evsavia.data.dto.logging.AbstractLogIdAndSiteIdLog;

public class LatestMatchesSiteAndPlatformIdLog extends AbstractLogIdAndSiteIdLog {

	private static final long serialVersionUID = -3019833270576663037L;

	protected long m_lPlatformId;

	public long getPlatformId() {
		return m_lPlatformId;
	}

	public void setPlatformId(long lPlatformId) {
		m_lPlatformId = lPlatformId;
	}
}
