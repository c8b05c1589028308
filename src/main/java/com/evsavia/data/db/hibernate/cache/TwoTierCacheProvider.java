/*
 * Hibernate cache provider that sends each cache region to one of two underlying providers. start
 * creates a primary and a secondary provider from class names in the properties, using
 * EmptyCacheProvider for a tier with no class. It then maps regions to providers from
 * "hibernate.caching_tier.<region>" entries. buildCache looks the region up in that map, except
 * two Hibernate internal regions, which always use the primary provider. start must run before
 * buildCache or nextTimestamp, and stop stops both tiers.
 */
package com.evsavia.data.db.hibernate.cache;

import com.googlecode.hibernate.memcached.MemcachedCacheProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import org.hibernate.cache.Cache;
import org.hibernate.cache.CacheException;
import org.hibernate.cache.CacheProvider;

public class TwoTierCacheProvider implements CacheProvider
{
    /**
     * Tier names double as the only accepted values of a caching-tier property, through toString.
     */
    enum Tier
    {
        PRIMARY,
        SECONDARY;
    }

    private Logger                            m_logger               = Logger.getLogger(getClass().getName());
    private CacheProvider                     m_cacheProviderPrimary;
    private CacheProvider                     m_cacheProviderSecondary;
    /**
     * Stays null until start succeeds; buildCache checks for that.
     */
    private Map<String, CacheProvider>        m_mapRegionFilter      = null;

    /**
     * Regions in this set skip the tier map and always use the primary provider, so they need no
     * caching-tier entry.
     */
    private static final Set<String>          m_setRegionExceptions  = new HashSet<String>();

    /**
     * The text after this prefix is the region name, e.g.
     * "hibernate.caching_tier.com.example.User=SECONDARY" sends region com.example.User to the
     * secondary provider.
     */
    private static final String               CONFIG_CACHING_TIER_PREFIX = "hibernate.caching_tier.";
    private static final String               CONFIG_MEMCACHED_PRIMARY_SERVERS = "hibernate.memcached.primary.servers";
    private static final String               CONFIG_MEMCACHED_SECONDARY_SERVERS = "hibernate.memcached.secondary.servers";
    /**
     * Fully qualified CacheProvider class names per tier; a missing one gives that tier an
     * EmptyCacheProvider.
     */
    private static final String               CONFIG_PRIMARY_CACHE_PROVIDER = "hibernate.twotiercache.primary.provider";
    private static final String               CONFIG_SECONDARY_CACHE_PROVIDER = "hibernate.twotiercache.secondary.provider";
    /**
     * Each tier's server list is copied under this key, which the Memcached provider reads.
     */
    private static final String               MEMCACHED_SERVER_LIST = "hibernate.memcached.servers";

