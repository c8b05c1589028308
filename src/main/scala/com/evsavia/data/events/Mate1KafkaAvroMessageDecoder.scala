/*
 * Turns Kafka message payloads into Avro records for a Camus job, and picks the timestamp that
 * Camus needs for each record. For header-based topics it also picks the server and service. The
 * companion table says where each event type keeps its time: in a top-level field, in a field of a
 * nested record, in a nested header, or nowhere. decode reads the payload as a string, passes it
 * to a lazily built MetaAvroDecoder, and hands the resulting record to recordToCamusWrapper.
 * Topics that are not in the table are read through a top-level "header" record. init has to run
 * before the first decode, because the lazy values are built from topicName and schemaRepo.
 */
package com.evsavia.data.events
import com.linkedin.camus.etl.kafka.coders.KafkaAvroMessageDecoder
import kafka.message.Message
import java.util.Properties
import com.evsavia.data.events.schema.PropertiesSchemaRepo
import com.evsavia.data.events.codec.MetaAvroDecoder
import org.apache.avro.generic.GenericData
import com.linkedin.camus.coders.CamusWrapper
import org.apache.avro.Schema
import EventData.EventType
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import org.apache.avro.util.Utf8

object Mate1KafkaAvroMessageDecoder {
  /**
   * Keys are matched by their toString, not by equality. The unit tells how the raw time field is
   * converted into milliseconds.
   */
  val topicsMetaData: Map[EventType, TopicMetaData] = Map(
    EventTypeAvro.APNS_DEVICE -> HardcodedTopicMetaData("modified", Second()),
    EventTypeAvro.APP_INSTALL_LOG -> HardcodedTopicMetaData("install_date", Second()),
    EventTypeAvro.APP_NOTIFICATION_READ -> HardcodedTopicMetaData("read_time", MilliSecond()),
    EventTypeAvro.CHAT_EVENT_LOG -> HardcodedTopicMetaData("logged_time", MicroSecond()),
    EventTypeAvro.CHAT_MESSAGE_LOG -> HardcodedTopicMetaData("logged_time", MicroSecond()),
    EventTypeAvro.CHAT_PERMISSION_FLUSH -> HardcodedTopicMetaData("timestamp", MilliSecond()),
    EventTypeAvro.HOT_BLOCK_LIST_LOG -> HardcodedTopicMetaData("last_updated", Second()),
    EventTypeAvro.INCOMING_POSTBACK_LOG -> HardcodedTopicMetaData("logged_time", MilliSecond()),
    EventTypeAvro.INTERNAL_MESSAGE_LOG -> HardcodedTopicMetaData("log_time", Second()),
    EventTypeAvro.LOGIN__E_AL -> TopicWithNestedHeader("login_raw_avro_log"),
    EventTypeAvro.MOBILE_LOG -> HardcodedTopicMetaData("logged_time", Second()),
    EventTypeAvro.MOBILE_LOG_V2 -> HardcodedTopicMetaData("logged_time", Second()),
    EventTypeAvro.PAYWALL_LOG -> HardcodedTopicMetaData("logged_time", Second()),
    EventTypeAvro.PROFILE_ID_TO_MOBILE_DEVICE_LOG -> HardcodedTopicMetaData("logged_time", Second()),
    EventTypeAvro.READ_FEED_LOG -> HardcodedTopicMetaData("read_time", MilliSecond()),
    EventTypeAvro.REG_USER_TRACKING_LOG -> HardcodedTopicMetaData("time", MilliSecond()),
    EventTypeAvro.REG_USER_TRACKING__E_AL -> HardcodedNestedTopicMetaData("reg_user_tracking_raw_avro_log",  "time", MilliSecond()),
    EventTypeAvro.RULE_RECRIMINATION -> HardcodedTopicMetaData("publish_time", MilliSecond()),
    EventTypeAvro.SERVER_POSTBACK_LOG -> HardcodedTopicMetaData("logged_time", Second()),
    EventTypeAvro.SERVER_POSTBACK_REQUEST -> TopicWithNoTime(),
    EventTypeAvro.WHOS_SEEN_WHO -> TopicWithNoTime()
  )

  /**
   * Fallback values used when a header has a null server or service.
   */
  val unknownServer = "unknown_server"
  val unknownService = "unknown_service"
}

class Mate1KafkaAvroMessageDecoder extends KafkaAvroMessageDecoder{

