/*
 * Gathers shared constants for consumer code: partner ids, one-letter query keys, event and page
 * names, default ids, and the field names used for profile-id tracking. The class holds only
 * static final values and no logic; their meaning comes from the code that reads them.
 */
package com.evsavia.web.events.consumers.statics;

public class EventConsumerStatics
{
    /**
     * The primitive and String constants here are compile-time constants, which javac inlines into
     * calling classes, so changing one requires recompiling those classes. The boxed Long and
     * Integer fields further down are not inlined.
     */
    public static final boolean HOG_LOOK_ALIKE_NOISY = false;

    public static final String HASOFFERS_PARTNER_ID = "hasoffers";

    public static final String HO_G_PARTNER_ID = "hgc";

    /**
     * Each one-letter key in this group has a different value, so a lookup by key finds one field.
     * The value t is also used by POSTBACK_AVRO_LOG_SUBTYPE_KEY further down.
     */
    public static final String HO_G_EVENT_NAME_KEY = "e";

    public static final String HO_G_TAPSTREAM_PARTNER_ID = "tshog";
    
    public static final String HO_G_ADX_PARTNER_ID = "adxhog";
    
    public static final String HO_G_KOCHAVA_PARTNER_ID = "kgc";

    public static final String HO_G_CAMPAIGN_ID_KEY = "c";

    public static final String HO_G_LINK_ID_KEY = "l";

    public static final String HO_G_MATE1_UUID_KEY = "u";

    public static final String HO_G_ORIG_QS_SNEAK_KEY = "q";

    public static final String HO_G_PROFILE_ID_KEY = "p";
    
    public static final String HO_G_TIME_KEY = "t";

    public static final String HO_G_REMOTE_AD_NAME_KEY = "r";

    public static final String HO_G_AD_GROUP_KEY = "a";

    public static final String HO_G_REMOTE_CAMPAIGN_NAME_KEY = "n";
    
    public static final String HO_G_EXTRA_SNEAK_KEY = "x";

    public static final String HO_G_ALTERNATE_UA = "conversion_user_agent";

    public static final String HO_G_ALTERNATE_IP = "device_ip";

    public static final String HO_G_ALTERNATE_IFA = "ios_ifa";
    
    public static final String HO_G_ALTERNATE_ANDROID_ID = "android_id";
    
    /**
     * This has the same text as HO_G_TS_PROFILE_EVENT_NAME, HO_G_K_PROFILE_EVENT_NAME and
     * HASOFFERS_PROFILE_ID_SUBTYPE, so comparing a received name with equals cannot tell these
     * four apart. The same holds for the three registration names, which all share one value.
     */
    public static final String HO_G_PROFILE_EVENT_NAME = "profile-id";

    public static final String HO_G_REGISTRATION_EVENT_NAME = "profile-created";

    /**
     * The Open, Close, Install, RawInstall and Update event names have the same text as their page
     * names below, while the profile and registration event names differ from ProfileLoad and
     * Registration.
     */
    public static final String HO_G_OPEN_EVENT_NAME = "Open";

    public static final String HO_G_CLOSE_EVENT_NAME = "Close";

    public static final String HO_G_INSTALL_EVENT_NAME = "Install";
    
    public static final String HO_G_RAW_INSTALL_EVENT_NAME = "RawInstall"; 
    
    public static final String HO_G_UPDATE_EVENT_NAME = "Update";
    
    // Tapstream Look-Alike events
    public static final String HO_G_TS_PROFILE_EVENT_NAME = "profile-id";

    public static final String HO_G_TS_REGISTRATION_EVENT_NAME = "profile-created";

    public static final String HO_G_TS_OPEN_EVENT_NAME_IOS = "ios-mate1-open";

    public static final String HO_G_TS_OPEN_EVENT_NAME_ANDROID = "android-mate1-open";

    public static final String HO_G_TS_INSTALL_EVENT_NAME_IOS = "ios-mate1-install";

    /**
     * The name is spelled ANDRIOD as it stands, and references must use that spelling.
     */
    public static final String HO_G_TS_INSTALL_EVENT_NAME_ANDRIOD = "android-mate1-install";
    
    // KOCHAVA Look-Alike events
    public static final String HO_G_K_PROFILE_EVENT_NAME = "profile-id";

    public static final String HO_G_K_REGISTRATION_EVENT_NAME = "profile-created";

    public static final String HO_G_K_OPEN_EVENT_NAME_IOS = "** PLACEHOLDER ** ios-mate1-open";

