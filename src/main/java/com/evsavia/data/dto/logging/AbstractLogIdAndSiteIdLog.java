/*
 * Id-object base adding a log id and a site id as longs. No constructor assigns them, so both stay
 * 0 until their setters are called.
 */
package com.evsavia.data.dto.logging;

import com.evsavia.data.dto.AbstractIdObject;

abstract public class AbstractLogIdAndSiteIdLog extends AbstractIdObject {
	private static final long serialVersionUID = 1165884299617789807L;

	protected long m_lLogId;
	protected long m_lSiteId;
	
	public long getLogId() {
		return m_lLogId;
	}
	public long getSiteId() {
		return m_lSiteId;
	}
	public void setLogId(long lLogId) {
		this.m_lLogId = lLogId;
	}
	public void setSiteId(long lSiteId) {
		this.m_lSiteId = lSiteId;
	}

}
