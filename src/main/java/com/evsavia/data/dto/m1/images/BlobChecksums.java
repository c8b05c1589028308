/*
 * Holds a blob id, an attachment flag and a checksum string, and uses the blob id as its
 * AbstractIdObject id.
 */
package com.evsavia.data.dto.m1.images;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class BlobChecksums extends AbstractIdObject implements Serializable {
	private static final long serialVersionUID = 7586920333396503619L;

	/**
	 * A boxed Boolean, so the flag has three states: true, false, or null when never set.
	 */
	protected Boolean m_boolAttachment;
	protected long m_lBlobId;
	protected String m_strChecksumMd5;

	public Boolean getAttachment() {
		return m_boolAttachment;
	}
	
	public long getBlobId() {
		return m_lBlobId;
	}

	public String getChecksum() {
		return m_strChecksumMd5;
	}

	/**
	 * getId and setId both route to the blob id, so setId(42) makes getBlobId() return 42, and
	 * setBlobId changes getId() the same way.
	 */
	@Override
	public long getId() {
		return getBlobId();
	}

	public void setAttachment(Boolean boolAttachment) {
		this.m_boolAttachment = boolAttachment;
	}

	public void setBlobId(long lBlobId) {
		this.m_lBlobId = lBlobId;
	}

	public void setChecksum(String strChecksumMd5) {
		this.m_strChecksumMd5 = strChecksumMd5;
	}

	@Override
	public void setId(long lId) {
		setBlobId(lId);
	}
}
