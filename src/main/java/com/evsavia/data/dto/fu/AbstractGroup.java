/*
 * Plain data holder for a group tied to a rule, carrying a display name, a status and an integer
 * weight on top of the inherited id. The accessors store and return values without validation, so
 * the weight may be any int, including zero or negative.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractIdObject;

public class AbstractGroup extends AbstractIdObject
{

    private static final long serialVersionUID = -7830368504912330518L;
    private long m_lRuleId;
    private int m_intWeight;
    private String m_strDisplayName;
    private GroupStatus m_groupStatus;

    public String getDisplayName()
    {
        return m_strDisplayName;
    }

    public void setDisplayName(String strDisplayName)
    {
        m_strDisplayName = strDisplayName;
    }

    public GroupStatus getGroupStatus()
    {
        return m_groupStatus;
    }

    public void setGroupStatus(GroupStatus groupStatus)
    {
        m_groupStatus = groupStatus;
    }

    public long getRuleId()
    {
        return m_lRuleId;
    }

    public void setRuleId(long lRuleId)
    {
        m_lRuleId = lRuleId;
    }

    public int getWeight()
    {
        return m_intWeight;
    }

    public void setWeight(int IntWeight)
    {
        m_intWeight = IntWeight;
    }
}
