package com.evsavia.data.dao.redis;

import com.evsavia.data.dao.JedisServer;

/**
 * A Redis value on one server, stored under the key that the subclass names.
 */
public abstract class RedisBaseObject {
	protected JedisServer m_server;

	public RedisBaseObject(JedisServer server) {
		m_server = server;
	}

	public abstract String getFullKey();
}
