/*
 * Base for billing list entries: on top of AbstractActiveObject it records which administrator
 * listed the entry and when, through plain getters and setters.
 */
package com.evsavia.data.dto.billing.billinglist;

import com.evsavia.data.dto.AbstractActiveObject;

import java.sql.Timestamp;

public abstract class AbstractBillingList extends AbstractActiveObject
{
    private static final long serialVersionUID = 3801065268810714616L;
	protected long m_administratorId;
	/**
	 * Listing time, null until setListedDate is called; no check is made on the value given.
	 */
	protected Timestamp tstamp_listedDate;

	public long getAdministratorId()
	{
		return m_administratorId;
	}

	public void setAdministratorId(long m_administratorId)
	{
		this.m_administratorId = m_administratorId;
	}
	
	public Timestamp getListedDate()
	{
		return tstamp_listedDate;
	}
	
	public void setListedDate(Timestamp tstamp_listedDate)
	{
		this.tstamp_listedDate = tstamp_listedDate;
	}

}
