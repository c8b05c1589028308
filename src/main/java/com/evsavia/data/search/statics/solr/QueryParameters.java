package com.evsavia.data.search.statics.solr;

/**
 * Solr query parameter names.
 */
public class QueryParameters {
	
	public final static String FIELDS = "fl";
	
	/**
	 * Zero-based offset of the first row returned; used with ROWS for paging.
	 */
	public final static String START = "start";
	
	public final static String ROWS = "rows";
	
	public final static String FILTER_QUERY = "fq";
	
	public final static String SORT = "sort";
	
	public final static String GEO = "geo";
	
	public final static String LATITUDE = "lat";
	
	/**
	 * Request parameter is "long", while the index field SolrFieldStatics.LONGITUDE is "lng"; the
	 * two are not interchangeable.
	 */
	public final static String LONGITUDE = "long";
	
	public final static String RADIUS = "radius";
	
	public final static String DEBUG_QUERY = "debugQuery";
	
	/**
	 * The Query for SOLR.
	 */
	public final static String QUERY = "q";
	
	/** Fixed timestamp: year 2069, month 12, day 31, 19 hours, 00 minutes, 00 seconds, 000 milliseconds. */
	public final static String NOW = "2069-12-31T19:00:00.000Z";
	
	public final static String EXPLAIN_OTHER = "explainOther";
}
