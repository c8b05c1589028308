/*
 * Runs against the local Kafka and ZooKeeper. It publishes an Avro event and a plain event,
 * subscribes one callback to both, and checks decoding and the producer and consumer metric
 * counters. It then reads, sets and resets the group's committed offsets, and checks that a
 * connector keeps caller settings. It checks that an unsubscribed callback's undelivered message
 * goes to the group's next subscriber, and that an undecodable record reaches the decoding-failure
 * topic. Group names and payloads carry run so that records left by earlier runs are told apart.
 */
package com.evsavia.data.events

import java.util.concurrent.{LinkedBlockingQueue, TimeUnit}
import scala.collection.JavaConversions._
import scala.concurrent.{Await, Future}
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.duration._

import com.evsavia.LocalServers
import com.evsavia.data.dto.avro.{AppNotificationRead, WhosSeenWhoLog}
import com.evsavia.data.events.EventData.{EventType, EventTypeString}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro.{APP_NOTIFICATION_READ, WHOS_SEEN_WHO}
import com.evsavia.data.events.codec.MetaAvroDecoder
import com.evsavia.data.events.consumers.SubscribeCallback
import com.evsavia.data.events.schema.SchemaRepo
import com.evsavia.util.metrics.EventMetricsUtil.getTopicCounter
import kafka.producer.{KeyedMessage, Producer, ProducerConfig}
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test

class EventManagerTest {
  // Evaluated in the constructor so local servers are set up before any test body runs.
  LocalServers.siteConfig
  private val run = System.currentTimeMillis
  private val plainTopic = EventTypeString.IMAGE_UPLOAD_ERR

  @Test def avroAndPlainEventsReachTheSubscriberDecodedAsSentAndItsOffsetsAreKept(): Unit = {
    // The schema is registered so the Avro codec can find a version for the topic.
    SchemaRepo.registerSchema(WHOS_SEEN_WHO.toString, WHOS_SEEN_WHO.getSchema)
    val sent = new WhosSeenWhoLog
    (0 to 4).foreach(i => sent.put(i, run + i))
    EventManagerUtil.publish(new EventDataAvro(sent, WHOS_SEEN_WHO))
    EventManagerUtil.publish(new EventData(run, plainTopic, "h7 text"))

    val group = "h7-pubsub-" + run
    val got = new LinkedBlockingQueue[(String, String)]
    val cb = new SubscribeCallback { def invoke(topic: String, msg: String) = got.put(topic -> msg) }
    // Both topics share one callback, and the queue tags each message with its topic.
    EventManagerUtil.subscribe(Map[EventType, SubscribeCallback](WHOS_SEEN_WHO -> cb, plainTopic -> cb), group)

    val decoder = new MetaAvroDecoder[WhosSeenWhoLog](WHOS_SEEN_WHO, WHOS_SEEN_WHO.getSchema)
    var avro, plain = false
    // Each poll waits up to 60 s. The loop ends only when both kinds have matched and fails on the
    // first empty poll. Stale messages are read but set no flag.
    while (!(avro && plain)) Option(got.poll(60, TimeUnit.SECONDS)) match {
      case Some(("WHOS_SEEN_WHO", msg)) => avro ||= decoder.decode(msg, new WhosSeenWhoLog) == Some(sent)
      // Option guards the null that fromString returns for text it cannot parse.
      case Some((_, msg)) => plain ||= Option(EventData.fromString(msg)).exists(e => e.getId1 == run && e.getError == "h7 text")
      case None => fail(s"not received: avro $avro, plain $plain")
    }
    assertTrue(getTopicCounter("tests.producer.avro.WHOS_SEEN_WHO").count > 0)
    assertTrue(getTopicCounter("tests.consumer.basic." + plainTopic).count > 0)

    EventManager.shutdownConsumer(group)
    val topic = plainTopic.toString
    // Partition "0" has a committed offset above 0 because at least one message was consumed.
    assertTrue(EventManager.getOffsets(group, topic, waitTimeBetweenRetriesInMillis = 200)("0") > 0)
    assertTrue(EventManager.setOffsets(group, topic, Map("0" -> 1L), waitTimeBetweenRetriesInMillis = 200))
    assertEquals(Map("0" -> 1L), EventManager.getOffsets(group, topic, waitTimeBetweenRetriesInMillis = 200))
    assertTrue(EventManager.resetOffset(group, plainTopic, waitTimeBetweenRetriesInMillis = 200))
    // After the reset, the group has no offsets, which reads back as an empty map.
    assertEquals(Map(), EventManager.getOffsets(group, topic, waitTimeBetweenRetriesInMillis = 200))
  }

