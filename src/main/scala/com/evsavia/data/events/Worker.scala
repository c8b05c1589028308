package com.evsavia.data.events

import akka.actor.Actor

/**
 * The base type for all the actors performing work for the Event Manager.
 */
trait Worker extends Actor with WorkerRequestHandler {
  /**
   * Only WorkerRequest messages are matched; Akka treats any other message as unhandled.
   */
  def receive = {
    case WorkerRequest(request) => work(request)
  }
}
