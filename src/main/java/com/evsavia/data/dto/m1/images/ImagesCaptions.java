/*
 * Holds one caption for an image: its text, the image id it belongs to, an approval flag, a post
 * time, a reviewer id and a review time. It keeps its own id field with plain getId and setId
 * rather than extending AbstractIdObject, so its id and its image id are separate values.
 */
package com.evsavia.data.dto.m1.images;

import java.io.Serializable;
import java.sql.Timestamp;

public class ImagesCaptions implements Serializable {
	private static final long serialVersionUID = -31302068417749048L;

	/**
	 * A boxed Boolean, so approval is null until set, which is distinct from false.
	 */
	protected Boolean m_boolApproved;
	protected String m_strCaption;
	protected long m_lId;
	protected long m_lImageId;
	/**
	 * Both timestamps are null until set, and nothing checks the order of the post and review
	 * dates.
	 */
	protected Timestamp m_tstanpPostDate;
	protected long m_lReviewBy;
	protected Timestamp m_tstanpReviewDate;

	public Boolean getApproved() {
		return m_boolApproved;
	}

	public String getCaption() {
		return m_strCaption;
	}

	public long getId() {
		return m_lId;
	}

	public long getImageId() {
		return m_lImageId;
	}

	public Timestamp getPostDate() {
		return m_tstanpPostDate;
	}

	public long getReviewBy() {
		return m_lReviewBy;
	}

	public Timestamp getReviewDate() {
		return m_tstanpReviewDate;
	}

	public void setApproved(Boolean boolApproved) {
		this.m_boolApproved = boolApproved;
	}

	public void setCaption(String strCaption) {
		this.m_strCaption = strCaption;
	}

	public void setId(long lId) {
		this.m_lId = lId;
	}

	public void setImageId(long lImageId) {
		this.m_lImageId = lImageId;
	}

	public void setPostDate(Timestamp tstanpPostDate) {
		this.m_tstanpPostDate = tstanpPostDate;
	}

	public void setReviewBy(long lReviewBy) {
		this.m_lReviewBy = lReviewBy;
	}

	public void setReviewDate(Timestamp tstanpReviewDate) {
		this.m_tstanpReviewDate = tstanpReviewDate;
	}
}
