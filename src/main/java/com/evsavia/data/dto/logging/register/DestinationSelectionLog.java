/*
 * Holds one destination-selection event as a plain log object. It records the campaign and link,
 * whether a mobile client was detected, the chosen destination and its host, and two identifier
 * strings. It has no logic: each getter returns and each setter replaces one field.
 */
package com.evsavia.data.dto.logging.register;

import com.evsavia.data.dto.logging.AbstractLogObject;

public class DestinationSelectionLog extends AbstractLogObject
{

    /** Serial Version Identifier */
    private static final long		serialVersionUID = -83863047029695L;

    /**
     * The ids start at zero and the mobile flag starts false, so a log left partly unset still
     * reports zeros and false rather than nulls.
     */
    private long					m_lCampaignId = 0L;
    private long					m_lLinkId = 0L;
    private boolean         		m_boolDetectedMobile = false;

    /**
     * The destination and its host are kept as separate ids, and both stay zero until set.
     */
    private long					m_lDestinationId = 0L;
    private long					m_lDestinationHostId = 0L;

    /**
     * Both identifier strings stay null until set, unlike the numeric fields above.
     */
    private String					m_strCrossSubDomainCookieUUID = null;
    private String					m_strMate1UUID = null;

    public boolean getDetectedMobile() {
        return m_boolDetectedMobile;
    }

    public void setDetectedMobile(boolean boolDetectedMobile) {
        m_boolDetectedMobile = boolDetectedMobile;
    }

    public long getDestinationId() {
        return m_lDestinationId;
    }

    public void setDestinationId(long lDestinationId) {
        m_lDestinationId = lDestinationId;
    }

    public long getDestinationHostId() {
        return m_lDestinationHostId;
    }

    public void setDestinationHostId(long lDestinationHostId) {
        m_lDestinationHostId = lDestinationHostId;
    }

    public String getCrossSubDomainCookieUUID() {
        return m_strCrossSubDomainCookieUUID;
    }

    public void setCrossSubDomainCookieUUID(String strCrossSubDomainCookieUUID) {
        m_strCrossSubDomainCookieUUID = strCrossSubDomainCookieUUID;
    }

    public String getMate1UUID() {
        return m_strMate1UUID;
    }

    public void setMate1UUID(String strMate1UUID) {
        m_strMate1UUID = strMate1UUID;
    }

    public long getCampaignId() {
        return m_lCampaignId;
    }

    public void setCampaignId(long lCampaignId) {
        m_lCampaignId = lCampaignId;
    }

    public long getLinkId() {
        return m_lLinkId;
    }

    public void setLinkId(long lLinkId) {
        m_lLinkId = lLinkId;
    }
}
