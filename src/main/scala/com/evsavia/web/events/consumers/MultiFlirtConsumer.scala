/*
 * Subscribes to multi-flirt click events, decodes each message from Avro JSON into a
 * MultiFlirtClick and passes it to MultiFlirtUtil.processMultiFlirtClick. start registers one
 * callback instance with EventManager under this consumer's group. stop unsubscribes that same
 * instance, so both methods depend on the shared field. Each message is handled inside invoke.
 * Decoding or processing problems are logged as warnings and are not rethrown to EventManager.
 */
package com.evsavia.web.events.consumers

import java.util.logging.{Level, Logger}

import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dto.avro.MultiFlirtClick
import com.evsavia.web.events.EventConsumer
import com.evsavia.data.events.consumers.SubscribeCallback
import com.evsavia.data.events.{EventManager, EventData, EventDataAvro}
import com.evsavia.util.multiflirt.MultiFlirtUtil
import org.apache.avro.io.DecoderFactory
import org.apache.avro.specific.SpecificDatumReader

class MultiFlirtConsumer extends EventConsumer {

  private val loggedClassName : String = classOf[MultiFlirtConsumer].getName
  private val logger = Logger.getLogger(loggedClassName)

  /**
   * The same object is passed to subscribe and to unsubscribe, so it must not be replaced between
   * start and stop.
   */
  private val multiFlirtClickCallback = new MultiFlirtClickCallback

  def start() {
    logger.logp(Level.INFO, loggedClassName, "start", "Starting MultiFlirtConsumer...")

    // Maps each handled event type to its callback; here only the click type is handled.
    val mapEventCb: Map[EventData.EventType, SubscribeCallback] = Map(
      EventDataAvro.EventTypeAvro.MULTI_FLIRT_CLICK -> multiFlirtClickCallback
    )

    EventManager.subscribe(mapEventCb, this.getGroup)

    logger.logp(Level.FINE, loggedClassName, "start", "MultiFlirtConsumer started!!")
  }

  def stop() {
    logger.logp(Level.INFO, loggedClassName, "stop", "Stopping MultiFlirtConsumer...")

    EventManager.unsubscribe(multiFlirtClickCallback)

    logger.logp(Level.FINE, loggedClassName, "stop", "MultiFlirtConsumer stopped!!")
  }

  class MultiFlirtClickCallback extends SubscribeCallback {
    def invoke(topic: String, msg: String) {
      // Runs before decoding, so the state update happens for every delivered message, including
      // ones that later fail to decode.
      updateConsumerState()
      try {
        // The schema is looked up from the topic name; any exception from this lookup is caught
        // and logged below.
        val schema = EventDataAvro.EventTypeAvro.valueOf(topic).getSchema
        val reader: SpecificDatumReader[MultiFlirtClick] = new SpecificDatumReader[MultiFlirtClick](schema)
        // msg is read as Avro's JSON encoding, not the binary encoding.
        val decoder = DecoderFactory.get.jsonDecoder(schema, msg)

        // Passing null as the reuse argument makes the reader build a fresh record object.
        val click = reader.read(null, decoder)
        if (click != null) {
          val processMultiFlirtClick = MultiFlirtUtil.processMultiFlirtClick(click)
          if (processMultiFlirtClick) {
            logger.finer("processMultiFlirtClick executed correctly")
          } else {
            logger.warning("Something went wrong while executing processMultiFlirtClick")
          }
        } else {
          logger.warning("Could not decode MultiFlirtClick Avro Object!")
        }
      } catch {
        // The warning includes the topic and the full message text, so the failing payload can be
        // inspected.
        case e: Exception => logger.warning("Exception in invoke:\ntopic: %s\nmsg: %s\n\n%s".format(topic, msg, ExceptionUtil.getMessageAndStackTrace(e, true)))
      }
    }
  }

}
