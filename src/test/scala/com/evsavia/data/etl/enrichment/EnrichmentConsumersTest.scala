/*
 * Runs the login and registration-tracking enrichment consumers as configured in
 * event-consumers.json, on local Kafka, MySQL and lookup servers. Each test publishes raw events
 * and reads back the enriched, failure and skip topics. Construction seeds Ip2Location rows and
 * the device lookup client before any test. The start time run tags consumer groups and payloads
 * so each run reads only its own messages. start builds and registers one consumer from its JSON
 * entry, and read collects matching messages with a 90-second limit. The last test calls
 * postEnrich directly and checks the lag timers and the negative-lag counter.
 */
package com.evsavia.data.etl.enrichment

import java.util.concurrent.TimeUnit
import scala.collection.JavaConversions._
import scala.concurrent.{Await, Future}
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.duration._
import scala.io.Source

import com.evsavia.LocalServers
import com.evsavia.api.Context
import com.evsavia.data.dao.{ConfigurationUtil, ServerType}
import com.evsavia.data.dto.avro._
import com.evsavia.data.dto.location.Ip2Location
import com.evsavia.data.dto.avro.util.AvroUtil
import com.evsavia.data.events.{EventDataAvro, EventManager, EventManagerUtil, EventTypeForArbitraryTopic, TopicConfig}
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.EventDataAvro.EventTypeAvro.{LOGIN__E_AL, LOGIN__R_AL, REG_USER_TRACKING_LOG, REG_USER_TRACKING__E_AL}
import com.evsavia.data.events.codec.MetaAvroDecoder
import com.evsavia.device.DeviceLookupClient
import com.evsavia.util.metrics.MetricsUtil
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.state.ConsumerState
import kafka.producer.{KeyedMessage, Producer, ProducerConfig}
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test

/** The enrichment consumers as EventConsumers starts them from event-consumers.json, on the servers of
  * stubs/servers.sh (GeoIP City stand-in of stubs/servers.d/geoip.sh, device lookup stand-in). */
class EnrichmentConsumersTest {
  private val site = LocalServers.siteConfig
  // Installs a lookup client on the offline device lookup path from site config, for the
  // consumers' user-agent enrichment.
  Context.setDeviceLookupClient(new DeviceLookupClient(site.getDeviceLookupServicePathOffline))
  private val run = System.currentTimeMillis
  // Ip2Location rows for the GeoIP stand-in's blocks (the lookup takes the greatest ip_from not above the address)
  private val session = ConfigurationUtil.getSession(classOf[Ip2Location], ServerType.MASTER)
  private val tx = session.beginTransaction()
  // Each row is deleted by IpFrom before being saved, so repeated runs keep one row per block; all
  // of it commits in a single transaction.
  for ((from, to, city) <- List((0x08080800L, 0x080808ffL, "Mountain View"), (0x46500000L, 0x4650ffffL, "Montreal"))) {
    val row = new Ip2Location
    row.setIpFrom(from)
    row.setIpTo(to)
    row.setCityName(city)
    session.createQuery("delete from Ip2Location where IpFrom = :from").setLong("from", from).executeUpdate()
    session.save(row)
  }
  tx.commit()
  session.close()
  private val iPhone = "Mozilla/5.0 (iPhone; U; CPU iPhone OS 4_3_3 like Mac OS X; en-us) AppleWebKit/533.17.9 " +
    "(KHTML, like Gecko) Version/5.0.2 Mobile/8J2 Safari/6533.18.5"

  private def start(name: String, settings: (String, Any)*): EventConsumer = {
    // The JSON is parsed fresh on every call, so settings put into conf affect only this consumer.
    val all = new JSONObject(Source.fromInputStream(getClass.getResourceAsStream("/event-consumers.json"), "UTF-8").mkString).getJSONArray("consumers")
    // .get throws NoSuchElementException when no entry has that name.
    val entry = (0 until all.length).map(all.getJSONObject).find(_.getString("name") == name).get
    val conf = entry.getJSONObject("configuration")
    settings.foreach { case (key, value) => conf.put(key, value) }
    // The group name carries run, so the consumer has no committed offsets from earlier runs.
    val consumer = EventConsumers.createConsumer(Class.forName(entry.getString("class")).asInstanceOf[Class[EventConsumer]], name, s"h14-$name-$run", conf)
    EventConsumers.getMapConsumerState.put(name, new ConsumerState(name, s"h14-$name-$run", true, consumer))
    consumer.start()
    consumer
  }

