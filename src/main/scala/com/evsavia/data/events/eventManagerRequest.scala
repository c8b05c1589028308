package com.evsavia.data.events

import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.consumers.SubscribeCallback

trait EventManagerRequest

/**
 * Because msg is a var, the text can change after construction, and equals and hashCode use its
 * current value.
 */
case class EventManagerPublish(topic: String, var msg: String) extends EventManagerRequest
case class EventManagerPublishAvro(msg:EventDataAvro) extends EventManagerRequest
case class EventManagerSubscribe(topicCb: Map[EventType, SubscribeCallback], groupId: String) extends EventManagerRequest
/**
 * The topic is given as an EventType rather than a raw topic string.
 */
case class EventManagerResetOffset(groupId: String, topic: EventType) extends EventManagerRequest
