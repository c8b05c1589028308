/*
 * Pairs a list of single feeds with a list of rolled-up feeds; both start null until their setters
 * run.
 */
package com.evsavia.data.dto.feed;

import java.util.List;

public class FeedList {
    protected List<Feed> m_listFeeds;
    protected List<RollUpFeed> m_listNewsFeeds;

    public List<Feed> getFeeds() {
        return m_listFeeds;
    }

    public void setFeeds(List<Feed> mListFeeds) {
        this.m_listFeeds = mListFeeds;
    }

    public List<RollUpFeed> getRollUpFeeds() {
        return m_listNewsFeeds;
    }

    public void setRollUpFeeds(List<RollUpFeed> mListRollUpFeeds) {
        this.m_listNewsFeeds = mListRollUpFeeds;
    }
}
