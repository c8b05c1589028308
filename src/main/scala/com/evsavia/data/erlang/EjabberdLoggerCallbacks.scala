/*
 * Decodes each message from the Erlang node, a 3-tuple of type atom, time and payload list, and
 * routes it through the callbacks table by type name. The payload's key/value tuples become a
 * PayloadMap, in which strings and binaries are Left leaves and nested lists are Right sub-maps.
 * The event, msg, online and offline handlers build Avro chat records and publish them through
 * EventManagerUtil. Each well-formed tuple also updates lastMsgTime, which the HTTP health
 * endpoint reads. A true result means the message was handled; false means it was rejected or
 * could not be parsed.
 */
package com.evsavia.data.erlang

import java.util.logging.Logger
import java.lang

import scala.collection.JavaConversions._
import scala.collection.mutable.{HashMap, Map => MMap}
import scala.concurrent.ExecutionContext

import akka.actor.ActorSystem
import akka.agent.Agent

import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dto.avro.{ChatMessageLog, ChatEventLog}
import com.evsavia.data.events.{EventManagerUtil, EventDataAvro}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.ericsson.otp.erlang._

object EjabberdLoggerCallbacks {

  val log = Logger.getLogger(getClass.getName)
  /**
   * This actor system exists only to supply the execution context the Agent needs.
   */
  implicit val system = ActorSystem()
  implicit val executor: ExecutionContext = system.dispatcher
  /**
   * Updates go through send, which is asynchronous, so a reader may briefly still see the previous
   * time.
   */
  val lastMsgTime: Agent[Long] = Agent(0L)
  
  // A payload value is either a leaf string or a nested payload map
  protected type PayloadValue = Either[CharSequence, PayloadMap]
  class PayloadMap extends HashMap[CharSequence, PayloadValue] {
    /**
     * Keeps only the Left values. For example, {a -> Left("1"), b -> Right(map)} gives {a -> "1"}.
     */
    def getLeafMap(): MMap[CharSequence, CharSequence] = {
      val leafMap = new HashMap[CharSequence, CharSequence]
      for ((key, value) <- this) {
        if (value.isLeft)
          leafMap += (key -> value.left.get)
      }
      
      leafMap
    }

    override def stringPrefix: String = "PayloadMap"
  }
  
  type PayloadCallback = (Long, Array[OtpErlangObject]) => Boolean
  /**
   * Each key matches the atom text in element 0 of the incoming tuple.
   */
  val callbacks: Map[String, PayloadCallback] = Map(
    "ping" -> (ping _),
    "event" -> ((time: Long, payload: Array[OtpErlangObject]) => event(time, payload)),
    "msg" -> (message _),
    "online" -> (online _),
    "offline" -> (offline _)
  )

  /**
   * Any exception, such as a ClassCastException from a wrongly typed element or a missing key in a
   * handler, is caught below. It is logged and the result is false.
   */
  def callback(rawMsg: OtpErlangObject): Boolean = {
    try {
      val msg = rawMsg.asInstanceOf[OtpErlangTuple]
      if (msg.arity != 3) {
        log.warning("Received a message that did not contain 3 elements! Message:\n" + msg.toString)
        return false
      }

      val msgType = msg.elementAt(0).asInstanceOf[OtpErlangAtom].toString
      val msgTime = msg.elementAt(1).asInstanceOf[OtpErlangLong].longValue
      val msgPayload = msg.elementAt(2).asInstanceOf[OtpErlangList].elements
      // The time is recorded before dispatch, so messages of unknown type still refresh the health
      // timestamp.
      lastMsgTime send msgTime
      val cb = callbacks.get(msgType)
      if (!cb.isEmpty) {
        cb.get(msgTime, msgPayload)
      } else {
        log.severe("A message received from erlang did not contain a type supported by one of our callbacks. Raw message:\n" + rawMsg.toString)
        false
      }
    } catch {
      case e: Exception => log.severe("A message received from erlang could not be parsed properly.\nRaw message:\n" + rawMsg.toString + "\nException:\n" + ExceptionUtil.getMessageAndStackTrace(e, true)); false
    }
  }

