/*
 * Log record that adds a platform id to the log id and site id inherited from
 * AbstractLogIdAndSiteIdLog.
 */
package com.evsavia.data.dto.logging.fu;

import com.evsavia.data.dto.logging.AbstractLogIdAndSiteIdLog;

public class FuPageSiteAndPlatformIdLog extends AbstractLogIdAndSiteIdLog {

	private static final long serialVersionUID = -4802557477237647154L;
	
	protected long m_lPlatformId;

	public long getPlatformId() {
		return m_lPlatformId;
	}

	public void setPlatformId(long lPlatformId) {
		m_lPlatformId = lPlatformId;
	}
}
