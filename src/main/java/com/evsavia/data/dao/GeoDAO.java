package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.geo.AbstractGeoObject;
import com.evsavia.data.dto.geo.City;
import com.evsavia.data.dto.geo.CityProfileCounter;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.geo.PostalCode;
import com.evsavia.data.dto.geo.Region;
import com.evsavia.data.dto.geoip.IpBlock;
import com.evsavia.data.dto.location.Ip2Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

/**
 * This class looks up countries, regions, cities, postal codes, city profile counters and IP
 * ranges. Reads use SLAVE sessions and writes use MASTER, except that getGeoInfoByIPAddress lets
 * the caller choose. Most read queries are cacheable in the GEO_3600_SEC region.
 */
public class GeoDAO extends ValueObjectDAO
{

	/**
	 * Method param: City value object containing the city name, region
	 * id, & country id of what you're trying to find
	 * Method return: boolean value indicating existence of city in database
	 */
	public boolean cityExists(City city) throws HibernateException, IllegalArgumentException, NonUniqueResultException
	{
		// A city exists only when name, region id and country id all match one row.
		ExceptionUtil.checkForNull(city);
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		Query query = session.createQuery("from City where Name=:cityName and RegionId=:regionId and CountryId=:countryId");
		query.setString("cityName", city.getName());
		query.setLong("regionId", city.getRegionId());
		query.setLong("countryId", city.getCountryId());
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		City cityExists = HibernateQueryUtil.uniqueResult(City.class, session, query);
		return cityExists != null;
	}

