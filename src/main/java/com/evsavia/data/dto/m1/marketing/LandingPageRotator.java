package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

/**
 * Holds a landing page rotator's name on top of the inherited id; its destinations point back to
 * it by that id.
 */
public class LandingPageRotator extends AbstractIdObject
{
    private static final long serialVersionUID = 7827692112912353470L;

    protected String m_strName;


    public String getName()
    {
        return m_strName;
    }


    public void setName(String strName)
    {
        m_strName = strName;
    }
}
