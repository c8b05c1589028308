/*
 * Wraps one consumer connector's Kafka streams. EventStreamList maps topic names to
 * EventMessageStreams, each of which indexes KafkaStreams whose iterators yield EventMessage
 * wrappers. Commit and shutdown act on the connector shared by every stream obtained here.
 */
package com.evsavia.data.events.consumers

import com.evsavia.data.events.{EventDataAvro, EventData}
import kafka.consumer.ConsumerConnector
import kafka.consumer.{KafkaStream, ConsumerIterator}

import scala.collection.JavaConversions

class EventMessageStreamIterator(iterator: ConsumerIterator[String, String]) {
  /**
   * Each call consumes one message from the Kafka iterator and wraps it.
   */
  def next: EventMessage = new EventMessage(iterator.next())
}

class EventMessageStream(stream: KafkaStream[String, String]){
  def iterator: EventMessageStreamIterator = new EventMessageStreamIterator(stream.iterator())
}

class EventMessageStreams(streams: List[KafkaStream[String, String]]){
  /**
   * An index outside 0 until size throws from List.apply.
   */
  def get(pos: Integer): EventMessageStream = new EventMessageStream(streams(pos))

  def size: Int = streams.size
}

class EventStreamList(consumerConnector: ConsumerConnector, topicMessageStreams: scala.collection.Map[String, List[KafkaStream[String, String]]]) {

  def getStreamsForTopic(topic: EventData.EventType): EventMessageStreams = {
    // The lookup key is topic.toString. A topic absent from the map yields a wrapper around null,
    // and its size or get then throws NullPointerException.
    new EventMessageStreams(topicMessageStreams.get(topic.toString).getOrElse(null))
  }

  def getStreamsForTopic(topic: EventDataAvro.EventTypeAvro): EventMessageStreams = {
    new EventMessageStreams(topicMessageStreams.get(topic.toString).getOrElse(null))
  }

  def getAllEventStreams(): java.util.HashMap[String, EventMessageStreams] = {
    var eventMessageStreams = new java.util.HashMap[String, EventMessageStreams]
    // Every call wraps each stream list anew and copies the converted map into a fresh HashMap.
    eventMessageStreams.putAll(JavaConversions.mapAsJavaMap(topicMessageStreams.map(kv => kv._1 -> new EventMessageStreams(kv._2))))
    eventMessageStreams
  }

  def commitOffsets: Unit = consumerConnector.commitOffsets

  def shutdown: Unit = consumerConnector.shutdown
}
