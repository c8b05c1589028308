/*
 * Kafka encoder for Avro records that picks the encoder configured for the topic named in its
 * properties and hands each record to it.
 */
package com.evsavia.data.events

import org.apache.avro.specific.SpecificRecord

import kafka.serializer.Encoder
import kafka.utils.VerifiableProperties

class AvroPropertiesFileEncoder(props: VerifiableProperties = null) extends Encoder[SpecificRecord] {
  /**
   * Resolved once when the encoder is built, so every toBytes call reuses the same topic encoder.
   */
  val encoder = TopicConfig.getAvroTopicConfig(props.getString("topic")).encoder

  override def toBytes(value: SpecificRecord): Array[Byte] = encoder.toBytes(value)
}
