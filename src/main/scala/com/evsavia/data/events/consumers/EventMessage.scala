/*
 * Wraps a Kafka message with String key and value, exposing its value and topic.
 */
package com.evsavia.data.events.consumers

import kafka.message.MessageAndMetadata

class EventMessage(msgAndMetadata: MessageAndMetadata[String, String]) {

  def payload: String = msgAndMetadata.message()

  /**
   * Counts the value's characters, not bytes.
   */
  def payloadSize: Int = msgAndMetadata.message().size

  def topic: String = msgAndMetadata.topic

}
