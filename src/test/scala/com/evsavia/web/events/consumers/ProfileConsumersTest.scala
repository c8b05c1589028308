/*
 * Starts profile, list and city consumers from their event-consumers.json entries and checks what
 * they write to MariaDB and Redis. The companion's started builds each consumer once per JVM, in a
 * group named for this run, after asserting that its entry is active. Events are published with
 * EventManagerUtil, or come from DAO updates, and each test polls with eventually until the
 * consumer's effect shows.
 */
package com.evsavia.web.events.consumers

import com.evsavia.LocalServers
import com.evsavia.api.Context
import com.evsavia.data.dao.{GeoDAO, IdObjectDAO, ListDAO, ObjectDAO, ProfileIdObjectDAO}
import com.evsavia.data.dao.ProfileDAOTest._
import com.evsavia.data.dto.geo.City
import com.evsavia.data.dto.list.{HotList, ListType}
import com.evsavia.data.dto.location.Ip2Location
import com.evsavia.data.dto.profile.{Profile, ProfileNote, ProfileUADeviceInfo}
import com.evsavia.data.events.EventData.{EventType1, EventType2}
import com.evsavia.data.events.{EventData, EventManagerUtil}
import com.evsavia.data.search.solr.SolrServerDAOTest.eventually
import com.evsavia.device.DeviceLookupClient
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.state.ConsumerState
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test
import redis.clients.jedis.Jedis

import scala.collection.JavaConverters._
import scala.io.Source

/** The profile, list and city consumers as EventConsumers starts them from event-consumers.json, fed through EventManager. */
class ProfileConsumersTest {
  import ProfileConsumersTest._

  @Test def theCityCounterFollowsCreatedAndMovedProfiles(): Unit = {
    started("ProfileCountInCity")
    val towns = List(city(), city(), city())
    // Each town name is turned into its city id.
    val List(first, second, empty) = towns.map(new GeoDAO().getCityByNameAndIds(_, 1, 1).getId)
    // Counters start at 5, 0 and 0, so each change can be read off as an exact number.
    sql(s"INSERT INTO CityProfileCounter (city_id, profile_count) VALUES ($first, 5), ($second, 0), ($empty, 0)")
    def count(c: Long) = new GeoDAO().getCityProfileCounter(c).getProfileCount
    // An event for id -7, which has no profile, comes before the real ones. The exact counts
    // asserted below leave no room for it to have counted.
    EventManagerUtil.publish(new EventData(-7L, EventType1.PROFILE_CREATED))
    // Saving a profile in the first town raises that town's counter from 5 to 6.
    val p = saved(3, 2, towns.head)
    eventually(count(first))(_ == 6)
    val moved = new City; moved.setName(towns(1)); p.setCity(moved); dao.update(p)
    // Moving the profile takes the first town back to 5 and the second up to 1.
    assertEquals((5L, 1L), eventually((count(first), count(second)))(_ == (5, 1)))
    // The event names the empty city first and the second city last. The expected result is second
    // at 2 and empty still at 0.
    EventManagerUtil.publish(new EventData(empty, EventType2.PROFILE_UPDATE_CITY, second))
    assertEquals((0L, 2L), eventually((count(empty), count(second)))(_._2 == 2))
  }

  @Test def anUpdatedProfileHasItsEmailsCleanedNotedAndLogged(): Unit = {
    started("ProfileInfoCleaner")
    val p = saved(3, 2, city())
    EventManagerUtil.publish(new EventData(-7L, EventType1.PROFILE_UPDATE))
    // Two addresses in the title and one in looksLike, so two fields must change.
    p.setTitle("write ann@h9.example or bob.h9@mail.example.org"); p.setLooksLike("cat@h9.example"); dao.update(p)
    // A looksLike emptied of its address is expected to become "Untitled", which signals that
    // cleaning is done.
    val cleaned = eventually(dao.getById(classOf[Profile], p.getId))(_.getLooksLike == "Untitled")
    assertEquals(("write  or ", "about " + p.getNickName), (cleaned.getTitle, dao.attachProfileEssays(cleaned).getAboutMyself))
    // One profile log per changed field, with the field's new text.
    assertEquals(Set(("title", "write  or "), ("looksLike", "Untitled")), dao.getFilteredProfileLogs(p.getId, 0, 9).asScala.map(l => (l.getFieldName, l.getNewText)).toSet)
    assertEquals(2, dao.getCorrectedCountForProfile(p.getId).intValue)
    // One note per field: the upper-case field name, each removed address followed by two spaces,
    // then a newline.
    assertEquals(Set("TITLE: ann@h9.example  bob.h9@mail.example.org  \n", "LOOKSLIKE: cat@h9.example  \n"),
      new ProfileIdObjectDAO().getByProfileId(classOf[ProfileNote], p.getId).asScala.map(_.getNote).toSet)
  }

