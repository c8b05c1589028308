/*
 * Integration tests for consumers that load Kafka topics into MariaDB tables. The companion object
 * starts a consumer the way EventConsumers does, gives each HBI consumer its own per-run topic,
 * and publishes records with the first-version JSON codec. It also fills Avro records with
 * predictable values and queries the database over JDBC. Each test follows the same order:
 * publish, start, or start then publish; then poll with await until the expected rows or Kafka
 * offsets appear; then assert and stop the consumer. Topic, group and guid values carry run or n,
 * so rows of earlier runs do not match.
 */
package com.evsavia.web.events.consumers.log

import java.sql.DriverManager
import java.util.UUID

import scala.collection.JavaConversions._

import com.evsavia.LocalServers
import com.evsavia.api.Context
import com.evsavia.data.dto.avro.util.AvroUtil
import com.evsavia.data.events.EventDataAvro.EventTypeAvro._
import com.evsavia.data.events.testing.C2KValidationConsumer
import com.evsavia.device.DeviceLookupClient
import com.evsavia.web.events.consumers.LogConsumer
import com.evsavia.web.events.util.NestedLogHeaderConsumer
import com.evsavia.data.dto.avro._
import com.evsavia.data.dto.avro.serializable._
import com.evsavia.data.dto.logging.register.{ADXPostbackLog, HasOffersPostbackLog, KochavaPostbackLog, TapstreamPostbackLog}
import com.evsavia.data.events.{EventDataAvro, EventManager, EventManagerUtil, EventTypeForArbitraryTopic, TopicConfig}
import com.evsavia.data.events.codec.FirstVersionJsonAvroCodec
import com.evsavia.data.events.schema.SchemaRepo
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.state.ConsumerState
import kafka.producer.{KeyedMessage, Producer, ProducerConfig}
import org.apache.avro.Schema
import org.apache.avro.Schema.Type._
import org.apache.avro.specific.{SpecificData, SpecificRecord}
import org.json.{JSONArray, JSONObject}
import org.junit.Assert._
import org.junit.Test

/** Starts the loaders as EventConsumers does, feeds their topics and reads their rows in MariaDB. */
object LogLoadersTest {
  // Evaluated only for its effect, before any helper runs; the value is discarded.
  LocalServers.siteConfig
  /**
   * Milliseconds at object load; it goes into every group and topic name, so each run uses fresh
   * consumer groups and topics.
   */
  val run = System.currentTimeMillis
  val n = run / 1000 // every long of a filled record: a time in seconds or in ms, an id of this run

  /**
   * Puts each pair into the JSON configuration (a later duplicate key overwrites an earlier one).
   * The group is named "h8-<name>-<run>". The state is registered under the name before start.
   */
  def start(cls: Class[_], name: String, conf: (String, Any)*): EventConsumer = {
    val json = new JSONObject
    conf.foreach { case (k, v) => json.put(k, v) }
    val group = s"h8-$name-$run"
    val consumer = EventConsumers.createConsumer(cls.asInstanceOf[Class[EventConsumer]], name, group, json)
    EventConsumers.getMapConsumerState.put(name, new ConsumerState(name, group, true, consumer))
    consumer.start()
    consumer
  }

  /** An HBI consumer on a topic of its own, flushing each record as it comes (batchTime -1: even within the ms). */
  def hbi(cls: Class[_], name: String, schema: Schema, conf: (String, Any)*): (EventConsumer, String) = {
    // For example H8_PhotoUploadLog_<run>; the schema is registered before the consumer starts.
    // Caller pairs come after the defaults, so they can override them.
    val topic = s"H8_${name}_$run"
    SchemaRepo.registerSchema(topic, schema)
    (start(cls, name, Seq("inputTopic" -> topic, "batchTime" -> -1, "waitTimeBetweenRetriesInMillis" -> 200) ++ conf: _*), topic)
  }

  def stop(consumer: EventConsumer): Unit = {
    // Shuts down the group's Kafka consumer in EventManager before stopping the consumer itself.
    EventManager.shutdownConsumer(consumer.getGroup)
    consumer.stop()
  }

