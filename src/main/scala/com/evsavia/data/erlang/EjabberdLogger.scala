package com.evsavia.data.erlang

import scala.concurrent.ExecutionContext

import akka.actor.{Actor, ActorSystem, actorRef2Scala}
import akka.agent.Agent

import com.ericsson.otp.erlang.{OtpErlangObject, OtpMbox}

/**
 * Asynchronously receives logs from Ejabberd and passes them to the callbacks.
 *
 * @param receiveTimeout mailbox receive timeout
 * @param nodeName erlang node name
 * @param mboxName erlang mailbox name
 * @param cookie erlang authentication cookie
 * @param callbacks functions applied to each received message
 */
class EjabberdLogger(
    receiveTimeout: Long = 5000,
    cookie: Option[String] = None,
    nodeName: String = "ejabberdlog@localhost",
    mboxName: String = "log",
    callbacks: List[(OtpErlangObject) => Boolean]
) extends Actor {
  val node = new ErlangNode(nodeName, cookie = cookie)
  val mbox: OtpMbox = node.createMailbox(mboxName)

  implicit val system = ActorSystem(getClass.getSimpleName)
  implicit val executor: ExecutionContext = system.dispatcher
  val keepFetching = Agent(true)
  
  def receive = {
    case LogMessages => {
      // Each LogMessages handles at most one Erlang message and then re-sends itself, so Stop and
      // Shutdown can be processed between polls.
      node.receive(mbox, receiveTimeout) match {
        case None => if (keepFetching.get()) self ! LogMessages
        case Some(msg) => {
          // The Boolean results of the callbacks are ignored here.
          callbacks.foreach(cb => cb(msg))
          // Agent.send is asynchronous, so right after Stop this read may still see true and fetch
          // once more.
          if (keepFetching.get()) self ! LogMessages
        }
      }
    }
    case Stop => {
      keepFetching.send(false)
    }
    case Shutdown => context.stop(self)
  }
}
