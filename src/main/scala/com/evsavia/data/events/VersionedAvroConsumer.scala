package com.evsavia.data.events

import java.util.logging.{Level, Logger}

import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.events.codec.MetaAvroDecoder
import com.evsavia.data.events.consumers.SubscribeCallback
import com.evsavia.web.events.consumers.ConsumerLogger
import com.evsavia.web.events.{EventConsumer, EventConsumerUtil}
import org.apache.avro.Schema
import org.apache.avro.specific.SpecificRecord

import scala.reflect.runtime.universe._

/**
  * This class allows subclasses to easily consume events that are versioned Avro events.
  *
  * CONSUME CALLBACK: The consume callback inner-class was specifically designed to lighten memory management and GC pause strain.
  * Specifically, two reusable Avro full-fledged objects get instantiated once for the application's lifetime (per concrete consumer).
  *
  * @param defaultInputTopic the default input topic name's enumeration value
  * @param reUseAvroInstance if true, one Avro object will be instantiated once per application lifetime (per concrete consumer) and will be reused for all
  *                          Avro decoding. WARNING: when false, you MUST override 'getInputRecordInstanceWithoutReflection' to avoid a runtime error.
  *                          When false, new Avro object instances will be instantiated per event, per decoding attempt
  * @param reUseAvroDecoder  if true, one Avro decoder will be instantiated once per application lifetime (per concrete consumer) and will be reused for all
  *                          Avro decoding. When false, new Avro Decoder instances will be instantiated per event, per decoding attempt
  * @param tag               the type determined at runtime, used for generics
  * @tparam InputRecord      the type of the incoming events
  */
