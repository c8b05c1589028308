/*
 * Field-less case class that passes the fixed tag "consumer.basic" to EventLogging.
 */
package com.evsavia.data.events

case class BasicConsumerLogging() extends EventLogging("consumer.basic")
