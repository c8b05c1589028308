/*
 * Describes one chat room as a mutable bean: creation and destruction times, capacity limits,
 * moderator id, name, password, privacy and filtering flags, host server name and topic. Each
 * field has a plain getter and setter. Setters for reference types ignore null, so those fields
 * can be set but never cleared back to null.
 */
package com.evsavia.data.dto.chat;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class ChatRoom
	extends AbstractIdObject  
{
	private static final long serialVersionUID = -2287756635986483769L;

	/**
	 * Unlike the destroyed date, this starts null and stays null until a non-null value is passed
	 * to setCreatedDate.
	 */
	protected Timestamp m_tstampCreatedDate;

    /**
     * Starts as new Timestamp(0), the Java epoch instant, and setDestroyedDate skips null, so
     * getDestroyedDate never returns null; an epoch value is what a room returns when no destroyed
     * date was ever stored.
     */
    protected Timestamp m_tstampDestroyedDate = new Timestamp(0);

    /**
     * Limits are plain ints starting at 0, and their setters store any value, including negatives,
     * without checking.
     */
    protected int m_intMaxUsers;

    protected int m_intMaxVideoChats;

    protected long m_lModeratorId;

    protected String m_strName;

    protected String m_strPassword;

    protected boolean m_boolPrivate;

    protected boolean m_boolProfanityFiltered;

    protected String m_strServerName;

    protected String m_strTopic;

    protected boolean m_boolTopicLocked;

    public Timestamp getCreatedDate()
    {
        return m_tstampCreatedDate;
    }

    public void setCreatedDate(Timestamp tstampCreatedDate)
    {
    	if (tstampCreatedDate != null)
    	{
    		m_tstampCreatedDate = tstampCreatedDate;
    	}
    }

    public Timestamp getDestroyedDate()
    {
        return m_tstampDestroyedDate;
    }

    public void setDestroyedDate(Timestamp tstampDestroyedDate)
    {
    	if (tstampDestroyedDate != null)
    	{
    		m_tstampDestroyedDate = tstampDestroyedDate;
    	}
    }

    public int getMaxUsers()
    {
        return m_intMaxUsers;
    }

    public void setMaxUsers(int intMaxUsers)
    {
        m_intMaxUsers = intMaxUsers;
    }

    public int getMaxVideoChats()
    {
        return m_intMaxVideoChats;
    }

    public void setMaxVideoChats(int intMaxVideoChats)
    {
        m_intMaxVideoChats = intMaxVideoChats;
    }

    public long getModeratorId()
    {
        return m_lModeratorId;
    }

    public void setModeratorId(long lModeratorId)
    {
        m_lModeratorId = lModeratorId;
    }

    public String getName()
    {
        return m_strName;
    }

    public void setName(String strName)
    {
    	// Null is ignored, so a name once set can be replaced but not removed; the password,
    	// server name and topic setters follow the same rule.
    	if (strName != null)
    	{
    		m_strName = strName;
    	}
    }

    public String getPassword()
    {
        return m_strPassword;
    }

    public void setPassword(String strPassword)
    {
    	if (strPassword != null)
    	{
    		m_strPassword = strPassword;
    	}
    }

    public boolean getPrivate()
    {
        return m_boolPrivate;
    }

    public void setPrivate(boolean boolPrivate)
    {
        m_boolPrivate = boolPrivate;
    }

    public boolean getProfanityFiltered()
    {
        return m_boolProfanityFiltered;
    }

    public void setProfanityFiltered(boolean boolProfanityFiltered)
    {
        m_boolProfanityFiltered = boolProfanityFiltered;
    }

    public String getServerName()
    {
        return m_strServerName;
    }

    public void setServerName(String strServerName)
    {
    	if (strServerName != null)
    	{
    		m_strServerName = strServerName;
    	}
    }

    public String getTopic()
    {
        return m_strTopic;
    }

    public void setTopic(String strTopic)
    {
    	if (strTopic != null)
    	{
    		m_strTopic = strTopic;
    	}
    }

    public boolean getTopicLocked()
    {
        return m_boolTopicLocked;
    }

    public void setTopicLocked(boolean boolTopicLocked)
    {
        m_boolTopicLocked = boolTopicLocked;
    }

}
