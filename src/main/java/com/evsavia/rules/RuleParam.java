package com.evsavia.rules;

import com.evsavia.data.dto.m1.marketing.ProfileAdData;
import com.evsavia.data.dto.profile.Profile;

import java.util.HashMap;
import java.util.Map;

/**
 * What a rule is assessed against: the event's campaign, link, visitor and their ad data.
 */
public class RuleParam {

    private long m_lCampaignId;
    private long m_lLinkId;
    private String m_strQueryString;
    private Profile m_profile;
    private ProfileAdData m_profileAdData;
    private String m_strMate1UUID;
    private String m_strCurrentUserAgent;
    private Map<String, String> m_mapHOData = new HashMap<String, String>();

    public void setCampaignId(long lCampaignId) {
        m_lCampaignId = lCampaignId;
    }

    public void setLinkId(long lLinkId) {
        m_lLinkId = lLinkId;
    }

    public void setQueryString(String strQueryString) {
        m_strQueryString = strQueryString;
    }

    public Profile getProfile() {
        return m_profile;
    }

    public void setProfile(Profile profile) {
        m_profile = profile;
    }

    public void setProfileAdData(ProfileAdData profileAdData) {
        m_profileAdData = profileAdData;
    }

    public void setMate1UUID(String strMate1UUID) {
        m_strMate1UUID = strMate1UUID;
    }

    public void setCurrentUserAgent(String strCurrentUserAgent) {
        m_strCurrentUserAgent = strCurrentUserAgent;
    }

    public void setHOData(Map<String, String> mapHOData) {
        m_mapHOData = mapHOData;
    }

    /**
     * The parameters by name, as recorded with a rule's outcome and filled into pixel URLs
     * ("{campaign_id}", "{device_ip}", ...): the HasOffers arguments, then our own values, which
     * win over a HasOffers argument of the same name. Unknown values are left out.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<String, String>(m_mapHOData);
        map.put("campaign_id", Long.toString(m_lCampaignId));
        map.put("link_id", Long.toString(m_lLinkId));
        if (m_profile != null) {
            map.put("profile_id", Long.toString(m_profile.getId()));
        }
        if (m_profileAdData != null) {
            map.put("affiliate_id", Long.toString(m_profileAdData.getAffiliateId()));
        }
        putIfSet(map, "query_string", m_strQueryString);
        putIfSet(map, "mate1_uuid", m_strMate1UUID);
        putIfSet(map, "user_agent", m_strCurrentUserAgent);
        return map;
    }

    private static void putIfSet(Map<String, String> map, String strKey, String strValue) {
        if (strValue != null) {
            map.put(strKey, strValue);
        }
    }
}
