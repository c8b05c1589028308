package com.evsavia.data.dto.component;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class ABTest extends AbstractIdObject
{
	/**
	 * A fixed value of 1; changing it stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both ids default to 0 until set.
	 */
	private long m_lTestId = 0;

	private long m_lComponentId = 0;
	
	private String m_strName;
	
	/**
	 * The setters accept null, so the start and end times may be unset; nothing here checks that
	 * the start precedes the end.
	 */
	private Timestamp m_tmstpStartTime;
	
	private Timestamp m_tmstpEndTime;

	/**
	 * @return the lTestId
	 */
	public long getTestId()
	{
		return m_lTestId;
	}

	/**
	 * @param lTestId the lTestId to set
	 */
	public void setTestId(long lTestId)
	{
		m_lTestId = lTestId;
	}

	/**
	 * @return the lComponentId
	 */
	public long getComponentId()
	{
		return m_lComponentId;
	}

	/**
	 * @param lComponentId the lComponentId to set
	 */
	public void setComponentId(long lComponentId)
	{
		m_lComponentId = lComponentId;
	}

	/**
	 * @return the strName
	 */
	public String getName()
	{
		return m_strName;
	}

	/**
	 * @param strName the strName to set
	 */
	public void setName(String strName)
	{
		m_strName = strName;
	}

	/**
	 * @return the tmstpStartTime
	 */
	public Timestamp getStartTime()
	{
		return m_tmstpStartTime;
	}

	/**
	 * @param tmstpStartTime the tmstpStartTime to set
	 */
	public void setStartTime(Timestamp tmstpStartTime)
	{
		m_tmstpStartTime = tmstpStartTime;
	}

	/**
	 * @return the tmstpEndTime
	 */
	public Timestamp getEndTime()
	{
		return m_tmstpEndTime;
	}

	/**
	 * @param tmstpEndTime the tmstpEndTime to set
	 */
	public void setEndTime(Timestamp tmstpEndTime)
	{
		m_tmstpEndTime = tmstpEndTime;
	}
}
