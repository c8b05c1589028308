package com.evsavia.data.events

import akka.actor.Props
import akka.routing.RoundRobinRouter
import java.util.logging.Logger
import org.apache.avro.io.DecoderFactory
import org.apache.avro.specific.SpecificDatumReader
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.consumers.{SubscribeCallback, EventMessage}
import scala.collection.JavaConversions.mapAsScalaMap
import com.evsavia.data.events.EventDataAvro._

/**
 * Provides the Event Manager functionality.
 */
object EventManagerUtil {
  val log = Logger.getLogger(getClass.getName)

  val WORKERS_MAX_NUM = 24

  /**
   * Requests go to 24 worker actors in turn. Calls here return at once, and two requests sent in a
   * row may finish in either order.
   */
  val router = EventManager.system.actorOf(Props[EventManagerWorker].withRouter(RoundRobinRouter(WORKERS_MAX_NUM)))

  /**
   * Publishes an event into Kafka in an asynchronous fashion.
   * @param msg The event object we wish to publish.
   */
  def publish(msg: EventData): Unit = {
    log.finest("Beginning of EventManagerUtil.publish(msg:EventData) for Kafka topic " + msg.getEventType.toString)
    // When disabled, the event is dropped with only a warning; the caller gets no error.
    if (EventManager.enabled) {
      // The event can be published:
      router ! WorkerRequest(EventManagerPublish(msg.getEventType.toString, msg.toString))
    }
    else {
      log.warning("Something attempted to publish an event into Kafka (topic: " + msg.getEventType.toString + ") but the EventManager is disabled.")
    }
    log.finest("End of EventManagerUtil.publish(msg:EventData) for Kafka topic " + msg.getEventType.toString)
  }
  
  def publish(msg: EventDataAvro) = {
    log.finest("Beginning of EventManagerUtil.publish(msg:EventDataAvro) for Kafka topic " + msg.getType.toString)
    if (EventManager.enabled) {
      // The event can be published:
      router ! WorkerRequest(EventManagerPublishAvro(msg))
    }
    else {
      log.warning("Something attempted to publish an event into Kafka (topic: " + msg.getType.toString + ") but the EventManager is disabled.")
    }
    log.finest("End of EventManagerUtil.publish(msg:EventDataAvro) for Kafka topic " + msg.getType.toString)
  }
  
  /**
   * This method is called by agents in order to subscribe to Kafka topics.
   * It is called by consumer agents when they are instantiated.
   * 
   * !!! Please note that this method may be called MANY times, because there may be MANY consumer agents!
   * 
   * @param topicCb map of Kafka topics to subscribe to, along with their corresponding callback functions. 
   * @param groupId the group Id of the subscribing consumer agent.
   */
  def subscribe(topicCb: java.util.Map[EventType, SubscribeCallback], groupId: String): Unit = {
    if (EventManager.enabled) {
      // The Java map is copied into an immutable Scala map before sending, so later changes by the
      // caller don't reach the worker.
      router ! WorkerRequest(EventManagerSubscribe(mapAsScalaMap(topicCb).toMap, groupId))
    }
    else {
      log.warning("Something attempted to subscribe to Kafka (topicMap: " + mapAsScalaMap(topicCb).toMap.toString + ") but the EventManager is disabled.")
    }
  }

  def resetGroupTopicOffset(group: String, topic: EventType): Unit = {
    if (EventManager.enabled) {
      // The reset runs asynchronously on a worker, so it may not have happened yet when this
      // method returns.
      router ! WorkerRequest(EventManagerResetOffset(group, topic))
    }
    else {
      log.warning("Something attempted to call resetGroupTopicOffset for group '" + group + "' and Kafka topic '" + topic.toString + "' but the EventManager is disabled.")
    }
  }
  
  
  /**
   * DEPRECATED!
   * Deserializes a JSON-encoded avro message using the schema of the given topic.
   */
  @Deprecated
  def fromAvro[T](topic: EventTypeAvro, msg: EventMessage): T = {
    
    val schema = topic.getSchema
    val reader = new SpecificDatumReader[T](schema)
    // The payload must be JSON that matches the topic's schema, or decoding throws.
    val decoder = DecoderFactory.get().jsonDecoder(schema, msg.payload)

    // Passing null as the reuse object makes the reader build a new record instead of filling an
    // existing one.
    reader.read(null.asInstanceOf[T], decoder)
  }
}
