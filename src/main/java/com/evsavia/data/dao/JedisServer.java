package com.evsavia.data.dao;

import org.apache.commons.pool.impl.GenericObjectPool;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.Protocol;

/**
 * A pool of connections to one Redis server. The pool is made on first use; a null password sends
 * no AUTH.
 */
public class JedisServer
{
    protected String m_strHost;
    protected int m_intPort;
    protected String m_strPassword;
    protected JedisPool m_pool;

    public JedisServer(String strHost, int intPort, String strPassword)
    {
        m_strHost = strHost;
        m_intPort = intPort;
        m_strPassword = strPassword;
    }

    /**
     * Makes the pool if there is none yet and checks it with one connection, which throws when
     * the server cannot be reached or refuses the password; the pool is kept only after that.
     */
    public synchronized JedisPool maybeInitAndGet()
    {
        if (m_pool == null)
        {
            JedisPool pool = new JedisPool(new GenericObjectPool.Config(), m_strHost, m_intPort, Protocol.DEFAULT_TIMEOUT, m_strPassword);
            pool.returnResource(pool.getResource());
            m_pool = pool;
        }
        return m_pool;
    }

    public Jedis getRes()
    {
        return maybeInitAndGet().getResource();
    }

    public void returnRes(Jedis jedis)
    {
        maybeInitAndGet().returnResource(jedis);
    }
}