  def ping(time: Long, payload: Array[OtpErlangObject]): Boolean = {
    log.fine("Received a ping.")
    true
  }

  def event(time: Long, payload: Array[OtpErlangObject]): Boolean = {
    log.fine("Received an event.")
    val payloadMap = convertPayLoadToMap(payload)
    log.finer("Event's payloadMap: " + payloadMap)
    event(time, payloadMap)
  }

  /**
   * id1 and id2 must be present, must be leaves and must contain only digits; otherwise the event
   * is rejected before anything is built.
   */
  def event(time: Long, payloadMap: PayloadMap): Boolean = {
    if (!payloadMap.contains("id1") || !payloadMap("id1").isLeft || !payloadMap("id1").left.get.asInstanceOf[String].forall(_.isDigit)
     || !payloadMap.contains("id2") || !payloadMap("id2").isLeft || !payloadMap("id2").left.get.asInstanceOf[String].forall(_.isDigit)) {
      log.severe("Received an event where id1 or id2 was missing or invalid!! payloadMap: " + payloadMap)
      return false // We do not handle this message
    }
    
    val id1 = payloadMap("id1").left.get.asInstanceOf[String].toInt
    val id2 = payloadMap("id2").left.get.asInstanceOf[String].toInt
    // id3 is optional. A non-numeric or nested value is logged and treated as None.
    val id3 = payloadMap.get("id3") match {
      case Some(payloadValue: PayloadValue) => payloadValue.isLeft match {
        case true => if (payloadValue.left.get.asInstanceOf[String].forall(_.isDigit)) {
            Some(payloadValue.left.get.asInstanceOf[String].toInt)
          } else {
            log.warning("Found an incorrect (non-numeric) payloadValue for id3. Will consider it as empty... payloadValue.left.get: " + payloadValue.left.get); None
          }
        case false => log.warning("Found an incorrect (Right-type) payloadValue for id3. Will consider it as empty... payloadValue.right.get: " + payloadValue.right.get); None
      }
      case None => None // We don't want to log there is no id3, this is ok
      case unexpectedResult => log.finest("Totally unexpected result for id3!!! Will consider it as empty... unexpectedResult.getClass: " + unexpectedResult.getClass + ", unexpectedResult: " + unexpectedResult); None
    }

    event(time, payloadMap, id1, id2, id3)
  }

  def event(time: Long, payloadMap: PayloadMap, id1: Int, id2: Int, id3: Option[Int]): Boolean = {
    val chatLog = new ChatEventLog
    chatLog.setLoggedTime(time)
    // An all-digit value is used as is. Anything else is treated as a JID, so "42@host/res" gives
    // 42. If that also fails, the recipient is stored as null.
    val recipientId: lang.Long = payloadMap.get("recipient_id") match {
      case Some(payloadValue: PayloadValue) => payloadValue.isLeft match {
        case true => log.finest("Found a Left-type PayloadValue for the 'recipient_id' field :) !")
          val recipient = payloadValue.left.get.toString
          if (recipient.forall(_.isDigit)) {
            recipient.toLong
          } else {
            extractProfileIdFromJid(recipient) match {
              case Some(x) => x
              case None => null
            }
          }
        case false => log.warning("Found an incorrect (Right-type) PayloadValue for the 'to' field. Will consider it as empty... payloadValue.right.get: " + payloadValue.right.get); null
      }
      case None => null
    }

    chatLog.setRecipientId(recipientId)
    // sender_id is required. If it is absent, a NoSuchElementException reaches the catch in
    // callback.
    chatLog.setFrom(payloadMap("sender_id").left.get.toString)

    // If extraData is absent, an empty map is used; only its leaf entries are copied.
    chatLog.setExtraData(mutableMapAsJavaMap(payloadMap.getOrElse("extraData", Right(new PayloadMap())).right.get.getLeafMap))
    
    chatLog.setId1(id1)
    chatLog.setId2(id2)
    // The setter is called only when id3 was found.
    if (id3.isDefined)
      chatLog.setId3(id3.get)
    
    // Now publish the event
    EventManagerUtil.publish(new EventDataAvro(chatLog, EventTypeAvro.CHAT_EVENT_LOG))

    true
  }
  
