/*
 * Describes a vendor on top of AbstractActiveObject: four numeric ids for ad, affiliate, campaign
 * and link, plus a name, referer and token. Each is a plain property with no checks. The ids read
 * 0 and the strings read null until they are set.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractActiveObject;

public class Vendor extends AbstractActiveObject
{
    private static final long serialVersionUID = 2621094863392568139L;


    private long m_lAdId = 0;

    /**
     * Has no explicit initializer, unlike the other ids, but Java still starts it at 0, so all
     * four ids start alike.
     */
    private long m_lAffiliateId;

    private long m_lCampaignId = 0;

    private long m_lLinkId = 0;

    private String m_strName;

    /**
     * Null by default, whereas ProfileAdData starts its referer as "".
     */
    private String m_strReferer;

    /**
     * Stored and returned as given; no format or length is checked.
     */
    private String m_strToken;

    public long getAdId()
    {
        return m_lAdId;
    }

    public void setAdId(long lAdId)
    {
        this.m_lAdId = lAdId;
    }

    public long getAffiliateId()
    {
        return m_lAffiliateId;
    }

    public void setAffiliateId(long lAffiliateId)
    {
        this.m_lAffiliateId = lAffiliateId;
    }

    public long getCampaignId()
    {
        return m_lCampaignId;
    }

    public void setCampaignId(long lCampaignId)
    {
        this.m_lCampaignId = lCampaignId;
    }

    public long getLinkId()
    {
        return m_lLinkId;
    }

    public void setLinkId(long lLinkId)
    {
        this.m_lLinkId = lLinkId;
    }

    public String getName()
    {
        return m_strName;
    }

    public void setName(String strName)
    {
        this.m_strName = strName;
    }

    public String getReferer()
    {
        return m_strReferer;
    }

    public void setReferer(String strReferer)
    {
        this.m_strReferer = strReferer;
    }

    public String getToken()
    {
        return m_strToken;
    }

    public void setToken(String strToken)
    {
        this.m_strToken = strToken;
    }

}
