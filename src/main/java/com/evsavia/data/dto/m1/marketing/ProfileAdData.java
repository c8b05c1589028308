/*
 * Records the request and ad details behind a profile: ids for ad, affiliate, campaign and link,
 * plus referer, query string, user agent, forwarded-for header, IP, location and credited date.
 * fixNulls turns null strings into "" and fills a missing country with the unknown Country from
 * GeoDAO. Callers can then read these fields without null checks. getQueryDecomposition splits the
 * stored query string into a map of parameter to values. Through IPublishSaveEvent and
 * IPublishUpdateEvent, the object publishes an AD_DATA_UPDATED event on save and on update.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dao.GeoDAO;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;
import com.evsavia.data.dto.IPublishSaveEvent;
import com.evsavia.data.dto.IPublishUpdateEvent;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManagerUtil;

import java.net.InetAddress;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileAdData
    extends AbstractIdObject
    implements INotIdChecked, IPublishSaveEvent, IPublishUpdateEvent
{
    private static final long serialVersionUID = -2142526132996149199L;

    /**
     * The four ids start at 0; a 0 here means no id was set.
     */
    private long m_lAdId = 0;

    private long m_lAffiliateId = 0;

    private long m_lCampaignId = 0;

    private long m_lLinkId = 0;

    private String m_strCityName;

    /**
     * These four strings start as "", while city and region start as null; fixNulls brings all six
     * to "" if they are null.
     */
    private String m_strQuery = "";

    private String m_strReferer = "";

    private String m_strRegionCode;

    /**
     * Stays null until set; fixNulls does not touch it, nor the credited date.
     */
    private InetAddress m_ipAddress;

    private String m_strXForwardedFor = "";

    private String m_strUserAgent = "";

    private Timestamp m_tstampCreditedDate;
    private Country m_country;


    /**
     * Must run before code that expects non-null strings or a country; it changes only fields that
     * are null, so calling it again is harmless.
     */
    public void fixNulls()
    {
        if (m_strReferer == null)
        {
            m_strReferer = "";
        }
        if (m_strQuery == null)
        {
            m_strQuery = "";
        }
        if (m_strXForwardedFor == null)
        {
            m_strXForwardedFor = "";
        }
        if (m_strUserAgent == null)
        {
            m_strUserAgent = "";
        }
        if (m_strCityName == null)
        {
            m_strCityName = "";
        }
        if (m_strRegionCode == null)
        {
            m_strRegionCode = "";
        }
        // Creates a GeoDAO and does a lookup only when no country is set, so an existing country
        // is never replaced.
        if (m_country == null)
        {
            GeoDAO geoDAO = new GeoDAO();
            m_country = geoDAO.getUnknown(Country.class);
        }
    }


    /**
     * Defaults to forcing lower case: it passes true, which reaches decomposeURL as false.
     */
    public Map<String, List<String>> getQueryDecomposition()
    {
        return getQueryDecomposition(true);
    }


    /**
     * Returns null when the query is null or decomposition throws. It returns an empty map for ""
     * or "-". Otherwise it returns the map from StringUtil.decomposeURL, whose second argument is
     * the inverse of boolForceLowerCase. For example, getQueryDecomposition(false) passes true.
     */
    public Map<String, List<String>> getQueryDecomposition(boolean boolForceLowerCase)
    {
        Map<String, List<String>> mapDecomposedQuery = null;

        // Grab the ad's query string
        String strQuery = getQuery();

        // Do some error checking
        if (strQuery == null)
        {
            return null;
        }
        else if (strQuery.equals("") || strQuery.equals("-"))
        {
            return new HashMap<String, List<String>>();
        }
        // Decompose the ad's query string
        else
        {
            try
            {
                // Reads getQuery() again, not strQuery, so an override of getQuery is called
                // twice.
                mapDecomposedQuery = StringUtil.decomposeURL(getQuery(),
                                                             !boolForceLowerCase);
            }
            catch (Exception e)
            {
                // Every exception becomes null, the same result as a null query, so a caller
                // cannot tell the two cases apart.
                return null;
            }
        }

        return mapDecomposedQuery;
    }


    public long getAdId()
    {
        return m_lAdId;
    }


    public void setAdId(long lAdId)
    {
        this.m_lAdId = lAdId;
    }


    public long getAffiliateId()
    {
        return m_lAffiliateId;
    }


    public void setAffiliateId(long lAffiliateId)
    {
        this.m_lAffiliateId = lAffiliateId;
    }


    public long getCampaignId()
    {
        return m_lCampaignId;
    }


    public void setCampaignId(long lCampaignId)
    {
        this.m_lCampaignId = lCampaignId;
    }


    public String getCityName()
    {
        return m_strCityName;
    }


    public void setCityName(String strCityName)
    {
        this.m_strCityName = strCityName;
    }


    public void setCountry(Country country)
    {
        m_country = country;
    }


    public Country getCountry()
    {
        return m_country;
    }


    public Timestamp getCreditedDate()
    {
        return m_tstampCreditedDate;
    }


    public void setCreditedDate(Timestamp tstampCreditedDate)
    {
        this.m_tstampCreditedDate = tstampCreditedDate;
    }


    public InetAddress getIpAddress()
    {
        return m_ipAddress;
    }


    public void setIpAddress(InetAddress ipAddress)
    {
        this.m_ipAddress = ipAddress;
    }


    public long getLinkId()
    {
        return m_lLinkId;
    }


    public void setLinkId(long lLinkId)
    {
        this.m_lLinkId = lLinkId;
    }


    public String getQuery()
    {
        return m_strQuery;
    }


    public void setQuery(String strQuery)
    {
        this.m_strQuery = strQuery;
    }


    public String getReferer()
    {
        return m_strReferer;
    }


    public void setReferer(String strReferer)
    {
        this.m_strReferer = strReferer;
    }


    public String getRegionCode()
    {
        return m_strRegionCode;
    }


    public void setRegionCode(String strRegionCode)
    {
        this.m_strRegionCode = strRegionCode;
    }


    public String getUserAgent()
    {
        return m_strUserAgent;
    }


    public void setUserAgent(String strUserAgent)
    {
        this.m_strUserAgent = strUserAgent;
    }


    public String getXForwardedFor()
    {
        return m_strXForwardedFor;
    }


    public void setXForwardedFor(String strXForwardedFor)
    {
        this.m_strXForwardedFor = strXForwardedFor;
    }


    // Publisher methods for save and update events
    @Override
    public void publishSaveEvent()
    {
        // Save and update both publish AD_DATA_UPDATED for this id; only the "INSERT" or "UPDATE"
        // string tells them apart.
        EventManagerUtil.publish(new EventData(this.getId(), EventData.EventTypeString.AD_DATA_UPDATED, "INSERT"));
    }


    @Override
    public void publishUpdateEvent()
    {
        // Uses the same event type as publishSaveEvent, marked "UPDATE".
        EventManagerUtil.publish(new EventData(this.getId(), EventData.EventTypeString.AD_DATA_UPDATED, "UPDATE"));
    }

}
