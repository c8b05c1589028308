/*
 * Ties an AbstractGroup to one Traffic entry, stored by reference and null until setTraffic is
 * called.
 */
package com.evsavia.data.dto.traffic;

import com.evsavia.data.dto.fu.AbstractGroup;

public class TrafficGroup extends AbstractGroup
{
    private static final long serialVersionUID = 2112308630944365136L;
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
