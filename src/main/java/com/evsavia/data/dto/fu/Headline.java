/*
 * Value object for a headline that adds a text field to the inherited value. ActionMethod maps
 * headlines by id to the inherited value, not to this text.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractActiveValueObject;

public class Headline extends AbstractActiveValueObject
{
    private static final long serialVersionUID = -359402462106977022L;
    private String m_strText;

    public String getText()
    {
        return m_strText;
    }

    public void setText(String strText)
    {
        m_strText = strText;
    }
}
