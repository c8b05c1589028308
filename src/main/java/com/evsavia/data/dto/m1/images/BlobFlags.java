/*
 * Carries review, crop and rating data for one blob: sizes, reviewer and cropper ids, times,
 * status and type strings, quality and corruption flags, and an optional BlobBlocks link. Its
 * AbstractIdObject id is the blob id, reached through getId and setId. The fields mix primitives,
 * which read 0 when unset, with boxed Boolean and Long, which read null, so the two kinds need
 * different unset checks. Nothing ties the fields to each other, and every setter stores its
 * argument as given.
 */
package com.evsavia.data.dto.m1.images;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class BlobFlags extends AbstractIdObject implements Serializable {
	private static final long serialVersionUID = 1431725015498311111L;

	/**
	 * Primitive int ids and sizes read 0 when never set, so a stored 0 cannot be told apart from
	 * an unset value.
	 */
	protected int m_intCropBy;
	/**
	 * Boxed Boolean flags are null until set; unboxing an unset one, as in boolean b =
	 * getBlobBadQualityFlag(), throws NullPointerException.
	 */
	protected Boolean m_boolBlobBadQualityFlag;
	protected int m_intBlobReviewedBy;
	protected Boolean m_boolBlobRatingQuality;
	protected int m_intBlobHeight;
	protected long m_lBlobId;
	/**
	 * Despite the int prefix this field is a Long, like the crop time and the blob reviewed time,
	 * so it can be null.
	 */
	protected Long m_intBlobPostedTime;
	protected Boolean m_boolBlobCorruptFlag;
	protected String m_strBlobRatingHot;
	protected String m_strBlobRatingSexy;
	protected int m_intCropReviewedBy;
	protected Boolean m_boolCropFacesFound;
	/**
	 * This time is a primitive int, unlike the Long crop, posted and blob reviewed times, so it
	 * reads 0 rather than null when unset.
	 */
	protected int m_intCropReviewedTime;
	protected Long m_intCropTime;
	protected Long m_intBlobReviewedTime;
	protected int m_intBlobWidth;
	protected String m_strBlobStatus;
	protected String m_strCropType;

	/**
	 * Null until setBlobBlocks is called, and its own blob id is not matched against m_lBlobId
	 * here.
	 */
	protected BlobBlocks m_blobBlocks = null;

	public Boolean getBlobBadQualityFlag() {
		return this.m_boolBlobBadQualityFlag;
	}

	public BlobBlocks getBlobBlocks() {
		return this.m_blobBlocks;
	}

	public Boolean getBlobCorruptFlag() {
		return this.m_boolBlobCorruptFlag;
	}

	public int getBlobHeight() {
		return this.m_intBlobHeight;
	}

	public long getBlobId() {
		return this.m_lBlobId;
	}

	public Long getBlobPostedTime() {
		return this.m_intBlobPostedTime;
	}

	public String getBlobRatingHot() {
		return this.m_strBlobRatingHot;
	}

	public Boolean getBlobRatingQuality() {
		return this.m_boolBlobRatingQuality;
	}

	public String getBlobRatingSexy() {
		return this.m_strBlobRatingSexy;
	}

	public int getBlobReviewedBy() {
		return this.m_intBlobReviewedBy;
	}

	public Long getBlobReviewedTime() {
		return this.m_intBlobReviewedTime;
	}

	public String getBlobStatus() {
		return this.m_strBlobStatus;
	}

	public int getBlobWidth() {
		return this.m_intBlobWidth;
	}

	public int getCropBy() {
		return this.m_intCropBy;
	}

	public Boolean getCropFacesFound() {
		return this.m_boolCropFacesFound;
	}

	public int getCropReviewedBy() {
		return this.m_intCropReviewedBy;
	}

	public int getCropReviewedTime() {
		return this.m_intCropReviewedTime;
	}

	public Long getCropTime() {
		return this.m_intCropTime;
	}

	public String getCropType() {
		return this.m_strCropType;
	}

	/**
	 * getId and setId route to m_lBlobId, so setId(7) makes getBlobId() return 7.
	 */
	@Override
	public long getId() {
		return getBlobId();
	}

	public void setBlobBadQualityFlag(Boolean boolBlobBadQualityFlag) {
		this.m_boolBlobBadQualityFlag = boolBlobBadQualityFlag;
	}

	public void setBlobBlocks(BlobBlocks blobBlocks) {
		this.m_blobBlocks = blobBlocks;
	}

	public void setBlobCorruptFlag(Boolean boolBlobCorruptFlag) {
		this.m_boolBlobCorruptFlag = boolBlobCorruptFlag;
	}

	public void setBlobHeight(int intBlobHeight) {
		this.m_intBlobHeight = intBlobHeight;
	}

	public void setBlobId(long lBlobId) {
		this.m_lBlobId = lBlobId;
	}

	public void setBlobPostedTime(Long intBlobPostedTime) {
		this.m_intBlobPostedTime = intBlobPostedTime;
	}

	public void setBlobRatingHot(String strBlobRatingHot) {
		this.m_strBlobRatingHot = strBlobRatingHot;
	}

	public void setBlobRatingQuality(Boolean boolBlobRatingQuality) {
		this.m_boolBlobRatingQuality = boolBlobRatingQuality;
	}

	public void setBlobRatingSexy(String strBlobRatingSexy) {
		this.m_strBlobRatingSexy = strBlobRatingSexy;
	}

	public void setBlobReviewedBy(int intBlobReviewedBy) {
		this.m_intBlobReviewedBy = intBlobReviewedBy;
	}

	public void setBlobReviewedTime(Long intBlobReviewedTime) {
		this.m_intBlobReviewedTime = intBlobReviewedTime;
	}

	public void setBlobStatus(String strBlobStatus) {
		this.m_strBlobStatus = strBlobStatus;
	}

	public void setBlobWidth(int intBlobWidth) {
		this.m_intBlobWidth = intBlobWidth;
	}

	public void setCropBy(int intCropBy) {
		this.m_intCropBy = intCropBy;
	}

	public void setCropFacesFound(Boolean boolCropFacesFound) {
		this.m_boolCropFacesFound = boolCropFacesFound;
	}

	public void setCropReviewedBy(int intCropReviewedBy) {
		this.m_intCropReviewedBy = intCropReviewedBy;
	}

	public void setCropReviewedTime(int intCropReviewedTime) {
		this.m_intCropReviewedTime = intCropReviewedTime;
	}

	public void setCropTime(Long intCropTime) {
		this.m_intCropTime = intCropTime;
	}

	public void setCropType(String strCropType) {
		this.m_strCropType = strCropType;
	}

	@Override
	public void setId(long lId) {
		setBlobId(lId);
	}
}
