/*
 * Contract for publishing string or Avro events and for subscribing per-event-type callbacks
 * within a consumer group, with retry settings on each call.
 */
package com.evsavia.data.events

import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.consumers.SubscribeCallback

trait EventManagerTrait {
  /**
   * The topic and payload both travel inside EventDataAvro; the retry defaults match those of
   * publishReliably.
   */
  def publishAvroReliably(
                     eventDataAvro: EventDataAvro,
                     retriesLeft: Option[Int] = None,
                     waitTimeBetweenRetriesInMillis: Int = 5000,
                     throwExceptionAfterExpendingRetries: Boolean = true)
  def publishReliably(topic: String,
                      msg: String,
                      retriesLeft: Option[Int] = None,
                      waitTimeBetweenRetriesInMillis: Int = 5000,
                      throwExceptionAfterExpendingRetries: Boolean = true)
  /**
   * Each event type maps to the callback that handles it, and the group is shared by all of them.
   */
  def subscribeReliably(mapEventCb: Map[EventType, SubscribeCallback],
                        consumerGroup: String,
                        zkConnectionTimeOutInMillis: Int = 10000,
                        waitTimeBetweenRetriesInMillis: Int = 10000)
  def unsubscribe(callback: SubscribeCallback)

}
