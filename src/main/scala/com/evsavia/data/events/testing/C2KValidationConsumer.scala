/*
 * Decodes JSON-encoded Avro messages from configured topics and checks their GUIDs against a
 * database table. In insert mode, one callback per topic records each message's GUID, flagged by
 * whether it came from the replay topic. Otherwise only the original topic is consumed, and each
 * GUID is looked up and logged as missing, present once, or repeated from one topic or both.
 * Config values are read lazily on first use, and stop unsubscribes the same callback instances
 * that start registered.
 */
package com.evsavia.data.events.testing

import java.util.{ Date, logging }
import scala.collection.JavaConverters.{ asScalaBufferConverter }
import scala.compat.Platform
import org.apache.avro.Schema
import org.apache.avro.generic.{ GenericData, GenericDatumReader, GenericRecord }
import org.apache.avro.io.DecoderFactory
import com.evsavia.common.util.{ ExceptionUtil }
import com.evsavia.web.events.{ EventConsumer, EventConsumerUtil }
import com.evsavia.data.db.util.{ HibernateQueryUtil }
import com.evsavia.data.dto.testing.{ C2KValidationVarCharGuid }
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.{ EventManager, EventTypeForArbitraryTopic }
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.events.consumers.{ SubscribeCallback }
import com.evsavia.data.dao.{ ServerType, ConfigurationUtil }

/**
 * This class validates the content of the C2k topic...
 */
class C2KValidationConsumer extends EventConsumer with EventConsumerUtil {
  // Logging
  private val loggedClassName: String = classOf[C2KValidationConsumer].getName
  private val logger = logging.Logger.getLogger(loggedClassName)

  // Config values common for all callbacks
  lazy private val originalTopic: EventType = getTopic("original-topic")
  lazy private val replayTopic: EventType = getTopic("replay-topic")
  /**
   * Chooses between the two modes, and also decides which callbacks stop unsubscribes, so it must
   * read the same value in start and stop.
   */
  lazy private val insertMode: Boolean = getMandatoryConfigValue[Boolean]("insert-mode")

  // Read config
  private def getTopic(topicName: String): EventTypeForArbitraryTopic = new EventTypeForArbitraryTopic(getMandatoryConfigValue[String](topicName))
  /**
   * Names the field whose value invoke reads as the GUID; invoke casts it to Avro Utf8, so it must
   * be a string field in the schema.
   */
  lazy private val guidFieldName: String = getMandatoryConfigValue("guid-field-name")

  /**
   * Every message from either topic is decoded with this single schema, so both topics must carry
   * records matching it.
   */
  lazy private val schema: Schema = EventTypeAvro.REG_USER_TRACKING_LOG.getSchema

  /**
   * Start consuming events
   */
  def start(): Unit = {
    logger.logp(logging.Level.INFO, loggedClassName, "start", "Starting C2KValidationConsumer...")

    if (insertMode) {
      // If we are in insert mode - subscribe to both topics, each with its own callback instance
      val mapEventCb: Map[EventType, SubscribeCallback] = Map[EventType, SubscribeCallback](
        originalTopic -> eventCbForOriginalTopic,
        replayTopic -> eventCbForReplayTopic
      )

      // In insert mode both topics are subscribed in one call under the same group.
      val constantC2kGroup = getGroup()
      EventManager.subscribe(mapEventCb, constantC2kGroup)

    } else {
      // We are in validation mode - only subscribe to the original topic
      val mapEventCb: Map[EventType, SubscribeCallback] = Map[EventType, SubscribeCallback](
        originalTopic -> eventCbForOriginalTopic
      )
      // Appending the current millisecond time gives each start its own group name, e.g.
      // "New-Group-For-C2KValidationConsumer-123".
      EventManager.subscribe(mapEventCb, "New-Group-For-C2KValidationConsumer-" + Platform.currentTime)
    }

    logger.logp(logging.Level.FINE, loggedClassName, "start", "C2KValidationConsumer started!!")
  }

  /**
   * Stop consuming events
   */
  def stop(): Unit = {
    logger.logp(logging.Level.INFO, loggedClassName, "stop", "Stopping C2KValidationConsumer...")

    // Both start and stop reach the callback through this field, so unsubscribe receives the
    // instance that was subscribed.
    EventManager.unsubscribe(eventCbForOriginalTopic)
    if (insertMode) {
      // In validation mode the lazy replay callback is never referenced, so it is never created.
      EventManager.unsubscribe(eventCbForReplayTopic)
    }

    logger.logp(logging.Level.FINE, loggedClassName, "stop", "C2KValidationConsumer stopped!!")
  }

