package com.evsavia.data.dto.component;

import com.evsavia.data.dto.AbstractIdObject;

public class Variation extends AbstractIdObject
{
	private static final long serialVersionUID = 6860458279406759730L;

	private long		m_lComponentId;

	private int			m_intVariation;

	private String		m_strName;

	private String		m_strDescription;

	private boolean		m_boolDefaultFlag;

	private long		m_lRuleId; // ruleid is a reference to a rule

	private long		m_lGroupId; // a way to link together variations for different components eg. image variation and profile variation

	private long		m_lAssignmentId;

	public Variation()
	{
		super();
	}

	/**
	 * Copies every field, including the id and selected flag inherited from AbstractIdObject, so
	 * the copy carries the same id as its source. Strings are shared by reference, which is
	 * harmless because they are immutable.
	 */
	public Variation( Variation variation )
	{	
		super();
		
		// A null argument does not throw. It yields an object with default values: zero ids and
		// variation, false flags and null strings.
		if( variation == null )
			return;

		m_boolDefaultFlag = variation.getDefaultFlag();
		m_intVariation = variation.getVariation();
		m_lAssignmentId = variation.getAssignmentId();
		m_lComponentId = variation.getComponentId();
		m_lGroupId = variation.getGroupId();
		m_lRuleId = variation.getRuleId();
		m_strDescription = variation.getDescription();
		m_strName = variation.getName();
		m_lId = variation.getId();
		m_boolSelected = variation.getSelected();
		
	}
	
	/**
	 * @return the componentId
	 */
	public long getComponentId()
	{
		return m_lComponentId;
	}

	/**
	 * @param lComponentId the componentId to set
	 */
	public void setComponentId( long lComponentId )
	{
		m_lComponentId = lComponentId;
	}

	/**
	 * @return the variation
	 */
	public int getVariation()
	{
		return m_intVariation;
	}

	/**
	 * @param intVariation the variation to set
	 */
	public void setVariation( int intVariation )
	{
		m_intVariation = intVariation;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return m_strName;
	}

	/**
	 * @param strName the name to set
	 */
	public void setName( String strName )
	{
		m_strName = strName;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return m_strDescription;
	}

	/**
	 * @param strDescription the description to set
	 */
	public void setDescription( String strDescription )
	{
		m_strDescription = strDescription;
	}

	/**
	 * @return the defaultFlag
	 */
	public boolean getDefaultFlag()
	{
		return m_boolDefaultFlag;
	}

	/**
	 * @param boolDefaultFlag the defaultFlag to set
	 */
	public void setDefaultFlag( boolean boolDefaultFlag )
	{
		m_boolDefaultFlag = boolDefaultFlag;
	}

	/**
	 * @return the ruleId
	 */
	public long getRuleId()
	{
		return m_lRuleId;
	}

	/**
	 * @param lRuleId the ruleId to set
	 */
	public void setRuleId( long lRuleId )
	{
		m_lRuleId = lRuleId;
	}

	/**
	 * @return the groupId
	 */
	public long getGroupId()
	{
		return m_lGroupId;
	}

	/**
	 * @param lGroupId the groupId to set
	 */
	public void setGroupId( long lGroupId )
	{
		m_lGroupId = lGroupId;
	}

	/**
	 * @return the assignmentId
	 */
	public long getAssignmentId()
	{
		return m_lAssignmentId;
	}

	/**
	 * @param lAssignmentId the assignmentId to set
	 */
	public void setAssignmentId( long lAssignmentId )
	{
		m_lAssignmentId = lAssignmentId;
	}

}
