/*
 * Groups feed items: the copy constructor seeds the NewsFeed fields from one item, then further
 * feed types and profiles collect in two lists. addFeedType skips duplicates but addFeed does not,
 * so types added through addFeed can repeat. As a ListId subclass, equality ignores both lists.
 */
package com.evsavia.data.dto.list;

import com.evsavia.data.dto.IProfileId;
import com.evsavia.data.dto.feed.FeedType;
import com.evsavia.data.dto.profile.Profile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class represents a RolledUp feed consisting of newsfeed items.<br>
 */

public class RolledFeed extends NewsFeed   implements IProfileId, Serializable {

	

	private static final long serialVersionUID = -2464741106171997907L;

	protected  List<FeedType> m_listFeedTypes = new ArrayList<FeedType>();
	
	protected  List<Profile> m_listProfiles = new ArrayList<Profile>();
	
	public RolledFeed()  {
		
	}
	
	/**
	 * Copies id, profile pair, time, time string, feed type, nickname and public flag; tier number
	 * and feed id keep their defaults of 0 and the empty string.
	 */
	public RolledFeed(final NewsFeed feed) {
		setId(feed.getId());
		setProfileId(feed.getProfileId());
		setListedProfileId(feed.getListedProfileId());
		setTime(feed.getTime());
		setTimeString(feed.getTimeString());
		setFeedType(feed.getFeedType());
		setNickName(feed.getNickName());
		setPublicFeed(feed.getPublicFeed());
	}
	/**
	 * Appends the item's type even if already present, unlike addFeedType; the item's other fields
	 * are not kept.
	 */
	public void addFeed(final NewsFeed feed) {
		m_listFeedTypes.add(feed.getFeedType());
	}

	public void addProfile(final Profile profile) {
		m_listProfiles.add(profile);
	}

	public void addFeedType(final FeedType feedType) {
		
		// The contains check keeps each type once, in first-added order.
		if (!m_listFeedTypes.contains(feedType))
			m_listFeedTypes.add(feedType);
		
	}

	/**
	 * Returns the live list, so changes by the caller alter this object.
	 */
	public List<FeedType> getListFeedTypes() {
		return m_listFeedTypes;
	}

	
	/**
	 * Stores the caller's list itself rather than a copy.
	 */
	public void setListFeedTypes(final List<FeedType> mFeedType) {
		this.m_listFeedTypes = mFeedType;
	}

	public List<Profile> getListProfiles() {
		return m_listProfiles;
	}

	public  void setListProfiles(final List<Profile> listProfiles) {
		m_listProfiles = listProfiles;
	}

}
