package com.evsavia.data.dto.feed;

/**
 * Holds string names for the feed collection, its counters (all, read, unread, rolled-up, per-type
 * counts for email, flirt, like, hotlist and view, and two wvm counts) and a read flag; anything
 * reading or writing by these names depends on the exact text.
 */
public class FeedStatics {
    public static final String FEEDS = "feeds";
    public static final String COUNTERS = "counters";
    public static final String COUNTALL = "count_all";
    public static final String COUNTREAD = "count_read";
    public static final String COUNTUNREAD = "count_unread";
    public static final String COUNTROLL = "count_roll";
    public static final String COUNT_EMAIL = "count_email";
    public static final String COUNT_FLIRT = "count_flirt";
    public static final String COUNT_LIKE = "count_like";
    public static final String COUNT_HOTLIST = "count_hotlist";
    public static final String COUNT_VIEW = "count_view";
    public static final String COUNT_TOTAL_WVM = "count_total_wvm";
    public static final String COUNT_NEW_WVM = "count_new_wvm";
    public static final String GMAIL_SPAM_READ = "gmail_spam_read";
}
