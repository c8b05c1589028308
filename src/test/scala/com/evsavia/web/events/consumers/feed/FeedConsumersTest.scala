/*
 * Starts each feed consumer from event-consumers.json, publishes the event it reacts to, and
 * checks the feeds it produces. The feeds are read through a subscription to ADD_FEED_LOG that
 * collects Feed objects into a shared queue. The first started call runs setUp, which configures
 * Solr and Cassandra access and subscribes that queue. Each consumer starts once, in a group named
 * for this build directory, and committed saves that group's offsets after the class runs.
 */
package com.evsavia.web.events.consumers.feed

import com.evsavia.LocalServers
import com.evsavia.data.dao.FeedLogDAO
import com.evsavia.data.dto.avro.ReadFeedLog
import com.evsavia.data.dto.feed.{Feed, FeedTier, FeedType}
import com.evsavia.data.events.EventData.{EventType1, EventType2, EventType3, EventTypeString}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.events.consumers.SubscribeCallback
import com.evsavia.data.events.{EventData, EventDataAvro, EventManager, EventManagerUtil}
import com.evsavia.data.search.solr.ServerUtil
import com.evsavia.data.search.solr.SolrServerDAOTest._
import com.evsavia.feed.util.{FeedUtil, PelopsUtil, UserListUtil}
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.SearchConsumersTest.{country, saved, sql}
import com.evsavia.web.events.consumers.state.ConsumerState
import java.sql.Timestamp
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject
import org.junit.Assert._
import org.junit.{AfterClass, Test}
import scala.collection.JavaConverters._
import scala.io.Source

/** Each feed consumer as EventConsumers starts it from event-consumers.json, fed through EventManager. */
class FeedConsumersTest {
  import FeedConsumersTest._

  @Test def approvedEmailGoesIntoTheRecipientsFeedAndInterestLists(): Unit = {
    started("InternalMessageApprovalFeed")
    val (from, to) = ids()
    // Publishes an approval of an email from `from` to `to`.
    EventManagerUtil.publish(new EventData(from, EventType3.EMAIL_APPROVED, to, 1L))
    // The first feed logged for the pair must be a tier-1 EMAIL feed.
    assertEquals((FeedType.EMAIL, FeedTier.TIER1), logged(to, from).map(f => (f.getType, f.getTier)).head)
    // Approval also links the pair both ways: `from` lands in to's interested-in-me list, and `to`
    // in from's my-interests list.
    assertEquals(List(from.toString), UserListUtil.getUserList(to.toString, "interestedinme").asScala.toList)
    assertEquals(List(to.toString), UserListUtil.getUserList(from.toString, "myinterests").asScala.toList)
  }

  @Test def lorelaiMatchGoesIntoTheFeed(): Unit = {
    started("LorelaiFeed")
    val (from, to) = ids()
    EventManagerUtil.publish(new EventData(from, EventType2.LORELAI_MATCH, to))
    assertEquals(FeedType.LORELAI, logged(to, from).head.getType)
  }

  @Test def aRepeatedViewWithinADayMakesOneFeed(): Unit = {
    started("ViewLikeChatHotListFeed")
    val (from, to) = ids()
    (1 to 2).foreach(_ => EventManagerUtil.publish(new EventData(from, EventType2.PROFILE_VIEW, to)))
    // ids() returns a multiple of ten and the next number, so from + 2 is still unused. Its view
    // is published after the two repeats and is awaited before the assertion.
    EventManagerUtil.publish(new EventData(from + 2, EventType2.PROFILE_VIEW, to))
    logged(to, from + 2)
    // The two repeated views from `from` give exactly one VIEW feed.
    assertEquals(List(FeedType.VIEW), logged(to, from).map(_.getType))
  }

  @Test def aNewProfileGetsTheProfilesThatJoinedInItsArea(): Unit = {
    val c = country()
    val (alice, bob) = (saved(profile(0, c, female, male, 30)), saved(profile(0, c, male, female, 30)))
    index(alice, bob)
    matched(alice)
    started("ProfileCreatedFeed")
    EventManagerUtil.publish(new EventData(alice.getId, EventType1.PROFILE_CREATED))
    // bob's join becomes one tier-4 feed for alice, timed at bob's sign-up date.
    assertEquals(List((FeedType.JOIN_IN_YOUR_AREA, FeedTier.TIER4, bob.getSignupDate)), logged(alice.getId, bob.getId).map(f => (f.getType, f.getTier, f.getTime)).distinct)
  }

  @Test def aProfileUpdateGoesToTheUnblockedProfilesInterestedInIt(): Unit = {
    val c = country()
    val (alice, bob, carol) = (saved(profile(0, c, female, male, 30)), saved(profile(0, c, male, female, 30)), saved(profile(0, c, male, female, 30)))
    // Feeds are built as (to, from), so these record bob and carol liking alice.
    Seq(bob, carol).foreach(p => FeedUtil.addOneFeed(new Feed(alice.getId.toString, p.getId.toString, FeedType.LIKE, FeedTier.TIER1, new Timestamp(0))))
    // carol blocks alice, so carol must get nothing.
    sql(s"INSERT INTO HotBlockList (profile_id, listed_profile_id, list) VALUES (${carol.getId}, ${alice.getId}, 'BLOCKLIST')")
    started("ProfileOrPhotoUpdateFeed")
    EventManagerUtil.publish(new EventData(alice.getId, EventType1.PROFILE_UPDATE))
    // bob gets a tier-2 profile-update feed from alice.
    assertEquals(List((FeedType.UPDATE_PROFILE, FeedTier.TIER2)), logged(bob.getId, alice.getId).map(f => (f.getType, f.getTier)).distinct)
    assertEquals(Nil, feedLogs.asScala.filter(_.getToUserId == carol.getId.toString).toList)
  }

