/*
 * Confirms that Hibernate's query cache reaches memcached. The same cityExists query runs twice
 * for a city name no row can have, and the second run must raise the server's get_hits statistic.
 */
package com.evsavia.data.db.hibernate.cache

import java.net.InetSocketAddress

import com.evsavia.LocalServers
import com.evsavia.data.dao.GeoDAO
import com.evsavia.data.dto.geo.City
import net.spy.memcached.MemcachedClient
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

/** TwoTierCacheProvider as Hibernate loads it from the cluster's cfg: a cacheable DAO read comes from memcached. */
class QueryCacheTest {

  /**
   * Reads get_hits from the first server in the statistics map; the client here connects to a
   * single address.
   */
  private def memcachedHits(client: MemcachedClient) = client.getStats.asScala.values.head.get("get_hits").toLong

  @Test def theSecondCachedReadIsServedFromMemcached(): Unit = {
    // Evaluated for its side effect of loading the local site configuration before the DAO is
    // used.
    LocalServers.siteConfig
    val client = new MemcachedClient(new InetSocketAddress("127.0.0.1", 11212))
    try {
      val city = new City()
      // The name carries nanoTime so no stored city matches and both reads take the same not-found
      // path.
      city.setName("QueryCacheTest-" + System.nanoTime); city.setRegionId(1); city.setCountryId(1)
      val dao = new GeoDAO()
      assertFalse(dao.cityExists(city))
      val hits = memcachedHits(client)
      assertFalse(dao.cityExists(city))
      assertTrue(memcachedHits(client) > hits)
    } finally client.shutdown()
  }
}
