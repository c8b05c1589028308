/*
 * Adds a signup date window and a nullable Long order to the inherited profile criteria;
 * ProfileSearcher keeps one as its nested filter.
 */
package com.evsavia.data.dto.search;

import java.sql.Timestamp;

public class FilterQuery
	extends AbstractProfileSearcher
{
	private static final long serialVersionUID = -1055282228669063269L;

	/**
	 * Start and end are stored separately, with no check that start precedes end.
	 */
	private Timestamp m_tstampSignupDateStart;
	private Timestamp m_tstampSignupDateEnd;
	private Long m_intOrder;	
	
	public Timestamp getSignupDateStart()
	{
		return m_tstampSignupDateStart;
	}

	public void setSignupDateStart( Timestamp tstampSignupDateStart )
	{
		this.m_tstampSignupDateStart = tstampSignupDateStart;
	}

	public Timestamp getSignupDateEnd()
	{
		return m_tstampSignupDateEnd;
	}

	public void setSignupDateEnd( Timestamp tstampSignupDateEnd )
	{
		this.m_tstampSignupDateEnd = tstampSignupDateEnd;
	}

	public Long getOrder()
	{
		return m_intOrder;
	}
	
	public void setOrder( Long intOrder )
	{
		this.m_intOrder = intOrder;
	}
		
		
}
