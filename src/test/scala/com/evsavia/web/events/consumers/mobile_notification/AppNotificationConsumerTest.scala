package com.evsavia.web.events.consumers.mobile_notification

import java.sql.{DriverManager, Statement}
import java.util.concurrent.{LinkedBlockingQueue, TimeUnit}

import com.evsavia.LocalServers
import com.evsavia.common.util.ResourceUtil
import com.evsavia.data.events.{EventData, EventManager, EventTypeForArbitraryTopic}
import com.evsavia.data.events.EventData.EventType2.{LIKE, PROFILE_VIEW}
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.state.ConsumerState
import org.jivesoftware.smack.{ConnectionConfiguration, PacketListener, XMPPConnection}
import org.jivesoftware.smack.filter.PacketTypeFilter
import org.jivesoftware.smack.packet.{Message, Packet}
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test
import redis.clients.jedis.Jedis
import standins.{ApplePushService, GooglePushService}

import scala.collection.JavaConversions.mapAsJavaMap
import scala.io.Source

/** The consumer reading a topic of its own (named like a derived topic, so that EventManager publishes plain text to it). */
class TopicAppNotificationConsumer extends AppNotificationConsumer {
  // Replaces every topic the parent put in m_topicMap with this class's own per-run topic, so the
  // consumer reads that topic alone.
  m_topicMap.clear()
  m_topicMap.put(new EventTypeForArbitraryTopic(AppNotificationConsumerTest.topicOf(getClass)), 1)
}
/**
 * A separate class only so that its simple name gives it its own topic, group and max-failures
 * setting.
 */
class StreakAppNotificationConsumer extends TopicAppNotificationConsumer

object AppNotificationConsumerTest {
  val run = System.currentTimeMillis
  /**
   * For example TopicAppNotificationConsumer<run>__PROCESSING_FAILURE.
   */
  def topicOf(clazz: Class[_]) = clazz.getSimpleName + run + "__PROCESSING_FAILURE"
  /**
   * run % 12000 is 0 to 11999, so the ports run from 20000 to 32001, counting the +1 and +2.
   */
  val port = 20000 + (run % 12000).toInt
  lazy val apple = ApplePushService.start(port, port + 1, "src/main/resources/apns-standin.p12", "standin")
  lazy val google = GooglePushService.start(port + 2)
  lazy val db: Statement = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/evsavia", "root", "").createStatement
  val redis = new Jedis("127.0.0.1", 6380)

  /** Starts it as EventConsumers does, its pushes going to this test's stand-ins. */
  def start(clazz: Class[_], maxFailures: Int): String = {
    LocalServers.siteConfig
    apple; google
    val conf = new JSONObject(Source.fromInputStream(ResourceUtil.getResourceAsStream("event-consumers.json")).mkString).getJSONArray("consumers")
    val app = (0 until conf.length).map(conf.getJSONObject).find(_.getString("name") == "AppNotification").get.getJSONObject("configuration")
    val push = new JSONObject(app.getString("push-configuration"))
    push.put("apns-port", port).put("apns-feedback-port", port + 1).put("gcm-url", s"http://127.0.0.1:${port + 2}/gcm/send")
    app.put("push-configuration", push.toString).put("max-failures", maxFailures)
    val consumer = EventConsumers.createConsumer(clazz.asInstanceOf[Class[EventConsumer]], clazz.getSimpleName, "h13-" + clazz.getSimpleName + run, app)
    EventConsumers.getMapConsumerState.put(consumer.getName, new ConsumerState(consumer.getName, consumer.getGroup, true, consumer))
    val topic = topicOf(clazz)
    EventManager.createTopicIfNotExist(topic)
    consumer.start()
    Thread.sleep(1000) // the feedback thread's first read of the shared keystore stream
    topic
  }
  /**
   * The shared consumer, allowed 3 failures, started when a test first reads topic.
   */
  lazy val topic = start(classOf[TopicAppNotificationConsumer], 3)

  def publish(topic: String, from: Long, event: EventData.EventType2, to: Long) = EventManager.publish(topic, new EventData(from, event, to).toString)
  /**
   * A missing hash field counts as 0.
   */
  def count(key: String, field: String) = Option(redis.hget(key, field)).map(_.toInt).getOrElse(0)
  /**
   * Polls every 200 ms for up to 30 s and returns the last result instead of failing, so callers
   * assert on it.
   */
  def await(test: => Boolean) = {
    val deadline = System.nanoTime / 1000000 + 30000
    while (!test && System.nanoTime / 1000000 < deadline) Thread.sleep(200)
    test
  }
  def addDevice(profile: Long, platform: Int, badgeAndAlert: Int = 1): Unit = {
    // The token is the profile as 64 hex digits and reg_id is reg-<profile>; the tests treat
    // platform 3 as the APNS device and 4 as the GCM one.
    db.executeUpdate(s"INSERT INTO ApnsDevice (device_token, reg_id, push_badge, push_alert, push_sound, development_device, status, created, modified, platform_id)" +
      s" VALUES ('${"%064x".format(profile)}', 'reg-$profile', $badgeAndAlert, $badgeAndAlert, 0, 0, 1, 0, 0, $platform)", Statement.RETURN_GENERATED_KEYS)
    // The generated ApnsDevice id becomes the device_id of the profile mapping.
    val keys = db.getGeneratedKeys; keys.next
    db.executeUpdate(s"INSERT INTO ProfileIdToMobileDevice (profile_id, device_platform_id, device_id, status) VALUES ($profile, $platform, ${keys.getLong(1)}, 1)")
  }
}

class AppNotificationConsumerTest {
  import AppNotificationConsumerTest._

