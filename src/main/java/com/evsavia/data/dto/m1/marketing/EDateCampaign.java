/*
 * Adds one string property, an affiliate parameter name, to the id inherited from
 * AbstractIdObject; the getter returns null until the setter runs.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class EDateCampaign extends AbstractIdObject implements Serializable
{
    private static final long serialVersionUID = 2230719589182970310L;

    /**
     * Protected, so subclasses can read or change it directly without going through the setter.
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
