/*
 * Stand-in for Camus' SchemaDetails (Camus is not served by any registry): a topic and a schema id.
 */
package com.linkedin.camus.schemaregistry

class SchemaDetails[S](val topic: String, val id: String) {
  def getTopic: String = topic
  def getId: String = id
}
