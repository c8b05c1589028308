/*
 * Base for subscribers, invoked with a channel and a message; groupId defaults to None.
 */
package com.evsavia.data.events.consumers

abstract class SubscribeCallback {
  val groupId: Option[String] = None
  def invoke(channel: String, msg: String)
}
