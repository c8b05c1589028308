/*
 * Field-less case class that passes the fixed tag "producer.non_avro" to EventLogging.
 */
package com.evsavia.data.events

case class NonAvroProducerLogging() extends EventLogging("producer.non_avro")
