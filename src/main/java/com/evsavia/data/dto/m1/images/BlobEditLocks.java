/*
 * Records a blob id, a user id and a lock time in a Serializable bean with no id base class and no
 * checks between the fields.
 */
package com.evsavia.data.dto.m1.images;

import java.io.Serializable;
import java.sql.Timestamp;

public class BlobEditLocks implements Serializable {
	private static final long serialVersionUID = -7245923047830887633L;

	protected long m_lBlobId;
	/**
	 * The lock time is null until set, while both ids read 0.
	 */
	protected Timestamp m_tstanpLockTime;
	protected long m_lUserId;

	public long getBlobId() {
		return m_lBlobId;
	}

	public Timestamp getLockTime() {
		return m_tstanpLockTime;
	}

	public long getUserId() {
		return m_lUserId;
	}

	public void setBlobId(long lBlobId) {
		this.m_lBlobId = lBlobId;
	}

	public void setLockTime(Timestamp tstanpLockTime) {
		this.m_tstanpLockTime = tstanpLockTime;
	}

	public void setUserId(long lUserId) {
		this.m_lUserId = lUserId;
	}

}
