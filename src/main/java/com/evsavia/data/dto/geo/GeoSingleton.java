package com.evsavia.data.dto.geo;

import com.evsavia.data.dao.GeoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Singleton provides the cache till these classes kept in memory forever. 
 */
public class GeoSingleton {
	private GeoDAO m_geoDAO = null;
	/**
	 * Only getInstance is synchronized. The cache maps below are synchronized maps that the getters
	 * also fill on a cache miss.
	 */
	private static GeoSingleton m_geoSingleton = null;

	private List<Country> m_listCountries = null;
	private List<Country> m_listCommonCountries = null;
	private Map<Long, List<Region>> m_mapCountryRegions = null;
	private Map<Long, List<City>> m_mapRegionCities = null;
/*
 * 	Constructs MapS of Country and Country Region 
 *  and one map of RegionIds and Cities for each region
 */	
	private GeoSingleton() {
		// The maps must exist before populateAll, which writes into them.
		m_mapRegionCities = Collections.synchronizedMap(new HashMap<Long, List<City>>());
		m_mapCountryRegions = Collections.synchronizedMap(new HashMap<Long, List<Region>>());
		m_geoDAO = new GeoDAO();
		// Loads every region's cities and every country's regions, so the first getInstance call
		// carries the full database load.
		populateAll();		
	}
/*
 * Provides the singleton to the java client
 * 
 */	
	public synchronized static GeoSingleton getInstance() {
		if (m_geoSingleton == null) {
			m_geoSingleton = new GeoSingleton();
		}
		return m_geoSingleton;
	}

/*
 * Cities by Id 	
 */	
	public List<City> getCitiesByRegionId(long lRegionId) {
		List<City> listCities = null;
		// Lists cached at startup begin with a "Select from List" entry with id -1. Regions with
		// no cities were not cached then, so they are fetched here and cached without that entry.
		if (!m_mapRegionCities.containsKey(lRegionId)) {
			listCities = m_geoDAO.getCityByRegionId(lRegionId);
			m_mapRegionCities.put(lRegionId, listCities);
		} else {
			listCities = m_mapRegionCities.get(lRegionId);
		}
		// The DAO result must be non-null, because unmodifiableList throws NullPointerException on
		// null.
		listCities = Collections.unmodifiableList(listCities);
		return listCities;
	}
/*
 * Lists the countries
 * Alphabetically 
 */	
	public List<Country> getCountries() {
		if (m_listCountries == null)
			populateCountries();
		return Collections.unmodifiableList(m_listCountries);
	}
/*
 * List the common countries in top of the list
 * 
 */		
	public List<Country> getCommonCountries() {
		if (m_listCommonCountries == null)
			populateCommonCountries();
		return Collections.unmodifiableList(m_listCommonCountries);
	}
/*
 *  Loads the Regions by Id 
 *  Putting Them In the Cache After That   
 */	
	public List<Region> getRegionsByCountryId(long lCountryId) {
		List<Region> listRegions = null;
		// Countries skipped at startup are fetched here and cached without the "Select from list"
		// entry.
		if (!m_mapCountryRegions.containsKey(lCountryId)) {
			listRegions = m_geoDAO.getRegionByCountryId(lCountryId);
			m_mapCountryRegions.put(lCountryId, listRegions);
		} else {
			listRegions = m_mapCountryRegions.get(lCountryId);
		}
		listRegions = Collections.unmodifiableList(listRegions);
		return listRegions;
	}
/*
 * 	Get Regions for the Country by Name 
 */	
	public List<Region> getRegionsByCountryName(String strCountryName) {
		// An unknown country name returns a new empty list, not null.
		if (m_geoDAO.getCountryByName(strCountryName) == null){
			return new ArrayList<Region>();
		}
		long lCountryId = m_geoDAO.getCountryByName(strCountryName).getId();
		return getRegionsByCountryId(lCountryId);
	}
/*
 * 	Get Cities from the Country with specified Id
 */
	public List<City> getCitiesByCountryId(long lCountryId){
		// When regions come from the startup cache, index 0 is the entry with id -1, so the first
		// lookup is for region -1.
		List<Region> listRegions = getRegionsByCountryId(lCountryId);
		List<City> listCities = null;
		if(listRegions != null){
			for(int i = 0; i < listRegions.size(); i++){
				// The first region's DAO list becomes the result and later regions are appended to
				// it, so that list must be mutable. If there are no regions, null is returned.
				if(i == 0){
					listCities = m_geoDAO.getCityByRegionId(listRegions.get(i).getId());
				}else{
					listCities.addAll(m_geoDAO.getCityByRegionId(listRegions.get(i).getId()));
				}
			}
		}
		return listCities;
	}
/*
 * 	Get Cities with the given Name from the Country with specified Id
 */
	public List<City> getCitiesByNameAndCountryId(String strCityName, long lCountryId){
		List<Region> listRegions = getRegionsByCountryId(lCountryId);
		List<City> listCities = null;
		if(listRegions != null){
			for(int i = 0; i < listRegions.size(); i++){
				if(i == 0){
					listCities = m_geoDAO.getCityByNameAndRegionId(strCityName, listRegions.get(i).getId());
				}else{
					listCities.addAll(m_geoDAO.getCityByNameAndRegionId(strCityName, listRegions.get(i).getId()));
				}
			}
		}
		return listCities;
	}
/*
 * 	Get Cities for the Country by Name
 */
	public List<City> getCitiesByCountryName(String strCountryName) {
		// An unknown country name returns a new empty list, not null.
		if (m_geoDAO.getCountryByName(strCountryName)==null){
			return new ArrayList<City>();			
		}
		long lCountryId = m_geoDAO.getCountryByName(strCountryName).getId();
		return getCitiesByCountryId(lCountryId);
	}
/*
 * 	Populates citys, regions and country map
 */	
	private void populateAll() {
		// populateCountries and populateCommonCountries skip work once their lists are set, so the
		// later getters reuse these results.
		populateAllCities();
		populateAllRegions();
		populateCountries();
		populateCommonCountries();
	}
/*
 * 	Populates Cities map 
 */		
	private void populateAllCities() {
		List<Region> listRegions = m_geoDAO.getAll(Region.class);
		List<City> listCities = null;
		for (Region region : listRegions) {
			listCities = m_geoDAO.getCityByRegionId(region.getId());
			if (listCities != null && !listCities.isEmpty()) {
				City city = new City();
				city.setRegionId(region.getId());
				// Id -1 marks the list-prompt entry. It is inserted at index 0 so it comes first,
				// which requires a mutable DAO list.
				city.setId(-1L);
				city.setName("Select from List");
				listCities.add(0, city);
				// Only regions with at least one city get a map entry, and it is stored read-only.
				listCities = Collections.unmodifiableList(listCities);
				m_mapRegionCities.put(region.getId(), listCities);
			}
		}
	}
/*
 * 	Populates Countries List
 */	
	private void populateCountries() {
		if (m_listCountries == null) {
			// The true flag is passed through to getAllAlphabetically.
			m_listCountries = m_geoDAO.getAllAlphabetically(Country.class, true);
		}
	}
/*
 * 	Populates most popular countries 
 */
	private void populateCommonCountries() {
		if (m_listCommonCountries == null) {
			List<Long> listCommonCountries = new ArrayList<Long>();
			// The common country ids are hard-coded. Changing that set means editing these three
			// lines.
			listCommonCountries.add(Long.valueOf(39L));
			listCommonCountries.add(Long.valueOf(231L));
			listCommonCountries.add(Long.valueOf(77L));
			m_listCommonCountries = m_geoDAO.getListByIds(
					Country.class, listCommonCountries);
		}
	}
/*
 * 	Populates Regions Map
 */
	private void populateAllRegions() {
		List<Country> listCountries = m_geoDAO.getAllButRatherNotSayAndUnknown(Country.class);		
		List<Region> listRegions = null;		
		for (Country country : listCountries) {	
			listRegions = m_geoDAO.getRegionByCountryId(country.getId());			
			if (listRegions != null && !listRegions.isEmpty()) {
				Region region = new Region();
				region.setCountryId(country.getId());
				// setAbbreviation upper-cases its argument, so the entry needs a non-null string
				// here.
				region.setAbbreviation("??");
				region.setId(-1L);							
				region.setName ("Select from list");
				listRegions.add(0,region);
				listRegions = Collections.unmodifiableList(listRegions);
				m_mapCountryRegions.put(country.getId(),listRegions);
			}
		}
	}	
}
