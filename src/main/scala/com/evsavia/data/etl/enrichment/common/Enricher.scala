/*
 * Abstract base for consumers that turn an INPUT bean into an OUTPUT bean. Subclasses supply
 * enrich, which may return None, and postEnrich, plus the default input and output event types.
 * The effective event types are resolved through getEventType under the keys "inputTopic" and
 * "outputTopic", and both the event types and the logger are built from them.
 */
package com.evsavia.data.etl.enrichment.common

import java.util.logging.Logger

import com.evsavia.data.events.{EventData, EventDataAvro}
import com.evsavia.web.events.{EventConsumer, EventConsumerUtil}
import com.evsavia.web.events.consumers.ConsumerLogger

abstract class Enricher[INPUT, OUTPUT] extends EventConsumer with EventConsumerUtil{

  val loggedClassName = getClass.getName

  /**
   * Lazy because inputEventType and outputEventType read abstract vals that a subclass assigns
   * only after this constructor runs; eager evaluation would see them as null.
   */
  lazy val logger: Logger = {
    ConsumerLogger.getLogger(inputEventType, outputEventType, loggedClassName)
  }

  val serviceName = "etl_consumers"

  def enrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT): Option[OUTPUT]

  def postEnrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT)

  val defaultInputEventType: EventDataAvro.EventTypeAvro
  val defaultOutputEventType: EventDataAvro.EventTypeAvro

  lazy val inputEventType: EventData.EventType = getEventType("inputTopic", defaultInputEventType)
  lazy val outputEventType: EventData.EventType = getEventType("outputTopic", defaultOutputEventType)
}
