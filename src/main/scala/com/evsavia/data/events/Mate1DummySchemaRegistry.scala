package com.evsavia.data.events

import java.util.{Properties}
import com.linkedin.camus.schemaregistry.{SchemaDetails, SchemaRegistry}
import org.apache.avro.Schema

/* A SchemaRegistry for Camus that always returns id 0 as the latest schema of a topic.
   Topics carrying one of the failure suffixes below resolve to the schema of their base topic.
 */

object Mate1DummySchemaRegistry {
  val suffixes: List[String] = {"_HBIFAILURES" :: "__AVRO_DECODING_FAILURE" :: "__PROCESSING_FAILURE" :: "__ENRICHMENT_FAILURE" :: "__ENRICHMENT_SKIP" :: List()}

  @scala.annotation.tailrec
  def getTargetSchema(topicName: String): String = {
    // Suffixes are stripped repeatedly, so "users__PROCESSING_FAILURE_HBIFAILURES" first becomes
    // "users__PROCESSING_FAILURE" and then "users".
    val matchingSuffix = suffixes.find(topicName.endsWith(_))
    matchingSuffix match {
      // Each recursive call gets a strictly shorter name, so the recursion always ends.
      case Some(suffix) => getTargetSchema(topicName.substring(0, topicName.length - suffix.length))
      case None => topicName
    }
  }
}

class Mate1DummySchemaRegistry extends SchemaRegistry[Schema] {

  private var props: Properties = null

  /**
   * Initialize a schema registry.
   *
   * @param props the registry properties
   */
  override def init(props: Properties): Unit = {
    this.props = props
  }

  /**
   * Registering schemas is not supported.
   */
  override def register(topic: String, schema: Schema): String = throw new NotImplementedError

  /**
   * Looking up schemas by id is not supported.
   */
  override def getSchemaByID(topicName: String, id: String): Schema = throw new NotImplementedError

  /**
   * Get latest schema for a kafka topic
   *
   * @return schema details for the topicName, always with id 0
   */
  override def getLatestSchemaByTopic(topicName: String): SchemaDetails[Schema] = {
    // Every topic gets id "0" and props is never consulted. Since getSchemaByID throws, callers
    // must not try to resolve this id.
    new SchemaDetails[Schema](topicName, "0")
  }
}
