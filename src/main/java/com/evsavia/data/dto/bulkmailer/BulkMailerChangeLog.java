/*
 * Records one change to a profile's bulk mailer state. It stores which profile, which
 * BulkMailerEventType (activated, retired, made OA or made former OA), when the change happened
 * and which administrator made it. It implements IProfileId, so code that works on profile ids can
 * read and set its profile.
 */
package com.evsavia.data.dto.bulkmailer;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

public class BulkMailerChangeLog extends AbstractIdObject implements IProfileId
{
	private static final long serialVersionUID = -7499136922682410365L;

	private long m_lProfileId;
    
    /**
     * One of the four BulkMailerEventType constants, or null until set.
     */
    private BulkMailerEventType m_eventType;

	private Timestamp m_tstampEventDate;
	
	private long m_lAdministratorId;

	public long getAdministratorId()
	{
		return m_lAdministratorId;
	}

	public void setAdministratorId(long m_lAdministratorId)
	{
		this.m_lAdministratorId = m_lAdministratorId;
	}

    @Override
	public long getProfileId()
    {
        return m_lProfileId;
    }

    @Override
	public void setProfileId(long lProfileId)
    {
        this.m_lProfileId = lProfileId;
    }

    public BulkMailerEventType getEventType()
    {
        return m_eventType;
    }

    public void setEventType(BulkMailerEventType eventType)
    {
        this.m_eventType = eventType;
    }

	/**
	 * @return The timestamp of the event
	 */
	public Timestamp getEventDate()
	{
		return m_tstampEventDate;
	}
	
	/**
	 * Set the timestamp of the event
	 * @param tstampEventDate	Timestamp of the event
	 */
	public void setEventDate(Timestamp tstampEventDate)
	{
		this.m_tstampEventDate = tstampEventDate;
	}
}