  /**
   * Built on first use from the target schema of topicName. Its string form is what gets matched
   * against the keys of topicsMetaData.
   */
  lazy val trimmedTopic: EventType = new EventTypeForArbitraryTopic(Mate1DummySchemaRegistry.getTargetSchema(topicName))
  /**
   * This is a var because init replaces it with a repo built from the job properties. The lazy
   * values capture whichever repo is current when they are first read.
   */
  var schemaRepo = new PropertiesSchemaRepo(None)
  // "topicName" is a field inherited from the superclass.
  lazy val latestSchema: Schema = schemaRepo.getLatestSchema(topicName) match {
    case Some(x) => x
    // This throw runs on the first decode. The catch in decode then wraps it in a
    // RuntimeException.
    case None => throw new IllegalArgumentException("The latest schema was not found.")
  }
  /**
   * Built once for each decoder instance and shared by every later message.
   */
  lazy val metaDecoder: MetaAvroDecoder[GenericData.Record] = {
    new MetaAvroDecoder[GenericData.Record](trimmedTopic, latestSchema, schemaRepo)
  }

  override def init(props: Properties, topicName: String) {
    super.init(props, topicName)
    // Option turns null properties into None.
    schemaRepo = new PropertiesSchemaRepo(Option(props))
  }

  override def decode(message: Message): CamusWrapper[GenericData.Record] = {
    try {
      // The bytes are turned into a string with the platform default charset, because
      // MetaAvroDecoder decodes from a string.
      val msg = new String(kafka.utils.Utils.readBytes(message.payload))
      val record = metaDecoder.decode(msg, null) match {
        case Some(rec) => rec
        // An empty result is treated as a failure. The catch below wraps it like any other
        // exception.
        case None => throw new InterruptedException("No record have been decode!")

      }
      recordToCamusWrapper(record, trimmedTopic)
    } catch {
      // Wrap and re-throw the original exception
      case ex: Exception => {
        // Every failure, including a schema lookup miss or a bad cast, reaches the caller as a
        // RuntimeException that carries the cause.
        throw new RuntimeException(ex);
      }
    }
  }

  private def recordToCamusWrapper(record: GenericData.Record, topic: EventType): CamusWrapper[GenericData.Record] = {

    // The lookup is a linear search that compares string forms, so a topic is found even though
    // trimmedTopic is a separate EventType instance.
    Mate1KafkaAvroMessageDecoder.topicsMetaData.find(_._1.toString == topic.toString).map(_._2) match {
      case Some(topicMetaData) => {
        topicMetaData match {
          case tmd: TopicWithNestedHeader => {
            // For example, LOGIN__E_AL reads the header inside "login_raw_avro_log". Its time is
            // used without any unit conversion.
            val rawBean = record.get(tmd.rawBeanName).asInstanceOf[GenericData.Record]
            val header = rawBean.get("header").asInstanceOf[GenericData.Record]
            val time = header.get("time").asInstanceOf[Long]
            val server = (header.get("server")) match {
              case null => Mate1KafkaAvroMessageDecoder.unknownServer
              case server => server.asInstanceOf[Utf8].toString
            }
            val service = (header.get("service")) match {
              case null => Mate1KafkaAvroMessageDecoder.unknownService
              case service => service.asInstanceOf[Utf8].toString
            }
            new CamusWrapper[GenericData.Record](record, time, server, service)
          }

          case hc: HardcodedNestedTopicMetaData => {
            val rawBean = record.get(hc.rawBeanName).asInstanceOf[GenericData.Record]
            // For example, REG_USER_TRACKING__E_AL reads "time" from
            // "reg_user_tracking_raw_avro_log". It multiplies that value by the MilliSecond factor
            // and truncates the result to Long.
            new CamusWrapper[GenericData.Record](record, (rawBean.get(hc.timeFieldName).asInstanceOf[Long] * hc.timeUnit.multiplierToConvertToMilliseconds).toLong)
          }

          case hc: HardcodedTopicMetaData => {
            // For example, APP_INSTALL_LOG reads "install_date", multiplies it by the Second
            // factor, and truncates the result to a Long.
            new CamusWrapper[GenericData.Record](record, (record.get(hc.timeFieldName).asInstanceOf[Long] * hc.timeUnit.multiplierToConvertToMilliseconds).toLong)
          }

          case nt: TopicWithNoTime => {
            // Topics listed as TopicWithNoTime always fail at this point.
            throw new IllegalArgumentException("We got a topic that has no time field! Please add it to the Camus black list! topic: " + topic)
          }
        }

      }
      // Any topic missing from the table must carry a top-level "header" record. A null header
      // fails on the call to get.
      case None => {
        // Get the header
        val header = record.get("header").asInstanceOf[GenericData.Record]
        val time = header.get("time").asInstanceOf[Long]
        // A null server or service falls back to the placeholder values. Any other value is cast
        // to Utf8.
        val server = (header.get("server")) match {
          case null => Mate1KafkaAvroMessageDecoder.unknownServer
          case server => server.asInstanceOf[Utf8].toString
        }
        val service = (header.get("service")) match {
          case null => Mate1KafkaAvroMessageDecoder.unknownService
          case service => service.asInstanceOf[Utf8].toString
        }

        // Construct camus wrapper
        new CamusWrapper[GenericData.Record](record, time, server, service)

      }
    }
  }
}
