package com.evsavia.data.dto.component;

import com.evsavia.data.dto.AbstractIdObject;

/**
 * Joins a defaulting id to a component id and a variation id; all three are 0 until set.
 */
public class ComponentDefaults extends AbstractIdObject
{
	private static final long serialVersionUID = -4007596071540130313L;
	
	private long m_lDefaultingId;

	private long m_lComponentId;

	/**
	 * An int, while the two other ids here are long.
	 */
	private int m_intComponentVariationId;

	/**
	 * @return the lDefaultingId
	 */
	public long getDefaultingId()
	{
		return m_lDefaultingId;
	}

	/**
	 * @param lDefaultingId the lDefaultingId to set
	 */
	public void setDefaultingId(long lDefaultingId)
	{
		m_lDefaultingId = lDefaultingId;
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
	 * @return the intComponentVariationId
	 */
	public int getComponentVariationId()
	{
		return m_intComponentVariationId;
	}

	/**
	 * @param intComponentVariationId the intComponentVariationId to set
	 */
	public void setComponentVariationId(int intComponentVariationId)
	{
		m_intComponentVariationId = intComponentVariationId;
	}
}