	/**
	 * Method params:
	 * Class of the type of object to be returned (Country, Region, or City)
	 * boolean flag to indicate whether list should exclude the row having id=1 for
	 * each respective object type
	 * Method return: List of Objects ordered alphabetically, as per the parm provided
	 */
	public <T extends AbstractGeoObject> List<T> getAllAlphabetically(Class<T> classT, boolean boolExcludeUnknown) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(classT);
		Query query;
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		if(boolExcludeUnknown)
		{
			// Id 1 is the row treated as unknown for each geo type and is written into the HQL as
			// a literal. The entity name comes from the class through ProxyHelper, so the query
			// and the session follow classT.
			query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where id <> " + 1L + " order by Name asc");
		}
		else
		{
			query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " order by Name asc");
		}
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Method param: String value for postal code
	 * Method return: List of PostalCode value objects that have
	 * matching postal code
	 */
	@SuppressWarnings("unchecked")
	public List<PostalCode> getByPostalCode(String strPostalCode) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(strPostalCode);
		Session session = ConfigurationUtil.getSession(PostalCode.class, ServerType.SLAVE);
		Query query = session.createQuery("from PostalCode where PostalCode=:postalCode");
		query.setString("postalCode", strPostalCode);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<PostalCode> list = HibernateQueryUtil.list(PostalCode.class, session, query);
		return list;
	}

	/**
	 * Method params: String object for postal code, and long for country id
	 * Method return: List of PostalCode value objects matching postal code and country id
	 */
	public List<PostalCode> getByPostalCodeAndCountry(String strPostalCode, long lCountryId) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(strPostalCode);
		Session session = ConfigurationUtil.getSession(PostalCode.class, ServerType.SLAVE);
		Query query = session.createQuery("from PostalCode where PostalCode=:postalCode and CountryId=:countryId");
		query.setString("postalCode", strPostalCode);
		query.setLong("countryId", lCountryId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<PostalCode> list = HibernateQueryUtil.list(PostalCode.class, session, query);
		return list;

	}

	/**
	 * Method param: long value of the country id whose cities are being found
	 * Method return: List of City value objects having the matching country id
	 */
	@SuppressWarnings("unchecked")
	public List<City> getCityByCountryId(long lId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		Query query = session.createQuery("from City where CountryId=:countryId order by Name asc");
		query.setLong("countryId", lId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<City> list = HibernateQueryUtil.list(City.class, session, query);
		return list;
	}

	/**
	 * Method param: long value of the country id
	 * Method return: List of city maps (id, name, country_id, region_id) having the matching country id
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, String>> getCityMapListByCountryId(long lId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		// This native SQL reads the name from the en_US column. addScalar fixes each column's
		// type, so rows come back as Object[] in select order.
		SQLQuery query = session.createSQLQuery("SELECT id, en_US, country_id, region_id from City where country_id =:countryId order by en_US asc");
		query.addScalar("id", Hibernate.LONG);
		query.addScalar("en_US", Hibernate.STRING);
		query.addScalar("country_id", Hibernate.LONG);
		query.addScalar("region_id", Hibernate.LONG);
		query.setLong("countryId", lId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<Object[]> list = HibernateQueryUtil.list(Object[].class, session, query);
		List<Map<String, String>> cityList = new ArrayList<Map<String, String>>();
		for(Object city[] : list)
		{
			Map<String, String> cityMap = new HashMap<String, String>();
			// The indices follow the select list: 0 id, 1 en_US, 2 country_id, 3 region_id. Every
			// column must be non-null, since each value is turned into a string with toString.
			cityMap.put("id", city[0].toString());
			cityMap.put("name", city[1].toString());
			cityMap.put("country_id", city[2].toString());
			cityMap.put("region_id", city[3].toString());
			cityList.add(cityMap);
		}
		return cityList;
	}

	/**
	 * Method param: long value of the region id
	 * Method return: List of city maps (id, name, country_id, region_id) having the matching region id
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, String>> getCityMapListByRegionId(long lId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		SQLQuery query = session.createSQLQuery("SELECT id, en_US, country_id, region_id from City where region_id =:regionId order by en_US asc");
		query.addScalar("id", Hibernate.LONG);
		query.addScalar("en_US", Hibernate.STRING);
		query.addScalar("country_id", Hibernate.LONG);
		query.addScalar("region_id", Hibernate.LONG);
		query.setLong("regionId", lId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<Object[]> list = HibernateQueryUtil.list(Object[].class, session, query);
		List<Map<String, String>> cityList = new ArrayList<Map<String, String>>();
		for(Object city[] : list)
		{
			Map<String, String> cityMap = new HashMap<String, String>();
			// The indices follow the select list: 0 id, 1 en_US, 2 country_id, 3 region_id. Every
			// column must be non-null for toString.
			cityMap.put("id", city[0].toString());
			cityMap.put("name", city[1].toString());
			cityMap.put("country_id", city[2].toString());
			cityMap.put("region_id", city[3].toString());
			cityList.add(cityMap);
		}
		return cityList;
	}

	/**
	 * Method param: long value of the region id whose cities are being found
	 * Method return: List of City value objects having the matching region id
	 */
	@SuppressWarnings("unchecked")
	public List<City> getCityByRegionId(long lId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		Query query = session.createQuery("from City where RegionId=:regionId order by Name asc");
		query.setLong("regionId", lId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<City> listCities = HibernateQueryUtil.list(City.class, session, query);
		return listCities;
	}

	/**
	 * Method param: name of the city to find and the region id
	 * Method return: List of City value objects having the matching name and region id
	 */
	@SuppressWarnings("unchecked")
	public List<City> getCityByNameAndRegionId(String strCityName, long lId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		Query query = session.createQuery("from City where RegionId=:regionId AND en_US =:cityName");
		query.setLong("regionId", lId);
		query.setString("cityName", strCityName);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<City> listCities = HibernateQueryUtil.list(City.class, session, query);
		return listCities;
	}

	/**
	 * Method param: name of the city to find
	 * Method return: List of City value objects having the matching name, empty when name is null or empty
	 */
	@SuppressWarnings("unchecked")
	public List<City> getCityByName(String strName) throws HibernateException
	{
		// A null or empty name returns a new empty list without querying. Names made only of
		// spaces are still queried.
		if(strName == null || strName.equals(""))
		{
			return new ArrayList<City>();
		}
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		Query query = session.createQuery("from City where Name=:name");
		query.setString("name", strName);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<City> listCities = HibernateQueryUtil.list(City.class, session, query);
		return listCities;
	}

	/**
	 * Method param: name of the city to find
	 * Method return: List of city maps (id, name, country_id, region_id) having the matching name
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, String>> getCityMapByName(String strName) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		// Unlike getCityByName, this method has no null or empty guard and always queries.
		SQLQuery query = session.createSQLQuery("SELECT id, en_US, country_id, region_id from City where en_US =:cityName");
		query.addScalar("id", Hibernate.LONG);
		query.addScalar("en_US", Hibernate.STRING);
		query.addScalar("country_id", Hibernate.LONG);
		query.addScalar("region_id", Hibernate.LONG);
		query.setString("cityName", strName);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<Object[]> list = HibernateQueryUtil.list(Object[].class, session, query);
		List<Map<String, String>> cityList = new ArrayList<Map<String, String>>();
		for(Object city[] : list)
		{
			Map<String, String> cityMap = new HashMap<String, String>();
			// The indices follow the select list: 0 id, 1 en_US, 2 country_id, 3 region_id. Every
			// column must be non-null for toString.
			cityMap.put("id", city[0].toString());
			cityMap.put("name", city[1].toString());
			cityMap.put("country_id", city[2].toString());
			cityMap.put("region_id", city[3].toString());
			cityList.add(cityMap);
		}
		return cityList;
	}

	/**
	 * Method param: String name of city, long value for country id, and long
	 * value for region id.
	 * Method return: City value object, null if not found
	 */
	public City getCityByNameAndIds(String strName, long lCountryId, long lRegionId) throws HibernateException, NonUniqueResultException
	{
		// A null name or any id below 1 returns null without querying. The name is trimmed first,
		// so a blank name also returns null.
		if(strName == null || lCountryId < 1L || lRegionId < 1L)
		{
			return null;
		}
		strName = strName.trim();
		if(strName.isEmpty())
		{
			return null;
		}
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		Query query = session.createQuery("from City where Name=:city and CountryId=:countryId and RegionId=:regionId");
		query.setString("city", strName);
		query.setLong("countryId", lCountryId);
		query.setLong("regionId", lRegionId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		City city = (City) HibernateQueryUtil.uniqueResult(City.class, session, query);
		return city;
	}

	/**
	 * Method param: String value containing the country abbreviation
	 * Method return: Country value object
	 */
	public Country getCountryByAbbreviation(String strAbbreviation) throws HibernateException, IllegalArgumentException, NonUniqueResultException
	{
		ExceptionUtil.checkForNull(strAbbreviation);
		Session session = ConfigurationUtil.getSession(Country.class, ServerType.SLAVE);
		Query query = session.createQuery("from Country where Abbreviation=:abbreviation");
		// The abbreviation is upper-cased before matching, so only rows stored in upper case can
		// match, whatever case the caller passes.
		query.setString("abbreviation", strAbbreviation.toUpperCase());
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Country country = HibernateQueryUtil.uniqueResult(Country.class, session, query);
		return country;
	}

	/**
	 * Method param: String with the ISO 3166-1 country code
	 * Method return: Country value object
	 */
	public Country getCountryByIsoCountryCode(String strCountryCode) throws HibernateException, IllegalArgumentException, NonUniqueResultException
	{
		ExceptionUtil.checkForNull(strCountryCode);
		Session session = ConfigurationUtil.getSession(Country.class, ServerType.SLAVE);
		Query query = session.createQuery("from Country where Iso3166_1=:abbreviation");
		// The code is upper-cased before matching, so only rows stored in upper case can match.
		query.setString("abbreviation", strCountryCode.toUpperCase());
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Country country = HibernateQueryUtil.uniqueResult(Country.class, session, query);
		return country;
	}

	/**
	 * Method param: Long for the country id to find
	 * Method return: Country value object of matching id, null if not found
	 */
	public Country getCountryById(Long lCountryId) throws HibernateException, IllegalArgumentException, NonUniqueResultException
	{
		Session session = ConfigurationUtil.getSession(Country.class, ServerType.SLAVE);
		Query query = session.createQuery("from Country where id=:countryId");
		query.setLong("countryId", lCountryId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Country country = HibernateQueryUtil.uniqueResult(Country.class, session, query);
		return country;
	}

	/**
	 * Method param: String Name of the country to find
	 * Method return: Country value object of the matching name, null if not found
	 */
	public Country getCountryByName(String strName) throws HibernateException, IllegalArgumentException, NonUniqueResultException
	{
		ExceptionUtil.checkForNull(strName);
		Session session = ConfigurationUtil.getSession(Country.class, ServerType.SLAVE);
		Query query = session.createQuery("from Country where Name=:countryName");
		query.setString("countryName", strName);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Country country = HibernateQueryUtil.uniqueResult(Country.class, session, query);
		return country;
	}

	/**
	 * Method param: none
	 * Method return: List of Country value objects that have the ghetto attribute set to true
	 */
	@SuppressWarnings("unchecked")
	public List<Country> getGhettoCountryList() throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(Country.class, ServerType.SLAVE);
		Query query = session.createQuery("from Country where Ghetto=:ghetto order by Name asc");
		query.setBoolean("ghetto", true);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<Country> listCountry = HibernateQueryUtil.list(Country.class, session, query);
		return listCountry;
	}

	/**
	 * Method param: none
	 * Method return: List of Country value objects that have the ghetto attribute
	 * set to true OR the decline attribute set to true
	 */
	@SuppressWarnings("unchecked")
	public List<Country> getGhettoAndDeclineCountryList() throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(Country.class, ServerType.SLAVE);
		// A country with both flags set appears once, since both flags are tested in one filter.
		Query query = session.createQuery("from Country where Decline=:decline OR Ghetto=:ghetto order by Name asc");
		query.setBoolean("decline", true);
		query.setBoolean("ghetto", true);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<Country> listCountry = HibernateQueryUtil.list(Country.class, session, query);
		return listCountry;
	}

	/**
	 * Method param: Long for the country id of the postal codes to find
	 * Method return: List of PostalCode value objects for the matching country id - may be empty
	 */
	@SuppressWarnings("unchecked")
	public List<PostalCode> getPostalCodesByCountry(long lCountryId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(PostalCode.class, ServerType.SLAVE);
		Query query = session.createQuery("from PostalCode where CountryId=:countryId");
		query.setLong("countryId", lCountryId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<PostalCode> list = HibernateQueryUtil.list(PostalCode.class, session, query);
		return list;
	}

	/**
	 * Method param: Long's for the country id and region id of the postal codes to find
	 * Method return: List of PostalCode value objects for the matching region+country ids.
	 */
	@SuppressWarnings("unchecked")
	public List<PostalCode> getPostalCodesByCountryIdRegionId(long lCountryId, long lRegionId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(PostalCode.class, ServerType.SLAVE);
		Query query = session.createQuery("from PostalCode where country_id=:lCountryId and region_id=:lRegionId");
		query.setLong("lCountryId", lCountryId);
		query.setLong("lRegionId", lRegionId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<PostalCode> list = HibernateQueryUtil.list(PostalCode.class, session, query);
		return list;
	}

	/**
	 * Method param: Long's for the country id, region id, and city id of the postal codes to find
	 * Method return: a randomly chosen PostalCode value object for the matching city+region+country ids,
	 * null if none found
	 */
	@SuppressWarnings("unchecked")
	public PostalCode getPostalCodeByCountryIdRegionIdCityId(long lCountryId, long lRegionId, long lCityId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(PostalCode.class, ServerType.SLAVE);
		Query query = session.createQuery("from PostalCode where city_id=:lCityId and region_id=:lRegionId and country_id=:lCountryId");
		query.setLong("lCountryId", lCountryId);
		query.setLong("lRegionId", lRegionId);
		query.setLong("lCityId", lCityId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<PostalCode> list = HibernateQueryUtil.list(PostalCode.class, session, query);
		// A null or empty result gives null, never an exception.
		if(list != null && !list.isEmpty())
		{
			// The generator is seeded with the current time, so calls within the same millisecond
			// pick the same postal code from an identical list. nextInt(size) yields 0 to size-1,
			// for example 0 to 2 for three matches.
			Random random = new Random(System.currentTimeMillis());
			int intRandom = random.nextInt(list.size());
			return list.get(intRandom);
		}
		else return null;
	}

	/**
	 * Method param: boolean value when true, will return a list of blocked IP Blocks
	 * when false, will return list of IP Blocks that are not blocked
	 * Method return: List of IpBlock value objects containing the ip addresses - may be empty
	 */
	@SuppressWarnings("unchecked")
	public List<IpBlock> getIpBlocksByRangeType(boolean boolIsBlocked) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(IpBlock.class, ServerType.SLAVE);
		Query query = session.createQuery("from IpBlock where Blocked=:isBlocked");
		query.setBoolean("isBlocked", boolIsBlocked);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<IpBlock> listIpBlock = HibernateQueryUtil.list(IpBlock.class, session, query);
		return listIpBlock;
	}

	/**
	 * Method param: String containing the region abbreviation, long value
	 * containing the id of the country to which the object belongs to
	 * Method return: Region value object matching the abbreviation and country id, null if not found
	 */
	public Region getRegionByAbbreviationAndCountryId(String strAbbreviation, long lCountryId) throws HibernateException, NonUniqueResultException
	{
		// A null or empty abbreviation, or a country id below 1, returns null without a query. The
		// abbreviation is upper-cased but not trimmed.
		if(strAbbreviation == null || strAbbreviation.isEmpty() || lCountryId < 1L)
		{
			return null;
		}
		Session session = ConfigurationUtil.getSession(Region.class, ServerType.SLAVE);
		Query query = session.createQuery("from Region where Abbreviation=:abbreviation and CountryId=:countryId");
		query.setString("abbreviation", strAbbreviation.toUpperCase());
		query.setLong("countryId", lCountryId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Region region = HibernateQueryUtil.uniqueResult(Region.class, session, query);
		return region;
	}

	/**
	 * Method param: long value of the country id who's regions are being found
	 * Method return: List of Region value objects having the matching country id
	 */
	@SuppressWarnings("unchecked")
	public List<Region> getRegionByCountryId(long lId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(Region.class, ServerType.SLAVE);
		Query query = session.createQuery("from Region where CountryId=:countryId order by Name asc");
		query.setLong("countryId", lId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		List<Region> listRegions = HibernateQueryUtil.list(Region.class, session, query);
		return listRegions;
	}

	/**
	 * Method param: Long for the region id to find
	 * Method return: Region of matching id, null if not found
	 */
	public Region getRegionById(Long lRegionId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(Region.class, ServerType.SLAVE);
		Query query = session.createQuery("from Region where id=:regionId");
		query.setLong("regionId", lRegionId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Region region = HibernateQueryUtil.uniqueResult(Region.class, session, query);
		return region;
	}

	/**
	 * Method params: String for postal code, and long for country id
	 * Method return: boolean value whether postal code is in the country id
	 */
	public boolean isPostalCodeInCountry(String strPostalCode, long lCountryId) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(strPostalCode);
		// The code is passed untrimmed, unlike postalCodeExistsInCountry, so surrounding spaces
		// can make this return false.
		List<PostalCode> list = getByPostalCodeAndCountry(strPostalCode, lCountryId);
		return !list.isEmpty();
	}

	/**
	 * Method params: long for region id, and long for country id
	 * Method return: boolean value whether region id is in the country id
	 */
	public boolean isRegionInCountry(long lRegionId, long lCountryId) throws HibernateException, NonUniqueResultException
	{
		Session session = ConfigurationUtil.getSession(Region.class, ServerType.SLAVE);
		Query query = session.createQuery("select count(Id) from Region where Id=:regionId and CountryId=:countryId");
		query.setLong("countryId", lCountryId);
		query.setLong("regionId", lRegionId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		// count(Id) comes back as a Long. Null or zero both mean the region is not in that
		// country.
		if(longCount != null && longCount != 0L)
		{
			return true;
		}
		return false;
	}

	/**
	 * Method param: String value for postal code
	 * Method return: boolean value indicating existence of postal code in database
	 */
	public boolean postalCodeExists(String strPostalCode) throws HibernateException, IllegalArgumentException, NonUniqueResultException
	{
		ExceptionUtil.checkForNull(strPostalCode);
		// The code is trimmed after the null check, so a whitespace-only code returns false
		// without a query. The list lookups here pass the code untrimmed.
		strPostalCode = strPostalCode.trim();
		if(strPostalCode.isEmpty())
		{
			return false;
		}
		Session session = ConfigurationUtil.getSession(PostalCode.class, ServerType.SLAVE);
		Query query = session.createQuery("select count(Id) from PostalCode where PostalCode=:postalCode");
		query.setString("postalCode", strPostalCode);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		if(longCount != null && longCount != 0L)
		{
			return true;
		}
		return false;
	}

	/**
	 * Method param: String value for postal code and long for country id
	 * Method return: boolean value indicating in that country, the postal code value exists
	 */
	public boolean postalCodeExistsInCountry(String strPostalCode, long lCountryId) throws HibernateException, IllegalArgumentException, NonUniqueResultException
	{
		ExceptionUtil.checkForNull(strPostalCode);
		// The code is trimmed after the null check, so a whitespace-only code returns false
		// without a query.
		strPostalCode = strPostalCode.trim();
		if(strPostalCode.isEmpty())
		{
			return false;
		}
		Session session = ConfigurationUtil.getSession(PostalCode.class, ServerType.SLAVE);
		Query query = session.createQuery("select count(Id) from PostalCode where PostalCode=:postalCode and CountryId=:countryId");
		query.setString("postalCode", strPostalCode);
		query.setLong("countryId", lCountryId);
		query.setCacheable(true);
		query.setCacheRegion("GEO_3600_SEC");
		Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		if(longCount != null && longCount != 0L)
		{
			return true;
		}
		return false;
	}

	/**
	 * Method params: AbstractGeoObject value object that belongs to subclass of City, Country, Region, or Postal Code
	 * Method return: long value of the id that was generated by the database upon successful save
	 */
	public <T extends AbstractGeoObject> long saveAbstractGeoObject(T t) throws HibernateException
	{
		@SuppressWarnings("unused")
		Serializable serializable = -1;
		// The session is always obtained for City.class on MASTER, whatever subclass t is. Every
		// geo type is therefore saved through the City session.
		Session session = ConfigurationUtil.getSession(City.class, ServerType.MASTER);
		serializable = HibernateQueryUtil.save(t, session);
		// The generated identifier must be a Long, or this cast throws ClassCastException. The
		// initial -1 is always overwritten by the save result.
		return (Long) serializable;
	}

	/**
	 * Method param: none
	 * Method return: List of City value objects found in the database, excluding unknown
	 */
	@SuppressWarnings("unchecked")
	public List<City> getAllCities() throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		// id > 1 leaves out the unknown row. This query and the one in getAllCountries are not
		// cached.
		Query query = session.createQuery("from City where id > 1 ");
		return HibernateQueryUtil.list(City.class, session, query);
	}

	/**
	 * Method param: none
	 * Method return: List of Country value objects found in the database
	 */
	@SuppressWarnings("unchecked")
	public List<Country> getAllCountries() throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(Country.class, ServerType.SLAVE);
		Query query = session.createQuery("from Country");
		return HibernateQueryUtil.list(Country.class, session, query);
	}

	/**
	 * Method param: long value of the city id
	 * Method return: CityProfileCounter object found for the corresponding city
	 */
	public CityProfileCounter getCityProfileCounter(long lCityId)
	{
		Session session = ConfigurationUtil.getSession(CityProfileCounter.class, ServerType.SLAVE);
		// This query is not marked cacheable, so counts are read from the slave on every call
		// rather than from GEO_3600_SEC.
		Query query = session.createQuery("from CityProfileCounter where CityId=:cityId");
		query.setLong("cityId", lCityId);
		CityProfileCounter counter = HibernateQueryUtil.uniqueResult(CityProfileCounter.class, session, query);
		return counter;
	}

	/**
	 * Method param: CityProfileCounter object
	 * Method return: none.  updates counter in database
	 */
	public void updateCityProfileCounter(CityProfileCounter counter)
	{
		// Counter updates go to MASTER, while getCityProfileCounter reads from SLAVE.
		Session session = ConfigurationUtil.getSession(CityProfileCounter.class, ServerType.MASTER);
		HibernateQueryUtil.update(counter, session);
	}

	/**
	 * Method param: long value for the country id, long for minimum population to be included<br>
	 * Method return: returns a list of cities for the corresponding country that have a profile count
	 *         equal to or above the value of lMinimumPopulation
	 */
	public List<City> getCityWithPopulationByCountryId(long lId, long lMinimumPopulation) throws HibernateException
	{
		List<City> listCity = getCityByCountryId(lId);
		long tempPop = 0;

		// removing all cities with population below specified threshold
		for(Iterator<City> iter = listCity.iterator(); iter.hasNext();)
		{
			City currentCity = iter.next();
			// testing and removing
			final CityProfileCounter cityProfileCounter = currentCity.getCityProfileCounter();
			if(cityProfileCounter == null)
			{
				iter.remove();
				continue;
			}
			tempPop = cityProfileCounter.getProfileCount();
			// Counts equal to the minimum are kept. Removal goes through the iterator, so the list
			// returned by getCityByCountryId is shrunk in place while it is walked.
			if(tempPop < lMinimumPopulation)
			{
				iter.remove();
			}
		}
		return listCity;
	}

	/**
	 * Method param: long value for the region id, long for minimum population
	 * Method return: returns a list of cities for the corresponding region that have a profile count
	 * 		equal to or above the value of lMinimumPopulation
	 */
	public List<City> getCityWithPopulationByRegionId(long lId, long lMinimumPopulation) throws HibernateException
	{
		List<City> listCity = getCityByRegionId(lId);
		long tempPop = 0;

		// With a zero minimum every city is returned, including cities with no counter row. Any
		// other minimum drops such cities below.
		if(lMinimumPopulation == 0)
		{
			return listCity;
		}

		// removing all cities with population below specified threshold
		for(final Iterator<City> iter = listCity.iterator(); iter.hasNext();)
		{
			final City currentCity = iter.next();
			// One counter query is issued per city.
			final CityProfileCounter cityProfileCounter = getCityProfileCounter(currentCity.getId());
			// testing and removing
			if(cityProfileCounter != null)
			{
				tempPop = cityProfileCounter.getProfileCount();
				if(tempPop < lMinimumPopulation)
				{
					iter.remove();
				}
			}
			else
			{
				iter.remove();
			}
		}
		return listCity;
	}

	/**
	 * Method param: longitude & latitude values
	 * Method return: a City object that is closest to the coords
	 */
	public City getCityByCoords(final float fLongitude, final float fLatitude) throws Exception
	{
		final Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		// The nearest-city search is done by the database function findclosecity. The method
		// returns the single City whose id equals its result.
		final Query query = session.createQuery("from City where id = findclosecity(:lon, :lat, 200)");
		query.setFloat("lon", fLongitude);
		query.setFloat("lat", fLatitude);
		return HibernateQueryUtil.uniqueResult(City.class, session, query);
	}

	/**
	 * Method param: longitude & latitude values
	 * Method return: a City map (id, name, country_id, region_id) that is closest to the coords, null if none found
	 */
	@SuppressWarnings("unchecked")
	public Map<String, String> getCityMapByCoords(final float fLongitude, final float fLatitude) throws HibernateException
	{
		final Session session = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		final Query query = session.createQuery("from City where id = findclosecity(:lon, :lat, 200)");
		query.setFloat("lon", fLongitude);
		query.setFloat("lat", fLatitude);
		City city = HibernateQueryUtil.uniqueResult(City.class, session, query);

		// Null means no city matched. The numeric ids are converted with String.valueOf.
		if(city != null)
		{
			Map<String, String> cityMap = new HashMap<String, String>();
			cityMap.put("id", String.valueOf(city.getId()));
			cityMap.put("name", city.getName());
			cityMap.put("country_id", String.valueOf(city.getCountryId()));
			cityMap.put("region_id", String.valueOf(city.getRegionId()));
			return cityMap;
		}
		else
		{
			return null;
		}
	}

	/**
	 * the method will receive ip address in input and search for value of the ip address and
	 * find the record that has ip_from closest to that value<br>
	 *
	 * sample of query:<br>
	 * "select * from Ip2Location where ip_from <= :ip order by ip_from desc limit 1"
	 *
	 * @return an Ip2Location object that includes whatever data is in the matching row. If no match was found then the
	 * method returns a null
	 */
	public Ip2Location getGeoInfoByIPAddress(final String strIpAddress, final ServerType serverType) throws Exception
	{
		// The caller picks the server type. The one-argument overload always reads from SLAVE.
		final Session session = ConfigurationUtil.getSession(Ip2Location.class, serverType);
		// Only the lower bound of a range is compared, and the row with the greatest ip_from not
		// above the address wins. The "limit 1" hands uniqueResult at most one row. An address
		// below every ip_from returns null. addEntity maps the native columns onto Ip2Location.
		final SQLQuery query = session.createSQLQuery("select * from Ip2Location where ip_from <= :ip order by ip_from desc limit 1");
		query.setLong("ip", convertIPAddressToLong(strIpAddress));
		query.addEntity(Ip2Location.class);
		return HibernateQueryUtil.uniqueResult(Ip2Location.class, session, query);
	}

	/**
	 * the method will receive ip address in input and search for value of the ip address and
	 * find the record that has ip_from closest to that value<br>
	 *
	 * sample of query:<br>
	 * "select * from Ip2Location where ip_from <= :ip order by ip_from desc limit 1"
	 *
	 * @return an Ip2Location object that includes whatever data is in the matching row. If no match was found then the
	 * method returns a null
	 */
	public Ip2Location getGeoInfoByIPAddress(final String strIpAddress) throws Exception
	{
		return getGeoInfoByIPAddress(strIpAddress, ServerType.SLAVE);
	}

	/**
	 * @deprecated delegates to getGeoInfoByIPAddress
	 */
	@Deprecated
	public Ip2Location getCarrierByIPAddress(final String strIpAddress) throws Exception
	{
		// This only forwards to getGeoInfoByIPAddress, which reads from SLAVE. getCountryByIp
		// still calls it.
		return getGeoInfoByIPAddress(strIpAddress);
	}

	/**
	 * this method converts string ip to the corresponding long value
	 */
	private long convertIPAddressToLong(String strIpAddress)
	{
		// taking an ip value in string format and converting to long INT
		strIpAddress = strIpAddress.replace("/", "");
		// Slashes are removed before splitting, so an address with a leading "/" still yields four
		// parts. Any input that does not split into exactly four parts maps to 0, and the lookup
		// then runs with 0. A null address throws NullPointerException on replace.
		String strArrayAddress[] = strIpAddress.split("\\.");
		if(strArrayAddress.length != 4)
		{
			return 0L;
		}
		final long lReturnValue = Long.parseLong(strArrayAddress[0]) * 256 * 256 * 256
								+ Long.parseLong(strArrayAddress[1]) * 256 * 256
								+ Long.parseLong(strArrayAddress[2]) * 256
								+ Long.parseLong(strArrayAddress[3]);

		return lReturnValue;
	}

	/**
	 * Warning!! The method has no error handling capability (it catches exceptions, but doesn't report those and
	 * just returns a null instead). If you need to find country and not country_code then please use the generic
	 * method that returns ip2location object
	 */
	public Country getCountryByIp(String strIp)
	{
		Ip2Location ip2loc;
		try
		{
			// Any exception from the IP lookup, including a malformed number in the address,
			// becomes a null result.
			ip2loc = getCarrierByIPAddress(strIp);
		}
		catch(Exception e)
		{
			return null;
		}
		if(ip2loc != null)
		{
			// This lookup sits outside the try, so its exceptions reach the caller. A row whose
			// country code is null is passed straight to getCountryByIsoCountryCode, which starts
			// with checkForNull.
			Country country = getCountryByIsoCountryCode(ip2loc.getCountryCode());
			return country;
		}
		else
		{
			return null;
		}
	}
}
