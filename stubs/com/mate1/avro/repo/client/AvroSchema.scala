/*
 * Stand-in for the schema-repo client that data/events/schema imports (not served): schemas as
 * Avro Schema objects, sent as their JSON text.
 */
package com.mate1.avro.repo.client

import org.apache.avro.Schema

trait AvroSchema {
  protected def schemaToString(schema: Schema): String = schema.toString
  protected def stringToSchema(str: String): Schema = new Schema.Parser().parse(str)
}