  @Test def aCreatedProfileGetsTheDeviceAndNetworkOfItsUserAgent(): Unit = {
    Context.setDeviceLookupClient(new DeviceLookupClient(LocalServers.siteConfig.getDeviceLookupServicePathOffline))
    started("ProfileUADevice")
    // Fresh ids with a nano suffix. The offset taken modulo 16000000 keeps each address inside a
    // fixed block.
    val (pid, ip) = (3000000000L + nano, 184549376L + nano % 16000000)
    // A location row covering exactly this one address, so the ISP can be matched to it.
    val location = new Ip2Location; location.setIpFrom(ip); location.setIpTo(ip); location.setIspName("h9 isp"); ObjectDAO.save(location)
    sql(s"""INSERT INTO ProfileAdData (id, ad_id, affiliate_id, campaign_id, link_id, user_agent, x_forwarded_for) VALUES ($pid, 0, 0, 0, 0,
      'Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/91.0 Safari/537.36', '${Seq(24, 16, 8, 0).map(s => ip >> s & 255).mkString(".")}, 10.0.0.1')""")
    // pid + 1 has no ProfileAdData row and must get no device info.
    Seq(pid + 1, pid).foreach(id => EventManagerUtil.publish(new EventData(id, EventType1.PROFILE_CREATED)))
    val info = eventually(new IdObjectDAO().getById(classOf[ProfileUADeviceInfo], pid))(_ != null)
    assertEquals(("Chrome", false, "h9 isp"), (info.getBrowserName.take(6), info.getIsMobile.booleanValue, info.getIspName))
    assertNull(new IdObjectDAO().getById(classOf[ProfileUADeviceInfo], pid + 1))
  }

  @Test def hotListsExtendTheReverseHotListBuiltFromTheDatabase(): Unit = {
    val t = city()
    val (a, b, c, m, d) = (saved(3, 2, t), saved(2, 3, t), saved(3, 2, t), saved(2, 3, t), saved(2, 3, t))
    val lists = new ListDAO
    // a's hotlisting of b exists only in the database, which seeds b's Redis reverse list on the
    // next line.
    sql(s"INSERT INTO HotBlockList (profile_id, listed_profile_id, list, last_updated) VALUES (${a.getId}, ${b.getId}, 'HOTLIST', NOW())")
    lists.createRedisReverseHotlist(b.getId.toString, lists.getHotlistByListedProfileId(b.getId, 0, 9))
    def hot(from: Profile, to: Profile) = lists.saveOrUpdate(listed(new HotList, from, to, ListType.HOTLIST))
    val jedis = new Jedis("127.0.0.1", 6380)
    // The consumer starts after the seeding, so it can only add to that list.
    started("ReverseHotList")
    EventManagerUtil.publish(new EventData(-7L, EventType2.HOTLIST, b.getId))
    // After these, b's list holds only a and c; m's listing of b is not expected there. d has no
    // list in Redis, and a's listing of d must not create one.
    hot(m, b); hot(a, d); hot(c, b)
    val key = b.getId + ":revHotList"
    assertEquals(List(a, c).map(_.getId.toString), eventually(jedis.zrange(key, 0, -1).asScala.toList)(_.size > 1))
    assertFalse(jedis.exists(d.getId + ":revHotList"))
    // The TTL is expected between 89 and 90 days.
    assertTrue(jedis.ttl(key) > 89 * 86400 && jedis.ttl(key) <= 90 * 86400)
    // The key is shortened to 60 seconds so the next assertion shows the update restored the long
    // TTL.
    jedis.expire(key, 60); lists.updateRedisReverseHotlistTTL(b.getId.toString)
    lists.removeRedisReverseHotlist(a.getId.toString, b.getId.toString)
    assertEquals((List(c.getId.toString), true), (jedis.zrange(key, 0, -1).asScala.toList, jedis.ttl(key) > 89 * 86400))
    jedis.disconnect()
  }
}

object ProfileConsumersTest {
  private val consumers = scala.collection.mutable.Set[String]()
  private val run = System.currentTimeMillis

  /** The consumer of that name in event-consumers.json, started as EventConsumers starts it, in a group of this test run. */
  def started(name: String): Unit = consumers.synchronized {
    // Touching dao forces its initialization before any consumer is built.
    dao
    // add returns false for a name already started, so each consumer starts once per JVM.
    if (consumers.add(name)) {
      val json = new JSONObject(Source.fromInputStream(getClass.getResourceAsStream("/event-consumers.json"), "UTF-8").mkString).getJSONArray("consumers")
      val conf = (0 until json.length).map(json.getJSONObject).find(_.getString("name") == name).get
      assertTrue(conf.getBoolean("active"))
      // The group name carries the run's start time, so every run gets groups of its own.
      val consumer = EventConsumers.createConsumer(Class.forName(conf.getString("class")).asInstanceOf[Class[EventConsumer]], name, s"h9-tests-$name-$run",
        conf.getJSONObject("configuration"))
      EventConsumers.getMapConsumerState.put(consumer.getName, new ConsumerState(consumer.getName, consumer.getGroup, true, consumer))
      consumer.start()
    }
  }
}
