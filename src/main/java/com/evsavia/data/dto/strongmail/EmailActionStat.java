/*
 * Holds the shared fields of one email action record: profile id, email address, mailer,
 * strongmail and template ids, an m_enUS string, the action time and the source IP. The class is
 * abstract but declares no abstract methods. EmailClickStat adds the clicked link and
 * EmailOpenStat adds nothing, so the two differ mainly by type.
 */
package com.evsavia.data.dto.strongmail;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

import java.sql.Timestamp;

public abstract class EmailActionStat extends AbstractIdObject implements INotIdChecked
{
    private static final long serialVersionUID = 651172774869775600L;

    private long m_profileId;
    private String m_email;
    private int m_mailerId;
    private int m_strongmailId;
    private int m_templateId;
    private String m_enUS;
    /**
     * The setter keeps the caller's Timestamp object itself, so later changes to that object show
     * through getActionTime.
     */
    private Timestamp m_actionTime;
    /**
     * Stored as plain text, with no address parsing.
     */
    private String m_sourceIp;

    public long getProfileId()
    {
        return m_profileId;
    }

    public void setProfileId(long longProfileId)
    {
        m_profileId = longProfileId;
    }


    public String getEmail()
    {
        return m_email;
    }

    public void setEmail(String strEmail)
    {
        m_email = strEmail;
    }

    public int getMailerId()
    {
        return m_mailerId;
    }

    public void setMailerId(int intMailerId)
    {
        m_mailerId = intMailerId;
    }

    public int getStrongmailId()
    {
        return m_strongmailId;
    }

    public void setStrongmailId(int intStrongmailId)
    {
        m_strongmailId = intStrongmailId;
    }

    public int getTemplateId()
    {
        return m_templateId;
    }

    public void setTemplateId(int intTemplateId)
    {
        m_templateId = intTemplateId;
    }

    public String getEnUS()
    {
        return m_enUS;
    }

    public void setEnUS(String strEnUS)
    {
        m_enUS = strEnUS;
    }

    public Timestamp getActionTime()
    {
        return m_actionTime;
    }

    public void setActionTime(Timestamp tstampActionTime)
    {
        m_actionTime = tstampActionTime;
    }

    public String getSourceIp()
    {
        return m_sourceIp;
    }

    public void setSourceIp(String strSourceIp)
    {
        m_sourceIp = strSourceIp;
    }

}
