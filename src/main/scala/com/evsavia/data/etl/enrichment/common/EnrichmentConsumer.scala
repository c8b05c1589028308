package com.evsavia.data.etl.enrichment.common

import java.util.logging.Level

import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.etl.enrichment.common.general.{HeaderEnricher, LagAnalysisPostEnricher}
import com.evsavia.data.events._
import com.evsavia.data.events.consumers.SubscribeCallback
import org.apache.avro.Schema
import org.apache.avro.io.{DatumReader, DecoderFactory}
import org.apache.avro.specific.{SpecificDatumReader, SpecificRecord}

//Concrete enrichment flows might have to get extended if more sophsiticated/specific functionality is desired.
abstract class EnrichmentConsumer[INPUT <: BaseInput, OUTPUT <: BaseOutput]
    extends EnrichmentConsumerCore[INPUT, OUTPUT] with HeaderEnricher[INPUT, OUTPUT] with LagAnalysisPostEnricher[INPUT, OUTPUT]

abstract sealed class EnrichmentConsumerCore[INPUT <: SpecificRecord, OUTPUT <: SpecificRecord]
    extends Enricher[INPUT, OUTPUT] {

  private val parentLoggedClassName = classOf[EnrichmentConsumerCore[INPUT, OUTPUT]].getName

  val eventManager: EventManagerTrait = EventManager

  /*During runtime, each method call creates a new instance of INPUT/OUTPUT. The purpose of this is to reflect the
  type of INPUT within the code. Thus, different packages each having the same classname of INPUT/OUTPUT can be
  distinguished during runtime. The prior is required to construct a Reader at runtime that is the foundation of this
  entire class. */
  def getInputInstance: INPUT

  def getOutputInstance: OUTPUT

  lazy val subscribeCallback: SubscribeCallback = new EnrichmentConsumerCallBack()

  lazy val defaultFailedInputEventType = new EventTypeForArbitraryTopic(inputEventType.toString + "__ENRICHMENT_FAILURE")
  lazy val failedInputEventType = getEventType("failedInputTopic", defaultFailedInputEventType)
  lazy val enableFailedEventPublishing = getMandatoryConfigValue("enableFailedEventPublishing", Some(true))

  lazy val defaultSkippedInputEventType = new EventTypeForArbitraryTopic(outputEventType.toString + "__ENRICHMENT_SKIP")
  lazy val skippedInputEventType = getEventType("skippedInputTopic", defaultSkippedInputEventType)
  lazy val enableSkippedEventPublishing = getMandatoryConfigValue("enableSkippedEventPublishing", Some(false))

  //After encountering a failure during subscription, wait this amount of time before retrying to subscribe
  lazy val waitTimeBetweenRetriesInMillis = getMandatoryConfigValue("waitTimeBetweenRetriesInMillis", Some(10000))

  /*
  Enricher class is meant to just contain logic related to enriching messages.
  EnrichmentConsumer class is meant to just contain logic related to consuming messages from event streams and finally publishing the enriched message.
   */
  def start(): Unit = {
    logger.logp(Level.INFO, parentLoggedClassName, "start", s"Starting ${this.getClass.getSimpleName}...")
    val mapEventCb = Map(inputEventType -> subscribeCallback)
    eventManager.subscribeReliably(mapEventCb, getGroup, waitTimeBetweenRetriesInMillis = waitTimeBetweenRetriesInMillis)
    logger.logp(Level.FINE, parentLoggedClassName, "start", s"${this.getClass.getSimpleName} started!!")
  }

  def stop(): Unit = {
    logger.logp(Level.INFO, parentLoggedClassName, "stop", s"Stopping ${this.getClass.getSimpleName}...")
    eventManager.unsubscribe(subscribeCallback)
    logger.logp(Level.FINE, parentLoggedClassName, "stop", s"${this.getClass.getSimpleName} stopped!!")
  }

  //By default, it enriches nothing
  override def enrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT): Option[OUTPUT] = Some(outputAvroBean)

  //By default, do nothing
  override def postEnrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT): Unit = {}

  class EnrichmentConsumerCallBack extends SubscribeCallback {

    val reusableInputInstance: INPUT = getInputInstance
    val inputSchema: Schema = reusableInputInstance.getSchema
    val decoderFactory: DecoderFactory = DecoderFactory.get()
    val reader: DatumReader[SpecificRecord] = new SpecificDatumReader(inputSchema)

    override def invoke(topic: String, message: String): Unit = {
      logger.logp(Level.FINEST, parentLoggedClassName, "invoke", s"Raw Message:\n${message}")
      try {
        updateConsumerState()
        reader.read(reusableInputInstance, decoderFactory.jsonDecoder(inputSchema, message))
        enrich(reusableInputInstance, getOutputInstance) match {
          case Some(enrichedLog) => {
            postEnrich(reusableInputInstance, enrichedLog)
            eventManager.publishAvroReliably(new EventDataAvro(enrichedLog, outputEventType))
          }
          case None => {
            if (enableSkippedEventPublishing) {
              logger.logp(Level.FINER, parentLoggedClassName, "invoke", s"Skipped an event! It will be republished into '${skippedInputEventType.toString}'.")
              eventManager.publishReliably(skippedInputEventType.toString, message)
            }
            else
              logger.logp(Level.FINER, parentLoggedClassName, "invoke", "Skipped an event! Republishing of skipped events is disabled.")
          }
        }
      }
      catch {
        case e: Exception => {
          if (enableFailedEventPublishing) {
            logger.logp(Level.WARNING, parentLoggedClassName, "invoke", s"Got an exception while trying to enrich an event! " +
              s"It will be republished into '${failedInputEventType.toString}'\n" +
              s"Input event: ${message}\n" +
              s"Exception: ${ExceptionUtil.getMessageAndStackTrace(e, true)}")
            eventManager.publishReliably(failedInputEventType.toString, message)
          }
          else
            logger.logp(Level.WARNING, parentLoggedClassName, "invoke", s"Got an exception while trying to enrich an event! Republishing of failed events is disabled.\n" +
              s"Input event: ${message}\n" +
              s"Exception: ${ExceptionUtil.getMessageAndStackTrace(e, true)}")
        }
      }
      logger.exiting(parentLoggedClassName, "invoke")
    }
  }
}
