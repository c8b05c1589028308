/*
 * Plain, non-serializable record of one activity feed item passed from one profile to another. It
 * holds the item's uuid, feed time, feed type and tier, and whether and when it was read. Every
 * field is set through a getter and setter pair, and only the read flag and read time get starting
 * values.
 */
package com.evsavia.data.dto.logging.activityfeed;

import com.evsavia.data.dto.feed.FeedType;
import com.evsavia.data.dto.list.FeedTier;

import java.sql.Timestamp;

public class ActivityFeedLog {
	/**
	 * Values for the read flag; the constructor's starting 0 matches neither of them.
	 */
	public static int USER_READ = 1;
	public static int SYSTEM_READ = 2;
	
	private String m_uuid;
	private long m_toProfileId;
	private long m_fromProfileId;
	private Timestamp m_feedTime;
	private FeedType m_feedType;
	private FeedTier m_feedTier;
	private int m_intReadFlag;
	private Timestamp m_readTime;
	
	public ActivityFeedLog() {
		m_intReadFlag = 0;
		// Read time starts at the epoch, Timestamp(0), not null, so a reader gets a value even
		// before setReadTime is called.
		m_readTime = new Timestamp(0);
	}

	public String getUuid() {
		return m_uuid;
	}
	public void setUuid(String mUuid) {
		this.m_uuid = mUuid;
	}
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
	public Timestamp getFeedTime() {
		return m_feedTime;
	}
	public void setFeedTime(Timestamp mFeedTime) {
		this.m_feedTime = mFeedTime;
	}
	public FeedType getFeedType() {
		return m_feedType;
	}
	public void setFeedType(FeedType mFeedType) {
		this.m_feedType = mFeedType;
	}
	public FeedTier getFeedTier() {
		return m_feedTier;
	}
	public void setFeedTier(FeedTier mFeedTier) {
		this.m_feedTier = mFeedTier;
	} 
	public int getReadFlag() {
		return m_intReadFlag;
	}
	public void setReadFlag(int intReadFlag) {
		this.m_intReadFlag = intReadFlag;
	}
	public Timestamp getReadTime() {
		return m_readTime;
	}
	public void setReadTime(Timestamp mReadTime) {
		this.m_readTime = mReadTime;
	}
}
