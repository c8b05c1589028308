/*
 * Holds one name-value tag of a landing page; LandingPage builds its tag lookup map from a set of
 * these.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

public class LandingPageTag extends AbstractIdObject
{
    /**
     * Fixed at 0 rather than a generated number, unlike the other classes here.
     */
    private static final long serialVersionUID = 0;

    /**
     * An int page id, matching LandingPageField.
     */
    protected int m_intLandingPageId;

    /**
     * The key LandingPage.getPageTagValue looks up.
     */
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
