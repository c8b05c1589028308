package com.evsavia.data.search.solr;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dao.GeoDAO;
import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.geo.City;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.geo.PostalCode;
import com.evsavia.data.dto.image.Attractiveness;
import com.evsavia.data.dto.online.OnlineStatus;
import com.evsavia.data.dto.profile.Alcohol;
import com.evsavia.data.dto.profile.BodyType;
import com.evsavia.data.dto.profile.Diet;
import com.evsavia.data.dto.profile.Education;
import com.evsavia.data.dto.profile.Ethnicity;
import com.evsavia.data.dto.profile.EyeColor;
import com.evsavia.data.dto.profile.Gender;
import com.evsavia.data.dto.profile.HairColor;
import com.evsavia.data.dto.profile.Income;
import com.evsavia.data.dto.profile.PhysicalFitness;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.profile.Relationship;
import com.evsavia.data.dto.profile.Religion;
import com.evsavia.data.dto.profile.SexualPreference;
import com.evsavia.data.dto.profile.Smoking;
import com.evsavia.data.dto.profile.TravelFun;
import com.evsavia.data.dto.profile.TravelWork;
import com.evsavia.data.dto.profile.WorkHabits;
import com.evsavia.data.dto.search.AbstractProfileSearcher;
import com.evsavia.data.dto.search.Distance;
import com.evsavia.data.dto.search.FieldName;
import com.evsavia.data.dto.search.FilterQuery;
import com.evsavia.data.dto.search.ProfileSearcher;
import com.evsavia.data.dto.search.Relevancy;
import com.evsavia.data.dto.search.SearchType;
import com.evsavia.data.dto.search.SortingOption;
import com.evsavia.data.search.ISearchDAO;
import com.evsavia.data.search.statics.solr.SortingOrderStatics;
import com.evsavia.util.metrics.MetricsUtil;
import com.yammer.metrics.core.Timer;
import com.yammer.metrics.core.TimerContext;

import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.CommonsHttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.UpdateResponse;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.SolrInputDocument;

public class SolrServerDAO implements ISearchDAO
{
    // query parameters for building query string
    private static final String SEARCH_PARAM_ALL = "*";
    private class SearchParameters
    {
        public String m_strQuery;
        public String m_strFilterQuery;
        public double m_dLatitude;
        public double m_dLongitude;
        public double m_dRadius;
        public boolean m_boolDistanceSearch;
    }

    private static GeoDAO m_geoDAO = new GeoDAO();
    private IdObjectDAO m_IdObjectDAO = new IdObjectDAO();
    private long m_lNumResultsFound = 0L;
    private static Logger m_logger = Logger.getLogger(SolrServerDAO.class.getName());
    private static ProfileDAO m_profileDAO = new ProfileDAO();
    private SimpleDateFormat m_simpleDateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private SimpleDateFormat m_simpleDateFormatHour =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:00:00.000'Z'");
    private SolrServer m_shardedSolrQueryServer;
    private Map<Integer, CommonsHttpSolrServer> m_solrIndexes;

    /**
     * constructor
     * @throws IOException
     * @throws MalformedURLException
     * @throws NamingException
     * @throws Exception
     */
    public SolrServerDAO() throws IOException, MalformedURLException, NamingException, Exception
    {
        m_shardedSolrQueryServer = ServerUtil.getSolrServer();
    }

    /**
     * constructor
     * @param strShardedServer
     * @throws IOException
     * @throws MalformedURLException
     * @throws NamingException
     * @throws Exception
     */
    public SolrServerDAO(String strShardedServer)
            throws IOException, MalformedURLException, NamingException, Exception
    {
        ServerUtil.setSolrServerUrl(strShardedServer);
        m_shardedSolrQueryServer = ServerUtil.getSolrServer();
    }

    /**
     * constructor
     * @param listShardedIndexes
     * @throws IOException
     * @throws MalformedURLException
     * @throws NamingException
     * @throws Exception
     */
    public SolrServerDAO(Map<Integer, String> listShardedIndexes)
            throws IOException, MalformedURLException, NamingException, Exception
    {
        m_solrIndexes = ServerUtil.getSolrIndexes(listShardedIndexes);
    }

    /**
     * getter
     * @return
     */
    public Map<Integer, CommonsHttpSolrServer> getSolrIndexes()
    {
        return m_solrIndexes;
    }

    /*******************************************
     *
     * metrics
     *
     ******************************************/
    private static final Timer buildSearchStringFromProfileSearcherTime =
            MetricsUtil.getTimer("buildSearchStringFromProfileSearcher_time",
                                  TimeUnit.MILLISECONDS, TimeUnit.MINUTES);

    /**
     * Builds a search string based on the search object sent in
     * @param profileSearcher object to base the search string off of
     * @param boolWebSearch is the search coming from web or mailer
     * @return filter query and search query as search string
     * @throws IllegalArgumentException
     * @throws SolrServerException
     */
    private SearchParameters buildSearchStringFromProfileSearcher(ProfileSearcher profileSearcher, boolean boolWebSearch)
            throws IllegalArgumentException, SolrServerException
    {
        TimerContext context = buildSearchStringFromProfileSearcherTime.time();
        try
        {
            // query clauses, joined with AND
            ArrayList<String> alistQ = new ArrayList<String>();
            double dLatitude = 0, dLongitude = 0, dRadius = 0;
            boolean boolDistanceSearch = false;

            if (profileSearcher.getLongitude() != -1000.000 && profileSearcher.getLatitude() != -1000.000 &&
                profileSearcher.getDistance() != null && profileSearcher.getDistance().getKilometers() > 0)
            {
                // a geospatial search should be done, based on the lat/long defined by the user completing the form
                dLatitude = profileSearcher.getLatitude();
                dLongitude = profileSearcher.getLongitude();
                Distance distance = profileSearcher.getDistance();

                // there has to be a distance, otherwise no search results are returned
                if (distance == null)
                {
                    distance = m_IdObjectDAO.getById(Distance.class,
                                                     200L);
                }

                // radius of the search
                dRadius = distance.getKilometers();

                boolDistanceSearch = true;
            }
            else if (profileSearcher.getPostalCode() != null && !profileSearcher.getPostalCode().isEmpty())
            {
                // we have a postal code, so we know we are doing a distance search
                String strPostalCode = profileSearcher.getPostalCode();

                if (!strPostalCode.isEmpty())
                {
                    // clear out any potential junk out of the postal code
                    strPostalCode = strPostalCode.replaceAll("[- \t]", "");
                }
                
                List<PostalCode> listPostalCode = m_geoDAO.getByPostalCode(strPostalCode);

                if (listPostalCode != null && listPostalCode.size() > 0)
                {
                    // get the first one that is defined as there could be more than one
                    PostalCode postalCode = (PostalCode) listPostalCode.get(0);

                    dLatitude = postalCode.getLatitude();
                    dLongitude = postalCode.getLongitude();

                    Distance distance = profileSearcher.getDistance();

                    // there has to be a distance, otherwise no search results are returned
                    if (distance == null)
                    {
                        City city = (City) m_geoDAO.getById(City.class,
                                                            postalCode.getCityId());
                        distance = m_IdObjectDAO.getById(Distance.class,
                                                         city.getDefaultSearchDistance());
                    }

                    dRadius = distance.getKilometers();

                    boolDistanceSearch = true;
                }
            }
            // if the country is normalized and a city is defined
            else if (profileSearcher.getCity() != null &&
                     profileSearcher.getCountry() != null &&
                     profileSearcher.getCountry().get(0).isNormalized())
            {
                // get the geo information from the city set by the user
                City city = (City) profileSearcher.getCity();

                dLatitude = city.getLatitude();
                dLongitude = city.getLongitude();

                Distance distance = null;

                // web searches use the default distance of the city
                if (boolWebSearch)
                {
                    distance = (Distance) m_IdObjectDAO.getById(Distance.class,
                                                                city.getDefaultSearchDistance());
                } else
                {
                    distance = profileSearcher.getDistance();
                }

                dRadius = distance.getKilometers();

                boolDistanceSearch = true;
            }
            // no usable location, fall back to the country
            else
            {
                List<Country> listCountry = profileSearcher.getCountry();
                // city not defined, but the country was set
                if (listCountry != null)
                {
                    Country country = listCountry.get(0);

                    // just lat/longs of 0 being set as there has to be SOMETHING set
                    dLatitude = 0;
                    dLongitude = 0;
                    // no radius is set if we are only checking the country
                    dRadius = 0;

                    // make sure the country of choice is normalized
                    if (country.isNormalized())
                    {
                        if (profileSearcher.getRegion() != null)
                        {
                            // from the Region object grab it's ID and concatenate it
                            alistQ.add("region:" +
                                       profileSearcher.getRegion().getId());
                            alistQ.add("country:" +
                                       country.getId());
                        }
                        else
                        {
                            // from the Country object grab it's ID and concatenate it
                            alistQ.add("country:" +
                                       country.getId());
                        }

                        if (!boolWebSearch && profileSearcher.getDistance() != null)
                        {
                            dRadius = profileSearcher.getDistance().getKilometers();
                        }
                    }
                    else
                    {
                        // this country is not normalized (no regions), so just search by country
                        alistQ.add("country:" + country.getId());
                    }
                }
                else
                {
                    if (!SearchType.KEYWORD.equals(profileSearcher.getSearchType()) &&
                        !SearchType.ONLINE_NOW.equals(profileSearcher.getSearchType()) &&
                        !SearchType.CHAT_AVAILABLE.equals(profileSearcher.getSearchType()))
                    {
                        // with no city and country set, we can't build a valid search
                        throw new IllegalArgumentException("Illegal search! " +
                                                           "No Country specified for search, no way to determine where to search!");
                    }
                }
            }

            buildExcludedCityList(profileSearcher,
                                  alistQ);
            buildLogicalOrForQueryString(profileSearcher,
                                         alistQ);

            SearchParameters searchParams = new SearchParameters();

            searchParams.m_strQuery = buildQueryString(profileSearcher,
                                                       alistQ);
            searchParams.m_dLatitude = dLatitude;
            searchParams.m_dLongitude = dLongitude;
            searchParams.m_dRadius = dRadius;
            searchParams.m_boolDistanceSearch = boolDistanceSearch;

            return searchParams;
        }
        finally
        {
            context.stop();
        }
    }

