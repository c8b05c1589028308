/*
 * Exercises the affiliate postback consumers. Each test publishes PostbackAvroLog events on
 * INCOMING_POSTBACK_LOG, tagged with a partner id and a query string. It then checks three things:
 * the pixel requests captured by PixelRecorder on a local port, the log messages that come back on
 * the per-partner topics, and the ProfileAdData rows. The companion object holds the shared state:
 * the recorder and its port, the consumers already started, and one lazily made subscription that
 * collects log messages into a queue. token forces that subscription before a test publishes
 * anything, so its logs are not missed, and logs picks them out by token. The last two tests call
 * the argument extractors and PixelUtil directly.
 */
package com.evsavia.web.events.consumers

import java.net.{ServerSocket, URLEncoder}
import java.util.concurrent.ConcurrentLinkedQueue

import com.evsavia.data.dao.BillingDAOTest.{marketing, pid}
import com.evsavia.data.dao.ProfileDAOTest._
import com.evsavia.data.dto.avro.PostbackAvroLog
import com.evsavia.data.dto.m1.marketing.ProfileAdData
import com.evsavia.data.dto.pixel.Pixel
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.events.EventDataAvro.EventTypeAvro._
import com.evsavia.data.events.consumers.SubscribeCallback
import com.evsavia.data.events.{EventDataAvro, EventManager, EventManagerUtil}
import com.evsavia.data.search.solr.SolrServerDAOTest.eventually
import com.evsavia.rules.{RuleParam, RuleRecriminator}
import com.evsavia.util.pixels.PixelUtil
import com.evsavia.util.url.URLManglingUtil
import com.evsavia.web.events.consumers.state.ConsumerState
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test
import standins.PixelRecorder

import scala.collection.JavaConverters._
import scala.io.Source

/** The affiliate postback consumers as EventConsumers starts them, fed INCOMING_POSTBACK_LOG through EventManager. */
class PostbackConsumersTest {
  import PostbackConsumersTest._