    public static final String HO_G_K_OPEN_EVENT_NAME_ANDROID = "** PLACEHOLDER ** android-mate1-open";

    /**
     * This is a single lowercase install name with no platform variant, unlike the paired iOS and
     * Android names in the group above.
     */
    public static final String HO_G_K_INSTALL_EVENT_NAME = "install";
    
    // PageNames for HO+ G and HO+ LookAlikes
    public static final String HO_G_COMMON_PROFILE_PAGE_NAME = "ProfileLoad";

    public static final String HO_G_COMMON_REGISTRATION_PAGE_NAME = "Registration";

    public static final String HO_G_COMMON_OPEN_PAGE_NAME = "Open";

    public static final String HO_G_COMMON_CLOSE_PAGE_NAME = "Close";

    public static final String HO_G_COMMON_INSTALL_PAGE_NAME = "Install";
    
    public static final String HO_G_COMMON_RAW_INSTALL_PAGE_NAME = "RawInstall";
 
    public static final String HO_G_COMMON_UPDATE_PAGE_NAME = "Update";
    
    /**
     * This is the same number as HASOFFERS_PID_ALLOWED_SOURCE_CAMPAIGN_ID3, so the default
     * campaign id also equals one of the three allowed source campaign ids below.
     */
    public static final long HO_G_DEFAULT_CAMPAIGN_ID = 8276L;

    public static final long HO_G_DEFAULT_LINK_ID = 1L;

    public static final long HO_G_DEFAULT_PROFILE_ID = 0L;

    public static final String HO_G_DEFAULT_QUERY_STRING = "";

    public static final String HO_G_DEFAULT_MATE1_UUID = "<unknown>";

    public static final String HASOFFERS_PROFILE_ID_SUBTYPE = "profile-id";

    public static final String HASOFFERS_APP_INSTALL_SUBTYPE = "app-install";

    public static final String POSTBACK_AVRO_LOG_SUBTYPE_KEY = "t";

    /**
     * These are boxed constants, so compare them with equals: == on boxed values matches reliably
     * only within the cache range of -128 to 127. The values 42 and 0 fall inside that range, but
     * the Long campaign ids below do not.
     */
    public static final Integer HASOFFERS_REG_TRACKING_LEGACY_LOG_TYPE = 42;

    public static final Integer HASOFFERS_REG_TRACKING_DEFAULT_LINK_ID = 0;

    public static final String HASOFFERS_REG_TRACKING_COOKIE_GUID = "";

    public static final String HASOFFERS_REG_TRACKING_V_VALUE = "";

    public static final String HASOFFERS_REG_TRACKING_APP_INSTALL_PAGE = "IOS_APP_INSTALL";
    
    // for HasOffers Registration/Profile ID Tracking
    public static final Long HASOFFERS_PID_ALLOWED_SOURCE_CAMPAIGN_ID1 = 6958L;
    public static final Long HASOFFERS_PID_ALLOWED_SOURCE_CAMPAIGN_ID2 = 7532L;
    public static final Long HASOFFERS_PID_ALLOWED_SOURCE_CAMPAIGN_ID3 = 8276L;
    
    /**
     * These tracking field names are lowercase words run together with no separators, unlike the
     * one-letter keys above.
     */
    public final static String HASOFFERS_PID_PROFILE_ID = "profileid";
    public final static String HASOFFERS_PID_CAMPAIGN_ID = "campaignid";
    public final static String HASOFFERS_PID_AFFID = "affid";
    public final static String HASOFFERS_PID_QUERY_STRING = "querystring";
    public final static String HASOFFERS_PID_KEYWORD = "keyword";
    public final static String HASOFFERS_PID_LINK_ID = "linkid";
    public final static String HASOFFERS_PID_MATE1_UUID = "mate1uuid";
    public final static String HASOFFERS_PID_TIME = "time";
    public final static String HASOFFERS_PID_CAMPAIGN_NAME = "campaignname";
    public final static String HASOFFERS_PID_AD_GROUP = "adgroup";
    public final static String HASOFFERS_PID_REMOTE_AD_NAME = "remoteadname";
    public final static String HASOFFERS_PID_REMOTE_CAMPAIGN_NAME = "remotecampaignname";
    public final static String HASOFFERS_PID_DEVICE_CARRIER = "devicecarrier";
    public final static String HASOFFERS_PID_DEVICE_OS_VERSION = "deviceosversion";
    public final static String HASOFFERS_PID_DEVICE_BRAND = "devicebrand";
    public final static String HASOFFERS_PID_DEVICE_MODEL = "devicemodel";
}
