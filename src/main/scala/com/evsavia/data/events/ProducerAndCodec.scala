/*
 * Pairs a Kafka producer of string-keyed messages with the Avro codec for one record type.
 */
package com.evsavia.data.events

import kafka.producer.Producer
import com.evsavia.data.events.codec.common.AvroCodec
import org.apache.avro.generic.IndexedRecord
import kafka.message.Message

class ProducerAndCodec[RecordType <: IndexedRecord](val producer: Producer[String, Message], val codec: AvroCodec[RecordType]) {}
