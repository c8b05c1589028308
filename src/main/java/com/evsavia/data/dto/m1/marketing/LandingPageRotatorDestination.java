package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

/**
 * Holds one weighted target of a landing page rotator as four numeric ids and a weight, with no
 * object references. Every field is a primitive long, so each one reads 0 until it is set.
 */
public class LandingPageRotatorDestination extends AbstractIdObject
{
    private static final long serialVersionUID = 707571040617040427L;

    /**
     * Destination id, paired with the host id below.
     */
    protected long m_lDestination;
    protected long m_lDestinationHost;
    /**
     * Stored as given; nothing in this class checks its range or picks a destination by it.
     */
    protected long m_lWeight;
    /**
     * Links this row to its LandingPageRotator by id.
     */
    protected long m_lLandingPageRotatorId;

    public long getLandingPageRotatorId()
    {
        return m_lLandingPageRotatorId;
    }


    public void setLandingPageRotatorId(long lRotatorId)
    {
        m_lLandingPageRotatorId = lRotatorId;
    }


    public long getDestination()
    {
        return m_lDestination;
    }


    public void setDestination(long lDestination)
    {
        m_lDestination = lDestination;
    }


    public long getWeight()
    {
        return m_lWeight;
    }


    public void setWeight(long lWeight)
    {
        m_lWeight = lWeight;
    }


    public long getDestinationHost()
    {
        return m_lDestinationHost;
    }


    public void setDestinationHost(long lDestinationHost)
    {
        this.m_lDestinationHost = lDestinationHost;
    }
}
