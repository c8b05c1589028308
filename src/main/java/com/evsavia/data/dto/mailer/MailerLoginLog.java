/*
 * Captures the UTM content value, the UTM campaign value and the mailer id for a login. The
 * constructor sets all three by calling the setters.
 */
package com.evsavia.data.dto.mailer;

public  class MailerLoginLog{

private String m_strUtmContent;
private String m_strUtmCampaign;
private long m_longMailerId;


/**
 * There is no no-argument constructor, so every instance starts with all three values supplied;
 * null strings are stored as they are.
 */
public MailerLoginLog(String strUtmContent, String strUtmCampaign, long lMailerId) {
    setUtmContent(strUtmContent);
    setUtmCampaign(strUtmCampaign);
    setMailerId(lMailerId);
}

public String getUtmContent() {
    return m_strUtmContent;
}

public void setUtmContent(String utmContent) {
    m_strUtmContent = utmContent;
}

public String getUtmCampaign() {
    return m_strUtmCampaign;
}

public void setUtmCampaign(String utmCampaign) {
    m_strUtmCampaign = utmCampaign;
}

public long getMailerId() {
    return m_longMailerId;
}

public void setMailerId(long mailerId) {
    m_longMailerId = mailerId;
}

}