  //**********************************************
  // Callback to receive the events from the event subscriber
  //**********************************************
  class C2KValidationConsumerCallBack extends SubscribeCallback {
    // WARNING: Quite possible making these shared among several event handlers may lead to multi-threading issues!!!
    lazy private val datumReader = new GenericDatumReader[GenericRecord](schema)
    /**
     * A single record is reused for every message; each read overwrites its fields.
     */
    lazy private val record: GenericData.Record = new GenericData.Record(schema)
    lazy private val decoderFactory: DecoderFactory = DecoderFactory.get()

    /**
     * Counts per callback instance, so each topic keeps its own total.
     */
    private var eventCounter = 0

    // Handle a new message from the topic
    def invoke(topicName: String, msg: String): Unit = {
      logger.logp(logging.Level.FINEST, loggedClassName, "invoke", "Message: " + msg)

      eventCounter += 1
      // Logs progress at INFO on the 10000th, 20000th, … message.
      if ((eventCounter % 10000) == 0) {
        logger.logp(logging.Level.INFO, loggedClassName, "invoke", "Processed " + eventCounter + " events from " + topicName)
      }

      // Malformed JSON throws here, before any session is opened, and the exception leaves invoke.
      datumReader.read(record, decoderFactory.jsonDecoder(schema, msg))
      val guid: String = record.get(guidFieldName).asInstanceOf[org.apache.avro.util.Utf8].toString

      // A new session on the master server is opened for each message and closed in the finally
      // blocks below.
      val session = ConfigurationUtil.getSession(classOf[C2KValidationVarCharGuid], ServerType.MASTER)
      val tx = session.beginTransaction()

      if (insertMode) {
        val dto = new C2KValidationVarCharGuid
        dto.setGuid(guid)
        // The flag is true only when the incoming topic name equals the string form of the replay
        // topic.
        dto.setReplay(topicName == replayTopic.toString)

        try {
          session.save(dto)
          tx.commit()
        } catch {
          // Save or commit failures are logged rather than rethrown, so invoke returns normally.
          case ex: Exception => {
            logger.logp(logging.Level.SEVERE, loggedClassName, "invoke", "Insertion of C2KValidationVarCharGuid failed: " + ExceptionUtil.getMessageAndStackTrace(ex, true))
          }
        } finally {
          if (session.isOpen()) {
            session.close()
          }
        }
      } else {
        try {
        // Just get that time
        val time: Long = record.get("time").asInstanceOf[Long]
        val date: Date = new Date(time)

        val query = session.createQuery("from C2KValidationVarCharGuid where Guid=:guid")
        query.setString("guid", guid)

        // Get all the matching data
        val list: List[C2KValidationVarCharGuid] = HibernateQueryUtil.list(classOf[C2KValidationVarCharGuid], session, query).asScala.toList

        // An empty result means the GUID was never inserted, and exactly one row is normal. For
        // several rows the replay flags decide: [true, true] logs INFO as all replay, while [true,
        // false] logs a WARNING as mixed.
        list match {
          case Nil => {
            logger.logp(logging.Level.SEVERE, loggedClassName, "invoke", guid + " is missing in the table! Date: " + date)
          }
          case list :: Nil => {
            logger.logp(logging.Level.FINEST, loggedClassName, "invoke", guid + " exists once in the table. Date: " + date)
          }
          case list => {
            if (list.forall(dto => dto.getReplay == true)) {
              // All replay
              logger.logp(logging.Level.INFO, loggedClassName, "invoke", guid + " has " + list.size + " entries in the table coming from the replay topic (no biggie...). Date: " + date)
            } else if (list.forall(dto => dto.getReplay == false)) {
              // All original
              logger.logp(logging.Level.INFO, loggedClassName, "invoke", guid + " has " + list.size + " entries in the table coming from the original topic (no biggie...). Date: " + date)
            } else {
              // This one is BAD - mix of replay and original topics
              logger.logp(logging.Level.WARNING, loggedClassName, "invoke", guid + " has " + list.size + " entries in the table coming from both the replay and the original topic! Date: " + date)
            }
          }
        }
        } finally {
          try {
            // The lookup is read-only, so the transaction is rolled back rather than committed;
            // the nested finally still closes the session if rollback throws.
            if (tx.isActive()) {
              tx.rollback()
            }
          } finally {
            if (session.isOpen()) {
              session.close()
            }
          }
        }
      }
    }
  }

  /**
   * A strict val, so the original-topic callback exists as soon as the consumer is constructed.
   */
  private val eventCbForOriginalTopic: SubscribeCallback = new C2KValidationConsumerCallBack
  /**
   * Lazy, so it is only built when insert mode references it.
   */
  lazy private val eventCbForReplayTopic: SubscribeCallback = new C2KValidationConsumerCallBack
}
