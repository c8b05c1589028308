/*
 * Represents one marketing link inside a campaign. It holds its name, keyword and type as strings,
 * and it points to related records mostly through numeric ids. There are separate destination,
 * destination host and rotator ids for the normal and mobile cases. The one embedded object is an
 * EDateLink. Every id is a primitive long, so any id never set reads 0, not null. Only the
 * EDateLink reference and the three strings can be null.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class Link extends AbstractIdObject implements Serializable
{
    private static final long serialVersionUID = 2098917342045294303L;

    /**
     * Id of the campaign that owns this link.
     */
    protected long m_lCampaignId;

    protected String m_strLinkName;

    protected String m_strLinkKeyword;

    protected String m_strLinkType;

    /**
     * Headline id, kept as a number rather than a Headline object.
     */
    protected long m_lHeadlineId;

    /**
     * Mobile destination and its host, kept apart from the desktop pair below so each can point
     * somewhere different.
     */
    protected long m_lMobileDestinationId;

    protected long m_lMobileDestinationHostId;

    /**
     * Destination and host id used when the mobile fields are not the ones being read.
     */
    protected long m_lDestinationId;

    protected long m_lDestinationHostId;

    /**
     * The only field that holds an object, not an id; it stays null until setEDateLink runs.
     */
    protected EDateLink m_eDateLink;

    /**
     * Rotator ids, stored as plain longs despite the getter names, so they hold a
     * LandingPageRotator id, not the object.
     */
    protected long m_lLandingPageRotator;
    protected long m_lMobileLandingPageRotator;

    public long getCampaignId()
    {
        return this.m_lCampaignId;
    }

    public void setCampaignId(long lCampaignId)
    {
        this.m_lCampaignId = lCampaignId;
    }

    public String getLinkName()
    {
        return this.m_strLinkName;
    }

    public void setLinkName(String strLinkName)
    {
        this.m_strLinkName = strLinkName;
    }

    public String getLinkKeyword()
    {
        return this.m_strLinkKeyword;
    }

    public void setLinkKeyword(String strLinkKeyword)
    {
        this.m_strLinkKeyword = strLinkKeyword;
    }

    public String getLinkType()
    {
        return this.m_strLinkType;
    }

    public void setLinkType(String strLinkType)
    {
        this.m_strLinkType = strLinkType;
    }

    public long getHeadlineId()
    {
        return this.m_lHeadlineId;
    }

    public void setHeadlineId(long lHeadlineId)
    {
        this.m_lHeadlineId = lHeadlineId;
    }

    public long getMobileDestinationId()
    {
        return this.m_lMobileDestinationId;
    }

    public void setMobileDestinationId(long lMobileDestinationId)
    {
        this.m_lMobileDestinationId = lMobileDestinationId;
    }

    public long getMobileDestinationHostId()
    {
        return this.m_lMobileDestinationHostId;
    }

    public void setMobileDestinationHostId(long lMobileDestinationHostId)
    {
        this.m_lMobileDestinationHostId = lMobileDestinationHostId;
    }

    public long getDestinationId()
    {
        return this.m_lDestinationId;
    }

    public void setDestinationId(long lDestinationId)
    {
        this.m_lDestinationId = lDestinationId;
    }

    public long getDestinationHostId()
    {
        return this.m_lDestinationHostId;
    }

    public void setDestinationHostId(long lDestinationHostId)
    {
        this.m_lDestinationHostId = lDestinationHostId;
    }

    public EDateLink getEDateLink()
    {
        return m_eDateLink;
    }

    public void setEDateLink(EDateLink eDateLink)
    {
        this.m_eDateLink = eDateLink;
    }


    public long getLandingPageRotator()
    {
        return this.m_lLandingPageRotator;
    }


    public void setLandingPageRotator(long lLandingPageRotator)
    {
        this.m_lLandingPageRotator = lLandingPageRotator;
    }


    public long getMobileLandingPageRotator()
    {
        return m_lMobileLandingPageRotator;
    }


    public void setMobileLandingPageRotator(long lMobileLandingPageRotator)
    {
        this.m_lMobileLandingPageRotator = lMobileLandingPageRotator;
    }

}
