package com.evsavia.data.search.statics.solr;

import com.evsavia.data.dto.search.SearchType;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class SearchStatics contains global statics that are used throughout the Search module.
 */
public class SearchStatics {
	
	/**
	 * City id used when the city could not be found.
	 */
	public final static int UNFOUND_CITY_ID = 0;
	
	/** 
	 * The highest amount of results that returned for Online Now search (All members). 
	 */
	public final static int ONLINE_NOW_MAX_RESULTS = 100000;
	
	public static final long ONLINE_AMBASSADOR_ID = 2;
	
	public static final long FORMER_ONLINE_AMBASSADOR_ID = 3;
	
	public static final long APPLIED_ONLINE_AMBASSADOR_ID = 4;
	
	public static final long REGULAR_USER_TYPE_ID = 1;
	
	public static final long CAUCASIAN_ID = 4;
	
	public static final long CAUCASIAN_SPECIFIC_RELEVANCY_ID = 23;
	
	public static final long AFROAMERICAN_ID = 3;
	
	/**
	 * The default Lorelai relevancy value.
	 */
	public static final long DEFAULT_LORELAI_RELEVANCY = 0;
	
	//maximum results to be returned from Solr to Application
	public static final int MAX_SOLR_PROFILES_TO_RETURN = 1000;
	
	public static final int MINIMUM_AGE = 18;
	
	public static final int MAXIMUM_AGE = 99;
	
	/**
	 * Search-type ids skip 9, 15 and 21 to 23; 21 and 22 are the values in
	 * mapLorelaiEthnicityRelevancy and 23 is CAUCASIAN_SPECIFIC_RELEVANCY_ID, so new ids should
	 * not collide with them.
	 */
	public static class Relevancy {
		/**
		 * A SearchType without an entry here, added to the enum later for example, gets null from
		 * get, so callers must handle the missing id.
		 */
		public static Map<SearchType,Long> mapSearchTypeId = new HashMap<SearchType,Long>();
		
		static {
			mapSearchTypeId.put(SearchType.ADVANCED, 1L);
			mapSearchTypeId.put(SearchType.ADVANCED_COUNTRY, 2L);
			mapSearchTypeId.put(SearchType.ADVANCED_ZIP, 3L);
			mapSearchTypeId.put(SearchType.CHAT_AVAILABLE, 4L); 
			mapSearchTypeId.put(SearchType.FEATURED_MEMBERS, 5L);
			mapSearchTypeId.put(SearchType.IN_YOUR_AREA, 6L);
			mapSearchTypeId.put(SearchType.IN_YOUR_AREA_FEATURED_MEMBERS, 7L); 
			mapSearchTypeId.put(SearchType.IN_YOUR_AREA_NEW_MEMBERS, 8L);
			mapSearchTypeId.put(SearchType.KEYWORD, 10L); 
			mapSearchTypeId.put(SearchType.LOCATION, 11L);
			mapSearchTypeId.put(SearchType.LOCATION_COUNTRY, 12L);
			mapSearchTypeId.put(SearchType.LOCATION_ZIP, 13L); 
			mapSearchTypeId.put(SearchType.NEW_MEMBERS, 14L); 
			mapSearchTypeId.put(SearchType.NICK_NAME, 16L);
			mapSearchTypeId.put(SearchType.ONLINE_NOW, 17L);
			mapSearchTypeId.put(SearchType.QUICK, 18L);
			mapSearchTypeId.put(SearchType.RECENTLY_UPDATED, 19L); 
			mapSearchTypeId.put(SearchType.YOUR_MATCHES, 20L);
			mapSearchTypeId.put(SearchType.SEO, 24L);
		}
		/**
		 * Keys are DEFAULT_LORELAI_RELEVANCY (0) and CAUCASIAN_ID (4), mapped to 21 and 22; any
		 * other key, AFROAMERICAN_ID (3) included, gets null from get.
		 */
		public static Map<Long, Long> mapLorelaiEthnicityRelevancy;
		
		static {
			mapLorelaiEthnicityRelevancy = new HashMap<Long, Long>();
			mapLorelaiEthnicityRelevancy.put(SearchStatics.DEFAULT_LORELAI_RELEVANCY, 21L);
			mapLorelaiEthnicityRelevancy.put(SearchStatics.CAUCASIAN_ID, 22L);
		}
	}
}
