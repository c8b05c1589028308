/*
 * Hands out java.util.logging loggers for event consumers that prefix every message with the
 * consumer's event types. Each logger is registered with the global LogManager under a name built
 * from the event types and the given name, so a later call with the same arguments returns the
 * registered instance instead of a new one. The two Logger subclasses differ only in their prefix:
 * one shows the input type, the other shows input and output types.
 */
package com.evsavia.web.events.consumers

import java.util.logging.{Logger, LogManager, LogRecord}
import com.evsavia.data.events.EventData.EventType

object ConsumerLogger {

  private val logManager = LogManager.getLogManager
  val middleSeparator: String = " => "
  val finalSeparator: String = ": "

  def getLogger(inputEventType: EventType, name: String) = {
    // The registered name looks like "<inputType>_<name>". The resource bundle is null, so
    // messages are not localized.
    getOrCreateLogger(inputEventType.toString + "_" + name, new ConsumerLogger(name, null, inputEventType))
  }

  def getLogger(inputEventType: EventType, outputEventType: EventType, name: String) = {
    getOrCreateLogger(inputEventType.toString + "_" + outputEventType.toString + "_" + name, new EnrichmentConsumerLogger(name, null, inputEventType, outputEventType))
  }

  /**
   * newLoggerFunction is by-name, so a logger is constructed only when none is registered yet. An
   * existing logger is returned whatever its class.
   */
  private def getOrCreateLogger(loggerName: String, newLoggerFunction: => Logger) = {
    Option(logManager.getLogger(loggerName)) match {
      case Some(existingLogger) =>
        existingLogger
      case None =>
        val newLogger = newLoggerFunction
        // Registering it lets the next getLogger call with the same name find this instance.
        logManager.addLogger(newLogger)
        newLogger
    }
  }

}

class EnrichmentConsumerLogger(name: String, resourceBundleName: String, val inputEventType: EventType, val outputEventType: EventType) extends
Logger(name, resourceBundleName) {

  /**
   * Example: input type A and output type B give the prefix "A => B: ".
   */
  private val fullPrefix: String = inputEventType.toString + ConsumerLogger.middleSeparator + outputEventType.toString + ConsumerLogger.finalSeparator

  override def log(record: LogRecord) = {
    // The record's message is changed in place before the parent Logger filters and publishes it.
    record.setMessage(fullPrefix + record.getMessage)
    super.log(record)
  }

}

class ConsumerLogger(name: String, resourceBundleName: String, val inputEventType: EventType) extends Logger(name, resourceBundleName) {

  /**
   * Example: input type A gives the prefix "A: ".
   */
  private val fullPrefix: String = inputEventType.toString + ConsumerLogger.finalSeparator

  override def log(record: LogRecord) = {
    record.setMessage(fullPrefix + record.getMessage)
    super.log(record)
  }

}
