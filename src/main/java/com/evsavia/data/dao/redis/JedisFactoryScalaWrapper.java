/*
 * Forwards to JedisFactory.getServer(type), letting callers borrow a Jedis with getRes and give it
 * back with returnRes.
 */
package com.evsavia.data.dao.redis;

import com.evsavia.data.dao.JedisFactory;

import redis.clients.jedis.Jedis;

public class JedisFactoryScalaWrapper {
		public Jedis getRes(JedisFactory.JedisServerType type) {
			return JedisFactory.getServer(type).getRes();
		}
		
		public void returnRes(JedisFactory.JedisServerType type, Jedis res) {
			JedisFactory.getServer(type).returnRes(res);
		}
}
