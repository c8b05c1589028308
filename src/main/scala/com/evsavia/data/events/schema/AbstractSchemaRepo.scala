/*
 * Binds the generic schema-repository client to Short ids and Avro Schema values; concrete repos
 * supply getRepositoryURL.
 */
package com.evsavia.data.events.schema

import com.mate1.avro.repo.client.{AvroSchema, ShortId, GenericSchemaRepository}
import org.apache.avro.Schema

abstract class AbstractSchemaRepo extends GenericSchemaRepository[Short, Schema]
                                  with ShortId with AvroSchema