  /** The first count messages of topic (from its start) that keep accepts. */
  private def read(topic: EventType, count: Int)(keep: String => Boolean): List[String] = {
    // A new consumer group per topic and run, with one stream.
    val it = EventManager.getEventStreamList(s"h14-read-$topic-$run", new java.util.HashMap(Map[EventType, Integer](topic -> 1)))
      .getStreamsForTopic(topic).get(0).iterator
    // it.next blocks, so the read runs in a Future; Await throws a TimeoutException after 90
    // seconds if fewer than count messages pass keep.
    Await.result(Future(Iterator.continually(it.next.payload).filter(keep).take(count).toList), 90.seconds)
  }

  @Test def loginsComeOutWithLocationAndDeviceAndUndecodableOnesGoToTheFailureTopic(): Unit = {
    val consumer = start("LoginEnrichment")
    // Two logins that differ only in forwarded address; the first must get a location and the
    // second none.
    for (ip <- List("8.8.8.8", "1.2.3.4")) {
      val login = new LoginRAL
      login.setHeader(AvroUtil.getLogHeader(run, "web", "host"))
      login.x_forwarded_for = ip + ", 10.0.0.1"
      login.user_agent = iPhone
      login.csd_cookie_uuid = s"h14-$run"
      val profile = new ProfileAvroDTO
      profile.setId(42)
      profile.setAutoFlagMessage(AutoFlagMessageAvroEnum.APPROVED)
      login.setProfile(profile)
      EventManagerUtil.publish(new EventDataAvro(login, LOGIN__R_AL))
    }
    val producer = new Producer[String, String](new ProducerConfig(TopicConfig.defaultProperties))
    // A plain JSON string that is not an Avro record, sent straight to the input topic, must come
    // out unchanged on the failure topic.
    producer.send(new KeyedMessage(LOGIN__R_AL.toString, LOGIN__R_AL.toString, s"""{"h14":$run}"""))
    producer.close()

    val decoder = new MetaAvroDecoder[LoginEAL](LOGIN__E_AL, LOGIN__E_AL.getSchema)
    // Enriched logins are keyed by the text of x_forwarded_for before its first comma.
    val byIp = read(LOGIN__E_AL, 2)(_.contains(s"h14-$run")).map(decoder.decode(_, new LoginEAL).get)
      .map(login => login.getLoginRawAvroLog.getXForwardedFor.toString.takeWhile(_ != ',') -> login).toMap
    val (known, unknown) = (byIp("8.8.8.8"), byIp("1.2.3.4"))
    assertEquals(List(s"""{"h14":$run}"""), read(new EventTypeForArbitraryTopic(s"${LOGIN__R_AL}__ENRICHMENT_FAILURE"), 1)(_.contains(run.toString)))
    consumer.stop()
    assertEquals("etl_consumers", known.getHeader.getService.toString)
    assertArrayEquals(Array[Byte](8, 8, 8, 8), known.getIpV4Address.bytes)
    assertEquals(("US", "CA", "Mountain View"), (known.getMaxmindLocation.getCountryCode.toString, known.getMaxmindLocation.getRegion.toString, known.getMaxmindLocation.getCity.toString))
    // The Ip2Location part must carry the seeded row's IpFrom and city.
    assertEquals((0x08080800, "Mountain View"), (known.getIp2Location.getIpFrom, known.getIp2Location.getCityName.toString))
    assertEquals(("Safari", true), (known.getFiftyOneDegreesUserAgentDeviceInfo.getBrowserName.toString, known.getFiftyOneDegreesUserAgentDeviceInfo.getIsMobile))
    assertNull(unknown.getMaxmindLocation)
  }

