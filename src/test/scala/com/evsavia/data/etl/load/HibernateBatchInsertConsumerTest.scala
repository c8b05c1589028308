/*
 * Checks the batch-insert log consumers end to end: when a batch is due and how its size degrades,
 * which records deduplication drops, that a restart resumes from the consumer's own stored
 * offsets, and that a row the database rejects is sent to a failure topic. Helpers such as fill,
 * run, hbi, publish, await, stored, count, guid, rows and stop come from the imported
 * LogLoadersTest object. The first two tests call consumer members directly. The last two start
 * real consumers on fresh topics and then read the database and Kafka.
 */
package com.evsavia.data.etl.load

import java.lang.reflect.{InvocationHandler, Method, Proxy}

import scala.concurrent.{Await, Future}
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.duration._

import com.evsavia.data.dao.{ConfigurationUtil, ObjectDAO, ServerType}
import com.evsavia.data.dto.avro.{PhotoUploadAvroLog, WVMLog}
import com.evsavia.data.dto.avro.serializable.SerializableWVMLog
import com.evsavia.data.events.{EventManager, EventTypeForArbitraryTopic}
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.codec.MetaAvroDecoder
import com.evsavia.web.events.consumers.log.{PhotoUploadLogHBIConsumer, WVMLogHBIConsumer}
import com.evsavia.web.events.consumers.log.LogLoadersTest._
import org.hibernate.Session
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test

class HibernateBatchInsertConsumerTest {

  /**
   * Builds a filled SerializableWVMLog with the given header time. When like is given, it copies
   * like's log GUID so that deduplication sees the new record as a copy of like.
   */
  private def wvm(time: Long, like: WVMLog = null) = {
    val log = fill(new SerializableWVMLog)
    log.getHeader.setTime(time)
    if (like != null) log.getHeader.setLogGuid(like.getHeader.getLogGuid)
    log
  }

  @Test def aBatchIsFlushedAfterBatchTimeOrAtTheDegradedSizeAndItsSavesEveryFlushSize(): Unit = {
    val consumer = new WVMLogHBIConsumer
    // The batch is due 1000 ms after batchStartTime, and saving flushes the session every 2
    // records.
    consumer.setConfiguration(new JSONObject().put("batchTime", 1000).put("flushSize", 2))
    consumer.batchStartTime = System.currentTimeMillis
    assertFalse(consumer.isTimeToFlush)
    // Moving the start back 1001 ms puts the elapsed time just past batchTime.
    consumer.batchStartTime -= 1001
    assertTrue(consumer.isTimeToFlush)

    consumer.batchStartTime = System.currentTimeMillis
    // The clock is reset, so from here on only the degraded size can make the batch due: five
    // records against a degraded size of 2.
    consumer.dtoList = List.fill(5)(wvm(run))
    consumer.setDegradedBatchSize()
    assertEquals(Some(2L), consumer.degradedModeBatchSize)
    assertTrue(consumer.isTimeToFlush)
    // Two more calls bring the degraded size down to 1, and it stays there.
    consumer.setDegradedBatchSize()
    consumer.setDegradedBatchSize()
    assertEquals(Some(1L), consumer.degradedModeBatchSize)

    var flushes = 0
    // A dynamic proxy stands in for the Hibernate Session. It counts flush calls and returns null
    // for every method, so no database is touched.
    val session = Proxy.newProxyInstance(getClass.getClassLoader, Array(classOf[Session]), new InvocationHandler {
      def invoke(proxy: AnyRef, method: Method, args: Array[AnyRef]) = { if (method.getName == "flush") flushes += 1; null }
    }).asInstanceOf[Session]
    consumer.saveDtoList(session, consumer.dtoList)
    // Saving five records with flushSize 2 is expected to flush twice.
    assertEquals(2, flushes)
  }

