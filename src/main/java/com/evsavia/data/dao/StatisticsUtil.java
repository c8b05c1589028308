package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.ProxyHelper;

import java.io.PrintStream;
import java.util.Map;

import org.hibernate.stat.EntityStatistics;
import org.hibernate.stat.QueryStatistics;
import org.hibernate.stat.SecondLevelCacheStatistics;
import org.hibernate.stat.Statistics;

/**
 * Utility class to dump Hibernate statistics.
 */
public class StatisticsUtil {
	
	/**
     * Dump all entity statistics for a given class and server
     * @param <T> is the class type to dump
     * @param classT is the class of type T to dump
     * @param type is the server type to dump
     * @param out is the stream where the dump is written
     * @throws IllegalArgumentException if the class or the stream are null objects
     */	
	public static <T> void dumpAllEntityStatistics(Class<T> classT, ServerType type, PrintStream out) throws IllegalArgumentException {
		// Rejects a null class, server type or stream before any lookup. The other dump methods in
		// this class make no such check.
		ExceptionUtil.checkForNull(classT, type, out);
		Statistics stats = ConfigurationUtil.getStatistics(classT, type);
		// A null Statistics is read as statistics generation being disabled. The method prints a
		// notice and returns normally instead of throwing.
		if (stats == null){
			out.println("Sorry...Hibernate statistics generation is disabled.");
		}
		else {
			// The names come from the statistics picked by classT and type, so the dump lists
			// every entity known there, not only classT.
			String [] enititesNames = stats.getEntityNames();
			
			out.println("Dumping all entities for class " + ProxyHelper.getSimpleName(classT) + " and server type " + type + ":");
			
			out.println("----------------------------------------------------------------");
			
			for (String entityName : enititesNames){
				// Each entity's counters are indented under its name, and a blank line follows
				// each entity block.
				EntityStatistics entStats = stats.getEntityStatistics(entityName);

				out.println("\t * " + entityName);
				out.println("\t\tInsert count: " + entStats.getInsertCount());
				out.println("\t\tDelete count: " + entStats.getDeleteCount());
				out.println("\t\tFetch count: " + entStats.getFetchCount());
				out.println("\t\tLoad count: " + entStats.getLoadCount());
				out.println("\t\tUpdate count: " + entStats.getUpdateCount());
				out.println("\t\tOptimistic Failure count: " + entStats.getOptimisticFailureCount());
				out.println();
			}
		}
	}

	/**
     * Dump in out some entity statistics for a given class and server
     * @param <T> is is the class type to dump
     * @param classT is the class of type T to dump
     * @param type is the server type to dump
     * @param out is the stream where the dump is written
     * @throws IllegalArgumentException if the class or the stream are null objects
     */	
	public static <T> void dumpEntityStatistics(Class<T> classT, ServerType type, PrintStream out) throws IllegalArgumentException {
		ExceptionUtil.checkForNull(classT, type, out);
		Statistics stats = ConfigurationUtil.getStatistics(classT, type);
		if (stats == null){
			out.println("Sorry...Hibernate statistics generation is disabled.");
		}
		else {
			// This looks up by fully qualified class name, while the heading below shows the
			// simple name.
			EntityStatistics entStats = stats.getEntityStatistics(classT.getName());

			out.println("Dumping entity " + ProxyHelper.getSimpleName(classT) + " for server type " + type + ":");
			
			out.println("----------------------------------------------------------------");
			
			out.println("Insert count: " + entStats.getInsertCount());
			out.println("Delete count: " + entStats.getDeleteCount());
			out.println("Fetch count: " + entStats.getFetchCount());
			out.println("Load count: " + entStats.getLoadCount());
			out.println("Update count: " + entStats.getUpdateCount());
			out.println("Optimistic Failure count: " + entStats.getOptimisticFailureCount());
		}
	}

	/**
     * Dump entities names for a given class and server type
     * @param <T> is is the class type to dump
     * @param classT is the class of type T to dump
     * @param type is the server type to dump
     * @param out is the stream where the dump is written
     */	
	public static <T> void dumpEntities(Class<T> classT, ServerType type, PrintStream out) {
		Statistics stats = ConfigurationUtil.getStatistics(classT, type);
		if (stats == null){
			out.println("Sorry...Hibernate statistics generation is disabled.");
		}
		else {
			String [] enititesNames = stats.getEntityNames();
			
			out.println("Dumping entities for class " + ProxyHelper.getSimpleName(classT) + " and server type " + type + ":");
			
			out.println("----------------------------------------------------------------");
			
			for (String entityName : enititesNames){
				out.println("\t * " + entityName);
			}
		}
	}

	/**
     * Dump queries for a given class and server type
     * @param <T> is is the class type to dump
     * @param classT is the class of type T to dump
     * @param type is the server type to dump
     * @param out is the stream where the dump is written
     */	
	public static <T> void dumpQueries(Class<T> classT, ServerType type, PrintStream out) {
		Statistics stats = ConfigurationUtil.getStatistics(classT, type);
		if (stats == null){
			out.println("Sorry...Hibernate statistics generation is disabled.");
		}
		else {
			String [] queries = stats.getQueries();
			
			out.println("Dumping queries for class " + ProxyHelper.getSimpleName(classT) + " and " +
				"  server type " + type + ":");
			
			out.println("----------------------------------------------------------------");
			
			for (String query : queries){
				out.println("\t * " + query);
			}
		}
	}
	
