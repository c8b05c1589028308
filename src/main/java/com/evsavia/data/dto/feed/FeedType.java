package com.evsavia.data.dto.feed;

/**
 * ordinal() follows declaration order, so adding new types at the end keeps the existing ordinals.
 */
public enum FeedType {
    EMAIL, FLIRT, LIKE, HOTLIST, LORELAI, VIEW, POST_PHOTO, UPDATE_PROFILE, CHAT_REQUEST, JOIN_IN_YOUR_AREA,

    //type for important activity of users
    IMPORTANT_ACTION_UPLOAD_PHOTO,
    IMPORTANT_ACTION_BECOME_MEMBER,

    //roll up feeds
    ROLLED_UP_BY_PROFILE, ROLLED_UP_BY_TYPE
}
