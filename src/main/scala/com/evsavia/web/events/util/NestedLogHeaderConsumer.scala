/*
 * Subscribes to configured event topics, decodes each incoming JSON message against the Avro
 * schema of its event type, logs the header fields and saves the header time and log GUID bytes as
 * a LogHeaderTest row. setConfiguration fills topics and mapEventCb, and start subscribes whatever
 * mapEventCb holds at that moment, so configuration must come first. stop unsubscribes every
 * callback in the map. Each NestedLogHeaderConsumerCallBack does the parsing, logging and database
 * write in invoke, using the outer logger.
 */
package com.evsavia.web.events.util

import java.util.logging.{Level, Logger}
import org.json.JSONObject
import scala.collection.mutable.{Map, Set}
import java.nio.{ByteOrder, ByteBuffer}

import org.apache.avro.util.Utf8
import org.apache.avro.io.DecoderFactory
import org.apache.avro.generic.{GenericData, GenericDatumReader}

import com.evsavia.data.events.{EventManager, EventData}
import com.evsavia.data.events.consumers.SubscribeCallback
import com.evsavia.data.dao.{ServerType, ConfigurationUtil}
import ConfigurationUtil.getSession
import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dto.avro.LogHeaderTest
import com.evsavia.web.events.EventConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

import java.sql.Timestamp

import org.hibernate.{Transaction, Session}

class NestedLogHeaderConsumer extends EventConsumer {

  val loggedClassName = getClass.getName
  val logger = Logger getLogger loggedClassName

  /**
   * Keyed by event type, so a topic listed twice ends up with a single callback entry.
   */
  val mapEventCb:Map[EventData.EventType, SubscribeCallback] = Map()
  /**
   * Accumulates across setConfiguration calls; being a set, repeated names are kept once.
   */
  val topics:Set[String] = Set()

  /**
   * Start consuming events from the given topics
   */
  def start() {

    logger logp(Level.INFO,loggedClassName, "start",
      "Starting NestedLogHeaderConsumer...")
    logger logp(Level.FINER,loggedClassName, "start",
      "mapEventCb: " + mapEventCb.toString + ", mapEventCb.toMap: " + mapEventCb.toMap.toString)

    // toMap passes an immutable copy, so entries put into mapEventCb afterwards are not part of
    // this subscription.
    EventManager subscribe(mapEventCb.toMap, getGroup)

    logger logp(Level.FINE,loggedClassName, "start",
      "NestedLogHeaderConsumer started!!")
  }

  /**
   * Stop consuming events from the given topics
   */
  def stop() {

    logger logp(Level.INFO,loggedClassName, "stop",
      "Stopping NestedLogHeaderConsumer...")

    // One unsubscribe per callback object; entries stay in mapEventCb, so a later start subscribes
    // them again.
    mapEventCb.values foreach {EventManager unsubscribe _}

    logger logp(Level.FINE,loggedClassName, "stop",
      "NestedLogHeaderConsumer stopped!!")
  }

  /**
   * Config JSON sample:
   * {"topics" : ["QUERY_AUTOCOMPLETE"]}
   */
  override def setConfiguration(conf: JSONObject) {

    logger entering(loggedClassName, "setConfiguration")

    if(conf has "topics"){ // Get the topics to add to this consumer

      try {
        val topicsJSONArray = conf getJSONArray "topics"
        // Names are staged here and merged into topics only after every name in the array has
        // passed valueOf.
        val newTopics:Set[String] = Set()
        // An unknown topic name makes valueOf throw, which the catch logs; no topic of this
        // configuration is registered then.
        for( index <- 0 until topicsJSONArray.length){
          val topic = topicsJSONArray getString index
          logger logp(Level.FINER,loggedClassName, "setConfiguration",
            "Found topic '" + topic + "' in the topics JSON Array config")
          EventTypeAvro valueOf topic
          newTopics add topic
        }
        topics ++= newTopics

        // Use the same callback function for all the given topics
        // TODO: Create here a different callbacks for each topic
        topics foreach (topic => mapEventCb put(EventTypeAvro valueOf topic, new NestedLogHeaderConsumerCallBack))

      } catch { // topics could not be parsed into a JSON Array
        case e: Exception => logger logp(Level.WARNING,loggedClassName, "setConfiguration",
          "The topics property could not be parsed into a JSON Array...\n" +
            ExceptionUtil.getMessageAndStackTrace(e,true) )
      }

    } else { // topics array is not present
      logger logp(Level.SEVERE,loggedClassName, "setConfiguration",
        "NestedLogHeaderConsumer must contain an array of topic names " +
          "in the config property named 'topics'")
      // With no topics given, this unsubscribes whatever callbacks an earlier configuration
      // registered.
      stop()
    }

    logger exiting(loggedClassName, "setConfiguration")
  }