    /**
     * Adjust filter query on profile searcher
     * @param profileSearcher
     */
    private void adjustFilterQuery(ProfileSearcher profileSearcher)
    {
        // Move the gender, looking gender and photos only selections
        // out of the real search parameters and into the filter query
        FilterQuery filterQuery = profileSearcher.getFilterQuery();
        if (filterQuery == null)
        {
            return;
        }

        // gender should be set as filter
        filterQuery.setGender(profileSearcher.getGender());
        // get profileSearcher out of the real search params (it needs to always be in the filter query)
        profileSearcher.setGender(null);

        // genderlooking should be set as filter
        filterQuery.setGenderLooking(profileSearcher.getGenderLooking());
        // get profileSearcher out of the real search params (it needs to always be in the filter query)
        profileSearcher.setGenderLooking(null);

        // photos only profiles should be set as filter
        filterQuery.setPhotosOnly(profileSearcher.getPhotosOnly());
        // get profileSearcher out of the real search params (it needs to always be in the filter query)
        profileSearcher.setPhotosOnly(false);

        profileSearcher.setFilterQuery(filterQuery);
    }

    /**
     * Build exclude city list
     * @param profileSearcher
     * @param alistQ
     */
    private void buildExcludedCityList(ProfileSearcher profileSearcher, ArrayList<String> alistQ)
    {
        List<City> listCityExcluded = profileSearcher.getExcludedCityList();

        if (listCityExcluded != null && listCityExcluded.size() > 0)
        {
            List<String> listExCityList = new ArrayList<String>();

            // exclude city list
            for (City city : listCityExcluded) {
                listExCityList.add("\"" + city.getValue().toLowerCase() + "\"");
            }

            String strCities  = StringUtil.join(listExCityList,
                                                " OR ");

            alistQ.add("NOT(city:(" + strCities + "))");
        }
    }

    /**
     * build logical or query string
     * @param profileSearcher
     * @param alistQ
     */
    private void buildLogicalOrForQueryString(ProfileSearcher profileSearcher, ArrayList<String> alistQ)
    {
        List<Map<String, Object>> listLogicalOrParameterGroups = profileSearcher.getLogicalOrParameterGroups();
        if (listLogicalOrParameterGroups != null && !listLogicalOrParameterGroups.isEmpty())
        {
            StringBuilder strGroup = new StringBuilder();
            for (Map<String, Object> mapKeyValuePairs : listLogicalOrParameterGroups)
            {
                // new logical or group
                strGroup.append(" (");

                // build search parameters
                for (Map.Entry<String, Object> entry : mapKeyValuePairs.entrySet())
                {
                    // transform all non-string values to strings
                    String strValue = entry.getValue().toString();

                    if (entry.getValue() instanceof Timestamp)
                    {
                        Timestamp tstampValue = (Timestamp) entry.getValue();

                        strValue = "[" +
                                   m_simpleDateFormatHour.format(tstampValue) +
                                   " TO " + "2069-12-31T19:00:00.000Z" +
                                   "]";
                    }

                    // add the key value pair to the logical or group
                    strGroup.append(entry.getKey() +
                                    ":" + strValue +
                                    " " + "AND" +
                                    " ");
                }

                // (userId:X AND locale:X)
                // strip the last AND out, and add the ending parentheses
                strGroup.setLength(strGroup.length() - 5);
                // add an OR, we are building a string like this ((userId:88 AND loc:en) OR (userId:99 AND loc:en))
                strGroup.append(") OR");
            }

            // strip last OR out
            strGroup.setLength(strGroup.length() - 3);

            alistQ.add("(" +  strGroup.toString() + ")");
        }
    }

    /**
     * Builds the function query string for sorts and functions
     * @param profileSearcher
     * @return
     */
    public String buildFunctionQueryString(ProfileSearcher profileSearcher)
    {
        Set<Relevancy> setRelevancy = profileSearcher.getRelevancySet();

        if (setRelevancy != null && setRelevancy.size() >= 1)
        {
            // a sorting option other than completeness uses a single sort function
            if (profileSearcher.getSortingOption() != null &&
                profileSearcher.getSortingOption().getId() != SortingOrderStatics.COMPLETENESS_ID)
            {
                Float fLastLoginWeight = 0.0f;
                Float fAgeWeight = 0.0f;
                // pick up the weights of the last login and age relevancies
                for (Relevancy iterRelevancy : setRelevancy)
                {
                    if (iterRelevancy.getFieldName().equals(FieldName.last_login))
                    {
                        fLastLoginWeight = iterRelevancy.getWeight();
                        continue;
                    }
                    if (iterRelevancy.getFieldName().equals(FieldName.age))
                    {
                        fAgeWeight = iterRelevancy.getWeight();
                    }
                }

                if (profileSearcher.getSortingOption().getId() == SortingOrderStatics.LAST_ONLINE_ID)
                {
                	return " _val_:\"product(recip(ms(NOW,last_login),3.16e-11,1,1)," + fLastLoginWeight + ")\"";
                }
                else if (profileSearcher.getSortingOption().getId() == SortingOrderStatics.AGE_ASCENDING_ID)
                {
                    Calendar calMinAge = GregorianCalendar.getInstance();
                    calMinAge.add(Calendar.YEAR, -18);	// 18 years prior
                    calMinAge.set(Calendar.HOUR,0);
                    calMinAge.set(Calendar.AM_PM,0);

                    return " _val_:\"product(recip(abs(ms(date_of_birth," +
                    		m_simpleDateFormatHour.format(calMinAge.getTime()) + ")),3.16e-11,1,1), " + fAgeWeight + ")\"";
                }
                else if (profileSearcher.getSortingOption().getId() == SortingOrderStatics.AGE_DESCENDING_ID)
                {
                    Calendar calMaxAge = GregorianCalendar.getInstance();
                    calMaxAge.add(Calendar.YEAR, -99);	// 99 years prior
                    calMaxAge.set(Calendar.HOUR,0);
                    calMaxAge.set(Calendar.AM_PM,0);

                    return " _val_:\"product(recip(abs(ms(date_of_birth," +  
                            m_simpleDateFormatHour.format(calMaxAge.getTime()) + ")),3.16e-11,1,1), " +  fAgeWeight + ")\"";
                }
                else
                {
                    return "";
                }
            }

            // ********************************************************************************
            // build function query string based on the relevanceSet defined in ProfileSearcher
            // ********************************************************************************

            StringBuilder stringBuilder = new StringBuilder();
            for (Relevancy relevancy : setRelevancy)
            {
                // age relevancy is special as it needs to actually put in a range
                // it did not fall into the format that the other values matched to
                if (relevancy.getFieldName().equals(FieldName.age) &&
                    profileSearcher.getMaxAge() > 0 &&
                    profileSearcher.getMinAge() > 0)
                {
                    // makes sure the age range is in the correct order
                    int intMinAge = profileSearcher.getMinAge();
                    int intMaxAge = profileSearcher.getMaxAge();
                    if (intMinAge > intMaxAge)
                    {
                        int intTmp = intMinAge;
                        intMinAge = intMaxAge;
                        intMaxAge = intTmp;
                    }

                    // here, we are checking whether the age of the profile falls between
                    // [age](minAge, maxAge) and assigning a value of getWeight to that range
                    Calendar calMinAge = GregorianCalendar.getInstance();
                    Calendar calMaxAge = GregorianCalendar.getInstance();
                    Calendar calMedianAge = GregorianCalendar.getInstance();

                    calMaxAge.setTime(calMinAge.getTime());
                    calMedianAge.setTime(calMinAge.getTime());

                    // Note: the code below is necessary. Without it the ages would be one day off
                    // (i.e., a 30 year old would match a 29 to 31 range).
                    calMinAge.add(Calendar.YEAR, -intMinAge);
                    calMinAge.set(Calendar.HOUR, 11);
                    calMinAge.set(Calendar.MINUTE,59);
                    calMinAge.set(Calendar.SECOND,59);
                    calMinAge.set(Calendar.AM_PM,1);

                    calMaxAge.add(Calendar.YEAR, - (intMaxAge + 1));
                    calMaxAge.add(Calendar.DAY_OF_YEAR,1);
                    calMaxAge.set(Calendar.HOUR,0);
                    calMaxAge.set(Calendar.AM_PM,0);

                    // For map, a value should match this condition:
                    // if value_min <= value <= value_max then
                    // the result is target (intWeight), else it'll return intMissingValue (0)
                    // Conversion required:
                    // Set value_min to Max Date and value_max to Min Date in order to match:
                    // The actual age min value will match Max Date (the oldest date)
                    // The actual age max value will match Min Date (the most recent date)

                    stringBuilder.append("map(date_of_birth,"
                                                + calMaxAge.getTimeInMillis() + ","
                                                + calMinAge.getTimeInMillis() + ","
                                                + relevancy.getWeight() + ","
                                                + "0),");

                    // second term favours dates of birth closer to the median of the searched age range
                    int intMedianSearchAge = profileSearcher.getMinAge() +
                                             ((profileSearcher.getMaxAge() -
                                               profileSearcher.getMinAge()) / 2);

                    // calculates the daily date of birth to median age
                    calMedianAge.add(Calendar.YEAR, -intMedianSearchAge);
                    calMedianAge.set(Calendar.HOUR, 0);
                    calMedianAge.set(Calendar.AM_PM, 0);

                    stringBuilder.append("product(recip(abs(ms(" + m_simpleDateFormatHour.format(calMedianAge.getTime()) +
                                          "," + "date_of_birth" + ")), 1, 1000, 1000), " +
                                          relevancy.getWeight() + "),");
                }

                if (relevancy.getFieldName().equals(FieldName.age))
                {
                    // age is handled above
                    continue;
                }
                else if (relevancy.getFieldName().equals(FieldName.last_login))
                {
                    // this query string helps solr rank so that the newest recently active profile
                    // are at the top of the list
                    stringBuilder.append("product(recip(ms(NOW,last_login),3.16e-11,1,1)," + relevancy.getWeight() + "),");
                }
                else if (relevancy.getDesiredValue() == 0)
                {
                    // no desired value, match the value 2
                    stringBuilder.append("map(" + relevancy.getFieldName()
                                                + ",2,2,"
                                                + relevancy.getWeight() + ",0),");
                }
                else
                {
                    // get the desired value so it can be inserted into the query string
                    int intDesiredVal = relevancy.getDesiredValue();

                    // want to put relevancy fields as a product of DA(target,target,weight,0)
                    stringBuilder.append("map(" + relevancy.getFieldName() + "," +
                                                   intDesiredVal + "," +
                                                   intDesiredVal + "," +
                                                   relevancy.getWeight() + ",0),");
                }
            }

            // remove last comma
            if (stringBuilder.length() > 0)
            {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }

            m_logger.fine("QUERY: " + " _val_:\""
                       + "sum(" + stringBuilder.toString() + ")\"");

            if (stringBuilder.length() > 0)
            {
                // This is specific solr syntax that defines the list of sum functions as functions query
                return " _val_:\""
                             + "sum(" + stringBuilder.toString() + ")\"";
            }
        }

        return "";
    }