    static
    {
        m_setRegionExceptions.add("org.hibernate.cache.UpdateTimestampsCache");
        m_setRegionExceptions.add("org.hibernate.cache.StandardQueryCache");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Cache buildCache(String strRegionName,
                            Properties properties) throws CacheException
    {

        if (m_mapRegionFilter == null)
        {
            throw new CacheException("Region filter map is null when trying to build the cache region " + strRegionName 
                                     + "! This should never happen!");
        }
        Cache cache;
        // The two Hibernate internal regions are built on the primary provider whatever the tier
        // map says.
        if (m_setRegionExceptions.contains(strRegionName))
        {
            cache = m_cacheProviderPrimary.buildCache(strRegionName, properties);
        }
        else
        {

            CacheProvider cacheProvider;
            cacheProvider = m_mapRegionFilter.get(strRegionName);
            if (cacheProvider != null)
            {
                cache = cacheProvider.buildCache(strRegionName, properties);
            }
            else
            {
                // A region with no tier entry fails instead of falling back to a default tier.
                throw new CacheException("Could not find a CacheProvider for the region " 
                                         + strRegionName
                                         + ". Check the database configuration files for a tier listing for the region.");
            }
        }
        return cache;
    }

    /**
     * Loads the tier's provider by reflection, so the class needs a public no-argument
     * constructor; loading errors propagate and start wraps them in a CacheException.
     */
    private CacheProvider createCacheProvider(Properties properties,
                                              Tier tier) throws Exception
    {
        String strClassName;
        if (tier.equals(Tier.PRIMARY))
        {
            strClassName = properties.getProperty(CONFIG_PRIMARY_CACHE_PROVIDER);
        }
        else
        {
            strClassName = properties.getProperty(CONFIG_SECONDARY_CACHE_PROVIDER);
        }
        CacheProvider cacheProvider;
        if (strClassName != null)
        {
            Class<CacheProvider> classProvider = 
                                   (Class<CacheProvider>) Class.forName(strClassName);
            cacheProvider = classProvider.newInstance();

            // Exact class equality, so a subclass of MemcachedCacheProvider is started with the
            // full properties and gets no per-tier server list.
            if (classProvider.equals(MemcachedCacheProvider.class))
            {
                // The Memcached provider gets this tier's server list
                // under MEMCACHED_SERVER_LIST.
                Properties propertiesMemcached = createMemcachedProperties(properties, tier);

                cacheProvider.start(propertiesMemcached);
            }
            else
            {
                cacheProvider.start(properties);
            }
        }
        else
        {
            // With no class name configured, this tier caches nothing.
            cacheProvider = new EmptyCacheProvider();
            cacheProvider.start(properties);
        }
        return cacheProvider;
    }

    /**
     * Builds the log lines for one tier's server list; servers are appended without newlines, so
     * "a:11211 b:11211" ends up on one line separated by tabs. A missing property makes trim throw
     * NullPointerException.
     */
    private String createMemcachedServerLogString(Properties properties,
                                                  String strPropertyName)
    {
        String strServers = properties.getProperty(strPropertyName);
        strServers = strServers.trim(); 
        String[] strArrayServers = strServers.split(" ");
        StringBuilder stringBuilder = new StringBuilder("\t\tServer list:\n");
        for (String strServer : strArrayServers)
        {
            stringBuilder.append("\t\t\t").append(strServer);
        }
        return stringBuilder.toString();
    }

    private Properties createMemcachedProperties(Properties properties,
                                                 Tier tier)
    {
        // If we're dealing with a Memcached server, we have to read the
        // server lists and put them in the right properties.
        Properties propertiesMemcached = new Properties(properties);
        String strServerList;
        if (tier.equals(Tier.PRIMARY))
        {
            strServerList = properties.getProperty(CONFIG_MEMCACHED_PRIMARY_SERVERS);
            propertiesMemcached.remove(CONFIG_MEMCACHED_PRIMARY_SERVERS);
        }
        else
        {
            strServerList = properties.getProperty(CONFIG_MEMCACHED_SECONDARY_SERVERS);
            propertiesMemcached.remove(CONFIG_MEMCACHED_SECONDARY_SERVERS);
        }
        // A missing server property for this tier makes this throw NullPointerException, which
        // start reports as a CacheException.
        strServerList = strServerList.trim();
        // Only this entry is held by the new object itself; every other setting is reached through
        // the original properties acting as defaults.
        propertiesMemcached.put(MEMCACHED_SERVER_LIST, strServerList);
        return propertiesMemcached;
    }
    
    /**
     * Stores the current provider references, so both tier providers must already be created when
     * this runs.
     */
    private Map<String, CacheProvider> createRegionFilter(Properties properties) throws CacheException
    {
        Map<String, CacheProvider> map = new HashMap<String, CacheProvider>();
        String strPrimary = Tier.PRIMARY.toString();
        String strSecondary = Tier.SECONDARY.toString();
        
        Set<Entry<Object, Object>> propertiesSet = properties.entrySet();
        for (Entry<Object, Object> mapEntry : propertiesSet)
        {
            Object objKey = mapEntry.getKey();
            String strKey = objKey.toString();
            if (strKey.startsWith(CONFIG_CACHING_TIER_PREFIX))
            {
                String strRegion = strKey.replaceAll(CONFIG_CACHING_TIER_PREFIX, "");
                Object objValue = mapEntry.getValue();
                String strValue = objValue.toString();
                // Matching is exact and case-sensitive, so a value such as "primary" is rejected
                // below.
                if (strValue.equals(strPrimary))
                {
                    map.put(strRegion, m_cacheProviderPrimary);
                }
                else if (strValue.equals(strSecondary))
                {
                    map.put(strRegion, m_cacheProviderSecondary);
                }
                else
                {
                    throw new CacheException("Caching Region " + strRegion 
                                             + " found with an illegal caching tier value of " 
                                             + strValue 
                                             + ". Only PRIMARY and SECONDARY cache tiers are allowed.");
                }
            }
        }
        return map;
    }
    
    /**
     * Lists properties one per line as "key: value"; a null filter includes every property,
     * otherwise only keys containing the filter text.
     */
    private String dumpProperties(Properties properties,
                                  String strFilter)
    {
        StringBuffer stringBuffer = new StringBuffer();
        Set<Entry<Object, Object>> propertiesSet = properties.entrySet();
        for (Entry<Object, Object> mapEntry : propertiesSet)
        {
            Object objKey = mapEntry.getKey();
            Object objValue = mapEntry.getValue();
            String strKey = objKey.toString();
            String strValue = objValue.toString();
            if (strFilter == null)
            {
                stringBuffer.append("\t").append(strKey).append(": ").append(strValue).append("\n");
            }
            else
            {
                if (strKey.contains(strFilter))
                {
                    stringBuffer.append("\t").append(strKey).append(": ").append(strValue).append("\n");
                }
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public boolean isMinimalPutsEnabledByDefault()
    {
        // Minimal puts are not enabled by default, whichever tier providers are configured.
        return false;
    }

    @Override
    public long nextTimestamp()
    {
        // Timestamps come from the primary provider only; before start the field is still null.
        return m_cacheProviderPrimary.nextTimestamp();
    }

    @Override
    public void start(Properties properties) throws CacheException
    {
        try
        {
            // Both providers are created before the region map, because createRegionFilter copies
            // these fields.
            m_cacheProviderPrimary = 
                createCacheProvider(properties, Tier.PRIMARY);
            m_cacheProviderSecondary = 
                createCacheProvider(properties, Tier.SECONDARY);
            m_mapRegionFilter = createRegionFilter(properties);

            StringBuilder stringBuilder = 
                  new StringBuilder(getClass().getSimpleName()).append(" settings:\n")
                                                               .append("\tPrimary cache provider: ")
                                                               .append(m_cacheProviderPrimary.getClass().getSimpleName())
                                                               .append("\n");

            // Server lists are logged only for a tier whose provider is exactly
            // MemcachedCacheProvider.
            if (m_cacheProviderPrimary.getClass().equals(MemcachedCacheProvider.class))
            {
                stringBuilder.append(createMemcachedServerLogString(properties, CONFIG_MEMCACHED_PRIMARY_SERVERS));
            }
            stringBuilder.append("\n\tSecondary cache provider: ")
                  .append(m_cacheProviderSecondary.getClass().getSimpleName())
                  .append("\n");
            if (m_cacheProviderSecondary.getClass().equals(MemcachedCacheProvider.class))
            {
                stringBuilder.append(createMemcachedServerLogString(properties, CONFIG_MEMCACHED_SECONDARY_SERVERS));
            }
            m_logger.info(stringBuilder.toString());
        }
        catch (Exception e)
        {
            // Any failure, such as an unknown class name or a missing server list, surfaces as one
            // CacheException carrying the cause.
            throw new CacheException("Unable to load Cache provider:", e);
        }
    }

    @Override
    public void stop()
    {
        // Null checks let stop run after a start that failed part way or never ran.
        if (m_cacheProviderPrimary != null)
        {
            m_cacheProviderPrimary.stop();
        }
        if (m_cacheProviderSecondary != null)
        {
            m_cacheProviderSecondary.stop();
        }
    }

}
