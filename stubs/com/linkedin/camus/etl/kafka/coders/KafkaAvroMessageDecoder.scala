/*
 * Stand-in for Camus' Kafka Avro message decoder base class (Camus is not served by any
 * registry): init keeps the properties and topic name for the subclass, decode is the subclass's.
 */
package com.linkedin.camus.etl.kafka.coders

import java.util.Properties
import com.linkedin.camus.coders.CamusWrapper
import kafka.message.Message
import org.apache.avro.generic.GenericData

abstract class KafkaAvroMessageDecoder {
  var props: Properties = null
  var topicName: String = null

  def init(props: Properties, topicName: String): Unit = {
    this.props = props
    this.topicName = topicName
  }

  def decode(message: Message): CamusWrapper[GenericData.Record]
}
