package com.evsavia.data.dto.component;

import java.io.Serializable;

public class ComponentVariationGrouping implements Serializable
{
    /**
     * Package-private rather than private, which serialization still honors; keep the value fixed
     * so stored instances deserialize.
     */
    static final long serialVersionUID = -3491209237287489343L;

	private long m_lParentComponentId;
    
    /**
     * The parent variation is a long while this component's own variation is an int.
     */
    private long m_lParentVariation;
    
    private long m_lComponentId;
    
    private int m_intVariation;

	/**
	 * @return the lParentComponentId
	 */
	public long getParentComponentId()
	{
		return m_lParentComponentId;
	}

	/**
	 * @param lParentComponentId the lParentComponentId to set
	 */
	public void setParentComponentId(long lParentComponentId)
	{
		m_lParentComponentId = lParentComponentId;
	}

	/**
	 * @return the lParentVariation
	 */
	public long getParentVariation()
	{
		return m_lParentVariation;
	}

	/**
	 * @param lParentVariation the lParentVariation to set
	 */
	public void setParentVariation(long lParentVariation)
	{
		m_lParentVariation = lParentVariation;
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
	 * @return the intVariation
	 */
	public int getVariation()
	{
		return m_intVariation;
	}

	/**
	 * @param intVariation the intVariation to set
	 */
	public void setVariation(int intVariation)
	{
		m_intVariation = intVariation;
	}
    
}