  @Test def registrationLogsGetTheirQueryStringParsedAndFilteredPagesGoToTheSkipTopic(): Unit = {
    // Skipped-event publishing is switched on so the filtered page shows up on the
    // __ENRICHMENT_SKIP topic.
    val consumer = start("RegUserTrackingEnrichment", "enableSkippedEventPublishing" -> true)
    // Request guids end in 0 and 1; the first query string is parsed, while the page=ProfileLoad
    // one must go to the skip topic.
    for ((query, n) <- List("v=CLICK_S2/12/34&affid=a%20b&foo=bar&campaign_id=x5", "page=ProfileLoad").zipWithIndex) {
      val log = new RegUserTrackingLog
      log.setMate1Uuid("m")
      log.setTime(run)
      log.setRequestGuid(s"h14-$run-$n")
      log.setLegacyLogType(1)
      log.setCookieGuid("c")
      log.setValue("v")
      log.setUserAgent(iPhone)
      log.setIpAddress("70.80.1.2")
      log.setQueryString(query)
      EventManagerUtil.publish(new EventDataAvro(log, REG_USER_TRACKING_LOG))
    }
    val decoder = new MetaAvroDecoder[RegUserTrackingEAL](REG_USER_TRACKING__E_AL, REG_USER_TRACKING__E_AL.getSchema)
    val List(out) = read(REG_USER_TRACKING__E_AL, 1)(_.contains(s"h14-$run-")).map(decoder.decode(_, new RegUserTrackingEAL).get)
    val List(skipped) = read(new EventTypeForArbitraryTopic(s"${REG_USER_TRACKING__E_AL}__ENRICHMENT_SKIP"), 1)(_.contains(s"h14-$run-"))
    consumer.stop()
    // v=CLICK_S2/12/34 yields page CLICK_S2, friendly name Step 2, campaign 12 and profile 34;
    // affid a%20b decodes to "a b".
    assertEquals(("CLICK_S2", "Step 2", 12, 34, "a b"), (out.getPage.toString, out.getFriendlyPage.toString, out.getCampaignId, out.getProfileId, out.getAffId1.toString))
    // Only foo reaches extra data; affid and campaign_id do not appear in it.
    assertEquals(Map("foo" -> "bar"), out.getExtraData.map { case (k, v) => k.toString -> v.toString })
    assertEquals(("CA", "Montreal", "Montreal"), (out.getMaxmindLocation.getCountryCode.toString, out.getMaxmindLocation.getCity.toString, out.getIp2Location.getCityName.toString))
    assertEquals("Safari", out.getFiftyOneDegreesUserAgentDeviceInfo.getBrowserName.toString)
    assertTrue(skipped.contains(s"h14-$run-1"))
  }

  @Test def lagIsTimedInMillisecondsWholeHoursAndWholeDaysAndANegativeOneIsCountedAsBogus(): Unit = {
    val topic = s"h14_LAG_$run"
    val enricher = new LoginEnrichmentConsumer
    enricher.setConfiguration(new JSONObject().put("inputTopic", topic))
    // A lag of 5400000 ms, which is 1.5 hours, and a lag of -1 ms.
    for (lag <- List(5400000L, -1L)) {
      val in = new InputLogin
      in.setHeader(AvroUtil.getLogHeader(run - lag, "web", "host"))
      val out = new OutputLogin
      out.setHeader(AvroUtil.getLogHeader(run, "etl_consumers", "host"))
      enricher.postEnrich(in, out)
    }
    // Timer names are built from the input topic plus the unit suffix.
    def timer(unit: String) = MetricsUtil.getTimer(s"$topic.enrichmentLag_time.$unit", TimeUnit.NANOSECONDS, TimeUnit.MINUTES)
    // Only the positive lag is timed: max 5400000 ms, 1 whole hour after truncation and 0 whole
    // days; the -1 goes only to the bogus counter.
    assertEquals((1L, 5400000.0, 1.0, 0.0), (timer("inMilliSeconds").count, timer("inMilliSeconds").max, timer("inHours").max, timer("inDays").max))
    assertEquals(1L, MetricsUtil.getCounter(s"$topic.enrichmentLagBogusNegativeTime_counter").count)
  }
}