  @Test def aGuidIsADuplicateWhenTheTableHoldsItWithinTheTimesOfTheBatchOrTheBatchHoldsItTwice(): Unit = {
    val inWindow = wvm(run)
    // One hour earlier than run, so this row lies outside the batch's time span of run to run +
    // 500.
    val outOfWindow = wvm(run - 3600000)
    Seq(inWindow, outOfWindow).foreach(ObjectDAO.save(_))
    val fresh = wvm(run)
    val consumer = new WVMLogHBIConsumer
    consumer.setConfiguration(new JSONObject)
    // The batch holds two copies of inWindow, one copy of outOfWindow, fresh, and a second record
    // with fresh's GUID.
    consumer.dtoList = List(wvm(run, inWindow), wvm(run + 500, inWindow), wvm(run, outOfWindow), fresh, wvm(run, fresh))
    val session = ConfigurationUtil.getSession(classOf[SerializableWVMLog], ServerType.MASTER)
    try consumer.deduplicateDtoList(session) finally session.close()
    // GUIDs are compared as Seq because arrays compare by reference. Both inWindow copies are
    // dropped because the table holds that GUID within the batch's times. The outOfWindow copy
    // survives because its table row is older.
    assertEquals(Set(outOfWindow, fresh).map(_.getLogGuid.toSeq), consumer.dtoList.map(_.getLogGuid.toSeq).toSet)
    // The size of 2 shows that exactly one of fresh's two copies was kept.
    assertEquals(2, consumer.dtoList.size)
  }

  @Test def aRestartGoesOnFromTheOffsetsKeptInKafkaImportStateNotFromZooKeeper(): Unit = {
    val logs = Seq.fill(3)(fill(new PhotoUploadAvroLog))
    val schema = logs.head.getSchema
    val (first, topic) = hbi(classOf[PhotoUploadLogHBIConsumer], "Restart", schema)
    publish(topic, logs(0), logs(1))
    await("first two")(stored(topic, 2))
    stop(first)
    // After the first consumer stops, the group's ZooKeeper offset is set back to 0. If the
    // restart read ZooKeeper, it would store logs 0 and 1 again.
    assertTrue(EventManager.setOffsets(first.getGroup, topic, Map("0" -> 0L), waitTimeBetweenRetriesInMillis = 200))
    publish(topic, logs(2))
    val (second, _) = hbi(classOf[PhotoUploadLogHBIConsumer], "Restart", schema)
    await("third")(stored(topic, 3))
    // Each GUID stored exactly once shows the second consumer resumed after the first two.
    assertEquals(List(1, 1, 1), logs.map(log => count("PhotoUploadLog", "log_guid", guid(log.getHeader))))
    stop(second)
  }

  @Test def aRecordTheTableRejectsGoesToTheFailureTopicAndTheRecordsAfterItAreSaved(): Unit = {
    val (bad, good) = (fill(new WVMLog), fill(new WVMLog))
    bad.setCookieUuid("rejected-" + run)
    // The trigger is dropped first so that one left from an earlier run does not make CREATE fail.
    rows("DROP TRIGGER IF EXISTS reject_wvm")
    // The trigger rejects every insert whose cookie_uuid starts with "rejected-", which only bad's
    // value does.
    rows("CREATE TRIGGER reject_wvm BEFORE INSERT ON SerializableWVMLog FOR EACH ROW IF NEW.cookie_uuid LIKE 'rejected-%' " +
      "THEN SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'rejected'; END IF")
    val (consumer, topic) = hbi(classOf[WVMLogHBIConsumer], "Failure", bad.getSchema)
    try {
      publish(topic, bad, good)
      // good is published after bad in the same call, yet it is still stored.
      await("good")(count("SerializableWVMLog", "log_guid", guid(good.getHeader)) == 1)
      assertEquals(0, count("SerializableWVMLog", "log_guid", guid(bad.getHeader)))
    } finally rows("DROP TRIGGER IF EXISTS reject_wvm")
    stop(consumer)

    // Rejected records go to the source topic's name plus _HBIFAILURES.
    val failures: EventType = new EventTypeForArbitraryTopic(topic + "_HBIFAILURES")
    val group = s"h8-failures-$run"
    val it = EventManager.getEventStreamList(group, new java.util.HashMap[EventType, Integer] { put(failures, 1) }).getStreamsForTopic(failures).get(0).iterator
    // The iterator's next blocks, so it runs in a Future bounded by 60 s.
    val failed = Await.result(Future(it.next.payload), 60.seconds)
    EventManager.shutdownConsumer(group)
    // The payload decodes with the source topic's decoder and schema, so the failure topic carries
    // the record as it was originally encoded.
    val decoded = new MetaAvroDecoder[WVMLog](new EventTypeForArbitraryTopic(topic), bad.getSchema).decode(failed, new WVMLog).get
    assertArrayEquals(guid(bad.getHeader), guid(decoded.getHeader))
  }
}
