package com.evsavia.data.search.solr;

/**
 * Latitude/longitude rectangle in degrees around a centre point. Example: 10 km at latitude 60
 * gives ±0.0898° of latitude. Because cos 60° = 0.5 gives 55.66 km per degree of longitude, it
 * also gives ±0.1797° of longitude.
 */
public class BoundingBox
{
    private double m_dMaxLatitude;
    private double m_dMaxLongitude;
    private double m_dMinLatitude;
    private double m_dMinLongitude;

    // the number of kilometres per degree of latitude - this value is predictable
    private static final double m_dDegreeLatitude = 111.325;

    public BoundingBox(double dLatitude, double dLongitude, double dKilometers)
    {
        // defend against potential issues if a developer passes negative numbers
        if (dKilometers < 0.0)
        {
            dKilometers = Math.abs(dKilometers);
        }
        // calculate the bounds for latitude
        double dAdjustmentLatitude = dKilometers / m_dDegreeLatitude;
        m_dMaxLatitude = dLatitude + dAdjustmentLatitude;
        m_dMinLatitude = dLatitude - dAdjustmentLatitude;
        // calculate the bounds for longitude
        // the number of kilometres per degree of longitude - this value changes depending on the latitude
        double dDegreeLongitude = Math.cos(Math.toRadians(dLatitude)) * m_dDegreeLatitude;
        double dAdjustmentLongitude = dKilometers / dDegreeLongitude;
        m_dMaxLongitude = dLongitude + dAdjustmentLongitude;
        m_dMinLongitude = dLongitude - dAdjustmentLongitude;
    }

    public double getHigherLatitude()
    {
        return (m_dMaxLatitude > m_dMinLatitude) ? m_dMaxLatitude : m_dMinLatitude;
    }

    public double getHigherLongitude()
    {
        return (m_dMaxLongitude > m_dMinLongitude) ? m_dMaxLongitude : m_dMinLongitude;
    }

    public double getLowerLatitude()
    {
        return (m_dMaxLatitude > m_dMinLatitude) ? m_dMinLatitude : m_dMaxLatitude;
    }

    public double getLowerLongitude()
    {
        return (m_dMaxLongitude > m_dMinLongitude) ? m_dMinLongitude : m_dMaxLongitude;
    }

    public double getMaxLatitude()
    {
        return m_dMaxLatitude;
    }

    public double getMaxLongitude()
    {
        return m_dMaxLongitude;
    }

    public double getMinLatitude()
    {
        return m_dMinLatitude;
    }

    public double getMinLongitude()
    {
        return m_dMinLongitude;
    }

    public String getSolrQueryString()
    {
        // Begins with "AND", so it must be appended to an existing query. Both Solr ranges include
        // their end points.
        return "AND " + "lat" + ":[" + getMinLatitude() + " TO " + getMaxLatitude() + "] " +
               LogicalOperator.AND + " " + "lng" + ":[" + getMinLongitude() + " TO " + getMaxLongitude() + "]";
    }

}
