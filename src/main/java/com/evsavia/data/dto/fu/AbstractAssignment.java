/*
 * Holds the fields shared by assignments of a rule to a profile: the profile id, the rule id, a
 * rule-active flag, a group status and the assignment time. Subclasses add what is assigned. Each
 * accessor reads or writes only its own field, with no checks and no derived values.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractActiveObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

public class AbstractAssignment extends AbstractActiveObject implements IProfileId
{
    private static final long serialVersionUID = 6403072485704508347L;

    private long m_profileId;
    private long m_lRuleId;
    /**
     * A boxed Boolean that starts as true, so a new assignment reports its rule as active until
     * told otherwise. Null can be stored and is returned as is.
     */
    private Boolean m_boolPaymentPlanRuleActive = true;
    private GroupStatus m_groupStatus;
    private Timestamp m_tmstpAssignmentTime;

    @Override
    public long getProfileId()
    {
        return m_profileId;
    }

    @Override
    public void setProfileId(long profileId)
    {
        m_profileId = profileId;
    }

    public long getRuleId()
    {
        return m_lRuleId;
    }

    public void setRuleId(long lRuleId)
    {
        m_lRuleId = lRuleId;
    }

    public Boolean getRuleActive()
    {
        return m_boolPaymentPlanRuleActive;
    }

    public void setRuleActive(Boolean boolPaymentPlanRuleActive)
    {
        m_boolPaymentPlanRuleActive = boolPaymentPlanRuleActive;
    }

    public GroupStatus getGroupStatus()
    {
        return m_groupStatus;
    }

    public void setGroupStatus(GroupStatus groupStatus)
    {
        m_groupStatus = groupStatus;
    }

    public Timestamp getAssignmentTime()
    {
        return m_tmstpAssignmentTime;
    }

    public void setAssignmentTime(Timestamp m_tmstpAssignmentTime)
    {
        this.m_tmstpAssignmentTime = m_tmstpAssignmentTime;
    }
}
