/*
 * Stand-in for Camus' schema registry interface (Camus is not served by any registry).
 */
package com.linkedin.camus.schemaregistry

import java.util.Properties

trait SchemaRegistry[S] {
  def init(props: Properties): Unit
  def register(topic: String, schema: S): String
  def getSchemaByID(topicName: String, id: String): S
  def getLatestSchemaByTopic(topicName: String): SchemaDetails[S]
}
