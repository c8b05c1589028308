package com.evsavia.data.events

import java.io.InputStreamReader
import java.util.logging.Logger
import java.util.Properties

import com.evsavia.common.util.{ResourceUtil, ExceptionUtil}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.events.EventData.{EventType3, EventTypeString, EventType1, EventType2}
import com.evsavia.data.events.codec.AvroCodecEnum.Codec
import com.evsavia.data.events.codec.{VersionedJsonAvroCodec, FirstVersionJsonAvroCodec, AvroCodecEnum}
import com.evsavia.data.events.schema.SchemaRepo
import kafka.common.InvalidTopicException
import kafka.serializer._
import org.apache.avro.Schema
import org.apache.avro.specific.SpecificRecord
import org.json.{JSONTokener, JSONObject}

/*
 * Wrapping the Kafka encoder configuration for all the supported topics.
 * Exposing a factory method for generating encoders based on an InputEventType
 */
case class TopicConfig[MessageType](val topic: String,
                                    val props: Properties,
                                    val encoder: Encoder[MessageType] = new DefaultEncoder()) {
}

object TopicConfig {
  private val logger = Logger.getLogger("com.evsavia.data.events.TopicConfig")

  private val configFileName = "event-producers.json"
  /**
   * If the file is missing or unparsable, the exception is rethrown, so initializing this object
   * fails. On the JVM every later access to TopicConfig then fails too (NoClassDefFoundError),
   * rather than running without configuration.
   */
  private val jsonConfig = try {
    val configReader = new InputStreamReader(
          ResourceUtil getResourceAsStream configFileName)
    try new JSONObject(
      new JSONTokener(configReader))
    finally configReader.close()
  } catch {
    case ex: Exception => logger severe ("Could not fetch or parse event producers configuration.\n" +
      ExceptionUtil.getMessageAndStackTrace(ex, true))
      throw ex
  }
  private val avroTopicConfigs: JSONObject = jsonConfig.getJSONObject("topics")

  // The versioned encoder does not introduce log corruption, so it is our fallback.
  private val defaultVersionedEncoder = AvroCodecEnum.VersionedJson
  /* For various degrees of backwards compatibility, we may need to choose an encoding that
   * does not introduce log corruption by appending the schema version.
   * For this initial version of our infrastructure the default codec between
   * the producer and the storm topology is the no-schema encoder.
   */
  private val defaultEncoder = AvroCodecEnum.FirstVersionJson
  private val firstVersion = 0.toShort

  /**
   * These are the names of all four non-Avro enums. A topic in this set gets a StringEncoder, and
   * any other topic is treated as an Avro type.
   */
  val allNonAvroTopics = (EventType1.values().map(_.toString) ++
                        EventType2.values().map(_.toString) ++
                        EventType3.values().map(_.toString) ++
                        EventTypeString.values().map(_.toString)).toSet

  /**
   * Construct a set of properties that can be used to set up a Kafka encoder
   * @param jsonObject optionally a Json configuration object for an encoder
   * @param defaultProps the properties that are copied before applying the Json configuration
   * @return a set of properties that can be used to set up a Kafka encoder
   */
  private def generateTopicConfigProperties(jsonObject: Option[JSONObject] = None,
                                            defaultProps: Properties = defaultProperties) = {
    // For generating a new configuration get a copy of the default set of properties, and override the custom configurations.
    val props = new Properties()
    // The JSON values are applied after this copy, so for the same key the JSON entry replaces the
    // base property.
    (props: java.util.Hashtable[AnyRef, AnyRef]).putAll(defaultProps)
    jsonObject map { json => {
      Option(JSONObject.getNames(json)).getOrElse(Array[String]()) foreach (configKey => {
        props.setProperty(configKey, json.getString(configKey))
      })
    }}
    props
  }

