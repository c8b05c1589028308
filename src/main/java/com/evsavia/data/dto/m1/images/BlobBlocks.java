/*
 * Pairs a blob id with a user id in a Serializable bean with no id base class; both ids read 0
 * until set.
 */
package com.evsavia.data.dto.m1.images;

import java.io.Serializable;

public class BlobBlocks implements Serializable {
	private static final long serialVersionUID = 21708512537702858L;
	
	protected long m_lBlobId;
	protected long m_lUserId;

	public long getBlobId() {
		return m_lBlobId;
	}

	public long getUserId() {
		return this.m_lUserId;
	}
	
	public void setBlobId(long lBlobId) {
		this.m_lBlobId = lBlobId;
	}
	
	public void setUserId(long lUserId) {
		this.m_lUserId = lUserId;
	}

}
