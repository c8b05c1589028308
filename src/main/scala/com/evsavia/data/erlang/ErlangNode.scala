package com.evsavia.data.erlang

import scala.collection.JavaConversions.mapAsScalaConcurrentMap

import java.util.concurrent.ConcurrentHashMap

import com.ericsson.otp.erlang.{OtpErlangObject, OtpMbox, OtpMsg, OtpNode}

/**
 * Wrapper for working with Erlang nodes from Java/Scala
 *
 */
class ErlangNode(node: OtpNode) {
  /**
   * Mailboxes are kept by name so the String overloads below can find them; creating a second
   * mailbox with the same name replaces the earlier map entry.
   */
  protected val mboxMap: ConcurrentHashMap[String, OtpMbox] = new ConcurrentHashMap[String, OtpMbox]()

  /**
   * Constructs the object
   *
   * @param nodeName name of the node to create
   * @param cookie erlang cookie to use for authentication
   */
  def this(nodeName: String, cookie: Option[String] = None) = this(
    cookie match {
      // Without a cookie, the single-argument OtpNode constructor is used and picks the cookie
      // itself.
      case None => new OtpNode(nodeName)
      case Some(c) => new OtpNode(nodeName, c)
    }
  )

  /**
   * Creates an Erlang mailbox
   *
   * @param name mailbox name
   * @return the newly created mailbox
   */
  def createMailbox(name: String): OtpMbox = {
    val mbox = node.createMbox(name)
    mboxMap += (name -> mbox)
    mbox
  }

  /**
   * Receives from an existing mailbox
   *
   * @param mbox mailbox
   * @param timeout if 0, blocks until a message arrives, otherwise waits at most that many milliseconds
   * @return None in case of a timeout or case of an invalid socket, the OtpErlangObject otherwise
   */
  def receive(mbox: OtpMbox, timeout: Long = 0): Option[OtpErlangObject] = {
    if (mbox == null) {
      None
    } else {
      // A timeout of 0 takes the blocking path outside the try, so its exceptions reach the
      // caller; only the timed receive turns exceptions into None.
      val ret: OtpErlangObject = if (timeout == 0) mbox.receive() else {
        try {
          mbox.receive(timeout)
        } catch {
          case e: Exception => null
        }
    }

      // Option(null) is None, so a timeout and a caught exception look the same to the caller.
      Option(ret)
    }
  }

  /**
   * See receive(), same but does a lookup on the mailbox name
   *
   */
  def receive(mbox: String): Option[OtpErlangObject] = {
    // An unknown name yields null from the map, which the overload above turns into None; this
    // overload always blocks.
    receive(mboxMap.get(mbox))
  }

  /**
   * Receives from an existing mailbox as a Erlang message object
   * Allows access to the sender Pid
   *
   * @param mbox mailbox
   * @param timeout if 0, blocks until a message arrives, otherwise waits at most that many milliseconds
   * @return None in case of a timeout or of the mailbox is invalid, the OtpMsg otherwise
   */
  def receiveMsg(mbox: OtpMbox, timeout: Long = 0): Option[OtpMsg] = {
    if (mbox == null) {
      None
    } else {
      val ret = if (timeout == 0) mbox.receiveMsg() else {
        try {
          mbox.receiveMsg(timeout)
        } catch {
          case e: Exception => null
        }
    }

      Option(ret)
    }
  }

  /**
   * See receiveMsg(), same but does a lookup on the mailbox name
   *
   */
  def receiveMsg(mboxName: String): Option[OtpMsg] = {
    // As above, an unknown name gives None and a known one blocks until a message arrives.
    receiveMsg(mboxMap.get(mboxName))
  }

  /**
   * Gets a mailbox from the its name
   */
  def mbox(name: String): Option[OtpMbox] = {
    Option(mboxMap.get(name))
  }

}
