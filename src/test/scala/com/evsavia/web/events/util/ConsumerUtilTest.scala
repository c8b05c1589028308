package com.evsavia.web.events.util

import com.evsavia.LocalServers
import com.evsavia.data.dao.IdObjectDAO
import com.evsavia.data.dto.online.Online
import com.evsavia.data.search.solr.SolrServerDAOTest.eventually
import org.junit.Assert._
import org.junit.Test
import redis.clients.jedis.Jedis

/** The cache flusher of ConsumerUtil on the Redis and MariaDB of stubs/servers.sh. */
class ConsumerUtilTest {
  // ConsumerUtil is one per class loader and stopping the web app (ContextListenerTest) shuts it down: a loader of
  // its own gives this test a fresh one.
  private val util = {
    val (parent, util) = (getClass.getClassLoader, classOf[PrioMailbox].getPackage.getName + ".ConsumerUtil")
    new ClassLoader(parent) {
      override def loadClass(name: String, resolve: Boolean): Class[_] =
        if (!name.startsWith(util)) super.loadClass(name, resolve)
        else getClassLoadingLock(name).synchronized(Option(findLoadedClass(name)).getOrElse {
          val bytes = parent.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes
          defineClass(name, bytes, 0, bytes.length)
        })
    }.loadClass(util)
  }
  private def clear(id: Long) = util.getMethod("clearCacheForProfile", classOf[Long]).invoke(null, Long.box(id))
  private lazy val redis = new Jedis(LocalServers.siteConfig.getRedisProfilesHost, LocalServers.siteConfig.getRedisProfilesPort)
  private def cached(id: Long) = redis.exists("FEED:" + id).booleanValue

  @Test def clearsTheFeedCacheOfOnlineProfilesOnlyInBatchesAndAtShutdown(): Unit = {
    LocalServers.siteConfig
    val online = System.nanoTime % 1000000000000L * 10
    val (offline, late) = (online + 1, online + 2)
    Seq(online, late).foreach { id => val o = new Online; o.setId(id); new IdObjectDAO().saveOrUpdate(o) }
    Seq(online, offline, late).foreach(id => redis.set("FEED:" + id, "[]"))
    clear(online); clear(offline)
    Thread.sleep(1000)
    assertTrue(cached(online)) // kept for the next flush, every 5 s after the first 10 s
    assertFalse(eventually(cached(online))(!_))
    assertTrue(cached(offline))
    clear(late)
    util.getMethod("shutdown").invoke(null) // well before the next flush
    assertFalse(eventually(cached(late), 2000)(!_))
  }
}
