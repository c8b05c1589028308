/*
 * One feed item keyed by the ListId profile pair, with its numeric id, string feed id, FeedType,
 * nickname, timestamp, preformatted time string, public flag and tier number. RolledFeed extends
 * it, and its copy constructor carries over most of these fields but not the tier number or the
 * feed id. Equality and hashing come from ListId, so items are equal by class and profile pair
 * alone.
 */
package com.evsavia.data.dto.list;

import com.evsavia.data.dto.IProfileId;
import com.evsavia.data.dto.feed.FeedType;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class represents a single item on a user's news feed.<br>
 *
 */

public class NewsFeed extends ListId  implements IProfileId, Serializable {

	
	private static final long serialVersionUID = -8246019240993288332L;


	protected long m_lId;

	protected String m_strTime;

	protected String m_nickName;

	/**
	 * Defaults to construction time; the separate time string stays null until set.
	 */
	protected Timestamp m_tstampTime = new Timestamp(System.currentTimeMillis());

	protected boolean m_boolPublicFeed = true;

	protected FeedType m_feedType;

	/**
	 * Plain int defaulting to 0; nothing here ties it to FeedTier.
	 */
	protected int m_tierNum;
	
	/**
	 * Starts as the empty string rather than null.
	 */
	protected String m_strFeedId = "";
	

	
	public Timestamp getTime() {
		return m_tstampTime;
	}

	
	public void setTime(final Timestamp tstampTime) {
		m_tstampTime = tstampTime;
	}
	
	
	public String getTimeString() {
		return m_strTime;
	}

	
	public void setTimeString(final String strTime) {
		m_strTime = strTime;
	}


	
	public boolean getPublicFeed() {
		return m_boolPublicFeed;
	}


	
	public void setPublicFeed(final boolean boolVisible) {
		m_boolPublicFeed = boolVisible;
	}

	public String getNickName() {
		return m_nickName;
	}

	public void setNickName(final String mNickName)
	{
		m_nickName = mNickName;
	}

	public FeedType getFeedType() {
		return m_feedType;
	}

	public void setFeedType(final FeedType feedType)	{
		m_feedType = feedType;
	}

	public int getTierNum() {
		return m_tierNum;
	}

	public void setTierNum(final int mTierNum) {
		this.m_tierNum = mTierNum;
	}


	public long getId() {
		return m_lId;
	}


	public void setId(final long mLId) {
		m_lId = mLId;
	}


	public String getFeedId() {
		return m_strFeedId;
	}


	
	public void setFeedId(String m_strFeedId) {
		this.m_strFeedId = m_strFeedId;
	}


}