  @Test def hasOffersAndKochavaPostbacksAttributeTheProfileFirePixelsOnceAndLog(): Unit =
    // Both partners run the same scenario, each with its own consumer, pixel path prefix and log
    // topic.
    for ((name, partner, topic) <- List(("HasOffersGeneric", "hgc", HAS_OFFERS_POSTBACK_LOG), ("Kochava", "kgc", KOCHAVA_POSTBACK_LOG))) {
      started(name)
      // t goes into u= so this run's log messages can be picked out. p and other get ProfileAdData
      // rows; unknown gets none. cid is a fresh campaign id.
      val (t, p, other, unknown, cid) = (token, saved(3, 2, city()).getId, saved(3, 2, city()).getId, pid, pid)
      // p's row starts with campaign 6958 and other's with campaign 5, so the assertions can show
      // which row the postback rewrote.
      sql(s"INSERT INTO ProfileAdData (id, ad_id, affiliate_id, campaign_id, link_id) VALUES ($p, 0, 0, 6958, 0), ($other, 0, 0, 5, 0)")
      pixel(cid, s"/$partner/{profile_id}/{affiliate_id}/{link_id}")
      // q and x are URL-encoded so their own '&' characters stay inside one outer parameter.
      val qs = s"e=profile-created&p=$p&c=$cid&l=77&u=$t&q=${enc("affid=a1&subid=s1")}&x=${enc("affiliateId=42&referer=h15")}"
      // Four postbacks: p twice, then unknown, then other.
      for (q <- List(qs, qs, qs.replace(s"p=$p", s"p=$unknown"), qs.replace(s"p=$p", s"p=$other"))) postback(partner, q)
      val fired = eventually(recorder.requests.asScala.filter(_.startsWith(s"/$partner/")).toList)(_.size >= 3)
      // Three requests fire, not four. p fires once with affiliate 42 from x. unknown fires with
      // empty profile and affiliate parts. other fires with affiliate 0 and keeps its own row.
      assertEquals(List(s"/$partner/$p/42/77", s"/$partner///77", s"/$partner/$other/0/77"), fired)
      // The poll waits for all four log messages and pulls profile_id out of each.
      val ids = eventually(logs(topic, t))(_.size >= 4).map(""""profile_id":(\d+)""".r.findFirstMatchIn(_).get.group(1).toLong)
      assertEquals((Set(p, unknown, other), true), (ids.toSet, ids.count(_ == p) >= 2))
      val ad = marketing.getById(classOf[ProfileAdData], p)
      // Only p's row takes the postback's values: campaign cid, link 77, affiliate 42, the decoded
      // q, and the referer from x.
      assertEquals((cid, 77L, 42L, "affid=a1&subid=s1", "h15"), (ad.getCampaignId, ad.getLinkId, ad.getAffiliateId, ad.getQuery, ad.getReferer))
      assertEquals(5L, marketing.getById(classOf[ProfileAdData], other).getCampaignId)
      // One rule evaluation with outcome true is expected per fired pixel, which makes three.
      assertEquals(3, eventually(logs(RULE_RECRIMINATION, t).count(_.contains(""""outcome":"true"""")))(_ >= 3))
    }

  @Test def tapstreamOnlyLogsAndAdxAndLegacyHasOffersDoNothing(): Unit = {
    // started starts a consumer only when its entry is active, so an inactive one simply never
    // runs.
    List("Tapstream", "ADX", "HasOffers").foreach(started)
    val (t, p, cid) = (token, saved(3, 2, city()).getId, pid)
    sql(s"INSERT INTO ProfileAdData (id, ad_id, affiliate_id, campaign_id, link_id) VALUES ($p, 0, 0, 6958, 0)")
    // A pixel on /tshog, which the Tapstream postback must not fire.
    pixel(cid, "/tshog")
    for (partner <- List("adxhog", "hasoffers", "tshog")) postback(partner, s"e=profile-created&p=$p&c=$cid&u=$t")
    assertTrue(eventually(logs(TAPSTREAM_POSTBACK_LOG, t))(_.nonEmpty).nonEmpty)
    // These checks run once the Tapstream log has arrived: no ADX log, no /tshog request, and p's
    // campaign still 6958.
    assertEquals((List(), List(), 6958L), (logs(ADX_POSTBACK_LOG, t), recorder.requests.asScala.filter(_.startsWith("/tshog")).toList,
      marketing.getById(classOf[ProfileAdData], p).getCampaignId))
  }

  @Test def postbackArgumentsMapToLinkCampaignAndUuid(): Unit = {
    val c = new KochavaHOGConsumer
    def args(kv: (String, String)*) = new java.util.HashMap[String, String](kv.toMap.asJava)
    // l=77 wins over r=x_5, giving 77. With l=1, r=abc_123 gives 123. A non-numeric suffix in r,
    // or no arguments at all, gives 1.
    assertEquals(List(77L, 123L, 1L, 1L), List(args("l" -> "77", "r" -> "x_5"), args("l" -> "1", "r" -> "abc_123"), args("r" -> "abc_x"), args()).map(c.extractLinkId))
    // A numeric c is used as it stands. A non-numeric c gives 8276.
    assertEquals(List(9L, 8276L), List(args("c" -> "9"), args("c" -> "x")).map(c.extractCampaignId))
    // u comes first, then android_id, then ios_ifa. An empty u with nothing else gives
    // "<unknown>".
    assertEquals(List("u1", "and", "ifa", "<unknown>"),
      List(args("u" -> "u1", "android_id" -> "and"), args("android_id" -> "and"), args("ios_ifa" -> "ifa"), args("u" -> "")).map(c.extractMate1UUID(_, null)))
    // e, p and x are dropped and the other values are decoded twice.
    // Mozilla%252F5.0%2520%2528X%2529 becomes Mozilla%2F5.0%20%28X%29, then Mozilla/5.0 (X).
    assertEquals(Map("device_ip" -> "1.2.3.4", "conversion_user_agent" -> "Mozilla/5.0 (X)"), URLManglingUtil.extractAndExpandHasOffersArgs(
      args("e" -> "x", "p" -> "1", "x" -> "a=b", "device_ip" -> "1.2.3.4", "conversion_user_agent" -> "Mozilla%252F5.0%2520%2528X%2529")).asScala)
    assertEquals("42", c.extractExtraVals(args("x" -> "affiliateId=42&userAgent=UA")).get("affiliateId"))
  }

  @Test def aShowOncePixelFiresUntilItsCallbackRecordsItButHogPixelsFireEveryTime(): Unit = {
    // The rule lets the pixel fire only for campaigns 5 and 6.
    val px = new Pixel; px.setId(pid); px.setShowOnce(true); px.setRule("campaignIdList"); px.setCampaignIdList("5,6")
    px.setPostbackURL(s"http://127.0.0.1:$port/once/${px.getId}/{campaign_id}")
    val fired = scala.collection.mutable.Set[Long]()
    // This callback remembers fired pixels in a local set, so a second fire with it is refused.
    val once = new PixelUtil.PixelShowOnceCallback {
      def markAsfired(p: Pixel, rp: RuleParam): Unit = fired += p.getId
      def notFiredBefore(p: Pixel, rp: RuleParam): Boolean = !fired(p.getId)
    }
    def fire(cid: Long, soc: PixelUtil.PixelShowOnceCallback) = { val rp = new RuleParam; rp.setCampaignId(cid); PixelUtil.firePixel(px, rp, soc, new RuleRecriminator) }
    val hog = new PixelAwareConsumer.PixelNotReallyShowOnceCallback
    // Trace: 6 with once fires and is marked; 6 with once again is refused; 6 and 5 with hog both
    // fire; 7 with hog is refused because 7 is not in the campaign list.
    assertEquals(List(true, false, true, true, false), List(fire(6, once), fire(6, once), fire(6, hog), fire(5, hog), fire(7, hog)))
    assertEquals(List(6, 6, 5).map(c => s"/once/${px.getId}/$c"), recorder.requests.asScala.filter(_.startsWith(s"/once/${px.getId}/")).toList)
  }
}

object PostbackConsumersTest {
  /**
   * The consumer names already started in this JVM, guarded by its own lock.
   */
  private val running = scala.collection.mutable.Set[String]()
  private val run = System.currentTimeMillis  // fresh consumer groups: a group's consumers of a previous run own its partitions for a while

  /** The consumer of that name in event-consumers.json, started once as EventConsumers starts it, in a group of these tests. */
  def started(name: String): Unit = running.synchronized {
    // Touching dao forces its initialization before any consumer is built.
    val json = { dao; new JSONObject(Source.fromInputStream(getClass.getResourceAsStream("/event-consumers.json"), "UTF-8").mkString).getJSONArray("consumers") }
    val conf = (0 until json.length).map(json.getJSONObject).find(_.getString("name") == name).get
    // add returns false for a name seen before, so a consumer starts at most once. An inactive
    // entry is recorded but never started.
    if (running.add(name) && conf.getBoolean("active")) {
      val consumer = EventConsumers.createConsumer(Class.forName(conf.getString("class")).asInstanceOf[Class[EventConsumer]], name, s"h15-$name-$run",
        conf.getJSONObject("configuration"))
      EventConsumers.getMapConsumerState.put(name, new ConsumerState(name, consumer.getGroup, true, consumer))
      consumer.start()
    }
  }

  /**
   * Binding port 0 and closing the socket yields a free port for the recorder.
   */
  val port: Int = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }
  val recorder: PixelRecorder = PixelRecorder.start(port)
  /**
   * A concurrent queue, because subscription callbacks add messages from other threads.
   */
  private val received = new ConcurrentLinkedQueue[(EventTypeAvro, String)]
  /**
   * Lazy, so the subscription is made only on the first token call and then only once.
   */
  private lazy val subscribed = {
    dao
    EventManagerUtil.subscribe(List(HAS_OFFERS_POSTBACK_LOG, KOCHAVA_POSTBACK_LOG, TAPSTREAM_POSTBACK_LOG, ADX_POSTBACK_LOG, RULE_RECRIMINATION)
      .map(topic => (topic: EventType) -> new SubscribeCallback { def invoke(c: String, msg: String): Unit = received.add((topic, msg)) }).toMap.asJava, s"h15-tests-logs-$run")
  }

  def token: String = { subscribed; "h15t" + System.nanoTime }
  /**
   * The backquoted pattern matches only messages of the same topic that contain the token.
   */
  def logs(topic: EventTypeAvro, t: String): List[String] = received.asScala.collect { case (`topic`, m) if m.contains(t) => m }.toList
  def enc(s: String): String = URLEncoder.encode(s, "UTF-8")

  /** A pixel row made with the README's columns only, in the server's SQL mode as the mariadb client has it (Connector/J's is strict). */
  def pixel(cid: Long, path: String): Unit = sql("SET sql_mode = 'NO_ENGINE_SUBSTITUTION'",
    s"INSERT INTO Pixel (active, campaign_id, location, postback_url) VALUES (1, $cid, 'APP_NEW_PROFILE_CALLBACK', 'http://127.0.0.1:$port$path')")

  /**
   * Publishes through EventManager directly with a fresh guid, as an incoming postback log
   * arrives.
   */
  def postback(partner: String, qs: String): Unit = EventManager.publish(new EventDataAvro(PostbackAvroLog.newBuilder
    .setLoggedTime(System.currentTimeMillis).setGuid("h15-" + System.nanoTime).setPartnerId(partner).setQueryString(qs).build, INCOMING_POSTBACK_LOG))
}