  /** Publishes as a producer of the topic's first schema would (FirstVersionJson). */
  def publish(topic: String, records: SpecificRecord*): Unit = {
    // All records are encoded with the schema of the first one, so an empty argument list fails on
    // head.
    SchemaRepo.registerSchema(topic, records.head.getSchema)
    val codec = new FirstVersionJsonAvroCodec[SpecificRecord](new EventTypeForArbitraryTopic(topic), records.head.getSchema)
    EventManager.createTopicIfNotExist(topic)
    val producer = new Producer[String, String](new ProducerConfig(TopicConfig.defaultProperties))
    // Each message is keyed by the topic name and carries the encoded JSON as text; get fails if
    // encoding yields no value.
    records.foreach(r => producer.send(new KeyedMessage(topic, topic, new String(codec.encode(r).get))))
    // Closing the producer sends whatever it still holds before the test starts waiting.
    producer.close()
  }

  /** Fills every field: longs with n, ints with 7, strings with "h8-n", the non-null branch of unions. */
  def fill[T <: SpecificRecord](record: T): T = {
    // Fills each field by its position, recursing through value for nested records.
    record.getSchema.getFields.foreach(f => record.put(f.pos, value(f.schema)))
    record
  }

  /**
   * Picks a value by Avro type: nested records are created and filled, unions take their first
   * non-null branch, enums their first symbol, and maps and anything else (arrays) are empty.
   */
  private def value(s: Schema): AnyRef = s.getType match {
    case RECORD => fill(SpecificData.get.newRecord(null, s).asInstanceOf[SpecificRecord])
    case UNION => value(s.getTypes.find(_.getType != NULL).get)
    case LONG => Long.box(n)
    case INT => Int.box(7)
    case BOOLEAN => Boolean.box(true)
    case FLOAT => Float.box(1)
    case DOUBLE => Double.box(1)
    case STRING => new org.apache.avro.util.Utf8("h8-" + n)
    case ENUM => SpecificData.get.createEnum(s.getEnumSymbols.get(0), s)
    // Takes the first getFixedSize bytes of a random UUID's text, so two filled records get
    // different guids; the dedup tests rely on that.
    case FIXED => SpecificData.get.createFixed(null, UUID.randomUUID.toString.getBytes.take(s.getFixedSize), s)
    case MAP => new java.util.HashMap[String, String]
    case _ => new java.util.ArrayList[AnyRef]
  }

  /**
   * Opens a connection per call and closes it in finally. It binds args from parameter 1 upward
   * and returns Nil for statements without a result set, such as DELETE. Otherwise it returns each
   * row as a list of column objects; the lazy iterator reads the current row before the next call
   * to next.
   */
  def rows(sql: String, args: Any*): List[List[AnyRef]] = {
    val connection = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/evsavia", "root", "")
    try {
      val statement = connection.prepareStatement(sql)
      args.zipWithIndex.foreach { case (a, i) => statement.setObject(i + 1, a) }
      if (!statement.execute) Nil
      else Iterator.continually(statement.getResultSet).takeWhile(_.next).map(r => (1 to r.getMetaData.getColumnCount).map(r.getObject).toList).toList
    } finally connection.close()
  }

  def count(table: String, column: String, value: Any): Long =
    // The table and column go into the SQL text, the value is bound; the single COUNT(*) cell is
    // read as a Number.
    rows(s"SELECT COUNT(*) FROM $table WHERE $column = ?", value).head.head.asInstanceOf[Number].longValue

  /**
   * Re-evaluates condition every 250 ms for up to 60 s, then fails with the given label.
   */
  def await(what: String)(condition: => Boolean): Unit = {
    val end = System.nanoTime / 1000000 + 60000
    while (!condition) {
      if (System.nanoTime / 1000000 > end) fail("timed out waiting: " + what)
      Thread.sleep(250)
    }
  }