  class NestedLogHeaderConsumerCallBack extends SubscribeCallback {

    /**
     * Shadows the outer name so log records cite the callback class, while logger is still the
     * consumer's.
     */
    val loggedClassName = classOf[NestedLogHeaderConsumerCallBack].getName

    val unknownServer = "unknown_server"
    val unknownService = "unknown_service"

    val decoderFactory = DecoderFactory get
    /**
     * The reader is reused across calls and holds only the schema last set on it, which is why
     * setSchema precedes every read.
     */
    val reader = new GenericDatumReader[GenericData.Record]()

    def invoke(topicName: String, message: String) {

      logger logp(Level.FINEST,loggedClassName, "invoke",
        "topicName: " + topicName +
          ", Message: " + message )

      // Update the consumer state
      updateConsumerState

      // Get the Schema for the corresponding given topic name
      val schema = EventTypeAvro.valueOf(topicName).getSchema

      // Parse the specific message to avro
      reader setSchema schema
      // Passing null as the reuse record makes each call build a new record from the Avro JSON
      // encoding of the message.
      val record = reader read(null,decoderFactory jsonDecoder(schema,message))
      val header = record.get("header")
                        .asInstanceOf[GenericData.Record]
      val time = header.get("time").asInstanceOf[Long]
      // A null header field falls back to the placeholder; any other value is taken as Avro Utf8
      // text.
      val server = header get("server") match { case null => unknownServer;
                                                case utf8 => utf8.asInstanceOf[Utf8].toString}
      val service = header get("service") match { case null => unknownService;
                                                  case utf8 => utf8.asInstanceOf[Utf8].toString}
      val guid = header.get("log_guid")
                  .asInstanceOf[GenericData.Fixed]

      // Both buffers wrap the same array with separate positions, each reading the first two
      // 8-byte longs; the GUID needs at least 16 bytes or getLong throws outside the try.
      val guidBytes = guid bytes()
      val bbBig = ByteBuffer wrap guidBytes
      bbBig order ByteOrder.BIG_ENDIAN
      val guidTimeBig = bbBig getLong()
      val guidHostBig = bbBig getLong()

      val bbLittle = ByteBuffer wrap guidBytes
      bbLittle order ByteOrder.LITTLE_ENDIAN
      // If the first eight bytes are 00 00 00 00 00 00 00 01, the big-endian read gives 1 and the
      // little-endian one gives 72057594037927936.
      val guidTimeLittle = bbLittle getLong()
      val guidHostLittle = bbLittle getLong()

      logger logp(Level.INFO,loggedClassName, "invoke",
        "Raw header: " + header.toString + "\n" +
       "time: " + time.toString + "\n" +
       "server: " + server + "\n" +
       "service: " + service + "\n" +
       "guid: " + guid.toString() + "\n" +
       "guidTimeBig: " + guidTimeBig.toString + "\n" +
       "guidHostBig: " + guidHostBig.toString + "\n" +
       "guidTimeLittle: " + guidTimeLittle.toString + "\n" +
       "guidHostLittle: " + guidHostLittle.toString  )

      // Opened before the try so the finally can close it whether the insert commits or fails.
      val session:Session = getSession(classOf[LogHeaderTest], ServerType.MASTER)
      var transaction:Transaction = null

      try {
        // Insert the parsed record data into the database
        transaction = session beginTransaction()
        val logHeaderTest = new LogHeaderTest
        // Timestamp(long) reads time as milliseconds since the epoch.
        logHeaderTest setTime new Timestamp(time)
        logHeaderTest setLogGuid guidBytes

        session save logHeaderTest
        transaction commit()
      }catch {
        case e: Exception => {
          val message = ExceptionUtil.getMessageAndStackTrace(e,true)
          // transaction is still null when beginTransaction itself threw, hence the check before
          // rolling back.
          if(transaction != null) transaction rollback()
          logger logp(Level.SEVERE,loggedClassName, "invoke",
            "Insertion failed, rolling back transaction: " + message)
        }
      } finally { if(session isOpen()) session close()}
    }
  }
}
