/*
 * Holds one feed item keyed by the ListId profile pair, with its own numeric id, a string feed id,
 * a FeedType, a nickname, a timestamp with a separate preformatted time string, and public and
 * read flags. Unlike NewsFeed it has a read flag and no tier number. Equality and hashing come
 * from ListId, so two items of this class with the same profile pair are equal even when their ids
 * or feed types differ.
 */
package com.evsavia.data.dto.list;

import com.evsavia.data.dto.IProfileId;
import com.evsavia.data.dto.feed.FeedType;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class represents a single item on a user's interested-in-me feed.<br>
 *
 */

public class InterestedInMeFeed extends ListId  implements IProfileId, Serializable {

	
	private static final long serialVersionUID = -5327117317468584002L;

	protected long m_lId;

	/**
	 * Text form of the time, kept apart from m_tstampTime; neither setter updates the other field,
	 * and this one stays null until set.
	 */
	protected String m_strTime;

	protected String m_nickName;

	/**
	 * Defaults to construction time, so an item never given a time reports when it was created.
	 */
	protected Timestamp m_tstampTime = new Timestamp(System.currentTimeMillis());

	/**
	 * Items start public and unread; both flags change only through their setters.
	 */
	protected boolean m_boolPublicFeed = true;

	protected FeedType m_feedType;

	protected boolean m_boolReaded = false;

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

	public void setFeedType(final FeedType feedType)
	{
		m_feedType = feedType;
	}

	public long getId() {
		return m_lId;
	}

	public void setId(final long lId) {
		m_lId = lId;
	}

	public boolean getRead() {
		return m_boolReaded;
	}

	public void setRead(final boolean boolRead) {
		m_boolReaded = boolRead;
	}


	
	public String getFeedId() {
		return m_strFeedId;
	}


	
	public void setFeedId(final String strFeedId) {
		m_strFeedId = strFeedId;
	}

}