  @Test def aLikeAndAViewReachTheDevicesAndTheOnlineRecipient(): Unit = {
    val offline = run
    addDevice(offline, 3)
    addDevice(offline, 4)
    // 1001 is an ejabberd user of stubs/servers.d/ejabberd.sh, online for the consumer
    redis.del("XMPP_notif:1001", "VIEW_NOTIFICATION:1001:7", "VIEW_NOTIFICATION:1001:8")
    // The consumer sees 1001 as online through this row.
    db.executeUpdate("REPLACE INTO online_users (id) VALUES (1001)")
    val xmpp = new XMPPConnection(new ConnectionConfiguration("localhost", 15222))
    xmpp.connect()
    xmpp.login("1001", "secret", "h13")
    val received = new LinkedBlockingQueue[Message]
    xmpp.addPacketListener(new PacketListener { def processPacket(p: Packet) = received.add(p.asInstanceOf[Message]) }, new PacketTypeFilter(classOf[Message]))
    try {
      publish(topic, 7, LIKE, offline)
      publish(topic, 7, PROFILE_VIEW, 1001)
      // Both devices of the offline recipient must have received the like.
      assertTrue(await(apple.notifications.size > 0 && google.messages.size > 0))
      assertTrue(apple.notifications.get(0), apple.notifications.get(0).matches("%064x .*\"alert\":\"Someone likes you\".*".format(offline)))
      assertTrue(google.messages.get(0).contains(s"registration_id=reg-$offline") && google.messages.get(0).contains("data.message=Someone likes you"))
      val message = received.poll(30, TimeUnit.SECONDS)
      assertEquals("@notification@", message.getSubject)
      assertTrue(message.getBody, message.getBody.contains("Someone viewed your profile"))
      // a repeat inside the interval is not sent
      publish(topic, 8, LIKE, offline)
      publish(topic, 8, PROFILE_VIEW, 1001)
      // Waits until the consumer has handled both repeats without sending: LIKE_cnt is still 1 and
      // the view key for sender 8 exists.
      assertTrue(await(count("APNS_notif:" + offline, "LIKE_cnt") == 1 && redis.exists(s"VIEW_NOTIFICATION:1001:8")))
      // Gives a wrongly sent push time to arrive before checking that none did.
      Thread.sleep(1000)
      assertEquals(1, google.messages.size)
      assertNull(received.poll)
      // The resources of each recipient's sent notifications, joined by commas.
      def logs(to: Long) = { val rs = db.executeQuery(s"SELECT group_concat(resource) FROM NotificationLog WHERE to_profile_id = $to AND sent_time > 0"); rs.next; rs.getString(1) }
      assertEquals("APNS", logs(offline))
      assertTrue(logs(1001).contains("XMPP"))
    } finally {
      xmpp.disconnect()
      db.executeUpdate("DELETE FROM online_users WHERE id = 1001")
    }
  }

  @Test def anIphoneWithBadgeAndAlertOffLeavesTheOtherDevicesTheirPush(): Unit = {
    val to = run + 7
    addDevice(to, 3, badgeAndAlert = 0)
    addDevice(to, 4)
    publish(topic, 9, LIKE, to)
    def mine = google.messages.toArray.map(_.toString).filter(_.contains(s"registration_id=reg-$to"))
    assertTrue(await(mine.nonEmpty))
    mine.foreach(google.messages.remove) // aLikeAndAView counts the messages of its own run
  }

  /** Per recipient and feed: none inside INTERVAL of the last one, at most <FEED>_APNS a day, the count starting over after a day. */
  @Test def theRateLimitRules(): Unit = {
    // Seeds: capped is at 5 today, nextDay's count is two days old, underCap is at 4. After a
    // LIKE, the expected counts are 5, 1 and 5.
    val now = System.currentTimeMillis
    val (capped, nextDay, underCap) = (run + 1, run + 2, run + 3)
    def seed(to: Long, time: Long, count: Int, latest: Long) = redis.hmset("APNS_notif:" + to,
      Map("LIKE_time" -> time.toString, "LIKE_cnt" -> count.toString, "LIKE_latest_time" -> latest.toString))
    seed(capped, now, 5, now - 120000)
    seed(nextDay, now - 2 * 86400000L, 5, now - 2 * 86400000L)
    seed(underCap, now, 4, now - 120000)
    Seq(capped, nextDay, underCap).foreach(publish(topic, 9, LIKE, _))
    // Waiting for underCap is expected to show that the other two events were handled too.
    assertTrue(await(count("APNS_notif:" + underCap, "LIKE_cnt") == 5))
    assertEquals(5, count("APNS_notif:" + capped, "LIKE_cnt"))
    assertEquals(1, count("APNS_notif:" + nextDay, "LIKE_cnt"))
  }

  /** With max-failures 1, a third unreadable event in a row stops the consumer's stream; a good one in between starts the count over. */
  @Test def aStreakOfFailuresStopsTheStream(): Unit = {
    val streak = start(classOf[StreakAppNotificationConsumer], 1)
    val (first, second, last) = (run + 4, run + 5, run + 6)
    // "x" is not an event and counts as a failure.
    Seq("x", "x").foreach(EventManager.publish(streak, _))
    publish(streak, 9, LIKE, first)
    Seq("x", "x").foreach(EventManager.publish(streak, _))
    publish(streak, 9, LIKE, second)
    Seq("x", "x", "x").foreach(EventManager.publish(streak, _))
    publish(streak, 9, LIKE, last)
    // second being handled shows that two failures after a good event did not stop the stream.
    assertTrue(await(redis.exists("APNS_notif:" + second)))
    assertTrue(redis.exists("APNS_notif:" + first))
    // The stream should have stopped at the third "x", so last is never handled.
    Thread.sleep(3000)
    assertFalse(redis.exists("APNS_notif:" + last))
  }
}
