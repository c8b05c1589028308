/*
 * Owns a dedicated actor system with one EjabberdLogger actor, which creates its Erlang node and
 * mailbox when constructed. start sends the first LogMessages, and the actor resends it to itself
 * to keep polling. stop sends Stop, which clears the actor's fetch flag.
 */
package com.evsavia.data.erlang

import java.util.logging.Logger

import akka.actor.{ActorSystem, Props}

import com.ericsson.otp.erlang.OtpErlangObject

class EjabberdLoggerContext(nodeName: String, cookie: String, callbacks: List[(OtpErlangObject) => Boolean]) {
  val log = Logger.getLogger(getClass.getName)
  val system = ActorSystem("EjabberdLoggerContext")
  val logger = system.actorOf(Props(
    new EjabberdLogger(
        cookie=Some(cookie),
        nodeName=nodeName,
        callbacks=callbacks
    )
  ), name="ejabberd-logger")

  /**
   * Start
   */
  def start(): EjabberdLoggerContext = {
    // Only the first request is sent here; later ones come from the actor.
    logger ! LogMessages
    this
  }
  
  /**
   * Stop
   */
  def stop(): EjabberdLoggerContext = {
    logger ! Stop
    this
  }
}

object EjabberdLoggerContext {

  def apply(nodeName: String, cookie: String, callbacks: List[(OtpErlangObject) => Boolean]) = {
    new EjabberdLoggerContext(nodeName, cookie, callbacks)
  }
}
