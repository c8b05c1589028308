/*
 * Field-less case class that passes the fixed tag "consumer.versioned_avro" to EventLogging.
 */
package com.evsavia.data.events

case class VersionedAvroConsumerLogging() extends EventLogging("consumer.versioned_avro")