  @Test def aConnectorKeepsTheGivenSettingsAndAnUnsubscribedCallbackLeavesItsMessagesToItsGroup(): Unit = {
    val props = new java.util.Properties; props.setProperty("zookeeper.session.timeout.ms", "7000")
    val connector = EventManager.getConsumerConnector("h7-props-" + run, EventManager.getZookeeperURL.get, Some(props))
    // The connector's config is read by reflection to see the session timeout it was built with.
    val config = connector.getClass.getMethod("config").invoke(connector).asInstanceOf[kafka.consumer.ConsumerConfig]
    // The caller's Properties still lack group.id, so the connector did not write its group into
    // them.
    assertEquals((7000, "7000", null), (config.zkSessionTimeoutMs, props.getProperty("zookeeper.session.timeout.ms"), props.getProperty("group.id")))
    EventManager.shutdownConsumer("h7-props-" + run)

    val (topic, group) = (new EventTypeForArbitraryTopic("h7-unsubscribed-" + run), "h7-unsubscribed-" + run)
    EventManager.createTopicIfNotExist(topic.toString)
    val producer = new Producer[String, String](new ProducerConfig(TopicConfig.defaultProperties))
    // Each message is keyed by the topic name.
    def send(text: String) = producer.send(new KeyedMessage(topic.toString, topic.toString, text))
    def callback(got: LinkedBlockingQueue[String]) = new SubscribeCallback { def invoke(t: String, msg: String) = got.put(msg) }
    val (first, second) = (new LinkedBlockingQueue[String], new LinkedBlockingQueue[String])
    val firstCallback = callback(first)
    EventManagerUtil.subscribe(Map[EventType, SubscribeCallback](topic -> firstCallback), group)
    send("m1")
    assertEquals("m1", first.poll(60, TimeUnit.SECONDS))
    EventManager.unsubscribe(firstCallback)
    send("m2")
    Thread.sleep(3000) // m2 reaches the first stream, which has been left
    EventManager.shutdownConsumer(group)
    // A new subscription in the same group receives m2, which shows that m2's offset was not
    // committed by the left stream.
    EventManagerUtil.subscribe(Map[EventType, SubscribeCallback](topic -> callback(second)), group)
    // poll without a timeout returns null at once, confirming that the unsubscribed callback never
    // saw m2.
    assertEquals(("m2", null), (second.poll(60, TimeUnit.SECONDS), first.poll))
    producer.close()
    EventManager.shutdownConsumer(group)
  }

  @Test def aRecordThatDoesNotDecodeGoesToTheFailureTopic(): Unit = {
    SchemaRepo.registerSchema(APP_NOTIFICATION_READ.toString, APP_NOTIFICATION_READ.getSchema)
    val topic = APP_NOTIFICATION_READ.toString
    // run makes the garbage unique, so a match can only come from this run.
    val garbage = "not avro " + run
    EventManager.createTopicIfNotExist(topic)
    val producer = new Producer[String, String](new ProducerConfig(TopicConfig.defaultProperties))
    producer.send(new KeyedMessage(topic, topic, garbage))
    producer.close()

    val consumer = new VersionedAvroConsumer[AppNotificationRead](APP_NOTIFICATION_READ) {
      // The subscriber accepts every record, so only decoding decides where the garbage goes.
      def consume(topicName: String, record: AppNotificationRead) = true
    }
    consumer.setGroup("h7-avro-" + run)
    consumer.setConfiguration(new JSONObject)
    consumer.start()

    // Records that fail to decode go to the source topic's name plus __AVRO_DECODING_FAILURE.
    val failures = new EventTypeForArbitraryTopic(topic + "__AVRO_DECODING_FAILURE")
    val streams = EventManager.getEventStreamList("h7-failures-" + run, new java.util.HashMap[EventType, Integer](Map[EventType, Integer](failures -> 1)))
    val it = streams.getStreamsForTopic(failures).get(0).iterator
    // Skips earlier failures until this run's garbage appears. It is bounded by 60 s because next
    // blocks.
    Await.result(Future(Iterator.continually(it.next.payload).find(_ == garbage)), 60.seconds)
    consumer.stop()
    EventManager.shutdownConsumer("h7-avro-" + run)
    EventManager.shutdownConsumer("h7-failures-" + run)
  }
}
