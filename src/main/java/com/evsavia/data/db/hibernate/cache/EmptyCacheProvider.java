package com.evsavia.data.db.hibernate.cache;

import java.util.Properties;

import org.hibernate.cache.Cache;
import org.hibernate.cache.CacheException;
import org.hibernate.cache.NoCacheProvider;

/**
 * Bare bones Hibernate cache provider that returns the EmptyCache object.
 */
public class EmptyCacheProvider extends NoCacheProvider
{
	@SuppressWarnings("unchecked")
    @Override
	public Cache buildCache(String strRegionName,
	                        Properties properties) throws CacheException
	{
		// Each region gets its own EmptyCache carrying its name; the properties are ignored.
		return new EmptyCache(strRegionName);
	}

}
