/*
 * Records whether an id-bearing object is blocked, with timestamps for blocking and unblocking.
 * The flag and the two timestamps are set separately, and nothing here keeps them consistent.
 */
package com.evsavia.data.dto;

import java.sql.Timestamp;

public class AbstractBlockedObject extends AbstractIdObject {
	
	private static final long serialVersionUID = 370116255419937214L;
	
	/**
	 * Defaults to false, so new objects start unblocked.
	 */
	private boolean m_boolBlocked;

	private Timestamp m_tmstpBlockTimestamp;

	private Timestamp m_tmstpUnblockTimestamp;

	public Timestamp getBlockDate() {
		return m_tmstpBlockTimestamp;
	}

	public void setBlockDate(Timestamp blockDate) {
		this.m_tmstpBlockTimestamp = blockDate;
	}

	public Timestamp getUnblockDate() {
		return m_tmstpUnblockTimestamp;
	}

	public void setUnblockDate(Timestamp unblockDate) {
		this.m_tmstpUnblockTimestamp = unblockDate;
	}

	public boolean getIsBlocked() {
		return m_boolBlocked;
	}
	
	public void setIsBlocked(boolean isBlocked) {
		m_boolBlocked = isBlocked;
	}
}
