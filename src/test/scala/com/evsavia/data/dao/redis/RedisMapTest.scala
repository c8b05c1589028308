/*
 * Checks RedisMap's hash operations against the Redis on port 6380, using an anonymous subclass
 * whose getFullKey is a per-run key. It also checks that JedisServer initialisation throws a
 * connection exception when nothing listens. The 10-second timeout turns a connection never
 * returned to the pool into a failure instead of a hang.
 */
package com.evsavia.data.dao.redis

import com.evsavia.data.dao.JedisServer
import org.junit.Assert._
import org.junit.Test
import redis.clients.jedis.exceptions.JedisConnectionException
import scala.collection.JavaConverters._

class RedisMapTest {
  @Test(timeout = 10000)
  def hashOperationsOnTheFullKeyReturnEachConnection(): Unit = {
    val key = "RedisMapTest:" + System.nanoTime
    val map = new RedisMap(new JedisServer("127.0.0.1", 6380, null)) { def getFullKey = key }
    // more calls than the pool's 8 connections: each one must have gone back
    (1 to 20).foreach(i => map.put("k" + i, "v" + i))
    assertEquals(20, map.size)
    assertEquals("v3", map.get("k3"))
    // getAll keeps the order of the requested fields and yields null for a field that is absent.
    assertEquals(List("v1", null), map.getAll(Seq("k1", "none").asJava).asScala.toList)
    // Incrementing an absent field starts from 0, so adding 7 gives 7.
    assertEquals(7L, map.increment("n", 7L).longValue)
    map.remove("k1")
    assertFalse(map.containsKey("k1"))
    map.clear()
    assertTrue(map.isEmpty)
  }

  @Test(expected = classOf[JedisConnectionException])
  def unreachableServerFailsInit(): Unit = new JedisServer("127.0.0.1", 1, null).maybeInitAndGet()
}