  // This configuration applies to all events that are NOT in Avro format.
  // It can be overriden by a configuration entry in the 'topics' section.
  // The name of the entry should match one of the EventType values.
  lazy val defaultProperties: Properties = {
    val defaultConfigName = "default"
    // The default topic config acts as a fallback config for all topic configs.
    val props = { if (jsonConfig has defaultConfigName) {
        val defaultJsonConfig = jsonConfig.getJSONObject(defaultConfigName)
        // An empty Properties is passed explicitly as the base. The parameter's default value is
        // this very lazy val, so relying on it here would re-enter defaultProperties while it is
        // still being initialized.
        generateTopicConfigProperties(Some(defaultJsonConfig), new Properties())
      } else {
        logger warning s"No default encoder config in the $configFileName config file!! "
        new Properties()
      }
    }
    // These two keys are set after the JSON overlay, so the site config always wins over any
    // "zk.connect" or "metadata.broker.list" in the "default" section.
    props.setProperty("zk.connect", EventManager.siteConfig.get.getZookeeperHost())
    props.setProperty("metadata.broker.list", EventManager.siteConfig.get.getKafkaMetadataBrokerList())

    logger info s"The default encoder config is: ${props.toString}"
    props
  }

  // The default producer properties for Avro format data
  lazy val avroDefaultProperties: Properties = {
    val avroDefaultConfigName = "avroDefault"
    if (jsonConfig has avroDefaultConfigName)
      // No base is given, so the "avroDefault" entries are layered over defaultProperties.
      // Anything they omit, including the site-config broker settings, is inherited.
      generateTopicConfigProperties(Some(jsonConfig.getJSONObject(avroDefaultConfigName)))
    else
      defaultProperties
  }
  /**
   * This is lazy, so a broken default codec is only reported once the first Avro topic is
   * configured.
   */
  private lazy val defaultAvroEncoder = try {
      // The default codec to be used for all topics that do not have an explicit override in the config.
      // The only valid values are: VersionedJson, VersionedBinary, FirstVersionJson
      val codecFromConfig = avroDefaultProperties.getProperty("codec")
      if (codecFromConfig == null) {
        logger warning s"The default codec is absent from the $configFileName config file. It will be set to $defaultEncoder"
        defaultEncoder
      }
      else {
        val defaultFromConfig = AvroCodecEnum.withName(codecFromConfig)
        logger info s"The default codec gotten from the $configFileName config file is $defaultFromConfig"
        defaultFromConfig
      }
    }
    catch {
      // An unknown codec name makes AvroCodecEnum.withName throw NoSuchElementException. Here it
      // is downgraded to a warning and the fallback is used.
      case ex: NoSuchElementException => logger warning
        s"Invalid default codec in the $configFileName config file!! The only valid values are FirstVersionJson, " +
          s"VersionedBinary and VersionedJsonThere. The default will be set to $defaultEncoder"
        defaultEncoder
      case ex: Exception => logger warning
        s"There was a problem accessing the default codec from the $configFileName config file. " +
          s"The default will be set to $defaultEncoder"
        defaultEncoder
    }

  /**
   * Create a Kafka compliant set of properties, selecting the right set of defaults based on the InputEventType,
   * and overriding props if it is the case.
   * @param topic the input stream type as per the EventType enum
   * @return a valid set of properties to construct an event producer
   */
  def topicProperties(topic: String): Properties = {
    val props = new Properties()
    props.setProperty("topic", topic)
    (props: java.util.Hashtable[AnyRef, AnyRef]).putAll(
      if (!allNonAvroTopics.contains(topic) && !Mate1DummySchemaRegistry.suffixes.exists(topic.contains(_)))
        avroDefaultProperties
      else
        defaultProperties // This is the derivative case (a topic with a failure or skip suffix)
                          // or a non-Avro type.
    )

    // The topic entry is overlaid on a copy of the defaults chosen above and then written back, so
    // its keys take precedence over both default sets.
    if (avroTopicConfigs has topic) {
      (props: java.util.Hashtable[AnyRef, AnyRef]).putAll(
        generateTopicConfigProperties(Some(avroTopicConfigs.getJSONObject(topic)), props)
      )
    }
    logger info s"The encoder config for topic '$topic' is: ${props.toString}"
    props
  }

