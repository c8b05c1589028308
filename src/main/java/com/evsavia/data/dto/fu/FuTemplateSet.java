/*
 * Ties an FU template to an action method within a numbered set. All three are held as primitive
 * long ids with plain accessors, so an unset id reads as zero.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractIdObject;

public class FuTemplateSet extends AbstractIdObject
{
    private long m_lSetId;
    private long m_lActionMethodId;
    private long m_lFuTemplateId;

    public long getSetId()
    {
        return m_lSetId;
    }

    public void setSetId(long lSetId)
    {
        this.m_lSetId = lSetId;
    }

    public long getActionMethodId()
    {
        return m_lActionMethodId;
    }

    public void setActionMethodId(long lActionMethodId)
    {
        m_lActionMethodId = lActionMethodId;
    }

    public long getFuTemplateId()
    {
        return m_lFuTemplateId;
    }

    public void setFuTemplateId(long lFuTemplateId)
    {
        this.m_lFuTemplateId = lFuTemplateId;
    }
}
