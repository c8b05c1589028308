/*
 * Ties an AbstractAssignment to one Traffic entry. The setter stores the given reference, so edits
 * to that Traffic show through here.
 */
package com.evsavia.data.dto.traffic;

import com.evsavia.data.dto.fu.AbstractAssignment;

public class TrafficAssignment extends AbstractAssignment
{
    private static final long serialVersionUID = 4751952883756186864L;
    private Traffic m_traffic;

    public Traffic getTraffic()
    {
        return m_traffic;
    }

    public void setTraffic(Traffic traffic)
    {
        m_traffic = traffic;
    }
}