  /**
   * Instantiates an encoder based on the name of a codec and an event type.
   * @param codec the name of a codec.
   * @param eventType the eventType as per Avro spec.
   * @param schema the schema of the event according to the Avro Schema format.
   * @return an instance of Encoder[SpecificRecord].
   */
  private def constructEncoder(codec: Codec, eventType: EventTypeAvro, schema: Schema): Encoder[SpecificRecord] = {
    if (codec == AvroCodecEnum.FirstVersionJson)
      new FirstVersionJsonAvroCodec[SpecificRecord](eventType, schema)
    else if (codec == AvroCodecEnum.VersionedBinary)
      // VersionedBinary passes withName validation, but it fails here when the encoder is built.
      throw new Exception("VersionedBinary encoding is not supported yet! Please use VersionedJson instead.")
    else if (codec == AvroCodecEnum.VersionedJson)
      new VersionedJsonAvroCodec[SpecificRecord](eventType, schema)
    else
      throw new Exception("Invalid codec !! The valid values are FirstVersionJson, VersionedBinary and VersionedJson.")
  }

  /**
   * Tries to find custom producer settings for the topic and instantiates the ones that have been explicitly
   * configured. Otherwise a default encoder is instantiated.
   * @param topic the topic as per EventTypeAvro enum.
   * @return a valid instance of TopicConfig that can be used to publish messages to the topic parameter as per the
   *         configuration file.
   */
  def getAvroTopicConfig(topic: String): TopicConfig[SpecificRecord] = {
    // The topic must be the exact name of an EventTypeAvro constant.
    val eventTypeAvro = EventTypeAvro.valueOf(topic)
    val schema = eventTypeAvro.getSchema

    val encoderFromConfig = {
      if (avroTopicConfigs has topic) {
        val jsonTopicConfig = avroTopicConfigs.getJSONObject(topic)
        if (jsonTopicConfig has "codec")
          // Unlike the default codec, an unknown per-topic codec name is not caught here. It
          // propagates out of getAvroTopicConfig.
          AvroCodecEnum.withName(jsonTopicConfig getString "codec")
        else
          defaultAvroEncoder
      }
      else
        defaultAvroEncoder
    }

    // 'encoder' is the name of the encoder that we will actually use for this topic.
    // In most cases this will be equal to the 'encoderFromConfig', however, we need a guard against
    // corrupting the log.
    val encoder = if (encoderFromConfig == AvroCodecEnum.FirstVersionJson) {
      // Get the most recent schema version for the event type from the Repository.
      // The FirstVersionJson encoding requires that the version in the repo be equal to the first version (0).
      // Otherwise we run the risk of corrupting the log.
      val schemaId = SchemaRepo.getSchemaId(topic, schema)
      // FirstVersionJson writes no schema version, so it is only kept when the repo's version is
      // exactly 0. A higher version switches to VersionedJson, and an unregistered schema rejects
      // the topic.
      schemaId match {
        case Some(versionInRepo) if versionInRepo == firstVersion =>
          encoderFromConfig // This is the normal / expected case - the version in the Repo is the first version.
        case Some(_) => // The version in the repo is greater than first. We will use the fallback encoder. Log an error about this.
          logger severe (s"There is a problem with the publishing configuration of topic '$topic' !! " +
            s"There was an attempt to set the encoder to FirstVersionJson, however, the schema corresponds to a version " +
            s"greater than zero in the Schema Repo. This would result in corrupt logs that cannot be decoded. " +
            s"Instead of allowing this, we are going to fall back to the default versioned codec ($defaultVersionedEncoder) " +
            s"which means that the downstream consumers will need to be based on the VersionedAvroConsumer.")
          defaultVersionedEncoder
        case None =>
          throw new InvalidTopicException(s"There is no schema registered in the Schema Repo for topic '$topic' !!")
      }
    } else
      encoderFromConfig // This is the normal case where the configured decoder is different than FirstVersionJson

    val encoderInstance = constructEncoder(encoder, eventTypeAvro, schema)
    // Each call builds a new Properties instance and a new encoder, so callers do not share
    // mutable state through the returned config.
    TopicConfig(topic = topic, props = topicProperties(topic), encoder = encoderInstance)
  }

  def getNonAvroTopicConfig(topic: String): TopicConfig[String] =
    TopicConfig(topic = topic, props = topicProperties(topic), encoder = new StringEncoder())

  /**
   * Builds a TopicConfig object based on an event type.
   * @param topicName one of the valid topic names as defined by the enums EventType1, EventType2, etc.
   * @return a valid TopicConfig used to build a producer.
   */
  def apply(topicName: String) : TopicConfig[_] = {
    if (allNonAvroTopics.contains(topicName))
      getNonAvroTopicConfig(topicName)
    else
      getAvroTopicConfig(topicName)
  }
}
