/*
 * Presents one Redis hash, stored under getFullKey(), as a Map<String, String>. Each operation
 * wraps Redis hash commands in a JWork and runs it through JedisFactory.withJedisDo against
 * m_server. No entries are kept in memory, so every call reads or writes Redis directly.
 */
package com.evsavia.data.dao.redis;

import com.evsavia.data.dao.JedisFactory;
import com.evsavia.data.dao.JedisServer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import redis.clients.jedis.Jedis;

public abstract class RedisMap extends RedisBaseObject implements Map<String, String> {
	public RedisMap(JedisServer server) {
		super(server);
	}

	@Override
	public int size() {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Integer>() {
			@Override
			public Integer work(final Jedis j) {
				// HLEN gives 0 for a missing key, so an absent hash counts as empty.
				final int res = j.hlen(getFullKey()).intValue();
				return res;
			}
		});
	}

	@Override
	public boolean isEmpty() {
		return size() == 0;
	}

	@Override
	public boolean containsKey(final Object key) {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Boolean>() {
			@Override
			public Boolean work(final Jedis j) {
				// key.toString() is called, so the key must be non-null.
				final boolean res = j.hexists(getFullKey(), key.toString());
				return res;
			}
		});
	}

	@Override
	public boolean containsValue(final Object value) {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Boolean>() {
			@Override
			public Boolean work(final Jedis j) {
				// Fetches all values with HVALS and scans them locally. A non-String argument
				// never matches.
				final boolean res = j.hvals(getFullKey()).contains(value);
				return res;
			}
		});
	}

	@Override
	public String get(final Object key) {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<String>() {
			@Override
			public String work(final Jedis j) {
				final String res = j.hget(getFullKey(), key.toString());
				return res;
			}
		});
	}

	@Override
	public String put(final String key, final String value) {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<String>() {
			@Override
			public String work(final Jedis j) {
				// The old value is read with HGET before HSET overwrites it, so the Map contract's
				// return value can be given.
				final String old = j.hget(getFullKey(), key);
				j.hset(getFullKey(), key, value);
				// Returns the previous value, or null if the field was absent.
				return old;
			}
		});
	}

	@Override
	public String remove(final Object key) {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<String>() {
			@Override
			public String work(final Jedis j) {
				final String old = j.hget(getFullKey(), key.toString());
				j.hdel(getFullKey(), key.toString());
				// Returns the previous value, or null if no field was removed.
				return old;
			}
		});
	}

	@Override
	public void putAll(final Map<? extends String, ? extends String> m) {
		JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Object>() {
			@SuppressWarnings("unchecked")
			@Override
			public Object work(final Jedis j) {
				// HMSET rejects an empty map, so an empty one is skipped.
				if (m.isEmpty()) {
					return null;
				}
				j.hmset(getFullKey(), (Map<String, String>)m);
				return null;
			}
		});
	}

	@Override
	public void clear() {
		JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Object>() {
			@Override
			public Object work(final Jedis j) {
				// DEL removes the whole hash key, not individual fields.
				j.del(getFullKey());
				return null;
			}
		});
	}

	@Override
	public Set<String> keySet() {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Set<String>>() {
			@Override
			public Set<String> work(final Jedis j) {
				// The returned set is fetched by HKEYS. Changing it does not write back to Redis.
				final Set<String> res = j.hkeys(getFullKey());
				return res;
			}
		});
	}

	@Override
	public Collection<String> values() {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Collection<String>>() {
			@Override
			public Collection<String> work(final Jedis j) {
				final Collection<String> res = j.hvals(getFullKey());
				return res;
			}
		});
	}

	@Override
	public Set<Map.Entry<String, String>> entrySet() {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Set<Map.Entry<String, String>>>() {
			@Override
			public Set<Map.Entry<String, String>> work(final Jedis j) {
				// The entries come from one HGETALL. Setting a value on them does not update
				// Redis.
				final Set<Map.Entry<String, String>> res = j.hgetAll(getFullKey()).entrySet();
				return res;
			}
		});
	}

	public Collection<String> getAll(final Collection<? extends String> c) {
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Collection<String>>() {

			@Override
			public Collection<String> work(final Jedis j) {
				// HMGET returns values in the order of the given fields, with null for each
				// missing field. For example, fields [a, x] where only a=1 exists give [1, null].
				final Collection<String> res = j.hmget(getFullKey(), c.toArray(new String[]{}));
				return res;
			}
		});
	}

	/**
	 * Walks a snapshot from entrySet() and stops at the first entry whose work returns false.
	 */
	public void foreach(JedisFactory.Work<Boolean, java.util.Map.Entry<String, String>> work) {
		Iterator<Map.Entry<String, String>> iter = this.entrySet().iterator();
		while ( iter.hasNext() ) {
			Entry<String, String> next = iter.next();
			boolean res = work.work(next);
			if (!res) {
				return;
			}
		}
	}

	public Long increment(final String strKey, final Long intBy){
		return JedisFactory.withJedisDo(m_server, new JedisFactory.JWork<Long>() {
			@Override
			public Long work(final Jedis j) {
				// HINCRBY treats a missing field as 0 and returns the new value. For example, a
				// field holding "5" incremented by 2 returns 7.
				return j.hincrBy(getFullKey(), strKey, intBy);
			}
		});
	}
}