  /** KafkaImportState holds the offset of the next record to read: the records before it are in the table. */
  def stored(topic: String, next: Int): Boolean = rows("SELECT offsets FROM KafkaImportState WHERE topic = ?", topic) == List(List(s"""{"0" : $next}"""))

  /** MariaDB, seen by Connector/J as 5.5, keeps whole seconds of a timestamp. */
  def ts(ms: Long) = new java.sql.Timestamp(ms / 1000 * 1000)

  /**
   * The fixed guid's raw bytes, in the form the log_guid column is queried with.
   */
  def guid(header: LogHeader): Array[Byte] = header.getLogGuid.bytes
}

class LogLoadersTest {
  import LogLoadersTest._

  /**
   * Dedup cases publish a, b, a (three offsets) and the others a, b (two); either way each guid
   * must end up in exactly one row once the stored offset reaches the number published.
   */
  @Test def eachPassThroughLoaderWritesItsTopicIntoItsTableAndDropsDuplicatesWhereDedupIsOn(): Unit = {
    def login = { val r = fill(new SerializableLoginEAL); r.getLoginRawAvroLog.entry_point = null; r }
    // A login's header sits inside its raw log; every other record has a top-level "header" field.
    def header(r: SpecificRecord) = r match {
      case login: LoginEAL => login.getLoginRawAvroLog.getHeader
      case _ => r.get(r.getSchema.getField("header").pos).asInstanceOf[LogHeader]
    }
    // consumer, its table, a new record, dedup on
    val cases = Seq[(Class[_], String, () => SpecificRecord, Boolean)](
      (classOf[ADXPostbackHBIConsumer], "ADXPostbackLog", () => fill(new ADXPostbackLog), false),
      (classOf[HasOffersPostbackHBIConsumer], "HasOffersPostbackLog", () => fill(new HasOffersPostbackLog), false),
      (classOf[KochavaPostbackHBIConsumer], "KochavaPostbackLog", () => fill(new KochavaPostbackLog), false),
      (classOf[TapstreamPostbackHBIConsumer], "TapstreamPostbackLog", () => fill(new TapstreamPostbackLog), false),
      (classOf[PhotoUploadLogHBIConsumer], "PhotoUploadLog", () => fill(new PhotoUploadAvroLog), false),
      (classOf[LoginHBIConsumer], "SerializableLoginEAL", () => login, true),
      (classOf[MultiFlirtClickHBIConsumer], "SerializableMultiFlirtClick", () => fill(new MultiFlirtClick), true),
      (classOf[MultiFlirtImpressionHBIConsumer], "SerializableMultiFlirtImpression", () => fill(new MultiFlirtImpression), true),
      (classOf[MultiFlirtSentHBIConsumer], "SerializableMultiFlirtSent", () => fill(new MultiFlirtSent), true),
      (classOf[WVMLogHBIConsumer], "SerializableWVMLog", () => fill(new WVMLog), true))
    // Ten cases in two groups of five: a group's consumers all start and receive their records
    // before any is awaited, and each is stopped once checked.
    cases.grouped(5).foreach { group =>
      val started = group.map { case (cls, table, make, dedup) =>
        // Two calls give two records with different guids, since fill draws fixed fields from
        // random UUIDs.
        val (a, b) = (make(), make())
        val (consumer, topic) = hbi(cls, table, a.getSchema)
        publish(topic, (if (dedup) Seq(a, b, a) else Seq(a, b)): _*)
        (consumer, topic, table, Seq(a, b).map(r => guid(header(r))), if (dedup) 3 else 2)
      }
      started.foreach { case (consumer, topic, table, guids, read) =>
        await(table)(stored(topic, read))
        // The table name labels a failed assertion.
        assertTrue(table, guids.forall(g => count(table, "log_guid", g) == 1))
        stop(consumer)
      }
    }
  }

  /**
   * Avro map fields take CharSequence keys and values; with a duplicate key, the later pair wins.
   */
  private def map(pairs: (String, String)*): java.util.Map[CharSequence, CharSequence] = mapAsJavaMap(pairs.toMap[CharSequence, CharSequence])

