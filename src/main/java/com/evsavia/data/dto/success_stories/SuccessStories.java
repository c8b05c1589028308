/*
 * Holds one submitted story as plain state: the submitting profile id, submission time, email, an
 * approval flag, title, two names, a location and the body text. Each method reads or writes one
 * field with no checks, and the id comes from AbstractIdObject.
 */
package com.evsavia.data.dto.success_stories;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class SuccessStories extends AbstractIdObject
{
    private static final long serialVersionUID = 651172774869775600L;

    private long m_lProfileId;
    /**
     * The setter keeps the given Timestamp object rather than a copy, so later changes the caller
     * makes to it show here.
     */
    private Timestamp m_tmstpSubmissionTime;
    private String m_strEmail;
    /**
     * A new instance starts unapproved (false) and stays so until setApprovedFlag(true) is called;
     * the profile id likewise starts at 0.
     */
    private boolean m_boolApprovedFlag;
    private String m_strTitle;
    private String m_strName;
    private String m_strNameSpouse;
    private String m_strLocation;
    /**
     * No length or content checks are made on the body.
     */
    private String m_strBody;

    public long getProfileId()
    {
        return m_lProfileId;
    }

    public void setProfileId(long lProfileId)
    {
        this.m_lProfileId = lProfileId;
    }

    public Timestamp getSubmissionTime()
    {
        return m_tmstpSubmissionTime;
    }

    public void setSubmissionTime(Timestamp tmstpSubmissionTime)
    {
        this.m_tmstpSubmissionTime = tmstpSubmissionTime;
    }

    public String getEmail()
    {
        return m_strEmail;
    }

    public void setEmail(String strEmail)
    {
        this.m_strEmail = strEmail;
    }

    public boolean getApprovedFlag()
    {
        return m_boolApprovedFlag;
    }

    public void setApprovedFlag(boolean boolApprovedFlag)
    {
        this.m_boolApprovedFlag = boolApprovedFlag;
    }

    public String getTitle()
    {
        return m_strTitle;
    }

    public void setTitle(String strTitle)
    {
        this.m_strTitle = strTitle;
    }

    public String getName()
    {
        return m_strName;
    }

    public void setName(String strName)
    {
        this.m_strName = strName;
    }

    public String getNameSpouse()
    {
        return m_strNameSpouse;
    }

    public void setNameSpouse(String strNameSpouse)
    {
        this.m_strNameSpouse = strNameSpouse;
    }

    public String getLocation()
    {
        return m_strLocation;
    }

    public void setLocation(String strLocation)
    {
        this.m_strLocation = strLocation;
    }

    public String getBody()
    {
        return m_strBody;
    }

    public void setBody(String strBody)
    {
        this.m_strBody = strBody;
    }
}
