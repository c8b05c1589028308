/*
 * Client factory for hibernate-memcached 1.3 (named by hibernate.memcached.memcacheClientFactory):
 * its own SpyMemcacheClientFactory was built against a spymemcached that no registry serves any
 * more (HashAlgorithm was an enum then), so this one opens the served spymemcached client on the
 * servers of hibernate.memcached.servers and hands it to the library's SpyMemcache.
 */
package com.googlecode.hibernate.memcached.spymemcached;

import com.googlecode.hibernate.memcached.Memcache;
import com.googlecode.hibernate.memcached.MemcacheClientFactory;
import com.googlecode.hibernate.memcached.PropertiesHelper;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.MemcachedClient;

public class ServedSpyMemcacheClientFactory implements MemcacheClientFactory
{
    private final PropertiesHelper m_properties;

    public ServedSpyMemcacheClientFactory(PropertiesHelper properties)
    {
        m_properties = properties;
    }

    public Memcache createMemcacheClient() throws Exception
    {
        String servers = m_properties.get(SpyMemcacheClientFactory.PROP_SERVERS, "localhost:11211");
        return new SpyMemcache(new MemcachedClient(AddrUtil.getAddresses(servers)));
    }
}
