/*
 * Links an action method, a group, an FU template rule and an FU template by their ids only, with
 * no object references. All four ids are primitive longs, so an unset id reads as zero rather than
 * null, and the setters accept any value unchecked.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractIdObject;

public class FuTemplateDefaultAssignment extends AbstractIdObject
{
    private static final long serialVersionUID = 3481710459796312686L;

    private long m_lActionMethodId;
    private long m_lGroupId;
    private long m_lFuTemplateRuleId;
    private long m_lFuTemplateId;

    public long getActionMethodId()
    {
        return m_lActionMethodId;
    }

    public void setActionMethodId(long mLActionMethodId)
    {
        m_lActionMethodId = mLActionMethodId;
    }

    public long getGroupId()
    {
        return m_lGroupId;
    }

    public void setGroupId(long mLGroupId)
    {
        m_lGroupId = mLGroupId;
    }

    public long getFuTemplateRuleId()
    {
        return m_lFuTemplateRuleId;
    }

    public void setFuTemplateRuleId(long lFuRuleId)
    {
        m_lFuTemplateRuleId = lFuRuleId;
    }

    public long getFuTemplateId()
    {
        return m_lFuTemplateId;
    }

    public void setFuTemplateId(long mLFuTemplateId)
    {
        m_lFuTemplateId = mLFuTemplateId;
    }

}
