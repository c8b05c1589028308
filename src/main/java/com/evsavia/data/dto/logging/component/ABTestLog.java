/*
 * Id-bearing record of one A/B test event for a profile. It holds the component, rule, group and
 * variation assigned, when the assignment and the view happened, the source, the current and
 * destination pages, a cross-subdomain cookie UUID, and whether the action was a click or a view.
 * Every member is a plain field accessor with no checks or derived values.
 */
package com.evsavia.data.dto.logging.component;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class ABTestLog extends AbstractIdObject
{
	/**
	 * Explicit no-argument constructor that does nothing beyond the superclass default.
	 */
	public ABTestLog()
	{
	}
	
	private static final long serialVersionUID = -6554324770316314542L;
	
	/**
	 * The numeric ids and the variation are primitives, so an unset one reads as zero and cannot
	 * be told apart from a real zero. The timestamps, strings and action type read as null until
	 * set.
	 */
	private long m_lProfileId;
	private long m_lComponentId;
	private long m_lComponentRuleId;
	private long m_lComponentGroupId;
	private int m_intComponentVariation;
	private Timestamp m_tmstpAssignmentTime;
	private Timestamp m_tmstpViewTime;
	private String m_strSource;
	private String m_strCurrentPage;
	private String m_strDestinationPage;
	private String m_strCrossSubDomainCookieUUID;
	/**
	 * Holds CLICK or VIEW, or null if never set, since the setter also accepts null.
	 */
	private ActionType m_ActionType;

	public ActionType getActionType()
	{
		return m_ActionType;
	}

	public void setActionType(ActionType p_ActionType)
	{
		this.m_ActionType = p_ActionType;
	}

	public long getProfileId()
	{
		return m_lProfileId;
	}

	public void setProfileId(long p_lProfileId)
	{
		this.m_lProfileId = p_lProfileId;
	}

	public long getComponentId()
	{
		return m_lComponentId;
	}

	public void setComponentId(long p_lComponentId)
	{
		this.m_lComponentId = p_lComponentId;
	}

	public long getComponentRuleId()
	{
		return m_lComponentRuleId;
	}

	public void setComponentRuleId(long p_lComponentRuleId)
	{
		this.m_lComponentRuleId = p_lComponentRuleId;
	}

	public long getComponentGroupId()
	{
		return m_lComponentGroupId;
	}
	public void setComponentGroupId(long p_lComponentGroupId)
	{
		this.m_lComponentGroupId = p_lComponentGroupId;
	}

	public int getComponentVariation()
	{
		return m_intComponentVariation;
	}

	public void setComponentVariation(int p_intComponentVariation)
	{
		this.m_intComponentVariation = p_intComponentVariation;
	}

	public Timestamp getAssignmentTime()
	{
		return m_tmstpAssignmentTime;
	}

	public void setAssignmentTime(Timestamp p_tmstpAssignmentTime)
	{
		this.m_tmstpAssignmentTime = p_tmstpAssignmentTime;
	}

	public Timestamp getViewTime()
	{
		return m_tmstpViewTime;
	}

	public void setViewTime(Timestamp p_tmstpViewTime)
	{
		this.m_tmstpViewTime = p_tmstpViewTime;
	}

	public String getCurrentPage()
	{
		return m_strCurrentPage;
	}

	public void setCurrentPage(String p_strCurrentPage)
	{
		this.m_strCurrentPage = p_strCurrentPage;
	}

	public String getDestinationPage()
	{
		return m_strDestinationPage;
	}

	public void setDestinationPage(String p_strDestinationPage)
	{
		this.m_strDestinationPage = p_strDestinationPage;
	}

	public String getSource()
	{
		return m_strSource;
	}

	public void setSource(String p_strSource)
	{
		this.m_strSource = p_strSource;
	}

	public String getCrossSubDomainCookieUUID()
	{
		return m_strCrossSubDomainCookieUUID;
	}

	public void setCrossSubDomainCookieUUID(String p_strCrossSubDomainCookieUUID)
	{
		this.m_strCrossSubDomainCookieUUID = p_strCrossSubDomainCookieUUID;
	}
}
