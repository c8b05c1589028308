/*
 * Holds a blob id and three JDBC Blob references for an image, a portrait and a thumbnail; the
 * blob id serves as the AbstractIdObject id through getId and setId.
 */
package com.evsavia.data.dto.m1.images;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;
import java.sql.Blob;

public class Blobs extends AbstractIdObject implements Serializable {
	private static final long serialVersionUID = 6212377690985691075L;

	protected long m_lBlobId;
	/**
	 * These are java.sql.Blob references, not byte arrays; JDBC only promises that a Blob stays
	 * valid during the transaction that created it, so read the data before that transaction ends.
	 */
	protected Blob m_objImage;
	protected Blob m_objPortrait;
	protected Blob m_objThumbnail;
	
	public long getBlobId() {
		return m_lBlobId;
	}

	@Override
	public long getId() {
		return getBlobId();
	}

	public Blob getImage() {
		return m_objImage;
	}

	public Blob getPortrait() {
		return m_objPortrait;
	}

	public Blob getThumbnail() {
		return m_objThumbnail;
	}

	public void setBlobId(long lBlobId) {
		this.m_lBlobId = lBlobId;
	}

	@Override
	public void setId(long lId) {
		setBlobId(lId);
	}

	public void setImage(Blob objImage) {
		this.m_objImage = objImage;
	}

	public void setPortrait(Blob objPortrait) {
		this.m_objPortrait = objPortrait;
	}

	public void setThumbnail(Blob objThumbnail) {
		this.m_objThumbnail = objThumbnail;
	}

}
