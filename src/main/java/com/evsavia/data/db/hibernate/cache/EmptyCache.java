/*
 * A Hibernate Cache that stores nothing: reads always miss, writes, removals and locks are
 * ignored, and size and count queries report zero. Only the region name given to the constructor
 * is kept, and getRegionName returns it unchanged.
 */
package com.evsavia.data.db.hibernate.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.cache.Cache;
import org.hibernate.cache.CacheException;

/**
 * Bare bones Hibernate cache that implements the Cache interface and caches nothing.
 */
public class EmptyCache implements Cache
{

	private String m_strRegion;
	/**
	 * One unmodifiable empty map is shared by every instance, so toMap callers cannot add entries
	 * to it.
	 */
	private static final Map EMPTY_MAP = Collections.unmodifiableMap(new HashMap());

	public EmptyCache(String strRegion)
	{
		m_strRegion = strRegion;
	}

	@Override
	public Object read(Object arg0) throws CacheException
	{
		// Returning null reports a miss, so Hibernate loads every entity from the database.
		return null;
	}

	@Override
	public Object get(Object arg0) throws CacheException
	{
		return null;
	}

	@Override
	public void put(Object arg0,
	                Object arg1) throws CacheException
	{
		// Do nothing
	}

	@Override
	public void update(Object arg0,
	                   Object arg1) throws CacheException
	{
		// Do nothing
	}

	@Override
	public void remove(Object arg0) throws CacheException
	{
		// Do nothing
	}

	@Override
	public void clear() throws CacheException
	{
		// Do nothing
	}

	@Override
	public void destroy() throws CacheException
	{
		// Do nothing
	}

	@Override
	public void lock(Object arg0) throws CacheException
	{
		// Do nothing
	}

	@Override
	public void unlock(Object arg0) throws CacheException
	{
		// Do nothing
	}

	@Override
	public long nextTimestamp()
	{
		// Timestamps come straight from the wall clock in milliseconds, since there is no cached
		// state to order against.
		return System.currentTimeMillis();
	}

	@Override
	public int getTimeout()
	{
		return 0;
	}

	@Override
	public String getRegionName()
	{
		return m_strRegion;
	}

	@Override
	public long getSizeInMemory()
	{
		return 0;
	}

	@Override
	public long getElementCountInMemory()
	{
		return 0;
	}

	@Override
	public long getElementCountOnDisk()
	{
		return 0;
	}

	@Override
	public Map toMap()
	{
		return EMPTY_MAP;
	}

}
