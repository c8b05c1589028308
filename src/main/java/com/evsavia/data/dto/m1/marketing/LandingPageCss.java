/*
 * Ties a named included block to a step of a landing page, referring to the page by its numeric id
 * rather than by an object reference.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

public class LandingPageCss extends AbstractIdObject
{
    private static final long serialVersionUID = -378846756818480218L;

    /**
     * A long id, while LandingPageField and LandingPageTag hold their page id as an int.
     */
    protected long m_lLandingPageId;

    protected String m_strStepName;

    /**
     * Name of the block that is included for the step held in m_strStepName.
     */
    protected String m_strIncludedBlock;


    public long getLandingPageId()
    {
        return m_lLandingPageId;
    }


    public void setLandingPageId(long lLandingPageId)
    {
        m_lLandingPageId = lLandingPageId;
    }


    public String getStepName()
    {
        return m_strStepName;
    }


    public void setStepName(String strStepName)
    {
        m_strStepName = strStepName;
    }


    public String getIncludedBlock()
    {
        return m_strIncludedBlock;
    }


    public void setIncludedBlock(String strBlockName)
    {
        m_strIncludedBlock = strBlockName;
    }
}
