/*
 * Combines several feeds addressed to one user into a single entry that carries a list of feed
 * types and a list of sender ids. It is seeded from one Feed, further types and senders are
 * appended with the add methods, and entries sort newest first like Feed.
 */
package com.evsavia.data.dto.feed;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class RollUpFeed implements Comparable<RollUpFeed> {
    protected String m_id;
    protected String m_strUserId;
    protected Timestamp m_tstampTime = new Timestamp(System.currentTimeMillis());
    /**
     * The type list and the sender list grow independently, so nothing here ties the type at one
     * index to the sender at the same index, and duplicates are kept.
     */
    protected List<FeedType> m_listFeedTypes = new ArrayList<FeedType>();
    protected List<String> m_listedUserIds = new ArrayList<String>();
    /**
     * Entries are public unless setPublicFeed(false) is called.
     */
    protected boolean m_boolPublicFeed = true;

    /**
     * Takes the id, the recipient as owner, and the time from the given feed, replacing the
     * default time, and seeds each list with one element; a null feed throws NullPointerException.
     */
    public RollUpFeed(Feed recentFeed) {
        m_id = recentFeed.getId();
        m_strUserId = recentFeed.getToUserId();
        m_tstampTime = recentFeed.getTime();

        m_listFeedTypes.add(recentFeed.getType());
        m_listedUserIds.add(recentFeed.getFromUserId());
    }

    public String getId() {
        return m_id;
    }

    public void setId(String mId) {
        this.m_id = mId;
    }

    public String getUserId() {
        return m_strUserId;
    }

    public void setUserId(String mStrUserId) {
        this.m_strUserId = mStrUserId;
    }

    public Timestamp getTime() {
        return m_tstampTime;
    }

    public void setTime(Timestamp mTstampTime) {
        this.m_tstampTime = mTstampTime;
    }

    /**
     * Returns the live list, so changes made by the caller alter this entry.
     */
    public List<FeedType> getListFeedTypes() {
        return m_listFeedTypes;
    }

    public void setListFeedTypes(List<FeedType> mListFeedTypes) {
        this.m_listFeedTypes = mListFeedTypes;
    }

    public List<String> getListedUserIds() {
        return m_listedUserIds;
    }

    public void setListedUserIds(List<String> mListedUserIds) {
        this.m_listedUserIds = mListedUserIds;
    }

    public boolean getPublicFeed() {
        return m_boolPublicFeed;
    }

    public void setPublicFeed(boolean boolVisible) {
        this.m_boolPublicFeed = boolVisible;
    }

    public void addFeedType(FeedType feedType) {
        m_listFeedTypes.add(feedType);
    }

    public void addListedUserId(String mStrUserId) {
        m_listedUserIds.add(mStrUserId);
    }

    /**
     * Newest first: a later time on the other entry gives a positive result, placing this one
     * after it.
     */
    public int compareTo(RollUpFeed f) {
        return f.getTime().compareTo(m_tstampTime);
    }
}
