/*
 * Holds one name-value pair for a landing page, pointing at the page through a numeric id, not an
 * object reference.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

public class LandingPageField extends AbstractIdObject
{
    private static final long serialVersionUID = 2021919904768677288L;

    /**
     * An int, so page ids above Integer.MAX_VALUE cannot be stored here, though LandingPageCss
     * uses a long for the same link.
     */
    protected int m_intLandingPageId;

    protected String m_strName;

    protected String m_strValue;


    public int getLandingPageId()
    {
        return m_intLandingPageId;
    }


    public void setLandingPageId(int intLandingPageId)
    {
        m_intLandingPageId = intLandingPageId;
    }


    public String getName()
    {
        return m_strName;
    }


    public void setName(String strName)
    {
        m_strName = strName;
    }


    public String getValue()
    {
        return m_strValue;
    }


    public void setValue(String strValue)
    {
        m_strValue = strValue;
    }
}