  @Test def bangoPostbacksAreReadFromTheirMapDataIntoColumns(): Unit = {
    // Each map also gets userId n, which the loaders are expected to write into profile_id.
    def postback(action: String, data: (String, String)*) = { val r = fill(new BangoPostback); r.setAction(action); r.setMapData(map(data :+ ("userId" -> s"$n"): _*)); r }
    val cases = Seq[(Class[_], String, BangoPostback, String, List[AnyRef])](
      (classOf[BangoMobilePostbackLogHBIConsumer], "BangoMobilePostbackLog", postback("x", "mobileNumber" -> "5551234", "p" -> "p1"),
        "mobile_number, p", List("5551234", "p1")),
      (classOf[BangoPaymentPostbackLogHBIConsumer], "BangoPaymentPostbackLog", postback("x", "paymentSourceType" -> "CARD", "paymentEarnings" -> "1.25", "transId" -> "99", "paymentAmount" -> "3"),
        "payment_source_type, payment_earnings, bango_transaction_id, bango_subscription_id", List("CARD", new java.math.BigDecimal("1.2500"), Long.box(99), Int.box(0))),
      (classOf[BangoSubscriptionPostbackLogHBIConsumer], "BangoSubscriptionPostbackLog", postback("CANCEL", "cancelSource" -> "USER", "nextRenewalDate" -> s"$run", "subscriptionId" -> "5", "uncollectedPeriods" -> "2"),
        "action, cancel_source, next_renewal_date, bango_subscription_id", List("CANCEL", "USER", ts(run), Int.box(5))))
    val started = cases.map { case (cls, table, record, _, _) => val (c, topic) = hbi(cls, table, record.getSchema); publish(topic, record); c }
    cases.foreach { case (_, table, record, columns, expected) =>
      // Worked values: paymentEarnings "1.25" comes back as DECIMAL 1.2500, transId "99" as Long
      // 99, and bango_subscription_id as 0 when the map has no subscriptionId; nextRenewalDate run
      // comes back as ts(run).
      await(table)(rows(s"SELECT profile_id, $columns FROM $table WHERE log_guid = ?", guid(record.getHeader)) == List(Long.box(n) :: expected))
    }
    started.foreach(stop)
  }

  /**
   * The retry differs from first only in retryCount, and its serializable form hashes and compares
   * equal to first's. With preDeduplication off, only the store is expected to drop it, leaving
   * one row under the header guid.
   */
  @Test def mobileLogV2TakesTheHeaderGuidWhenItHasNoneAndDropsARetryOfASavedGuid(): Unit = {
    val first = fill(new MobileLogV2)
    first.setClientLogGuid(null)
    first.setLoggedTime(n)
    first.setRetryCount(0)
    val retry = MobileLogV2.newBuilder(first).setRetryCount(1).build
    assertEquals(1, new java.util.HashSet(java.util.Arrays.asList(new SerializableMobileLogV2(first), new SerializableMobileLogV2(retry))).size)
    val next = fill(new MobileLogV2) // its flush stores the offsets after the dropped retry
    next.setLoggedTime(n)
    val (c, topic) = hbi(classOf[MobileLogV2HBIConsumer], "SerializableMobileLogV2", first.getSchema, "preDeduplication" -> false)
    publish(topic, first, retry, next)
    // Waits for all three offsets, so the retry has been read as well.
    await("all read")(stored(topic, 3))
    assertEquals(1, count("SerializableMobileLogV2", "log_guid", guid(first.getHeader)))
    // next keeps the random client guid that fill gave it and is stored under that guid.
    assertEquals(1, count("SerializableMobileLogV2", "log_guid", next.getClientLogGuid.bytes))
    stop(c)
  }

