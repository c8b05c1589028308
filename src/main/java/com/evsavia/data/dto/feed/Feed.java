/*
 * Models one activity event from one user to another, with a type, a tier, a time and a read flag;
 * RollUpFeed copies a Feed's id, recipient, time, type and sender to start a combined entry.
 */
package com.evsavia.data.dto.feed;

import java.sql.Timestamp;

public class Feed implements Comparable<Feed> {
    protected String m_id;
    protected String m_strToUserId;
    protected String m_strFromUserId;
    protected FeedType m_feedType;
    protected FeedTier m_feedTier;
    protected Timestamp m_time = new Timestamp(System.currentTimeMillis());
    /**
     * A new feed counts as unread until setReadFlag(true) is called.
     */
    protected boolean m_readFlag = false;

    public Feed(String mStrToUserId, String mStrFromUserId, FeedType feedType, FeedTier feedTier, Timestamp tstampTIme) {
        // The id starts as an empty string and stays that way until setId assigns one.
        m_id = "";
        m_strToUserId = mStrToUserId;
        m_strFromUserId = mStrFromUserId;
        m_feedType = feedType;
        m_feedTier = feedTier;
        m_time = tstampTIme;
    }

    public String getId() {
        return m_id;
    }

    public void setId(String mId) {
        this.m_id = mId;
    }

    public String getToUserId() {
        return m_strToUserId;
    }

    public void setToUserId(String mStrToUserId) {
        this.m_strToUserId = mStrToUserId;
    }

    public String getFromUserId() {
        return m_strFromUserId;
    }

    public void setFromUserId(String mStrFromUserId) {
        this.m_strFromUserId = mStrFromUserId;
    }

    public FeedType getType() {
        return m_feedType;
    }

    public void setType(FeedType type) {
        m_feedType = type;
    }

    public FeedTier getTier() {
        return m_feedTier;
    }

    public void setTier(FeedTier tier) {
        m_feedTier = tier;
    }

    public Timestamp getTime() {
        return m_time;
    }

    public void setTime(Timestamp mTstampTime) {
        this.m_time = mTstampTime;
    }

    public boolean getReadFlag() {
        return m_readFlag;
    }

    public void setReadFlag(boolean mReadFlag) {
        m_readFlag = mReadFlag;
    }

    /**
     * Compares the other feed's time against this one, reversing natural order so sorting puts the
     * newest first: with this at 10:00 and the other at 11:00 the result is positive, so this feed
     * sorts after it. A null time on either side throws NullPointerException.
     */
    public int compareTo(Feed f) {
        return f.getTime().compareTo(m_time);
    }
}