  @Test def feedLogIsStoredAndMarkedRead(): Unit = {
    started("FeedLog")
    val (from, to) = ids()
    // The time is cut to whole seconds, so the value read back can equal it exactly.
    val feed = new Feed(to.toString, from.toString, FeedType.LIKE, FeedTier.TIER1, new Timestamp(System.currentTimeMillis / 1000 * 1000))
    feed.setId(FeedUtil.addOneFeed(feed).toString)
    // The feed is sent as JSON on the string ADD_FEED_LOG topic, which the FeedLog consumer
    // stores.
    EventManagerUtil.publish(new EventData(EventTypeString.ADD_FEED_LOG, FeedUtil.toJson(feed)))
    val dao = new FeedLogDAO
    val log = eventually(dao.getActivityFeedLog(feed.getId))(_ != null)
    assertEquals(List(to, from, feed.getTime, FeedType.LIKE, 0), List(log.getToProfileId, log.getFromProfileId, log.getFeedTime, log.getFeedType, log.getReadFlag))
    // The read time is in seconds: 1500000000 is expected to come back as the timestamp
    // 1500000000000 ms.
    val read = ReadFeedLog.newBuilder.setFeedUUID(feed.getId).setProfileId(to).setReadFlag(1).setReadTime(1500000000L).build
    EventManagerUtil.publish(new EventDataAvro(read, EventTypeAvro.READ_FEED_LOG))
    assertEquals(new Timestamp(1500000000000L), eventually(dao.getActivityFeedLog(feed.getId))(_.getReadFlag == 1).getReadTime)
  }
}

object FeedConsumersTest {
  private val consumers = scala.collection.mutable.Set[String]()
  /**
   * Concurrent, because setUp's callback adds to it from the subscriber's thread.
   */
  private val feedLogs = new ConcurrentLinkedQueue[Feed]

  /** A consumer group of this build directory: a run goes on where the last one stopped (committed), and runs in other
    * build directories, which may be going on at the same time, don't take its partitions. */
  def group(name: String): String = s"tests-$name-$dir"
  /**
   * A non-negative hash of the path the test classes were loaded from.
   */
  private val dir = getClass.getProtectionDomain.getCodeSource.getLocation.getPath.hashCode.abs
  /**
   * Commits the offsets of every connector whose name ends in this directory's suffix, which
   * covers the groups made by group.
   */
  @AfterClass def committed(): Unit = EventManager.consumerConnectors.filterKeys(_.endsWith(s"-$dir")).values.foreach(_.commitOffsets)

  /** The consumer of that name in event-consumers.json (with these settings changed), started as EventConsumers starts it. */
  def started(name: String, settings: (String, String)*): Unit = consumers.synchronized {
    // The first call runs setUp, under the same lock.
    if (consumers.isEmpty) setUp()
    if (consumers.add(name)) {
      val json = new JSONObject(Source.fromInputStream(getClass.getResourceAsStream("/event-consumers.json"), "UTF-8").mkString)
      val entry = (0 until json.getJSONArray("consumers").length).map(json.getJSONArray("consumers").getJSONObject).find(_.getString("name") == name).get
      val conf = entry.getJSONObject("configuration")
      // The given settings overwrite the entry's configuration values before the consumer is
      // created.
      settings.foreach { case (k, v) => conf.put(k, v) }
      // The group name serves as both the consumer's name and its group.
      val consumer = EventConsumers.createConsumer(Class.forName(entry.getString("class")).asInstanceOf[Class[EventConsumer]], group(name), group(name), conf)
      EventConsumers.getMapConsumerState.put(consumer.getName, new ConsumerState(consumer.getName, consumer.getGroup, true, consumer))
      consumer.start()
    }
  }

  private def setUp(): Unit = { // as the web app starts
    ServerUtil.configure(LocalServers.siteConfig)
    PelopsUtil.connect(LocalServers.siteConfig.getCassandraNodes)
    EventManagerUtil.subscribe(Map[EventData.EventType, SubscribeCallback](EventTypeString.ADD_FEED_LOG -> new SubscribeCallback {
      // The JSON is parsed from its first '{', skipping whatever comes before it in the message.
      def invoke(channel: String, msg: String): Unit = feedLogs.add(FeedUtil.fromJson(msg.substring(msg.indexOf('{')), classOf[Feed]))
    }).asJava, group("feed-logs"))
  }

  /** Two new profile ids. */
  def ids(): (Long, Long) = { val id = System.nanoTime % 1000000000000L * 10; (id, id + 1) }

  /** The feeds logged (ADD_FEED_LOG) for this pair, once there is one. */
  def logged(to: Long, from: Long): List[Feed] =
    // Waits until at least one feed from `from` to `to` has been logged.
    eventually(feedLogs.asScala.filter(f => f.getToUserId == to.toString && f.getFromUserId == from.toString).toList)(_.nonEmpty)
}
