/*
 * Client for a schema repository keyed by Short ids with Avro schemas, aimed at a local server.
 */
package com.evsavia.data.events.schema

import com.mate1.avro.repo.client._
import org.apache.avro.Schema

object TestSchemaRepo extends
  GenericSchemaRepository[Short, Schema]
  with ShortId
  with AvroSchema {
  
  override def getRepositoryURL = "http://localhost:2876/schema-repo"
}
