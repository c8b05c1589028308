package com.evsavia.feed.util;

import java.util.List;

/**
 * Lists of profile ids kept in Cassandra beside the feed, one column family per list, row = profile
 * id, one column per listed profile id. FeedUtil fills them from the feeds of interest.
 */
public class UserListUtil
{
    /** profiles this profile showed interest in */
    static final String MY_INTERESTS = "myinterests";
    /** profiles that showed interest in this profile */
    static final String INTERESTED_IN_ME = "interestedinme";

    public static List<String> getUserList(String strProfileId, String strListName)
    {
        return PelopsUtil.getColumnNames(strListName, strProfileId);
    }
}
