/*
 * Carries per-image state as a serializable bean based on AbstractIdObject: owner, blob link,
 * blocked flag, type, captions and three optional times. The inherited id has no field of its own,
 * because getId and setId delegate to the image id, so both names read and write the same value.
 * The caption set and BlobFlags are stored and returned by reference, so changes made through a
 * returned Set show up in this object.
 */
package com.evsavia.data.dto.m1.images;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;
import java.util.Set;

public class ImagesFlagsRevised extends AbstractIdObject implements Serializable {

	private static final long			serialVersionUID	= 8814461610015381487L;

	/**
	 * The explicit null is the same as the default; the flags stay null until setBlobFlags is
	 * called.
	 */
	protected BlobFlags					m_blobFlags			= null;

	protected Set<ImagesCaptions>		m_setImagesCaption;

	protected boolean					m_boolIsBlocked;

	protected String					m_imageType;

	protected long						m_lBlobId;

	protected long						m_lImageId;

	protected long						m_lUserId;
	
	/**
	 * This and the two time fields below are boxed Longs that start as null, and null is distinct
	 * from zero. Callers must check for null before unboxing.
	 */
	protected Long	 m_lImageDeletedTime;

	protected Long	 m_lImageFavoriteTime;
	
	protected Long	 m_lImagePostedTime;


	public BlobFlags getBlobFlags() {
		return this.m_blobFlags;
	}

	public long getBlobId() {
		return this.m_lBlobId;
	}

	/**
	 * Maps the inherited id onto the image id, so setId(5) followed by getImageId() returns 5.
	 */
	@Override
	public long getId() {
		return this.getImageId();
	}

	public Long getImageDeletedTime() {
		return this.m_lImageDeletedTime;
	}

	public Long getImageFavoriteTime() {
		return this.m_lImageFavoriteTime;
	}

	public long getImageId() {
		return this.m_lImageId;
	}

	public Long getImagePostedTime() {
		return this.m_lImagePostedTime;
	}

	public Set<ImagesCaptions> getImagesCaptions() {
		return this.m_setImagesCaption;
	}

	public String getImageType() {
		return this.m_imageType;
	}

	public boolean getIsBlocked() {
		return this.m_boolIsBlocked;
	}

	public long getUserId() {
		return this.m_lUserId;
	}

	public void setBlobFlags(BlobFlags blobFlags) {
		this.m_blobFlags = blobFlags;
	}

	public void setBlobId(long lBlobId) {
		this.m_lBlobId = lBlobId;
	}

	/**
	 * Writes through setImageId rather than to a separate field, so getId and getImageId report
	 * the same number.
	 */
	@Override
	public void setId(long lId) {
		this.setImageId(lId);
	}

	public void setImageDeletedTime(Long lImageDeletedTime) {
		this.m_lImageDeletedTime = lImageDeletedTime;
	}

	public void setImageFavoriteTime(Long lImageFavoriteTime) {
		this.m_lImageFavoriteTime = lImageFavoriteTime;
	}

	public void setImageId(long lImageId) {
		this.m_lImageId = lImageId;
	}

	public void setImagePostedTime(Long lImagePostedTime) {
		this.m_lImagePostedTime = lImagePostedTime;
	}

	public void setImagesCaptions(Set<ImagesCaptions> setImagesCaption) {
		this.m_setImagesCaption = setImagesCaption;
	}

	public void setImageType(String imageType) {
		this.m_imageType = imageType;
	}

	public void setIsBlocked(boolean boolIsBlocked) {
		this.m_boolIsBlocked = boolIsBlocked;
	}

	public void setUserId(long lUserId) {
		this.m_lUserId = lUserId;
	}
}
