/*
 * Field-less case class that passes the fixed tag "producer.avro" to EventLogging.
 */
package com.evsavia.data.events

case class AvroProducerLogging() extends EventLogging("producer.avro")
