/*
 * Stores a named headline text on top of the id inherited from AbstractIdObject, as two string
 * properties that are null until set.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class Headline extends AbstractIdObject implements Serializable
{
    private static final long serialVersionUID = -3196704248247781150L;

    /**
     * Serves as a label for the headline.
     */
    protected String m_strHeadlineName;

    /**
     * Holds the headline text itself; no length or format is checked.
     */
    protected String m_strHeadlineBody;

    public String getHeadlineName()
    {
        return this.m_strHeadlineName;
    }

    public void setHeadlineName(String strHeadlineName)
    {
        this.m_strHeadlineName = strHeadlineName;
    }

    public String getHeadlineBody()
    {
        return this.m_strHeadlineBody;
    }

    public void setHeadlineBody(String strHeadlineBody)
    {
        this.m_strHeadlineBody = strHeadlineBody;
    }

}
