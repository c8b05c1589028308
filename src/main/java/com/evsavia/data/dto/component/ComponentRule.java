/*
 * Extends the generic rule type with component-specific fields: target component id, description,
 * ordering, defaulting id, end criteria, status, groups, test id and an assignable flag. It tags
 * every added criterion as a group rule, and it sorts rules by ordering before falling back to the
 * superclass comparison.
 */
package com.evsavia.data.dto.component;

import com.evsavia.data.dto.fu.AbstractRule;
import com.evsavia.data.dto.fu.RuleType;

import java.util.Set;

public class ComponentRule extends AbstractRule<ComponentRule>
{
	private static final long serialVersionUID = -181036733406487335L;
	
	private long m_lComponentId;
	
	private String m_strDescription;
	
	private int m_intOrdering;
	
	private long m_lDefaultingId;
	
	private long m_lEndCriteria;
	
	private Status m_Status;
	
	private Set<ComponentGroup> m_groups;
	
	private long m_testId;

	private boolean m_boolAssignable;

	@Override
    public void addCriteria(String strCriteria, String strValue, boolean boolNot)
    {
        super.addCriteria(strCriteria, strValue, boolNot);
        // Runs after super.addCriteria, so the entry stored under strCriteria is fetched only
        // after that call and then retyped as RuleType.GROUP.
        m_mapRuleCriteria.get(strCriteria).setRuleType(RuleType.GROUP);
    }

    public boolean getAssignable()
	{
		return m_boolAssignable;
	}

	public void setAssignable(boolean boolAssignable)
	{
		m_boolAssignable = boolAssignable;
	}

	public long getComponentId()
	{
		return m_lComponentId;
	}

	public void setComponentId(long lComponentId)
	{
		m_lComponentId = lComponentId;
	}

	public String getDescription()
	{
		return m_strDescription;
	}

	public void setDescription(String strDescription)
	{
		m_strDescription = strDescription;
	}

	public int getOrdering()
	{
		return m_intOrdering;
	}

	public void setOrdering(int intOrdering)
	{
		m_intOrdering = intOrdering;
	}

	public long getDefaultingId()
	{
		return m_lDefaultingId;
	}

	public void setDefaultingId(long lDefaultingId)
	{
		m_lDefaultingId = lDefaultingId;
	}

	public long getEndCriteria()
	{
		return m_lEndCriteria;
	}

	public void setEndCriteria(long lEndCriteria)
	{
		m_lEndCriteria = lEndCriteria;
	}

	public Status getStatus()
	{
		return m_Status;
	}

	public void setStatus(Status Status)
	{
		m_Status = Status;
	}

	public Set<ComponentGroup> getGroups()
	{
		return m_groups;
	}

	public void setGroups(Set<ComponentGroup> groups)
	{
		m_groups = groups;
	}

	public long getTestId()
	{
		return m_testId;
	}

	public void setTestId(long mTestId)
	{
		this.m_testId = mTestId;
	}

	@Override
	public int compareTo(ComponentRule t)
	{
		// Integer.compareTo avoids the overflow that subtracting the two orderings could hit at
		// extreme values. Example: ordering 2 against 5 gives a negative result, so the rule with
		// ordering 2 sorts first.
		int intOrder =	Integer.valueOf(getOrdering()).
						compareTo(Integer.valueOf(t.getOrdering()));
		
		// Equal ordering defers to the superclass comparison to break the tie.
		if(intOrder == 0)
		{
			return super.compareTo(t);
		}
		
		return intOrder;
	}

}
