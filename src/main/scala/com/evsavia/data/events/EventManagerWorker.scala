/*
 * Runs in the pool of round-robin router actors that EventManagerUtil creates: the Worker base
 * unwraps each WorkerRequest and passes its payload here, and the match forwards it to the
 * matching EventManager call. Any Exception from that call is logged with its stack trace at
 * severe level and not rethrown, so the actor stays alive.
 */
package com.evsavia.data.events

import com.evsavia.common.util.ExceptionUtil
import java.util.logging.Logger

/**
 * Provides the Event Manager actors.
 */
class EventManagerWorker extends Worker {
  val log = Logger.getLogger(getClass.getName)

  /**
   * EventManagerUtil sends requests without waiting for a reply, so callers never learn of
   * failures; only these log entries record them.
   */
  override def work(request: Any): Unit = {
    log.fine("EventManagerWorker received a request.")
    request match {
      case EventManagerPublish(topic, msg) =>
        log.fine("EventManagerWorker received a request of type EventManagerPublish for the Kafka topic " + topic)
        try {
          EventManager.publish(topic, msg)
        } catch {
          case e: Exception => {
            log.severe("EventManager.publish() exception occurred: " + ExceptionUtil.getMessageAndStackTrace(e, true))
          }
        }

      case EventManagerSubscribe(topicCb, groupId) =>
        try {
          EventManager.subscribe(topicCb, groupId)
        } catch {
          case e: Exception => {
            log.severe("EventManager.subscribe() exception occurred: " + ExceptionUtil.getMessageAndStackTrace(e, true))
          }
        }

      // The Avro record reaches EventManager.publish as is, whereas an EventManagerPublish arrives
      // with topic and message already turned into strings.
      case EventManagerPublishAvro(avro: EventDataAvro) =>
        log.finest("EventManagerWorker received a request of type EventManagerPublishAvro for the Kafka topic " + avro.getType.toString)
        try {
          EventManager.publish(avro)
        } catch {
          case e: Exception => {
            log.severe("EventManager.publish() exception occurred.\n " + ExceptionUtil.getMessageAndStackTrace(e, true))
          }
        }

      case EventManagerResetOffset(groupId, topic) =>
        try {
          EventManager.resetOffset(groupId, topic)
        } catch {
          case e: Exception => {
            log.severe("EventManager.resetOffset() exception occured: " + ExceptionUtil.getMessageAndStackTrace(e, true))
          }
        }
    }
  }
}
