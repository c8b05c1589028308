package com.evsavia.data.dto.component;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class ComponentGroupAssignment extends AbstractIdObject
{
	private static final long serialVersionUID = 7486985569032092325L;

	private long m_lProfileId;
	
	private long m_lComponentRuleId;
	
	private long m_lComponentId;

	private long m_lComponentGroupId;
	
	private int m_intComponentVariation;
	
	/**
	 * Null until set; the setter accepts null.
	 */
	private Timestamp m_tmstpAssignmentTime;
	
	/**
	 * False until set.
	 */
	private boolean m_boolIsTest;

	/**
	 * Two separate statuses, one for the rule and one for the group; both are null until set and
	 * neither updates the other.
	 */
	private Status m_ruleStatus;
	
	private Status m_groupStatus;
	
	/**
	 * @return the lProfileId
	 */
	public long getProfileId()
	{
		return m_lProfileId;
	}

	/**
	 * @param lProfileId the lProfileId to set
	 */
	public void setProfileId(long lProfileId)
	{
		m_lProfileId = lProfileId;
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

	public long getComponentRuleId()
	{
		return m_lComponentRuleId;
	}

	public void setComponentRuleId(long lComponentRuleId)
	{
		m_lComponentRuleId = lComponentRuleId;
	}

	public long getComponentGroupId()
	{
		return m_lComponentGroupId;
	}

	public void setComponentGroupId(long lComponentGroupId)
	{
		m_lComponentGroupId = lComponentGroupId;
	}

	/**
	 * @return the intComponentVariation
	 */
	public int getComponentVariation()
	{
		return m_intComponentVariation;
	}

	/**
	 * @param intComponentVariation the intComponentVariation to set
	 */
	public void setComponentVariation(int intComponentVariation)
	{
		m_intComponentVariation = intComponentVariation;
	}

	/**
	 * @return the tmstpAssignmentTime
	 */
	public Timestamp getAssignmentTime()
	{
		return m_tmstpAssignmentTime;
	}

	/**
	 * @param tmstpAssignmentTime the tmstpAssignmentTime to set
	 */
	public void setAssignmentTime(Timestamp tmstpAssignmentTime)
	{
		m_tmstpAssignmentTime = tmstpAssignmentTime;
	}

	/**
	 * @return the boolIsTest
	 */
	public boolean getIsTest()
	{
		return m_boolIsTest;
	}

	/**
	 * @param boolIsTest the boolIsTest to set
	 */
	public void setIsTest(boolean boolIsTest)
	{
		m_boolIsTest = boolIsTest;
	}

	/**
	 * @return the rule status
	 */
	public Status getRuleStatus()
	{
		return m_ruleStatus;
	}

	/**
	 * @param status the rule status to set
	 */
	public void setRuleStatus(Status status)
	{
		m_ruleStatus = status;
	}

	/**
	 * @return the groupStatus
	 */
	public Status getGroupStatus()
	{
		return m_groupStatus;
	}

	/**
	 * @param groupStatus the groupStatus to set
	 */
	public void setGroupStatus(Status groupStatus)
	{
		m_groupStatus = groupStatus;
	}

}
