/*
 * Reads the memcached server list from database.properties once, when the object is first used,
 * and falls back to localhost:11211 if the property is absent. It then opens a fixed pool of
 * clients to those servers and hands out a randomly chosen one on each call.
 */
package com.evsavia.data.dao.memcached

import com.evsavia.common.util.ResourceUtil
import net.spy.memcached.{AddrUtil, MemcachedClient}
import java.util.{Properties, Random}

object Memcached {

  val MEMCACHED_FALLBACK = "localhost:11211"
  val MEMCACHED_PROPNAME = "memcached.primary.server.list"
  val NUM_CONNECTIONS = 10

  val props = new Properties
  private val propsStream = ResourceUtil.getResourceAsStream("database.properties")
  try props.load(propsStream) finally propsStream.close()

  val servers = props.getProperty(MEMCACHED_PROPNAME, MEMCACHED_FALLBACK)
  var connections = 1 to NUM_CONNECTIONS map { i => new MemcachedClient(AddrUtil.getAddresses(servers))}
  val rnd = new Random

  def getConnection(): MemcachedClient = {
    connections(rnd.nextInt(10))
  }
}
