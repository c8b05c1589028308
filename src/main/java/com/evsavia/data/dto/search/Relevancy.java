/*
 * Describes one relevancy rule: a group id, a FieldName, an Integer desired value and a float
 * weight, with equality and hashing based on the first three only.
 */
package com.evsavia.data.dto.search;

import java.io.Serializable;

public class Relevancy 
	implements Serializable
{	
	private static final long serialVersionUID = 1L;
	
	protected long m_lRelevancyGroupId;
	protected FieldName m_fieldName;
	protected Integer m_intDesiredValue;
	protected float m_fWeight;

	public long getRelevancyGroupId()
	{
		return m_lRelevancyGroupId;
	}

	public void setRelevancyGroupId( long relevancyGroupId )
	{
		this.m_lRelevancyGroupId = relevancyGroupId;
	}

	public FieldName getFieldName()
	{
		return m_fieldName;
	}

	public void setFieldName( FieldName name )
	{
		this.m_fieldName = name;
	}

	public Integer getDesiredValue()
	{
		return m_intDesiredValue;
	}

	public void setDesiredValue( Integer desiredValue )
	{
		this.m_intDesiredValue = desiredValue;
	}

	public float getWeight()
	{
		return m_fWeight;
	}

	public void setWeight( float weight )
	{
		this.m_fWeight = weight;
	}
	
	
	@Override
	public boolean equals( Object object )
	{
		if( object == null ) return false;
		// Any exception yields false, such as a ClassCastException for another type or a
		// NullPointerException from the argument's null field name or desired value.
		try
		{
			Relevancy r = (Relevancy)object;
			
			if( r.getRelevancyGroupId() != ( this.m_lRelevancyGroupId ) || ! r.getFieldName().equals( this.m_fieldName ) || ! r.getDesiredValue().equals( ( this.m_intDesiredValue ) ) )
			{
				return false;
			}
		}
		catch( Exception e )
		{
			return false;
		}			
		return true;		
	}
	
	
	@Override
	public int hashCode()
	{
		int intResult = 0;
		
		// Mixes the same fields equals compares, so equal rules hash alike. Group id 2 and desired
		// value 5 give 31 times 67 plus the field name's hash. A null desired value or field name
		// throws NullPointerException.
		intResult = 31*intResult + (Long.valueOf( this.m_lRelevancyGroupId )).hashCode();
		intResult = 31*intResult + this.m_intDesiredValue.hashCode();
		intResult = 31*intResult + this.m_fieldName.hashCode();
		
		return intResult;
	}
}
