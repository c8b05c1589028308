package com.evsavia.data.events.codec.common

import java.io.ByteArrayOutputStream
import java.util.logging.{Level, Logger}

import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.events.schema.{AbstractSchemaRepo, SchemaRepo}
import com.evsavia.data.events.EventData
import com.evsavia.web.events.consumers.ConsumerLogger
import kafka.message.Message
import kafka.serializer.Encoder
import org.apache.avro.Schema
import org.apache.avro.generic._
import org.apache.avro.io._
import org.apache.avro.specific.{SpecificDatumReader, SpecificDatumWriter, SpecificRecord}

import scala.reflect.runtime.{universe => ru}

/**
 * Avro coder/decoder for Kafka messages.
 *
 * @param inputEventType the input event type
 * @param readerSchema   the reader schema
 * @param schemaRepo     the associated Schema Repo
 * @tparam RecordType the record type
 */
abstract class AvroCodec[RecordType <: IndexedRecord: ru.TypeTag](
	val inputEventType: EventData.EventType,
	val readerSchema: Schema,
	protected val schemaRepo: AbstractSchemaRepo = SchemaRepo
) extends Encoder[RecordType] {
	/**
	 * Register this codec for the byte specific to this codec.
	 *
	 * @return (magic byte, avro codec for this magic byte)
	 */
	def register: (Byte, AvroCodec[RecordType]) = magicByte -> this

	/**
	 * The event type's string form is the topic name used for every Schema Repo lookup.
	 */
	protected val topicName: String = inputEventType.toString

	// runtime check to ensure the Record Type has either
	// GenericRecord or SpecificRecord in its inheritance hierarchy
	private val isSpecificRecord: Boolean = {
		// SpecificRecord is checked first, so a type implementing both is handled as specific.
		// Neither one makes construction fail.
		val specificRecordName: String = classOf[SpecificRecord].getName
		val genericRecordName: String = classOf[GenericRecord].getName
		val baseClasses = ru.typeOf[RecordType].baseClasses
		if (baseClasses.exists(_.fullName == specificRecordName)) true
		else if (baseClasses.exists(_.fullName == genericRecordName)) false
		else throw new IllegalArgumentException("The record type must implement either GenericRecord or SpecificRecord.")
	}

	protected val decoderFactory = DecoderFactory.get()
	protected val encoderFactory = EncoderFactory.get()
	protected val loggedClassName = getClass.getName
	// Schema id of the encoder schema, as registered in the Schema Repo
	protected lazy val encoderSchemaId = schemaRepo.getSchemaId(topicName, encoderSchema) match {
		case Some(id) => id
		case None => throw new Exception(s"The writer schema for topic $topicName is unavailable in the Schema Repo!")
	}
	protected lazy val logger: Logger = ConsumerLogger.getLogger(inputEventType, loggedClassName)

	/**
	 * The magic byte (header) that indicates a specific codec and the corresponding schema version.
	 */
	protected val magicByte: Byte
	/**
	 * The header length for this (version of) codec, including the magic byte and (if any) the schema version.
	 */
	protected val headerLength: Int
	/**
	 * The encoder schema.
	 */
	protected val encoderSchema: Schema

	/**
	 * Method to create an output stream with the header bytes already written.
	 *
	 * @return ByteArrayOutputStream with header bytes written
	 */
	protected def createOutputStreamWithHeader: ByteArrayOutputStream

	/**
	 * Method to create an encoder.
	 *
	 * @param out output stream to use to construct the Avro encoder
	 * @return Avro encoder
	 */
	protected def createEncoder(out: ByteArrayOutputStream): org.apache.avro.io.Encoder

	/**
	 * Create AVRO Reader
	 * @param writerSchema the writer schema
	 * @return Avro Reader
	 */
	protected def reader(writerSchema: Schema): DatumReader[RecordType] = {
		// The writer schema is the one the message was encoded with. Avro resolves it against
		// readerSchema so older or newer messages still decode.
		if (isSpecificRecord)
			new SpecificDatumReader[RecordType](writerSchema, readerSchema)
		else
			new GenericDatumReader[RecordType](writerSchema, readerSchema)
	}

	/**
	 * Creates an AVRO record writer. Note that we will use the encoder schema.
	 * @return Avro Writer
	 */
	protected def writer: DatumWriter[RecordType] = {
		if (isSpecificRecord)
			new SpecificDatumWriter[RecordType](encoderSchema)
		else
			new GenericDatumWriter[RecordType](encoderSchema)
	}

	/**
	 * Decodes a message.
	 *
	 * @param entireMessage the incoming message, as a string
	 * @param mutableRecord a record instance that can hold the message information (this object will be modified!)
	 * @return decoded message, if the decoding goes well
	 */
	def decode(entireMessage: String, mutableRecord: RecordType): Option[RecordType]

	/**
	 * Encodes a message
	 *
	 * @param record the specified record instance
	 * @return encoded message, if the encoding goes well
	 */
	def encode(record: RecordType): Option[Array[Byte]] = {
		// The header is written to the stream before the encoder is created, so the payload
		// follows the header bytes.
		try {
			val out = createOutputStreamWithHeader
			val encoder = createEncoder(out)
			val writer = this.writer
			writer.write(record, encoder)
			// Without the flush, bytes still buffered in the encoder would be missing from the
			// result.
			encoder.flush()
			out.close()
			Some(out.toByteArray)
		} catch {
			// Only Exceptions become None; other Throwables propagate to the caller.
			case e: Exception =>
				logger.logp(Level.SEVERE, loggedClassName, "encode",
					s"An exception occurred while trying to encode an Avro message!\n${ExceptionUtil.getMessageAndStackTrace(e, true)}")
				None
		}
	}

	/**
	 * Encodes the message to a byte array.
	 *
	 * @param record the specified record instance
	 * @return encoded byte array. NULL if encoding is unsuccessful.
	 */
	override def toBytes(record: RecordType): Array[Byte] = {
		// A failed encode becomes null here, so callers must check for it.
		encode(record) match {
			case Some(rec) => rec
			case None => null
		}
	}

	/**
	 * Encodes a message to Kafka Message
	 * @param event the Event Data
	 * @return Encoded Kafka Message
	 */
	def toMessage(event: RecordType): Message = {
		// Unlike encode, a failure here is thrown rather than returned as None.
		encode(event) match {
			case Some(encodedEvent) => new Message(encodedEvent)
			case None => throw new Exception("Unable to encode an event ): !")
		}
	}

}