  /**
   * gender and seeking_gender are expected in PaywallUserDataLog; the per-run key goes to
   * PaywallExtraDataLog through its PaywallExtraDataKeys name.
   */
  @Test def paywallLogSplitsItsExtraDataIntoUserDataAndKeyedValues(): Unit = {
    val log = fill(new PaywallAvroLog)
    log.setLoggedTime(n)
    log.setGuid(s"h8-pw-$run")
    log.setExtraData(map("gender" -> "2", "seeking_gender" -> "1", s"h8_key_$run" -> "blue"))
    val (c, topic) = hbi(classOf[PaywallLogHBIConsumer], "PaywallLog", log.getSchema)
    publish(topic, log)
    await("PaywallLog")(count("PaywallLog", "guid", log.getGuid.toString) == 1)
    // loggedTime n is in seconds, so its timestamp equals ts(run): run cut to whole seconds.
    assertEquals(List(List(Long.box(2), Long.box(1), ts(run))),
      rows("SELECT gender, seeking_gender, time FROM PaywallUserDataLog WHERE guid = ?", log.getGuid.toString))
    assertEquals(List(List("blue")), rows("SELECT d.value FROM PaywallExtraDataLog d JOIN PaywallExtraDataKeys k ON k.id = d.key_id WHERE d.guid = ? AND k.name = ?", log.getGuid.toString, s"h8_key_$run"))
    stop(c)
  }

  @Test def regUserTrackingLogIsSavedWithTheDeviceOfItsUserAgentAndItsQueryArguments(): Unit = {
    // The consumer looks up the device through this offline lookup client, so it is set before the
    // consumer starts.
    Context.setDeviceLookupClient(new DeviceLookupClient(LocalServers.siteConfig.getDeviceLookupServicePathOffline))
    val log = fill(new RegUserTrackingLog)
    log.setRequestGuid(s"h8-rut-$run")
    log.setIpAddress(null)
    log.setUserAgent("Mozilla/5.0 (iPhone; U; CPU iPhone OS 4_3_3 like Mac OS X; en-us) AppleWebKit/533.17.9 (KHTML, like Gecko) Version/5.0.2 Mobile/8J2 Safari/6533.18.5")
    log.setQueryString("v=reg/12/34&affid=a1&h8=x")
    val (c, topic) = hbi(classOf[RegUserTrackingLogHBIConsumer], "RegUserTracking", log.getSchema)
    publish(topic, log)
    await("RegUserTracking")(count("RegUserTracking", "request_guid", log.getRequestGuid.toString) == 1)
    // Expected from the query "v=reg/12/34": page reg, campaign 12, profile 34; affid maps to
    // aff_id1; the iPhone agent gives Safari and is_mobile true.
    assertEquals(List(List("reg", Int.box(12), Long.box(34), "a1", "Safari", true: java.lang.Boolean)),
      rows("SELECT page, campaign_id, profile_id, aff_id1, browser_name, is_mobile FROM RegUserTracking WHERE request_guid = ?", log.getRequestGuid.toString))
    // The unmapped argument h8 lands in the extra-values table.
    assertEquals(List(List("x")), rows("SELECT field_value FROM RegUserTrackingExtraValues WHERE request_guid = ? AND field_name = 'h8'", log.getRequestGuid.toString))
    stop(c)
  }

  @Test def regUserTrackingV2SavesItsExtraValuesUnderItsOwnId(): Unit = {
    val log = fill(new RegUserTrackingEAL)
    val hex = UUID.randomUUID.toString
    log.getRegUserTrackingRawAvroLog.setRequestGuid(hex)
    log.setExtraData(map("h8" -> "x"))
    val (c, topic) = hbi(classOf[RegUserTrackingLogV2HBIConsumer], "RegUserTrackingV2", log.getSchema)
    publish(topic, log)
    // The row guid is derived from the UUID text by AvroUtil.getGuid; extra values are joined to
    // their row through its id.
    val guid = AvroUtil.getGuid(hex).bytes
    await("RegUserTrackingV2")(count("RegUserTrackingV2", "guid", guid) == 1)
    assertEquals(List(List("x")), rows("SELECT e.field_value FROM RegUserTrackingV2ExtraValues e JOIN RegUserTrackingV2 r ON r.id = e.id WHERE r.guid = ? AND e.field_name = 'h8'", guid))
    stop(c)
  }

