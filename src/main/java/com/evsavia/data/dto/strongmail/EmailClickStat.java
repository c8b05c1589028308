/*
 * Adds the clicked link to the shared email action fields, kept as an unchecked string.
 */
package com.evsavia.data.dto.strongmail;

public class EmailClickStat extends EmailActionStat
{
    private static final long serialVersionUID = 651172774869775600L;

    private String m_linkClicked;

    public String getLinkClicked()
    {
        return m_linkClicked;
    }

    public void setLinkClicked(String strLinkClicked)
    {
        m_linkClicked = strLinkClicked;
    }
}