  def message(time: Long, payload: Array[OtpErlangObject]): Boolean = {
    log.fine("Received a message.")

    val payloadMap = convertPayLoadToMap(payload)
    
    val chatLog = new ChatMessageLog
    
    chatLog.setLoggedTime(time)
    chatLog.setFrom(payloadMap("sender_id").left.get)
    chatLog.setTo(payloadMap("recipient_id").left.get)
    // Unlike in event, extraData is required here, so a message without it fails in callback.
    chatLog.setExtraData(mutableMapAsJavaMap(payloadMap("extraData").right.get.getLeafMap))
    chatLog.setMessage(payloadMap("body").left.get)
    
    // Now publish the message
    EventManagerUtil.publish(new EventDataAvro(chatLog, EventTypeAvro.CHAT_MESSAGE_LOG))
    
    // Every message also produces a ChatEventLog with fixed ids 4 and 1, built from the same
    // payload map.
    event(time, payloadMap, 4, 1, None)
    
    true
  }

  def online(time: Long, payload: Array[OtpErlangObject]): Boolean = {
    log.fine("Received an online notification.")
    
    val payloadMap = convertPayLoadToMap(payload)

    // Uses the fixed ids 5 and 1; offline differs only in using 5 and 2.
    event(time, payloadMap, 5, 1, None)
  }

  def offline(time: Long, payload: Array[OtpErlangObject]): Boolean = {
    log.fine("Received an offline notification.")
    
    val payloadMap = convertPayLoadToMap(payload)

    event(time, payloadMap, 5, 2, None)
  }
  
  /**
   * Recurses into nested lists. Only items whose class is exactly OtpErlangTuple are read, and
   * each key must be an OtpErlangString. A repeated key overwrites the earlier value.
   */
  def convertPayLoadToMap(payload: Array[OtpErlangObject]): PayloadMap = {
    val payloadMap = new PayloadMap

    payload foreach {
      item: (OtpErlangObject) => item.getClass match {
        case tupleType if tupleType == classOf[OtpErlangTuple] => {
          val tuple = item.asInstanceOf[OtpErlangTuple]
          log.finest("tuple: " + tuple)
          
          val value = tuple.elementAt(1) match {
            case string: OtpErlangString => Some(Left(string.stringValue))
            case list: OtpErlangList => Some(Right(convertPayLoadToMap(list.elements)))
            case binary: OtpErlangBinary => binary.size match {
              case 0 => None
              // An empty binary is dropped. Other binaries are decoded with the platform default
              // charset.
              case _ => Some(Left(new String(binary.binaryValue)))
            }
            case unsupportedValue => log.warning("We received a item value with a type we're not currently handling (we will omit that value from the payloadMap). unsupportedValue.getClass: " + unsupportedValue.getClass + "\nunsupportedValue: " + unsupportedValue); None
          }
          
          if (value.isDefined) // ... otherwise ignore
            payloadMap.put(tuple.elementAt(0).asInstanceOf[OtpErlangString].stringValue, value.get)
        }
        case _ => log.severe("The payload contained an invalid (non-tuple) item. item.getClass: " + item.getClass + "\nitem: " + item)
      }
    }

    payloadMap
  }

  /**
   * The part before '@' is parsed as a Long, so "17@x" gives Some(17). A JID with no '@' makes
   * indexOf return -1, substring throws, and the result is None.
   */
  def extractProfileIdFromJid(jid: String): Option[Long] = {
    if (jid == null || jid.isEmpty)
      return None
    
    try {
      Some(jid.substring(0, jid.indexOf("@")).toLong)
    } catch {
      case e: Exception => log.severe("Could not extract the profile ID from this JID: '" + jid + "'\n" + ExceptionUtil.getMessageAndStackTrace(e, true)); None
    }
  }
}