  @Test def logConsumerSavesTheRecordOfEachOfItsTopics(): Unit = {
    val sent = Seq(HOT_BLOCK_LIST_LOG -> new HotBlockListLog, MOBILE_LOG -> new MobileLog, APP_INSTALL_LOG -> new AppInstallLog,
      INTERNAL_MESSAGE_LOG -> new InternalMessageRealLog, WHOS_SEEN_WHO -> new WhosSeenWhoLog, SERVER_POSTBACK_LOG -> new ServerPostbackLog)
    // Records go out on their fixed event-type topics before the consumer starts.
    sent.foreach { case (topic, record) =>
      SchemaRepo.registerSchema(topic.toString, topic.getSchema)
      EventManagerUtil.publish(new EventDataAvro(fill(record), topic))
    }
    val c = start(classOf[LogConsumer], "Log")
    sent.foreach { case (_, record) =>
      // Each record is expected in the table named after its class; AppInstallLog is matched on
      // platform_id and the others on profile_id, each holding n.
      val table = record.getClass.getSimpleName
      await(table)(count(table, if (table == "AppInstallLog") "platform_id" else "profile_id", n) > 0)
    }
    stop(c)
  }

  @Test def bangoLogConsumerSavesTheBangoGroupRowAndRecordsItsSteps(): Unit = {
    rows("DELETE FROM BangoLog WHERE fu_key LIKE 'h8-%' AND fu_key < ?", s"h8-$n") // rows of earlier runs, read again by a new group
    val log = fill(new BangoAvroLog)
    log.setExtraData(map("bango_group" -> "true", "approved" -> "true", "page" -> "pay"))
    SchemaRepo.registerSchema(BANGO_LOG.toString, log.getSchema)
    EventManagerUtil.publish(new EventDataAvro(log, BANGO_LOG))
    val c = start(classOf[BangoLogConsumer], "BangoLog")
    // approved and page come from the extra data; approved_time is expected as n / 1000, e.g. n
    // 1700000000 gives 1700000.
    await("BangoLog")(rows("SELECT approved, approved_time, page_viewed FROM BangoLog WHERE log_guid = ?", guid(log.getHeader)) ==
      List(List(true: java.lang.Boolean, Long.box(n / 1000), "pay")))
    stop(c)
  }

  @Test def nestedLogHeaderConsumerSavesTheHeaderOfEachListedTopic(): Unit = {
    val log = fill(new PhotoUploadAvroLog)
    SchemaRepo.registerSchema(PHOTO_UPLOAD.toString, log.getSchema)
    EventManagerUtil.publish(new EventDataAvro(log, PHOTO_UPLOAD))
    val c = start(classOf[NestedLogHeaderConsumer], "NestedLogHeader", "topics" -> new JSONArray().put("PHOTO_UPLOAD"))
    // Here the header's time n is read back as a timestamp of n milliseconds cut to whole seconds.
    await("LogHeaderTest")(rows("SELECT DISTINCT time FROM LogHeaderTest WHERE log_guid = ?", guid(log.getHeader)) == List(List(ts(n))))
    stop(c)
  }

  @Test def c2kValidationConsumerRecordsTheGuidsOfTheOriginalAndTheReplayTopic(): Unit = {
    val (original, replay) = (s"H8_C2K_$run", s"H8_C2K_${run}_REPLAY")
    val log = fill(new RegUserTrackingLog)
    log.setRequestGuid(s"h8-c2k-$run")
    publish(original, log)
    publish(replay, log)
    // The same record goes to both topics, so one guid should end up with one row of replay false
    // and one of replay true.
    val c = start(classOf[C2KValidationConsumer], "C2KValidation", "original-topic" -> original, "replay-topic" -> replay, "insert-mode" -> true, "guid-field-name" -> "request_guid")
    await("C2KValidationVarCharGuid")(rows("SELECT replay FROM C2KValidationVarCharGuid WHERE guid = ? ORDER BY replay", log.getRequestGuid.toString) ==
      List(List(false: java.lang.Boolean), List(true: java.lang.Boolean)))
    stop(c)
  }
}
