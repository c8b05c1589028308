/*
 * Field-less case class that passes the fixed tag "consumer.abstract" to EventLogging.
 */
package com.evsavia.data.events

case class AbstractConsumerLogging() extends EventLogging("consumer.abstract")
