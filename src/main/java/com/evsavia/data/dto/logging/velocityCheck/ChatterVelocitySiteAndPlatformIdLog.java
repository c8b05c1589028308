/*
 * Extends AbstractLogIdAndSiteIdLog, not AbstractVelocityLog, so it shares none of the velocity
 * fields; it adds only a platform id, which reads 0 until set.
 */
package com.evsavia.data.dto.logging.velocityCheck;

import com.evsavia.data.dto.logging.AbstractLogIdAndSiteIdLog;

public class ChatterVelocitySiteAndPlatformIdLog extends AbstractLogIdAndSiteIdLog {
	private static final long serialVersionUID = 8538209920488079672L;

	protected long m_lPlatformId;

	public ChatterVelocitySiteAndPlatformIdLog()
	{
		super();
	}

	public long getPlatformId() {
		return m_lPlatformId;
	}

	public void setPlatformId(long lPlatformId) {
		this.m_lPlatformId = lPlatformId;
	}	
}
