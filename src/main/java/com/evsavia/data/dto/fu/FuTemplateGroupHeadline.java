/*
 * Joins one headline to an FU template group, recording the group id and the action method id as
 * plain longs next to the Headline object itself. The accessors only store and return values, so
 * the ids are not checked against the headline.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractIdObject;

public class FuTemplateGroupHeadline extends AbstractIdObject
{
    private static final long serialVersionUID = 3844539870274858463L;

    private long m_lFuTemplateGroupId;
    private Headline m_Headline;
    private long m_lActionMethodId;

    public long getFuTemplateGroupId()
    {
        return m_lFuTemplateGroupId;
    }

    public void setFuTemplateGroupId(long lTemplateGroupId)
    {
        m_lFuTemplateGroupId = lTemplateGroupId;
    }

    public Headline getHeadline()
    {
        return m_Headline;
    }
    
    public void setHeadline(Headline headline)
    {
        m_Headline = headline;
    }

    public void setActionMethodId(long lActionMethodId)
    {
        m_lActionMethodId = lActionMethodId;
    }

    public long getActionMethodId()
    {
        return m_lActionMethodId;
    }
}
