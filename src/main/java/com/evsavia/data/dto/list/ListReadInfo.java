/*
 * Plain serializable holder for a to-profile id, a from-profile id, a FeedType action and a read
 * time. It has no equals override, so instances compare by reference.
 */
package com.evsavia.data.dto.list;

import com.evsavia.data.dto.feed.FeedType;

import java.io.Serializable;
import java.sql.Timestamp;

public class ListReadInfo implements Serializable {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fields are package-private, so classes in this package can read and write them without the
	 * accessors.
	 */
	long m_toProfileId;
	
	long m_fromProfileId;
	
	FeedType m_actionType;
	
	/**
	 * Starts at time zero rather than now, so an unset read time is earlier than any real one.
	 */
	Timestamp m_readTime = new Timestamp(0);

	public long getToProfileId() {
		return m_toProfileId;
	}

	public void setToProfileId(long mToProfileId) {
		this.m_toProfileId = mToProfileId;
	}

	public long getFromProfileId() {
		return m_fromProfileId;
	}

	public void setFromProfileId(long mFromProfileId) {
		this.m_fromProfileId = mFromProfileId;
	}
	public FeedType getActionType() {
		return m_actionType;
	}

	public void setActionType(FeedType mFeedType) {
		this.m_actionType = mFeedType;
	}

	public Timestamp getReadTime() {
		return m_readTime;
	}

	public void setReadTime(Timestamp mReadTime) {
		this.m_readTime = mReadTime;
	}

}