abstract class VersionedAvroConsumer[InputRecord <: SpecificRecord](val defaultInputTopic: EventTypeAvro,
                                                                    reUseAvroInstance: Boolean = true,
                                                                    reUseAvroDecoder: Boolean = true)(implicit tag: TypeTag[InputRecord]) extends EventConsumer with EventConsumerUtil {

  val loggedClassName = this.getClass.getName
  /**
   * Log records use the base class as source class, while messages name the concrete subclass
   * through loggedClassName.
   */
  private val parentLoggedClassName = classOf[VersionedAvroConsumer[InputRecord]].getName
  val eventManager: EventManagerTrait = EventManager

  /**
   * Lazy because it needs inputEventType, which is resolved from configuration on first access.
   */
  lazy val logger = ConsumerLogger.getLogger(inputEventType, loggedClassName)

  /**
    * Create a new instance using Reflection
    */
  protected def getInstanceByReflection[InstanceType](implicit instanceTypeTag: TypeTag[InstanceType]): InstanceType = {
    // Uses the concrete subclass's class loader to resolve the record class.
    val runtimeMirror = scala.reflect.runtime.universe.runtimeMirror(getClass.getClassLoader)
    val inputRecordClass = typeOf[InstanceType].typeSymbol.asClass
    val inputRecordClassMirror = runtimeMirror.reflectClass(inputRecordClass)
    // Keeps only constructors whose parameter lists are all empty, which also covers an empty "()"
    // list; the first match is used.
    val inputRecordConstructor = typeOf[InstanceType].declarations.filter {
      meth => meth.isMethod && (meth.asMethod match { case method => method.isConstructor && method.paramss.flatten.isEmpty })
    } map {
      _.asMethod
    } headOption

    // No match means the type only has constructors with parameters.
    inputRecordConstructor match {
      case None => {
        stop()
        throw new RuntimeException("We were unable to create an instance by reflection because we were not able to find a 0-args constructor!")
      }
      case Some(inputRecordConstructor) => {
        inputRecordClassMirror.reflectConstructor(inputRecordConstructor).apply().asInstanceOf[InstanceType]
      }
    }
  }

  /**
    * Override this method to provide a new instance of InputRecord WITHOUT using reflection.
    * Why? Sometimes, reflection is too slow when you need a faster event processing rate. For these scenarios, we offer you this method.
    * WARNING1: This method MUST return a new instance at every invocation (no global/shared variables which would compromise thread safety).
    * WARNING2: this method is used at every event decoding. Your implementation MUST be thread-safe.
    */
  protected def getInputRecordInstanceWithoutReflection: InputRecord = {
    // With reUseAvroInstance false, invoke calls this for every event, so without an override the
    // first event stops the consumer and throws.
    logger.logp(Level.SEVERE, parentLoggedClassName, "getInputRecordInstanceWithoutReflection", s"${loggedClassName}.getInputRecordInstanceWithoutReflection has not been overridden, but it is necessary to do so when reUseAvroInstance is false. The consumer will now stop.")
    stop()
    throw new Exception(s"${loggedClassName} cannot continue without an implementation of getInputRecordInstanceWithoutReflection")
  }

  private class VersionedAvroConsumerCallBack extends SubscribeCallback {
    /**
      * Why instantiate an Avro object that will be reused, you ask? Simply put:
      * *It is much faster than using reflection for every event processed
      * *it generates a lot less garbage, which makes the GC behave much better (and avoid long pauses)
      */
    val reusableInputInstance: InputRecord = getInstanceByReflection[InputRecord]

    /**
     * The reader schema always comes from the reflected instance, so a 0-args constructor is
     * required even when reUseAvroInstance is false.
     */
    val readerSchema: Schema = reusableInputInstance.getSchema

    val metaDecoder: MetaAvroDecoder[InputRecord] = new MetaAvroDecoder[InputRecord](inputEventType, readerSchema, reUseAvroDecoder = reUseAvroDecoder)

    override def invoke(topicName: String, msg: String): Unit = {
      logger.entering(parentLoggedClassName, "invoke")
      // The same reusableInputInstance is passed to every decode call when reUseAvroInstance is
      // true, so consume should not keep a reference to the record after it returns. When false,
      // an exception from getInputRecordInstanceWithoutReflection is thrown here, outside the try
      // below, and leaves invoke.
      val decodedInstance = metaDecoder.decode(msg, if (reUseAvroInstance) reusableInputInstance else getInputRecordInstanceWithoutReflection)

      // An empty result means decoding failed, which is handled separately from processing
      // failures.
      if (decodedInstance.isDefined) {
        // Stays false if consume throws, so an exception takes the same failure path as a false
        // return.
        var processingSuccess = false
        try {
          processingSuccess = consume(topicName, decodedInstance.get)
        } catch {
          case ex: Exception =>
            logger.logp(Level.SEVERE, parentLoggedClassName, "invoke", s"Got an exception while trying to process a consumed event! Exception: ${ExceptionUtil.getMessageAndStackTrace(ex, true)}")
        }
        if (processingSuccess) {
          // Consumer state is only updated after successful processing; failed events are either
          // republished or only logged.
          updateConsumerState()
        } else if (enableFailedProcessingEventPublishing) {
          logger.logp(Level.SEVERE, parentLoggedClassName, "invoke", s"Failed to process a consumed event! It will be republished into '${failedProcessingTopic.toString}'.")
          // The raw message string is republished, not the decoded record, so the failure topic
          // receives the original encoding.
          eventManager.publishReliably(failedProcessingTopic.toString, msg, waitTimeBetweenRetriesInMillis = waitTimeBetweenRetriesInMillis)
        } else {
          logger.logp(Level.SEVERE, parentLoggedClassName, "invoke", s"Failed to process a consumed event! Republishing of failed events is disabled.")
        }
      } else {
        if (enableFailedAvroDecodingEventPublishing) {
          logger.logp(Level.SEVERE, parentLoggedClassName, "invoke", s"Failed to decode a versioned avro event! It will be republished into '${failedAvroDecodingTopic.toString}'.")
          eventManager.publishReliably(failedAvroDecodingTopic.toString, msg, waitTimeBetweenRetriesInMillis = waitTimeBetweenRetriesInMillis)
        } else {
          logger.logp(Level.SEVERE, parentLoggedClassName, "invoke", s"Failed to decode a versioned avro event! Republishing of events that we failed to decode is disabled.")
        }
      }
      logger.exiting(parentLoggedClassName, "invoke")
    }
  }

  /**
   * Lazy, so the callback, and with it the reflection and decoder setup, is built on first use,
   * normally from subscription during start().
   */
  @volatile private var subscribeCallbackInitialized = false

  protected lazy val subscribeCallback: SubscribeCallback = {
    val callback = new VersionedAvroConsumerCallBack()
    subscribeCallbackInitialized = true
    callback
  }

  /**
   * A single entry: this consumer subscribes only to its input topic.
   */
  protected lazy val mapEventCb = Map[EventData.EventType, SubscribeCallback](inputEventType -> subscribeCallback)

  /**
    * Input event type (aka topic)
    */
  lazy val inputEventType: EventType = getEventType("inputTopic", defaultTopic = defaultInputTopic)
  /**
    * Event type (aka topic) where we send events for which we have failed to decode the avro bytes
    */
  lazy val failedAvroDecodingTopic: EventType = getEventType("failedAvroDecodingTopic", defaultTopic = inputEventType.toString + "__AVRO_DECODING_FAILURE")
  /**
    * Should we republish failed-to-decode events?
    */
  lazy val enableFailedAvroDecodingEventPublishing: Boolean = getMandatoryConfigValue[Boolean]("enableFailedAvroDecodingEventPublishing", defaultValue = Some(true))
  /**
    * Event type (aka topic) where we send events for which we have failed to process (in the consume method)
    */
  lazy val failedProcessingTopic: EventType = getEventType("failedProcessingTopic", defaultTopic = inputEventType.toString + "__PROCESSING_FAILURE")
  /**
    * Should we republish failed-to-process events?
    */
  lazy val enableFailedProcessingEventPublishing: Boolean = getMandatoryConfigValue[Boolean]("enableFailedProcessingEventPublishing", defaultValue = Some(true))
  /**
    * The amount of time to wait before each retry when "retry-ing" publications
    */
  lazy val waitTimeBetweenRetriesInMillis: Int = getMandatoryConfigValue[Int]("waitTimeBetweenRetriesInMillis", defaultValue = Some(10000))

  final def start(): Unit = {
    logger.logp(Level.FINE, parentLoggedClassName, "start", s"Starting ${this.getClass.getSimpleName}...")
    // Calling this forces the lazy callback, so a missing constructor fails at start rather than
    // at the first event.
    subscription
    logger.logp(Level.INFO, parentLoggedClassName, "start", s"${this.getClass.getSimpleName} started!!")
  }

  def subscription: Unit = {
    // The retry wait defaults to 10000 ms, i.e. 10 seconds between subscription attempts.
    eventManager.subscribeReliably(mapEventCb, getGroup, waitTimeBetweenRetriesInMillis = waitTimeBetweenRetriesInMillis)
  }

  final def stop(): Unit = {
    logger.logp(Level.FINE, parentLoggedClassName, "stop", s"Stopping ${this.getClass.getSimpleName}...")
    if (subscribeCallbackInitialized) eventManager.unsubscribe(subscribeCallback)
    logger.logp(Level.INFO, parentLoggedClassName, "stop", s"${this.getClass.getSimpleName} stopped!!")
  }

  /**
    * Override this method to process the consumed events.
    *
    * @param topicName   the input topic name
    * @param inputRecord the consumed event, already decoded into a Java object (Avro Decoding)
    * @return a boolean indicating the success of the processing
    */
  def consume(topicName: String, inputRecord: InputRecord): Boolean
}
