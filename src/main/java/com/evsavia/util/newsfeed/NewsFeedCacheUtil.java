package com.evsavia.util.newsfeed;

import com.evsavia.data.dao.JedisFactory;
import com.evsavia.data.dao.JedisServer;
import com.evsavia.data.dto.conf.SiteConfig;

import redis.clients.jedis.Jedis;

/**
 * The cached news feed of a profile lives in the PROFILES Redis of the site config, under
 * "FEED:<profileId>".
 */
public class NewsFeedCacheUtil
{
    private static final String KEY_PREFIX = "FEED:";

    protected JedisServer m_server;

    public NewsFeedCacheUtil(SiteConfig siteConfig)
    {
        m_server = new JedisServer(siteConfig.getRedisProfilesHost(), siteConfig.getRedisProfilesPort(), siteConfig.getRedisProfilesPassword());
    }

    public void clearCacheForProfile(final long lProfileId)
    {
        JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Long>()
        {
            @Override
            public Long work(Jedis j)
            {
                return j.del(KEY_PREFIX + lProfileId);
            }
        });
    }
}
