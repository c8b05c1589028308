package com.evsavia.data.search.statics.solr;

/**
 * Sort directions and sort option ids for search results.
 */

public class SortingOrderStatics {
	/**
	 * Lower comes first
	 */
	public static final String ASCENDING = "asc";
	
	/**
	 * Higher comes first
	 */
	public static final String DESCENDING = "desc";

	/**
	 * Option ids are boxed Long; compare with equals rather than ==, which compares references.
	 */
	public static final Long LAST_ONLINE_ID = 2L;
	
	public static final Long AGE_ASCENDING_ID = 3L;
	
	public static final Long AGE_DESCENDING_ID = 4L;
	
	public static final Long COMPLETENESS_ID = 5L;

}
