package com.evsavia.data.events.codec

import java.io.ByteArrayOutputStream
import java.util.logging.Level

import com.evsavia.data.events.EventData
import com.evsavia.data.events.codec.common.{AvroCodec, JsonCodec}
import com.evsavia.data.events.schema.{SchemaRepo, AbstractSchemaRepo}
import org.apache.avro.Schema
import org.apache.avro.generic.IndexedRecord

import scala.reflect.runtime.universe._

/**
 * Represents the FIRST generation Avro Codec used to decode events.
 *
 *
 * The FIRST byte of these events is '{' (Magic Byte #123) and there is NO Header (Schema ID is assumed to be 0).
 * Event Data itself is Json encoded. @see {@link JsonCodec}.
 *
 *
 * @tparam RecordType  The Type of Decoded Record. Must extend Avro IndexedRecord.
 */
class FirstVersionJsonAvroCodec[RecordType <: IndexedRecord](inputEventType: EventData.EventType,
                                                             readerSchema: Schema,
                                                             schemaRepo: AbstractSchemaRepo = SchemaRepo)
                                                            (implicit tag: TypeTag[RecordType])
  extends AvroCodec[RecordType](inputEventType: EventData.EventType, readerSchema: Schema, schemaRepo: AbstractSchemaRepo) with JsonCodec
{
	/**
	 * These messages carry no schema ID, so the repo's first schema is always used as the writer
	 * schema.
	 */
	private val firstSchemaId: Short = 0
	/**
	 * The opening brace of the Json body doubles as the magic byte, so it must stay equal to the
	 * character code of '{'.
	 */
	protected val magicByte: Byte = 123                 //'{' = 123
	/**
	 * Decoding starts at offset 0 because the brace belongs to the Json and must not be stripped.
	 */
	protected val headerLength: Int = 0                 //No Header, the Magic Byte '{' is part of the Json itself
	/**
	 * Resolved once at construction, so a missing first schema fails construction here and in any
	 * MetaAvroDecoder that builds this codec.
	 */
	protected val encoderSchema = schemaRepo.getSchema(topicName, firstSchemaId) //Will ALWAYS return the First Version Schema (Schema ID = 0).
			.getOrElse(throw new Exception(s"The first schema for topic ${topicName} is unavailable in the Schema Repo!"))
	/**
	 * Nothing is written before the Json, to match the zero-length header.
	 */
	protected def createOutputStreamWithHeader = new ByteArrayOutputStream() //No header, Json stream

	/**
	 * Decodes the message using the Json Decoder and the first version schema.
	 *
	 * @param entireMessage  The entire message to be decoded as a String.
	 * @param mutableRecord  An Avro Record to re-use when de-serializing the message (message de-serialized into this Avro Record)
	 * @return The decoded message as an Avro object, or None if the magic byte does not match.
	 */
	def decode(entireMessage: String, mutableRecord: RecordType): Option[RecordType] = {
		/*
		 * First Version Json Avro Serialization starts with a Magic Byte of '{' (Magic Byte = 123) and has no header (Schema ID defaulted to 0).
		 */
		val b = entireMessage.substring(0, 1).toCharArray()(0).toByte

		// The first character is narrowed to its low 8 bits before the comparison, so only '{'
		// (123) passes.
		if (b != magicByte) {
			logger.logp(Level.SEVERE, loggedClassName, "decode", s"${loggedClassName}.decode() was called for the wrong magic byte!! Expected magic byte: " + magicByte + ". Decoded magic byte: " + b + ".")
			None
		} else {
			// The whole string, brace included, is handed to the decoder, and the result is read
			// into mutableRecord.
			val returnMutualRecord = reader(encoderSchema).read(mutableRecord, createDecoder(entireMessage.getBytes(), encoderSchema)).asInstanceOf[RecordType]
			logger.logp(Level.FINEST, loggedClassName, "decode", "Decoded Avro: " + returnMutualRecord)
			Some(returnMutualRecord)
		}
	}
}
