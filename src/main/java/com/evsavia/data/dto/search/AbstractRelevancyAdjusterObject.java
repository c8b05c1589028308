/*
 * Adds one long adjuster value to what RelevancyAdjusterId holds; EthnicityRelevancyAdjuster
 * extends it without adding fields of its own.
 */
package com.evsavia.data.dto.search;

public class AbstractRelevancyAdjusterObject 
	extends RelevancyAdjusterId
{
	private static final long serialVersionUID = 2477735896998421597L;
	protected long m_lRelevancyAdjusterValue;

	public long getRelevancyAdjusterValue() 
	{
		return m_lRelevancyAdjusterValue;
	}

	public void setRelevancyAdjusterValue( long relevancyAdjusterValue ) 
	{
		this.m_lRelevancyAdjusterValue = relevancyAdjusterValue;
	}
}
