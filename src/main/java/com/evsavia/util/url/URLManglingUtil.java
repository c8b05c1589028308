package com.evsavia.util.url;

import static com.evsavia.web.events.consumers.statics.EventConsumerStatics.*;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class URLManglingUtil {

    /**
     * The HO+G keys we put on the postback ourselves; every other argument was added by HasOffers.
     */
    private static final List<String> m_listOwnKeys = Arrays.asList(HO_G_EVENT_NAME_KEY, HO_G_CAMPAIGN_ID_KEY,
            HO_G_LINK_ID_KEY, HO_G_MATE1_UUID_KEY, HO_G_ORIG_QS_SNEAK_KEY, HO_G_PROFILE_ID_KEY, HO_G_TIME_KEY,
            HO_G_REMOTE_AD_NAME_KEY, HO_G_AD_GROUP_KEY, HO_G_REMOTE_CAMPAIGN_NAME_KEY, HO_G_EXTRA_SNEAK_KEY);

    /**
     * Returns a new map of the HasOffers arguments among the (already decoded) postback arguments,
     * e.g. device_ip, ios_ifa, conversion_user_agent. HasOffers encodes macro values once more
     * when it fills them in, so each value is decoded until no escape is left: "Mozilla%2F5.0" gives
     * "Mozilla/5.0". A value that does not decode is kept as it is.
     */
    public static Map<String, String> extractAndExpandHasOffersArgs(Map<String, String> simplifiedArgs) {
        Map<String, String> mapHOArgs = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : simplifiedArgs.entrySet()) {
            if (!m_listOwnKeys.contains(entry.getKey())) {
                mapHOArgs.put(entry.getKey(), expand(entry.getValue()));
            }
        }
        return mapHOArgs;
    }

    private static String expand(String strValue) {
        try {
            while (strValue != null && strValue.matches(".*%[0-9A-Fa-f]{2}.*")) {
                strValue = URLDecoder.decode(strValue, "UTF-8");
            }
        } catch (Exception e) {
            // keeps the last value that decoded
        }
        return strValue;
    }
}
