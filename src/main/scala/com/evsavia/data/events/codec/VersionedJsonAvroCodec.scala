package com.evsavia.data.events.codec

import com.evsavia.data.events.codec.common.{VersionedAvroCodec, JsonCodec}
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.schema.{AbstractSchemaRepo, SchemaRepo}
import org.apache.avro.Schema
import org.apache.avro.generic.IndexedRecord

import scala.reflect.runtime.universe._

/**
 * Represents a "versioned" Avro Codec (Schema ID in the Header of the message).
 * Uses a Json Encoding (Magic Byte is 1).
 *
 *
 * @tparam RecordType  The Type of Decoded Record. Must extend Avro IndexedRecord.
 */
class VersionedJsonAvroCodec[RecordType <: IndexedRecord](inputEventType: EventType,
                                                          readerSchema: Schema,
                                                          schemaRepo: AbstractSchemaRepo = SchemaRepo)
                                                         (implicit tag: TypeTag[RecordType])
	extends VersionedAvroCodec[RecordType](inputEventType: EventType, readerSchema: Schema, schemaRepo: AbstractSchemaRepo) with JsonCodec {

	/**
	 * Magic byte 1 picks this codec in MetaAvroDecoder. The header layout comes from
	 * VersionedAvroCodec and the Json encoding from JsonCodec.
	 */
	protected val magicByte: Byte = 1.toByte

}