	/**
     * Dump the query cache statistics
     * @param <T> is the class type to dump
     * @param classT is the class of type T to dump
     * @param type is the server type to dump
     * @param out is the stream where the dump is written
     */	
	public static <T> void dumpQueryCacheStatistics(Class<T> classT, ServerType type, PrintStream out){
		Statistics stats = ConfigurationUtil.getStatistics(classT, type);
		if (stats == null){
			out.println("Sorry...Hibernate statistics generation is disabled.");
		}
		else {
			// These counters do not depend on any one class. classT only selects which statistics
			// are read, so the heading names just the server type.
			out.println("Dumping query cache statistics for server type " + type + ":");
			
			out.println("----------------------------------------------------------------");
			
			out.println("Hit count: " + stats.getQueryCacheHitCount());
			out.println("Miss count: " + stats.getQueryCacheMissCount());
			out.println("Put count: " + stats.getQueryCachePutCount());
		}
	}

	/**
     * Dump the statistics for a single query
     * @param <T> is the class type to dump
     * @param classT is the class of type T used to query the data for statistics
     * @param type is the server type to dump statistics on
     * @param queryName is the query whose statistics are dumped
     * @param out is the stream where the dump is written
     */	
	public static <T> void dumpQueryStatistics(Class<T> classT, ServerType type, String queryName, PrintStream out) {
		
		Statistics stats = ConfigurationUtil.getStatistics(classT, type);
		if (stats == null){
			out.println("Sorry...Hibernate statistics generation is disabled.");
			// Returning here keeps the try block below from running against a null Statistics.
			return;
		}
		
		try{
			// Trimmed so surrounding whitespace in the caller's name still finds the query. A null
			// name throws here, and the catch below reports it.
			queryName = queryName.trim();
			
			QueryStatistics qStats = stats.getQueryStatistics(queryName);
			
			// A null QueryStatistics is reported on the stream as a likely cache configuration
			// issue rather than thrown.
			if (qStats != null){
				out.println("Dumping statistics for query '" + queryName + "' from region " + queryName + 
						" and server type " + type + ":");
				
				out.println("----------------------------------------------------------------");
				
				out.println("Cache hit count: " + qStats.getCacheHitCount());
				out.println("Cache miss count: " + qStats.getCacheMissCount());
				out.println("Cache put count: " + qStats.getCachePutCount());
				out.println("");
				
				out.println("Execution count: " + qStats.getExecutionCount());
				out.println("Execution avg time: " + qStats.getExecutionAvgTime());
				out.println("Execution max time: " + qStats.getExecutionMaxTime());
				out.println("Execution min time: " + qStats.getExecutionMinTime());
				
				out.println("");
				// This is the total number of rows over all executions of the query, not a
				// per-execution figure.
				out.println("Number of lines returned by all the executions of this query (from DB): " + qStats.getExecutionRowCount());
				
				
			}
			else {
				out.println("Could NOT dump query statistics!\nIs the Hibernate second level cache configured?");
			}
		}
		catch (Exception e){
			// Any failure is written to the stream with its stack trace and never reaches the
			// caller.
			out.println(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}

	/**
     * Dump the statistics for a second level cache region
     * @param <T> is the class type to dump
     * @param classT is the class of type T used to query the data for statistics
     * @param type is the server type to dump statistics on
     * @param cacheRegionName is the name of the cache region
     * @param out is the stream where the dump is written
     */	
	public static <T> void dumpSecondLevelCacheStatistics(Class<T> classT, ServerType type, 
			String cacheRegionName, PrintStream out) {
		
		Statistics stats = ConfigurationUtil.getStatistics(classT, type);
		if (stats == null){
			out.println("Sorry...Hibernate statistics generation is disabled.");
			return;
		}
		
		// Declared outside the first try so the entry listing in the second try can use it.
		SecondLevelCacheStatistics slcStats = null;
		try{
			slcStats = stats.getSecondLevelCacheStatistics(cacheRegionName);
			
			if (slcStats != null){
				out.println("Dumping second level cache statistics for region " + cacheRegionName +
						" from server type " + type + ":");
				
				out.println("----------------------------------------------------------------");
				
				out.println("Hit count: " + slcStats.getHitCount());
				out.println("Miss count: " + slcStats.getMissCount());
				out.println("Put count: " + slcStats.getPutCount());
			}
			else {
				out.println("Could NOT dump second level cache statistics!\nIs the Hibernate second level cache configured?");
				// Returning here skips the entry listing when the region has no statistics. A
				// failure in the first try does not return, so the second try still runs.
				return;
			}
		}
		catch (Exception e){
			out.println(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
		
		try{
			// Providers that cannot expose entries fail here. The catch below turns any failure in
			// this block into the unsupported-provider message.
			Map slcStatsObjects = slcStats.getEntries();
			
			out.println();
			
			out.println("Objects:");
			
			for (Object key : slcStatsObjects.keySet()){
				// A null value throws at toString, which ends the listing with the
				// unsupported-provider message.
				String value = slcStatsObjects.get(key).toString();
				out.println("\tKey: " + key.toString() + " Value: " + value);
			}
			
			out.println();
		}
		catch (Exception e){
			out.println("\nObject viewing is not supported by the current cache provider.\n");
		}
	}

}
