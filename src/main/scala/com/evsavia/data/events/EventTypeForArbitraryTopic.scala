/*
 * Wraps any topic name as an EventType whose toString yields that name.
 */
package com.evsavia.data.events

import com.evsavia.data.events.EventData.EventType

class EventTypeForArbitraryTopic(val name: String) extends EventType {
  override def toString = name
}
