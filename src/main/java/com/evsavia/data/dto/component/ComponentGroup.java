package com.evsavia.data.dto.component;

import com.evsavia.data.dto.AbstractIdObject;

public class ComponentGroup extends AbstractIdObject
{
	private static final long serialVersionUID = -5689725825281081007L;
	
	private long m_lComponentRuleId = 0;
	
	/**
	 * Weight starts at 0 until set.
	 */
	private int m_intWeight = 0;
	
	/**
	 * Null until setStatus is called, so readers must allow for null.
	 */
	private Status m_Status = null;
	
	/**
	 * Held apart from m_lVariationId; setting one does not update the other.
	 */
	private Variation m_variation = null;
	
	private long m_lVariationId = 0;

	/**
	 * @return the lComponentRuleId
	 */
	public long getComponentRuleId()
	{
		return m_lComponentRuleId;
	}

	/**
	 * @param lComponentRuleId the lComponentRuleId to set
	 */
	public void setComponentRuleId(long lComponentRuleId)
	{
		m_lComponentRuleId = lComponentRuleId;
	}

	/**
	 * @return the variation
	 */
	public Variation getVariation()
	{
		return m_variation;
	}

	/**
	 * @param variation the variation to set
	 */
	private void setVariation(Variation variation)
	{
		m_variation = variation;
	}
	
    public long getVariationId()
    {
        return m_lVariationId;
    }

    public void setVariationId(long lVariationId)
    {
        m_lVariationId = lVariationId;
    }

	/**
	 * @return the intWeight
	 */
	public int getWeight()
	{
		return m_intWeight;
	}

	/**
	 * @param intWeight the intWeight to set
	 */
	public void setWeight(int intWeight)
	{
		m_intWeight = intWeight;
	}

	/**
	 * @return the status
	 */
	public Status getStatus()
	{
		return m_Status;
	}

	/**
	 * @param Status the status to set
	 */
	public void setStatus(Status Status)
	{
		m_Status = Status;
	}
}
