/*
 * Assignment of an FU template to a profile. It extends the shared assignment fields with the
 * template itself, the id of its action method and that action method's last reset time. This
 * reset time is held here apart from the one on ActionMethod, and no accessor keeps the two in
 * step.
 */
package com.evsavia.data.dto.fu;

import java.sql.Timestamp;

public class FuTemplateAssignment extends AbstractAssignment
{
    private static final long serialVersionUID = -4753782389137403777L;
    private FuTemplate m_fuTemplate;
    private long m_actionMethodId;
    private Timestamp m_tmstpActionMethodLastResetTime;

    public FuTemplate getFuTemplate()
    {
        return m_fuTemplate;
    }

    public void setFuTemplate(FuTemplate fuTemplate)
    {
        m_fuTemplate = fuTemplate;
    }

    public long getActionMethodId()
    {
        return m_actionMethodId;
    }

    public void setActionMethodId(long actionMethodId)
    {
        m_actionMethodId = actionMethodId;
    }

    public Timestamp getActionMethodLastResetTime()
    {
        return m_tmstpActionMethodLastResetTime;
    }

    public void setActionMethodLastResetTime(Timestamp tmstpLastResetTime)
    {
        m_tmstpActionMethodLastResetTime = tmstpLastResetTime;
    }
}
