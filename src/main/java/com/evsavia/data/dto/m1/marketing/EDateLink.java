/*
 * Has the same shape as EDateCampaign: the inherited id plus an affiliate parameter name, null
 * until set.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class EDateLink extends AbstractIdObject implements Serializable
{
    private static final long serialVersionUID = -7724853088547892821L;

    /**
     * Protected, so subclasses may bypass the setter.
     */
    protected String m_strAffiliateParameterName;

    public String getAffiliateParameterName()
    {
        return this.m_strAffiliateParameterName;
    }

    public void setAffiliateParameterName(String strAffiliateParameterName)
    {
        this.m_strAffiliateParameterName = strAffiliateParameterName;
    }

}