    /**
     * Builds the query string
     * @param profileSearcher
     * @return
     */
    public <T extends AbstractProfileSearcher>
           String buildQueryString(T profileSearcher)
    {
       return buildQueryString((T) profileSearcher,
                               null);
    }

    /**
     * Builds the query string
     * @param profileSearcher
     * @return
     */
    public <T extends AbstractProfileSearcher>
           String buildQueryString(T profileSearcher,
                                   ArrayList<String> alistQ)
    {
        if (alistQ == null)
        {
            alistQ = new ArrayList<String>();
        }

        /*********************************************
         * Build query string for search criteria of filter query
         ********************************************/

        // looking gender is used in filter query (looking gender of the searcher)
        Gender genderLooking = profileSearcher.getGenderLooking();

        if (genderLooking != null)
        {
            alistQ.add("gender:" + genderLooking.getId());
        }

        /*********************************************
         * Build query string
         ********************************************/

        int intMinAge = profileSearcher.getMinAge();
        int intMaxAge = profileSearcher.getMaxAge();

        if (intMinAge > 0 && intMaxAge > 0)
        {
            // makes sure the age range is in the correct order
            if (intMinAge > intMaxAge)
            {
                int intTmp = intMinAge;
                intMinAge = intMaxAge;
                intMaxAge = intTmp;
            }

            // online now and chat searches not coming from the filter bar use the full age range
            if ((profileSearcher.getSearchType().equals(SearchType.ONLINE_NOW) ||
                            profileSearcher.getSearchType().equals(SearchType.CHAT_AVAILABLE)) && 
                    ! profileSearcher.getFromFilterBar())
            {
                intMinAge = 18;
                intMaxAge = 99;
            }

            Calendar calMinAge = GregorianCalendar.getInstance();
            Calendar calMaxAge = GregorianCalendar.getInstance();

            calMaxAge.setTime(calMinAge.getTime());

            // Note: the code below is necessary. Without it the ages would be one day off
            // (i.e., a 30 year old would match a 29 to 31 range).
            calMinAge.add(Calendar.YEAR, -intMinAge);
            calMinAge.set(Calendar.HOUR, 11);
            calMinAge.set(Calendar.MINUTE,59);
            calMinAge.set(Calendar.SECOND,59);
            calMinAge.set(Calendar.AM_PM,1);

            calMaxAge.add(Calendar.YEAR, - (intMaxAge + 1));
            calMaxAge.add(Calendar.DAY_OF_YEAR,1);
            calMaxAge.set(Calendar.HOUR,0);
            calMaxAge.set(Calendar.AM_PM,0);

            // The actual age min value will match Max Date (the oldest date)
            // The actual age max value will match Min Date (the most recent date)

            String strAgeRange = m_simpleDateFormatHour.format(calMaxAge.getTime()) +
                    " TO " + m_simpleDateFormat.format(calMinAge.getTime());

            alistQ.add("date_of_birth:" +
                        "[" + strAgeRange + "]");
        }

        List<Alcohol> listAlcoholLooking = profileSearcher.getAlcohol();
        if (listAlcoholLooking != null && !listAlcoholLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("alcohol:" +
                                 "(");
            for (Alcohol alcoholLooking : listAlcoholLooking)
            {
                stringBuilder.append(alcoholLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        if (profileSearcher.getAttractive())
        {
            alistQ.add("attractive:true");
        }

        if ( profileSearcher.getAttractiveMainImage() )
        {
            alistQ.add("attractive_main_image:true");
        }

        List<BodyType> listBodyTypeLooking = profileSearcher.getBodyType();
        if (listBodyTypeLooking != null && !listBodyTypeLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("body_type:" +
                                 "(");
            for (BodyType bodyTypeLooking : listBodyTypeLooking)
            {
                stringBuilder.append(bodyTypeLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        List<Diet> listDietLooking = profileSearcher.getDiet();
        if (listDietLooking != null && !listDietLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("diet:" +
                                 "(");
            for (Diet dietLooking : listDietLooking)
            {
                stringBuilder.append(dietLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        List<Education> listEducationLooking = profileSearcher.getEducation();
        if (listEducationLooking != null && !listEducationLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("education:" +
                                 "(");
            for (Education educationLooking : listEducationLooking)
            {
                stringBuilder.append(educationLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        List<Ethnicity> listEthnicityLooking = profileSearcher.getEthnicity();
        if (listEthnicityLooking != null && !listEthnicityLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ethnicity:" +
                                 "(");
            for (Ethnicity ethnicityLooking : listEthnicityLooking)
            {
                stringBuilder.append(ethnicityLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        //exclude ids
        List<Long> listExcludedIds = profileSearcher.getExcludedIds();
        if (listExcludedIds != null && !listExcludedIds.isEmpty())
        {
            StringBuffer strBuff = new StringBuffer();
            for (Long lExcludedId : listExcludedIds)
            {
                if (lExcludedId >= 0)
                {
                    strBuff.append(lExcludedId.intValue() + " OR ");
                }
            }
            
            String strExcludedIds = strBuff.toString();
            int intPos = strExcludedIds.lastIndexOf(" OR ") ;
            if (intPos > 0)
            {
                strExcludedIds = strExcludedIds.substring(0, intPos);

                alistQ.add("NOT id:" +
                           "(" + strExcludedIds + ")");
            }
        }

        if (profileSearcher.getExcludeOnlineAmbassadors())
        {
            alistQ.add("user_type:(1 OR 4)");
        }

        List<EyeColor> listEyeColorLooking = profileSearcher.getEyeColor();
        if (listEyeColorLooking != null && !listEyeColorLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("eye_color:" +
                                 "(");
            for (EyeColor eyeColorLooking : listEyeColorLooking)
            {
                stringBuilder.append(eyeColorLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        Gender gender = profileSearcher.getGender();
        if (gender != null)
        {
            alistQ.add("looking_gender:" + gender.getId());
        }

        List<HairColor> listHairColorLooking = profileSearcher.getHairColor();
        if (listHairColorLooking != null && !listHairColorLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("hair_color:" +
                                 "(");
            for (HairColor hairColorLooking : listHairColorLooking)
            {
                stringBuilder.append(hairColorLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        boolean boolHasMainImage = profileSearcher.getHasMainImage();
        if ( boolHasMainImage )
        {
            alistQ.add("has_main_image:" + boolHasMainImage);
        }

        int intMinHeight = profileSearcher.getMinHeight();
        int intMaxHeight = profileSearcher.getMaxHeight();
        if (intMinHeight > 0 &&
            intMaxHeight > 0)
        {
            String strHeight;

            // check the min and max heights
            if (intMinHeight > intMaxHeight)
            {
                // values were swapped, range from the smaller one
                strHeight = intMaxHeight + " TO " + intMinHeight;
            }
            else
            {
                strHeight = intMinHeight + " TO " + intMaxHeight;
            }

            alistQ.add("height:" + "[" + strHeight + "]");
        }

        boolean boolIgnoreUglyPhotos = profileSearcher.getIgnoreUglyProfiles();
        if (boolIgnoreUglyPhotos)
        {
            alistQ.add("NOT(main_image_rating:" +
                       Attractiveness.AVERAGE.name().toLowerCase() +
                       ")");
        }

        List<Income> listIncomeLooking = profileSearcher.getIncome();
        if (listIncomeLooking != null && !listIncomeLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("income:" +
                                 "(");
            for (Income incomeLooking : listIncomeLooking)
            {
                stringBuilder.append(incomeLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        String strKeyword = profileSearcher.getKeywords();
        if (strKeyword != null &&
            !strKeyword.isEmpty())
        {
            alistQ.add("keyword_text:" +
                       "\"" +
                       ClientUtils.escapeQueryChars(strKeyword.toLowerCase()) +
                       "\"");
        }

        Timestamp tstampLastLogin = profileSearcher.getLastLogin();
        Timestamp tstampLastLoginBottomRange = profileSearcher.getLastLoginBottomRange();
        if (tstampLastLogin != null)
        {
            String strBottomRange = "2069-12-31T19:00:00.000Z";
            if (tstampLastLoginBottomRange != null)
            {
                strBottomRange =
                    m_simpleDateFormatHour.format(tstampLastLoginBottomRange);
            }

            alistQ.add("last_login:" +
                       "[" + m_simpleDateFormatHour.format(tstampLastLogin) +
                       " TO " +
                       strBottomRange +
                       "]");
        }

        OnlineStatus onlineStatus = profileSearcher.getOnlineStatus();
        if (onlineStatus != null &&
            !onlineStatus.name().isEmpty())
        {
            alistQ.add("online_status:" +
                       "\"" +
                       onlineStatus.name() +
                       "\"");
        }

        //profile IDs
         if(profileSearcher.getOnlineNow())
        {
            int intTmpMinAge = profileSearcher.getMinAge();
            int intTmpMaxAge = profileSearcher.getMaxAge();

            profileSearcher.setMinAge(intMinAge);
            profileSearcher.setMaxAge(intMaxAge);

            Set<Long> setProfileIdsFromOnlineNow = m_profileDAO.getIdsForOnlineNowSearch(profileSearcher);

            profileSearcher.setMinAge(intTmpMinAge);
            profileSearcher.setMaxAge(intTmpMaxAge);

            if (setProfileIdsFromOnlineNow.size() == 0)
                 setProfileIdsFromOnlineNow.add(0L);
            if (profileSearcher.getProfileIds() == null)
                profileSearcher.setProfileIds(setProfileIdsFromOnlineNow);
            else
                profileSearcher.getProfileIds().addAll(setProfileIdsFromOnlineNow);
        }
        Set<Long> setProfileIds = profileSearcher.getProfileIds();
        if (setProfileIds != null &&
            setProfileIds.size() > 0)
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("id:" +
                                 "(");

            // cap the number of ids put into the query
            int intLimitProfile = 5000;
            for (long lId : setProfileIds) {
                if (intLimitProfile == 0) {
                    break;
                }
                if (lId < 0) // negative ids are quoted
                    stringBuilder.append('"').append(lId).append('"').append(" OR ");
                else
                    stringBuilder.append(lId).append(" OR ");
                intLimitProfile = intLimitProfile - 1;
            }
            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

           alistQ.add(stringBuilder.toString());
        }

        boolean boolPhotosOnly = profileSearcher.getPhotosOnly();
        if (boolPhotosOnly)
        {
            alistQ.add("has_images:" + boolPhotosOnly);
        }

        List<PhysicalFitness> listPhysicalFitnessLooking = profileSearcher.getPhysicalFitness();
        if (listPhysicalFitnessLooking != null && !listPhysicalFitnessLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("physical_fitness:" +
                                 "(");
            for (PhysicalFitness physicalFitnessLooking : listPhysicalFitnessLooking)
            {
                stringBuilder.append(physicalFitnessLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        List<Relationship> listRelationshipLooking = profileSearcher.getRelationship();
        if (listRelationshipLooking != null && !listRelationshipLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("relationship:" +
                                 "(");
            for (Relationship relationshipLooking : listRelationshipLooking)
            {
                stringBuilder.append(relationshipLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);

            stringBuilder.append(")");

            alistQ.add(stringBuilder.toString());
        }

        List<Religion> listReligionLooking = profileSearcher.getReligion();
        if (listReligionLooking != null && !listReligionLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("religion:" + "(");
            for (Religion religionLooking : listReligionLooking)
            {
                stringBuilder.append(religionLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);
            stringBuilder.append(")");
            alistQ.add(stringBuilder.toString());
        }

        List<SexualPreference> listSexualPreferenceLooking = profileSearcher.getSexualPreference();
        if (listSexualPreferenceLooking != null && !listSexualPreferenceLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sexual_preference:" + "(");
            for (SexualPreference sexualPreferenceLooking : listSexualPreferenceLooking)
            {
                stringBuilder.append(sexualPreferenceLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);
            stringBuilder.append(")");
            alistQ.add(stringBuilder.toString());
        }

        Timestamp tstampSignupDate = profileSearcher.getSignupDate();
        if (tstampSignupDate != null)
        {
            alistQ.add("signup_date:" +
                       "[" + m_simpleDateFormatHour.format(tstampSignupDate) + " TO " +
                       "2069-12-31T19:00:00.000Z" + "]");
        }

        List<Smoking> listSmokingLooking = profileSearcher.getSmoking();
        if (listSmokingLooking != null && !listSmokingLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("smoking:" + "(");
            for (Smoking smokingLooking : listSmokingLooking) {
                stringBuilder.append(smokingLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);
            stringBuilder.append(")");
            alistQ.add(stringBuilder.toString());
        }

        List<TravelFun> listTravelFunLooking = profileSearcher.getTravelFun();
        if (listTravelFunLooking != null && !listTravelFunLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("travel_fun:" + "(");
            for (TravelFun travelFunLooking : listTravelFunLooking) {
                stringBuilder.append(travelFunLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);
            stringBuilder.append(")");
            alistQ.add(stringBuilder.toString());
        }

        List<TravelWork> listTravelWorkLooking = profileSearcher.getTravelWork();
        if (listTravelWorkLooking != null && !listTravelWorkLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("travel_work:" + "(");
            for (TravelWork travelWorkLooking : listTravelWorkLooking) {
                stringBuilder.append(travelWorkLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);
            stringBuilder.append(")");
            alistQ.add(stringBuilder.toString());
        }

        Timestamp tstampUpdateDate = profileSearcher.getUpdateDate();
        if (tstampUpdateDate != null)
        {
            alistQ.add("update_date:" +
                       "[" + m_simpleDateFormat.format(tstampUpdateDate) + " TO " +
                       "2069-12-31T19:00:00.000Z" + "]");
        }

        boolean boolVoice = profileSearcher.getVoice();
        if (boolVoice)
        {
            alistQ.add("has_voice:" + boolVoice);
        }

        List<WorkHabits> listWorkHabitsLooking = profileSearcher.getWorkHabits();
        if (listWorkHabitsLooking != null && !listWorkHabitsLooking.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("work_habits:" + "(");
            for (WorkHabits workHabitsLooking : listWorkHabitsLooking) {
                stringBuilder.append(workHabitsLooking.getId() + " OR ");
            }

            // remove the last OR
            stringBuilder.setLength(stringBuilder.length() - 4);
            stringBuilder.append(")");
            alistQ.add(stringBuilder.toString());
        }

        String strQuery = StringUtils.join(alistQ, " AND ");

        return strQuery;
    }

    /**
     * Commit all of the changes to all of the configured solr indexes
     * @param boolWaitFlush
     * @param boolWaitSearcher
     * @throws IOException
     * @throws SolrServerException
     */
    public void commitAll(boolean boolWaitFlush, boolean boolWaitSearcher)
            throws IOException, SolrServerException
    {
        for (Map.Entry<Integer, CommonsHttpSolrServer> mapEntry : m_solrIndexes.entrySet())
        {
            CommonsHttpSolrServer commonsHttpSolrServer =
                    (CommonsHttpSolrServer) mapEntry.getValue();

            // specify to commit all changes and wait for those changes
            commonsHttpSolrServer.commit(boolWaitFlush,
                                         boolWaitSearcher);
        }
    }

    /**
     * Method that dumps the important information out of the SolrQuery
     * @param solrQuery
     * @return
     */
    public String dumpSolrQuery(SolrQuery solrQuery)
    {
        Set<String> setParamNames = solrQuery.getParameterNames();
        StringBuffer strBuffParams = new StringBuffer("Dumping SolrQuery...\n");
        strBuffParams.append("\tQuery Parameters:\n");

        for (String strParamName : setParamNames)
        {
            strBuffParams.append("\t\t" + strParamName + " - " +
                                 Arrays.toString(solrQuery.getParams(strParamName)) + "\n");
        }

        return strBuffParams.toString();
    }

    /**
     * Returns the results found from the previous search operation, regardless
     * of the paging limit that is set
     * @return
     */
    @Override
    public long getNumTotalResults()
    {
        return m_lNumResultsFound;
    }

    /**
     * Method used to query solr to get the total document count in the index
     * @return number of documents found in index
     * @throws IllegalArgumentException
     * @throws SolrServerException
     */
    public long getNumDocumentsInServer() throws IllegalArgumentException, SolrServerException
    {
        // Searches for the entire range of ids, there is no need to set start or rows to limit the response content
        // Since we are just checking how many documents were found and not caring what documents were actually found
        QueryResponse queryResponse =
                (QueryResponse) performSolrQuery("id:[* TO *]",
                                                 null,
                                                 null,
                                                 0.0,
                                                 0.000,
                                                 0.0,
                                                 false,
                                                 0,
                                                 0);

        SolrDocumentList solrDocumentList = queryResponse.getResults();

        if (solrDocumentList != null)
        {
            return solrDocumentList.getNumFound();
        }

        return 0;
    }

    /**
     * Method used to query solr to get the total document count in a specific index
     * @param solrIndex
     * @return
     * @throws SolrServerException
     */
    public long getNumDocumentsInIndex(CommonsHttpSolrServer solrIndex) throws SolrServerException
    {
        // Searches for the entire range of ids, there is no need to set start or rows to limit the response content
        // Since we are just checking how many documents were found and not caring what documents were actually found
        SolrQuery solrQuery = buildSolrQuery("id:[* TO *]",
                                             null,
                                             0,
                                             0);

        QueryResponse queryResponse = (QueryResponse) solrIndex.query(solrQuery);

        SolrDocumentList solrDocumentList = queryResponse.getResults();

        if (solrDocumentList != null)
        {
            return solrDocumentList.getNumFound();
        }

        return 0;
    }


    /**
     * This method with query the Solr server for all the ids within the lMinId-lMaxId range
     * specified, limiting the number of ids to the number specified by intNumEntries
     * @param lMinId
     * @param lMaxId
     * @param intNumEntries
     * @return
     * @throws SolrServerException
     */
    public List<Long> getIdsInRange(long lMinId,
                                    long lMaxId,
                                    int intNumEntries)
        throws SolrServerException
    {
        ProfileSearcher profileSearcher = new ProfileSearcher();
        // no sorting option
        profileSearcher.setSortingOption(null);
        // start at the first result
        profileSearcher.setStart(0);
        // set rows to the number of entries sent in for method parameter intNumEntries
        profileSearcher.setRows(intNumEntries);

        // set the distance to 0
        Distance distance = new Distance();
        distance.setId(0L);
        distance.setKilometers(0.0);
        profileSearcher.setDistance(distance);

        // set lat/long to 0
        profileSearcher.setLatitude(0.000);
        profileSearcher.setLongitude(0.000);

        // build the search parameters
        SearchParameters searchParameters = new SearchParameters();
        searchParameters.m_strQuery = "id:" + "[" +
                                      lMinId + " TO " + lMaxId + "]";
        searchParameters.m_strFilterQuery = null;
        searchParameters.m_boolDistanceSearch = false;

        return performProfileQuery(searchParameters,
                                   profileSearcher,
                                   true);
    }

    /**
     * Private method used to perform a specifically formatted search of the nick_name
     * field on the Solr server
     * @param profileSearcher
     * @return list of profile user IDs
     * @throws IllegalArgumentException
     * @throws SolrServerException
     */
    private <T extends AbstractProfileSearcher>
            List<Long> nickNameSearch(T profileSearcher)
                    throws IllegalArgumentException, SolrServerException
    {
        // looking gender is used in filter query (looking gender of the searcher)
        Gender genderLooking = profileSearcher.getGenderLooking();
        if (genderLooking != null)
        {
            // build the search string
            StringBuilder strQuery = new StringBuilder();
            
            String strNickName = profileSearcher.getNickName();
            if (strNickName != null && !strNickName.isEmpty()) {
                strNickName = strNickName.toLowerCase();
            }

            if ( profileSearcher.getNicknameStartsWith() && strNickName != null && !strNickName.contains("*") )
            {
                strNickName = strNickName.trim();
                strNickName = strNickName.concat("*");
            }

            if (strNickName != null)
            {
                strNickName = escapeQueryCharsExceptWildcard(strNickName);
            }

            // search nick_name field for a non-case sensitive substring
            strQuery.append("nick_name:" +
                            strNickName);
            // add the genderLooking param to the query itself
            strQuery.append(" AND gender:" + genderLooking.getId());

            boolean boolPhotosOnly = profileSearcher.getPhotosOnly();
            if (boolPhotosOnly)
            {
                strQuery.append(" AND has_images:" + boolPhotosOnly);
            }

            boolean boolHasPhotos = profileSearcher.getPhotosOnly();
            if (boolHasPhotos)
            {
                strQuery.append(" AND has_images:" + boolHasPhotos);
            }

            // only grab the profiles with a main image
            boolean boolHasMainImage = profileSearcher.getHasMainImage();
            if ( boolHasMainImage )
            {
                strQuery.append(" AND has_main_image:" + boolHasMainImage);
            }

           // build search parameters
            SearchParameters searchParameters = new SearchParameters();
            searchParameters.m_strQuery = strQuery.toString();
            searchParameters.m_strFilterQuery = null;
            searchParameters.m_boolDistanceSearch = false;
            searchParameters.m_strQuery = searchParameters.m_strQuery + buildFunctionQueryString((ProfileSearcher) profileSearcher);

            return performProfileQuery(searchParameters,
                                   (ProfileSearcher) profileSearcher,
                                   true);
        }

        throw new IllegalArgumentException("NULL looking gender sent to the nick name search!");
    }

    /**
     * Escapes the Solr query syntax characters of the given value, leaving the '*' wildcard intact
     * @param strValue
     * @return
     */
    private static String escapeQueryCharsExceptWildcard(String strValue)
    {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < strValue.length(); i++)
        {
            char c = strValue.charAt(i);
            if (c == '*')
            {
                stringBuilder.append(c);
            }
            else
            {
                stringBuilder.append(ClientUtils.escapeQueryChars(String.valueOf(c)));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Send in a trigger to optimize the index
     * @param boolWaitFlush
     * @param boolWaitSearcher
     * @throws IOException
     * @throws SolrServerException
     */
    public void optimizeAll(boolean boolWaitFlush, boolean boolWaitSearcher)
            throws IOException, SolrServerException
    {
        m_shardedSolrQueryServer.optimize(boolWaitFlush,
                                          boolWaitSearcher);
    }

    /**
     * Send in a trigger to optimize the index
     * @param boolWaitFlush
     * @param boolWaitSearcher
     * @throws IllegalArgumentException
     * @throws IOException
     * @throws SolrServerException
     */
    public UpdateResponse optimize(boolean boolWaitFlush,
                                   boolean boolWaitSearcher)
            throws IllegalArgumentException, IOException, SolrServerException
    {
        UpdateResponse updateResponse = m_shardedSolrQueryServer.optimize(boolWaitFlush,
                                             boolWaitSearcher);

        return updateResponse;
    }
    
    /*******************************************
     * 
     * metrics
     * 
     ******************************************/
    private static final Timer performProfileQueryTime =
            MetricsUtil.getTimer("performProfileQuery_time",
                                  TimeUnit.MILLISECONDS, TimeUnit.MINUTES);

    /**
     * Performs the Solr query based on the search parameters sent in.
     * This wrapper method will also call the appropriate performSolrQuery()
     * methods depending on the geo spatial fields sent in.
     * @param searchParams
     * @param profileSearcher
     * @return profile ID's as a list
     * @throws IllegalArgumentException
     * @throws SolrServerException
     */
    private List<Long> performProfileQuery(SearchParameters searchParams,
                                           ProfileSearcher profileSearcher,
                                           boolean boolWebSearch)
        throws IllegalArgumentException, SolrServerException
    {
        TimerContext context = performProfileQueryTime.time();
        try
        {

        SolrDocumentComparator solrDocumentComparator = new SolrDocumentComparator();

        // imports variables out of the searchParams
        String strQ = searchParams.m_strQuery;
        String strFQ = searchParams.m_strFilterQuery;
        SortingOption sortingOption = profileSearcher.getSortingOption();
        double dLatitude = searchParams.m_dLatitude;
        double dLongitude = searchParams.m_dLongitude;
        double dRadius = searchParams.m_dRadius;
        boolean boolDistanceSearch = searchParams.m_boolDistanceSearch;
        // starting row of results
        int intStart = profileSearcher.getStart();
        // max results per page
        int intRows = profileSearcher.getRows();
        // is this an expanding search
        boolean boolUseExpandingSearch = profileSearcher.getUseExpandingSearch();
        // maximum profiles to return
        int intMaxNumToReturn = profileSearcher.getMaxNumProfilesToReturn();
        if (intMaxNumToReturn < 1) {intMaxNumToReturn = 1000;} //default

        m_lNumResultsFound = 0L;

        // List of Solr Document IDs returned from query
        QueryResponse queryResponse = null;
        SolrDocumentList solrDocumentList;

        // a web search with distance containing a search distance expanding search
        // will cause the query to be performed a number of different times
        if (boolWebSearch && boolDistanceSearch && boolUseExpandingSearch)
        {
            // the first pass adds 150 to the sum function, later passes add less
            int intPos = strQ.indexOf(" _val_:\"sum(");
            String strRelevancyFirst = null;
            String strVal = null;
            String strRelevancySecond = null;
            if (intPos > 0)
            {
            	strRelevancyFirst = strQ.substring(0, intPos);
            	strVal = " _val_:\"sum(";
            	strRelevancySecond = strQ.substring(intPos + 12);
            	strQ = strRelevancyFirst + strVal + "150," + strRelevancySecond;
            }

            // perform the query
            queryResponse = performSolrQuery(strQ, strFQ, sortingOption,
                                             dLatitude, dLongitude, dRadius,
                                             boolDistanceSearch,
                                             0, intMaxNumToReturn);

            solrDocumentList = queryResponse.getResults();
            if (solrDocumentList.size() < intMaxNumToReturn)
            {
                // perform the search a second time
                dRadius = searchParams.m_dRadius * 2;

                if (intPos > 0)
                {
                	// 100: subtracting 50
                	strQ = strRelevancyFirst + addExcludedIds(solrDocumentList) + strVal + 100 + "," + strRelevancySecond;
                }
                else
                {
                	strQ = strQ + addExcludedIds(solrDocumentList);
                }

                queryResponse = performSolrQuery(strQ, strFQ, sortingOption,
                                                 dLatitude, dLongitude, dRadius,
                                                 boolDistanceSearch,
                                                 0, intMaxNumToReturn);

                // add results from previous search
                solrDocumentList.addAll(queryResponse.getResults());
            }

            if (solrDocumentList.size() < intMaxNumToReturn)
            {
                // perform the query a third time
                dRadius = searchParams.m_dRadius * 3;

                if (intPos > 0)
                {
                	// 50: subtracting 50, 100
                	strQ = strRelevancyFirst + addExcludedIds(solrDocumentList) + strVal + 50 + "," + strRelevancySecond;
                }
                else
                {
                	strQ = strQ + addExcludedIds(solrDocumentList);
                }

                queryResponse = performSolrQuery(strQ, strFQ, sortingOption,
                                                 dLatitude, dLongitude, dRadius,
                                                 boolDistanceSearch,
                                                 0, intMaxNumToReturn);

                // add results from previous search
                solrDocumentList.addAll(queryResponse.getResults());
            }

            if (solrDocumentList.size() < intMaxNumToReturn)
            {
                // perform the query a fourth time
                dRadius = searchParams.m_dRadius * 4;

                if (intPos > 0)
                {
                	// remove the relevance completely
                	strQ = strRelevancyFirst + addExcludedIds(solrDocumentList) + strVal + strRelevancySecond;
                }
                else
                {
                	strQ = strQ + addExcludedIds(solrDocumentList);
                }

                queryResponse = performSolrQuery(strQ, strFQ, sortingOption,
                                                 dLatitude, dLongitude, dRadius,
                                                 boolDistanceSearch,
                                                 0, intMaxNumToReturn);

                // add results from previous search
                solrDocumentList.addAll(queryResponse.getResults());
            }

            if ((sortingOption != null) && (sortingOption.getId() != SortingOrderStatics.COMPLETENESS_ID))
            {
            	Collections.sort(solrDocumentList, solrDocumentComparator);
            }
        }
        else
        {
            queryResponse = performSolrQuery(strQ, strFQ, sortingOption,
                                             dLatitude, dLongitude, dRadius,
                                             boolDistanceSearch,
                                             intStart, intRows);

            solrDocumentList = queryResponse.getResults();
        }

        // Build ID list once we have all of the potential IDs based on the search string
        List<Long> listIds = null;
        if (solrDocumentList != null)
        {
            listIds = buildIdListFromSolrDocumentList(solrDocumentList);
        }
        else
        {
            listIds = new ArrayList<Long>();
        }

        return listIds;

        } finally
        {
            context.stop();
        }
    }

    /**
     * Private method for helping build the id list out of the solrDocumentList
     * returned by the query.
     * @param solrDocumentList
     * @return
     */
    private List<Long> buildIdListFromSolrDocumentList(SolrDocumentList solrDocumentList)
    {
        List<Long> listIds = new ArrayList<Long>();

        if (solrDocumentList != null)
        {
            if (solrDocumentList.size() > 0)
            {
                for (SolrDocument solrDocument : solrDocumentList)
                {
                    Object oId = solrDocument.getFieldValue("id");
                    if (oId != null)
                    {
                        // add the profile ID to the return parameter listIds
                        listIds.add((Long)oId);
                    }
                }
            }
        }

        return listIds;
    }

    /**
     * Private method that returns list of ids to be added to original search query.
     * Ids are used to exclude profiles fetched from earlier queries
     * @param solrDocumentList
     * @return
     */
    private String addExcludedIds(SolrDocumentList solrDocumentList)
    {
        if (solrDocumentList != null && !solrDocumentList.isEmpty())
        {
            StringBuffer strBuff = new StringBuffer();
            for (SolrDocument solrDocument : solrDocumentList)
            {
                Long lExcludedId = (Long) solrDocument.getFieldValue("id");
                if (lExcludedId >= 0)
                {
                    strBuff.append(lExcludedId.intValue() + " OR ");
                }
            }
            
            String strExcludedIds = strBuff.toString();
            int intPos = strExcludedIds.lastIndexOf(" OR ") ;
            if (intPos > 0)
            {
                strExcludedIds = strExcludedIds.substring(0, intPos);

                return " AND NOT id:" +
                       "(" + strExcludedIds + ")";
            }
        }

        return "";
    }

    /**
     * For client side paging, make sure the resulting list of IDs is
     *  in the range of start to start +rows - 1
     * @param profileSearcher
     * @param listProfileIds
     * @return
     */
    private List<Long> parseResults(ProfileSearcher profileSearcher,
                                    List<Long> listProfileIds)
    {
        int intStart = profileSearcher.getStart();
        int intRows = profileSearcher.getRows();

        int intNumFound = listProfileIds.size();
        List<Long> listProfiles = null;

        if (intStart < intNumFound) {
            if (intStart + intRows > intNumFound) {
                intRows = intNumFound - intStart;
            }

            listProfiles = listProfileIds.subList(intStart,
                                                  intStart + intRows);
        } else {
            listProfiles = new ArrayList<Long>();
        }

        return listProfiles;
    }

    /*******************************************
     *
     * metrics
     *
     ******************************************/
    private static final Timer performSolrQueryTime =
            MetricsUtil.getTimer("performSolrQuery_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);

    /**
     * Private method used to perform the actual geospatial query and get the return
     * result list of Solr document IDs for the entire index.
     * @param strQ
     * @param strFQ
     * @param sortingOrder
     * @param dLatitude
     * @param dLongitude
     * @param dRadius
     * @param boolDistanceSearch
     * @param intStart
     * @param intRows
     * @return
     * @throws IllegalArgumentException
     * @throws SolrServerException
     */
    private QueryResponse performSolrQuery(String strQ, String strFQ,
                                           SortingOption sortingOrder,
                                           double dLatitude, double dLongitude, double dRadius,
                                           boolean boolDistanceSearch,
                                           int intStart, int intRows)
            throws IllegalArgumentException, SolrServerException
    {
        TimerContext context = performSolrQueryTime.time();
        try
        {

        // build the solr query object
        SolrQuery solrQuery = buildSolrQuery(strQ,
                                             strFQ,
                                             intStart,
                                             intRows);

        m_logger.fine("Query: " + strQ + "\nFilter: " + strFQ +
                   "\nGeo: " + dLatitude + "," + dLongitude + "," + dRadius);

        // this is the return value from the method
        QueryResponse queryResponse = null;

        // check is a distance search needs to be done and if it does
        if (boolDistanceSearch)
        {
            setGeoSpatialQueryExtensions(solrQuery,
                                         dLatitude,
                                         dLongitude,
                                         dRadius);
        }

        queryResponse = executeQuery(solrQuery);

        return queryResponse;

        } finally
        {
            context.stop();
        }
    }

    /**
     * Executes a solr query using the given parameters and returns the result
     *
     * @param strQ - The query that is common to all calls for Lucene.
     * @param sortField - The SortField to use for this call or <code>null</code> if you don't want to
     *                  sort.
     * @param order - The order of the SortField or <code>null</code> if you don't want to sort.
     * @param intStart - What number result do you want to start with.  Begins at 0.  To skip
     *                 the first ten profiles on page 1 enter 10.
     * @param intRows - The number of rows you want to return.
     * @return
     * @throws SolrServerException
     */
    private QueryResponse performSolrQuery(String strQ, String sortField,
                                           SolrQuery.ORDER order, int intStart,
                                           int intRows)
        throws SolrServerException
    {
        // build Solr query
        SolrQuery solrQuery = buildSolrQuery(strQ,
                                             null,
                                             intStart,
                                             intRows);

        if (sortField != null &&
            order != null)
        {
            solrQuery.setSortField(sortField,
                                   order);
        }
        return executeQuery(solrQuery);
    }

    /**
     * Execute the given solr query
     *
     * @param solrQuery
     * @return
     * @throws SolrServerException
     */
    private QueryResponse executeQuery(SolrQuery solrQuery) throws SolrServerException
    {
        QueryResponse queryResponse = m_shardedSolrQueryServer.query(solrQuery);

        if (queryResponse != null)
        {
            SolrDocumentList solrDocumentList = queryResponse.getResults();
            if(solrDocumentList != null)
            {
                m_lNumResultsFound = m_lNumResultsFound + solrDocumentList.getNumFound() ;
            }
        }

        return queryResponse;
    }

    /**
     * Build default solr query for the solr server
     *
     * @param strQ
     * @param strFQ
     * @param intStart
     * @param intRows
     * @return
     */
    private SolrQuery buildSolrQuery(String strQ, String strFQ, int intStart, int intRows)
    {
        // build the solr query object
        SolrQuery solrQuery = new SolrQuery();

        // set the query parameter
        solrQuery.setQuery(strQ);

        solrQuery.setQueryType("edate");

        if (strFQ != null)
        {
            solrQuery.setFilterQueries(new String[]{strFQ});
        }

        if (intStart > 0)
        {
            solrQuery.setStart(intStart);
        }

        if (intRows > 0)
        {
            solrQuery.setRows(intRows);
        }

        return solrQuery;
    }

    /**
     * Private method for resetting the profileSearcher
     * @param profileSearcher
     */
    private void resetProfileSearcher(ProfileSearcher profileSearcher)
    {
        FilterQuery filterQuery = profileSearcher.getFilterQuery();
        if (filterQuery == null)
        {
            return;
        }
        // reset the the main search parameters for the user to use
        if (filterQuery.getGender() != null)
        {
            // convert back into the same object
            profileSearcher.setGender((Gender) filterQuery.getGender());
        }

        // reset the looking gender to the correct value
        if (filterQuery.getGenderLooking() != null)
        {
            profileSearcher.setGenderLooking((Gender) filterQuery.getGenderLooking());
        }

        // only reset photosOnly back into the search parameters
        // if it wasn't user selected, but it was part of the filter
        if (!profileSearcher.getPhotosOnly() &&
            filterQuery.getPhotosOnly())
        {
            // the user did NOT select a photos only search and the have a filter defined
            // that is photos only, so we should search that way
            profileSearcher.setPhotosOnly(filterQuery.getPhotosOnly());
        }
    }

    /*******************************************
     * 
     * metrics
     * 
     ******************************************/
    private static final Timer searchTime =
            MetricsUtil.getTimer("search_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);

    /**
     * Based on ProfileSearcher, search the Solr index and load the matching profiles
     * @param profileSearcher
     * @throws IllegalArgumentException
     * @throws SolrServerException
     */
    @Override
    public List<Profile> search(ProfileSearcher profileSearcher)
        throws IllegalArgumentException, SolrServerException
    {
        TimerContext context = searchTime.time();
        try
        {
            List<Profile> listProfiles;
            List<Long> list;

            // web search for the matching ids
            list = searchForIds(profileSearcher, true);

            // We need to set the number of search result for this kind of search
            if (list.size() > profileSearcher.getRows())
            {
                list = parseResults(profileSearcher, list);
            }

            // Make a query to get profiles now
            if (list.size() > 0)
            {
                listProfiles = m_profileDAO.getOrderedListByIds(Profile.class, list);

                return listProfiles;

            }
            else
            {
                return new ArrayList<Profile>();
            }
        } finally
        {
            context.stop();
        }
    }

    /**
     * Same method as below, only i am passing in false by default
     * @param profileSearcher
     * @return
     * @throws IllegalArgumentException
     * @throws SolrServerException
     */
    public List<Long> searchForIds(ProfileSearcher profileSearcher)
        throws IllegalArgumentException, SolrServerException
    {
        return searchForIds(profileSearcher, false);
    }

    public List<Long> searchForIdsMailer(ProfileSearcher profileSearcher)
            throws IllegalArgumentException, SolrServerException
     {

        // check the searcher to verify it is legit
        ExceptionUtil.checkForNull(profileSearcher);

        // checking the looking gender
        Gender genderLooking = profileSearcher.getGenderLooking();
        if (genderLooking == null)
        {
            throw new IllegalArgumentException("null genderLooking sent to be searched!");
        }

        // build search parameters
        SearchParameters searchParams = new SearchParameters();
        ArrayList<String> alistQ = new ArrayList<String>();

        List<Country> listCountry = profileSearcher.getCountry();
        long countryId = listCountry.get(0).getId();
        // from the Country object grab it's ID and concatenate it 
        alistQ.add("country:" + countryId);

        if (profileSearcher.getRegion() != null)
        {
                // from the Region object grab it's ID and concatenate it 
                alistQ.add("region:" +
                           profileSearcher.getRegion().getId());
        }
        
        if (profileSearcher.getCity() != null)
        {   
        	// add the lowercase city name
        	alistQ.add("city:" + '"' +
        			profileSearcher.getCity().getName().trim().toLowerCase() + '"');
        }

        if (countryId == 77) //CANADA
        {
            buildExcludedCityList(profileSearcher, alistQ);
        }
        else if (countryId == 231 || countryId == 39) //US & UK
        {
            List<City> listCityExcluded = profileSearcher.getExcludedCityList();
            
            if (listCityExcluded != null && listCityExcluded.size() > 0)
            {
                for (City city : listCityExcluded)
                {
                    // with a region set, only exclude the cities of that region
                    if (profileSearcher.getRegion() != null &&
                        (profileSearcher.getRegion() == null || profileSearcher.getRegion().getId() != city.getRegionId()))
                    {
                        continue;
                    }

                    String co = "NOT(city:" + '"' + city.getValue().toLowerCase() + '"' + 
                                " AND " +
                                "region:" + city.getRegionId() + ")";

                    alistQ.add(co);
                }
            }
        }

        buildLogicalOrForQueryString(profileSearcher, alistQ);

        // add properties to query
         searchParams.m_strQuery = buildQueryString(profileSearcher, alistQ);

        // add relevancy to query string
         searchParams.m_strQuery = searchParams.m_strQuery+ buildFunctionQueryString(profileSearcher);

        // search, pass false to indicate this is not a web search
         List<Long> list = performProfileQuery(searchParams, profileSearcher, false);

         return list;
     }

    /*******************************************
     * 
     * metrics
     * 
     ******************************************/
    private static final Timer searchForIdsTime =
            MetricsUtil.getTimer("searchForIds_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);

    /**
     * Builds the solr query from the profile searcher and searches for the matching profile ids.
     * Accepts the required information to perform Solr geo-spatial queries as defined in
     * the services layer.
     * @param profileSearcher
     * @param boolWebSearch
     * @return list of profile ids
     * @throws IllegalArgumentException
     * @throws SolrServerException
     */
    public List<Long> searchForIds(ProfileSearcher profileSearcher, boolean boolWebSearch)
        throws IllegalArgumentException, SolrServerException
    {
        TimerContext context = searchForIdsTime.time();
        try
        {

        // check the searcher to verify it is legit
        ExceptionUtil.checkForNull(profileSearcher);

        // check if the search type is NICK NAME, if so, go with that
        SearchType searchType = profileSearcher.getSearchType();
        if (searchType == null)
        {
            throw new IllegalArgumentException("null SearchType sent to be searched!");
        }
        else if (searchType == SearchType.NICK_NAME)
        {
            return nickNameSearch(profileSearcher);
        }
        else
        {
            // Only worry about adjusting filter query if this request is for a web
            // search (we do not care with the mailer side searches)
            if (boolWebSearch)
            {
                // make adjustments to the filter query so the search works
                adjustFilterQuery(profileSearcher);
            }

            // add properties to query (Pass the location forward for distance search)
            SearchParameters searchParams = buildSearchStringFromProfileSearcher(profileSearcher, boolWebSearch);

            // append the filter query from the user
            // I am doing this after I build the search string as the search string may actually be where
            // city and country filtering takes place (so I do this post search string build)
            if (profileSearcher.getFilterQuery() != null) {
                searchParams.m_strFilterQuery = buildQueryString(profileSearcher.getFilterQuery());
            }

            // add relevancy to query string
            searchParams.m_strQuery = searchParams.m_strQuery + buildFunctionQueryString(profileSearcher);

            // search
            List<Long> list = performProfileQuery(searchParams, profileSearcher, boolWebSearch);

            if (boolWebSearch)
            {
                // now I need to reset the profileSearcher back into it's normal state
                resetProfileSearcher(profileSearcher);
            }

            return list;
        }

        } finally
        {
            context.stop();
        }
    }

    /**
     * Helper method that builds the geospatial local params and appends them to the query
     * passed in as a parameter
     * @param solrQuery
     * @param dLatitude
     * @param dLongitude
     * @param dRadius
     */
    private void setGeoSpatialQueryExtensions(SolrQuery solrQuery,
                                              double dLatitude,
                                              double dLongitude,
                                              double dRadius)
    {
        BoundingBox boundingBox = new BoundingBox(dLatitude,
                                                  dLongitude,
                                                  dRadius);

        // check and see if the query already contains the function portion of the query,
        // the bounding box has to go in front of it
        String strSolrQuery = solrQuery.getQuery();

        if (strSolrQuery.contains("_val_"))
        {
            String[] strArray = strSolrQuery.split(" _val_");
            solrQuery.setQuery(strArray[0].toString() + " " +
                               boundingBox.getSolrQueryString() +
                               " _val_" +
                               strArray[1].toString());
        }
        else
        {
            // append the geospatial parameters to the query
            solrQuery.setQuery(" " + solrQuery.getQuery().
                    concat(" " + boundingBox.getSolrQueryString()));
        }
    }

    /**
     * Helper method for building Solr collection values string fields.
     * @param strFieldName
     * @param set
     * @param solrInputDocument
     * @param boolAddToKeywordText
     */
    private <T extends AbstractActiveValueObject>
            void setSolrStringField(String strFieldName, Set<T> set,
                                    SolrInputDocument solrInputDocument,
                                    boolean boolAddToKeywordText)
    {
        if (set != null)
        {
            T abstractActiveValueObject;
            String strValue;

            // iterate through all of the non-null values
            for (Object object : set)
            {
                abstractActiveValueObject = (T) object;

                if (abstractActiveValueObject != null)
                {
                    strValue = abstractActiveValueObject.getValue();

                    if (strValue != null && !strValue.equals(""))
                    {
                        strValue = strValue.toLowerCase();

                        solrInputDocument.addField(strFieldName,
                                                   strValue);

                        if (boolAddToKeywordText)
                        {
                            // removes the \n characters
                            strValue = strValue.replaceAll("\n", "");

                            solrInputDocument.addField("keyword_text",
                                                       strValue);
                        }

                    }
                }
            }
        }
    }

    /**
     * Helper method for building Solr text input fields.
     * @param strFieldName
     * @param strText
     * @param solrInputDocument
     * @param boolAddToKeywordText
     */
    private void setSolrStringField(String strFieldName, String strText,
                                    SolrInputDocument solrInputDocument,
                                    boolean boolAddToKeywordText)
    {
        // if the text value is not null or blank
        if (strText != null && !strText.equals(""))
        {
            // convert the string to lowercase
            String strTempString = strText.toLowerCase();

            // add the profile information to Solr as a lowercase string
            solrInputDocument.addField(strFieldName,
                                       strTempString);

            if (boolAddToKeywordText)
            {
                // throws out the \n characters and replaces them with " "
                strText = strText.replaceAll("\n",
                                             " ");

                // copy the lowercase string to the keyword_text solr field
                solrInputDocument.addField("keyword_text",
                                           strTempString);
            }

        }
    }

    /**
     * Given a list of type abstract id objects, build a list of the string values of id
     * @param list
     * @return string list of id values.
     */
    private <T extends AbstractIdObject>
            List<String> filterMap(List<T> list)
    {
        if(list == null)
        {
            return Collections.emptyList();
        }

        List<String> listResult = new LinkedList<String>();

        T entry;
        for (Object object : list)
        {
            entry = (T) object;

            // check if this entry has a valid id.
            if(entry.getId() > 1)
            {
                // Use valid entries only
                listResult.add(String.valueOf(entry.getId()));
            }
        }

        return listResult;
    }

    /**
     * Takes the search criteria set by the user and converts them into an solr
     * query search string.
     * @param filterQuery
     * @return the search string
     */
    private String buildSearchQueryString(FilterQuery filterQuery)
    {
        // build the search string
        List<String> listSearchParams = new LinkedList<String>();

        // process age range
        int intMinAge = filterQuery.getMinAge();
        int intMaxAge = filterQuery.getMaxAge();
        if (intMinAge > 1 && intMaxAge > 1)
        {
            // makes sure the age range is in the correct order
            if (intMinAge > intMaxAge)
            {
                int intTmp = intMinAge;
                intMinAge = intMaxAge;
                intMaxAge = intTmp;
            }

            Calendar calMinAge = GregorianCalendar.getInstance();
            Calendar calMaxAge = GregorianCalendar.getInstance();

            calMaxAge.setTime(calMinAge.getTime());

            // Note: the code below is necessary. Without it the ages would be one day off
            // (i.e., a 30 year old would match a 29 to 31 range).
            calMinAge.add(Calendar.YEAR, -intMinAge);
            calMinAge.set(Calendar.HOUR, 11);
            calMinAge.set(Calendar.MINUTE,59);
            calMinAge.set(Calendar.SECOND,59);
            calMinAge.set(Calendar.AM_PM,1);

            calMaxAge.add(Calendar.YEAR, - (intMaxAge + 1));
            calMaxAge.add(Calendar.DAY_OF_YEAR,1);
            calMaxAge.set(Calendar.HOUR,0);
            calMaxAge.set(Calendar.AM_PM,0);

            // The actual age min value will match Max Date (the oldest date)
            // The actual age max value will match Min Date (the most recent date)

            String strAgeRange = m_simpleDateFormatHour.format(calMaxAge.getTime()) +
                    " TO " + m_simpleDateFormat.format(calMinAge.getTime());

            listSearchParams.add("date_of_birth:" + "[" + strAgeRange + "]");
        }

        // process body type
        String strSeparator = " OR ";
        addSearchParam(listSearchParams, strSeparator, 
                       "body_type", filterQuery.getBodyType());

        // process ethnicity
        addSearchParam(listSearchParams, strSeparator, 
                       "ethnicity", filterQuery.getEthnicity());

        // process gender
        Gender gender = filterQuery.getGender();
        if (gender != null && gender.getId() > 1)
        {
            listSearchParams.add("gender:" + gender.getId());
        }

        // process photosOnly
        boolean boolPhotosOnly = filterQuery.getPhotosOnly();
        if (boolPhotosOnly)
        {
            listSearchParams.add("has_images:" +
                                 boolPhotosOnly);
        }

        // process signup date
        Timestamp tstampSignupDateStart = filterQuery.getSignupDateStart();
        Timestamp tstampSignupDateEnd = filterQuery.getSignupDateEnd();
        if (tstampSignupDateStart != null ||
            tstampSignupDateEnd != null)
        {
            if (tstampSignupDateStart != null &&
                tstampSignupDateEnd != null)
            {
                // minimum value came after the maximum
                if (tstampSignupDateStart.compareTo(tstampSignupDateEnd) > 0)
                {
                    Timestamp tmp = tstampSignupDateStart;
                    tstampSignupDateStart = tstampSignupDateEnd;
                    tstampSignupDateEnd = tmp;
                }
            }

            String strStart, strEnd;
            // no minimum specified
            if (tstampSignupDateStart == null)
            {
                strStart = "*";
            }
            else
            {
                strStart = m_simpleDateFormatHour.format(tstampSignupDateStart);
            }

            // no maximum specified
            if (tstampSignupDateEnd == null)
            {
                strEnd = "*";
            }
            else
            {
                strEnd = m_simpleDateFormatHour.format(tstampSignupDateEnd);
            }

            listSearchParams.add("signup_date:" +
                                 "[" + strStart + " TO " + strEnd + "]");
        }

        String strQuery = StringUtils.join(listSearchParams,
                                           " AND ");

        // no query parameters specified, return everything back
        if (strQuery.isEmpty())
        {
            strQuery = "*:*";
        }

        return strQuery;
    }


    /**
     * Adds a field:(id OR id ...) clause for the valid ids of the given objects
     * @param <T>
     * @param listSearchParams
     * @param strSeparator
     * @param strField
     * @param listSearchParamsObjects
     */
    private <T extends AbstractIdObject>
            void addSearchParam(List<String> listSearchParams,
                                String strSeparator,
                                String strField,
                                List<T> listSearchParamsObjects)
    {
        String strParams = StringUtils.join(filterMap(listSearchParamsObjects), strSeparator);

        if(!strParams.isEmpty())
        {
            StringBuilder stringBuilder = new StringBuilder(strField);
            stringBuilder.append(":(");
            stringBuilder.append(strParams);
            stringBuilder.append(")");

            listSearchParams.add(stringBuilder.toString());
        }
    }

    /**
     * Execute simple search using filter query.
     * @param filterQuery
     * @return
     */
    public List<Long> search(FilterQuery filterQuery)
        throws SolrServerException
    {
        String strQuery = buildSearchQueryString(filterQuery);

        SolrQuery.ORDER order = null;
        Long longOrderValue = filterQuery.getOrder();

        if (longOrderValue == 2)
        {
            order = SolrQuery.ORDER.asc;
        }
        else if (longOrderValue == 3)
        {
            order = SolrQuery.ORDER.desc;
        }

        QueryResponse queryResponse =
                performSolrQuery(strQuery, "signup_date", order,
                                 filterQuery.getStart(), filterQuery.getRows());

        return buildIdListFromSolrDocumentList(queryResponse.getResults());
    }

    /**
     * Search with the filter query and load the matching profiles.
     * @param filterQuery
     * @return
     * @throws SolrServerException
     */
    public List<Profile> searchProfiles(FilterQuery filterQuery)
        throws SolrServerException
    {
        List<Long> listSolrIds = search(filterQuery);

        return m_profileDAO.getOrderedListByIds(Profile.class, listSolrIds);
    }
}
