/*
 * Composite key made of four long ids that compares and hashes on all four values together. Two
 * instances with the same ids are therefore interchangeable as map keys, and equal instances
 * always produce equal hash codes.
 */
package com.evsavia.data.dto.search;

import java.io.Serializable;

public class RelevancyAdjusterId
implements Serializable
{
	private static final long serialVersionUID = -5893214962457155209L;
	protected long m_lId;
	protected long m_lTargetId;
	protected long m_lGenderId;
	protected long m_lTargetGenderId;
	
	@Override
	public boolean equals(Object object)
	{

		try
		{
			
			if (object == null)
			{
				return false;
			}
			
			// Requires an exact class match, so a subclass instance never equals a base instance
			// even when the ids are identical.
			if (!object.getClass().equals(getClass()))
			{
				return false;
			}
			
			if (((RelevancyAdjusterId) object).getId() != m_lId)
			{
				return false;
			}
			
			if (((RelevancyAdjusterId) object).getTargetId() != m_lTargetId)
			{
				return false;
			}
			
			if (((RelevancyAdjusterId) object).getGenderId() != m_lGenderId)
			{
				return false;
			}
			
			if (((RelevancyAdjusterId) object).getTargetGenderId() != m_lTargetGenderId)
			{
				return false;
			}
			
			return true;
			
		}
		catch (Exception e)
		{
			return false;
		}
		
	}
	
	@Override
	public int hashCode()
	{
		
		// Each long is folded into 32 bits by XORing its high half into its low half, then mixed
		// in with factor 37. With all ids 0 the result is 6·37⁴ = 11244966; larger values wrap
		// silently on int overflow.
		int intResult = 6;
		
		intResult = 37 * intResult + (int) (m_lId ^ (m_lId >>> 32));
		intResult = 37 * intResult + (int) (m_lTargetId ^ (m_lTargetId >>> 32));
		intResult = 37 * intResult + (int) (m_lGenderId ^ (m_lGenderId >>> 32));
		intResult = 37 * intResult + (int) (m_lTargetGenderId ^ (m_lTargetGenderId >>> 32));
		
		return intResult;
		
	}
	
	public long getId()
	{
		return m_lId;
	}
	
	public void setId(long id)
	{
		m_lId = id;
	}
	
	public long getTargetId()
	{
		return m_lTargetId;
	}
	
	public void setTargetId(long targetId)
	{
		m_lTargetId = targetId;
	}
	
	public long getGenderId()
	{
		return m_lGenderId;
	}
	
	public void setGenderId(long genderId)
	{
		m_lGenderId = genderId;
	}
	
	public long getTargetGenderId()
	{
		return m_lTargetGenderId;
	}
	
	public void setTargetGenderId(long targetGender)
	{
		m_lTargetGenderId = targetGender;
	}
	
	
}
