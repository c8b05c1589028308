package com.evsavia.data.events.codec.common

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.logging.Level

import com.evsavia.data.events.schema.{AbstractSchemaRepo, SchemaRepo}
import com.evsavia.data.events.EventData
import org.apache.avro.Schema
import org.apache.avro.generic._
import org.apache.avro.io._
import scala.reflect.runtime.{universe => ru}

/**
 * encoderSchemaIdAsBytes is not lazy, so constructing a codec looks up encoderSchemaId at once.
 * Ids above 65535 keep only their lower two bytes.
 */
abstract class VersionedAvroCodec[RecordType <: IndexedRecord: ru.TypeTag](
	inputEventType: EventData.EventType, readerSchema: Schema, schemaRepo: AbstractSchemaRepo = SchemaRepo
) extends AvroCodec[RecordType](inputEventType, readerSchema, schemaRepo) {
	/**
	 * The header is 1 magic byte plus a 2-byte schema id.
	 */
	protected val headerLength: Int = 3
	/**
	 * Messages are encoded with the same schema this codec reads into.
	 */
	protected val encoderSchema: Schema = readerSchema

	/**
	 * Creates an AVRO decoder.
	 * @param msgAsBytes the INCOMING message as bytes
	 * @param writerSchema the INCOMING message writer schema.
	 * @return Decoder
	 */
	protected def createDecoder(msgAsBytes: Array[Byte], writerSchema: Schema): Decoder

	// Only use the lower two bytes for the schemaId
	private val encoderSchemaIdAsBytes = Array[Byte]((encoderSchemaId >>> 8).asInstanceOf[Byte], (encoderSchemaId & 0xFF).asInstanceOf[Byte])

	/**
	 * Method to create an output stream with the header bytes already written.
	 *
	 * @return ByteArrayOutputStream with header bytes written
	 */
	override protected def createOutputStreamWithHeader = {
		val out = new ByteArrayOutputStream()
		out.write(magicByte)
		// The id is written big-endian, so id 258 becomes 0x01 0x02.
		out.write(encoderSchemaIdAsBytes)
		out
	}

	/**
	 * Decodes a message.
	 *
	 * @param entireMessage the incoming message, as a string
	 * @param mutableRecord a record instance that can hold the message information (this object will be modified!)
	 * @return decoded message, if the decoding goes well
	 */
	override def decode(entireMessage: String, mutableRecord: RecordType): Option[RecordType] = {
		// The string goes back to bytes in the platform default charset. The header bytes must
		// survive that round trip to match.
		val msgAsBytes = entireMessage.getBytes
		val msgWrappedInByteBuffer = ByteBuffer.wrap(msgAsBytes)
		// Check that the magic byte is as expected
		msgWrappedInByteBuffer.get match {
			case `magicByte` => true
			case b => {
				logger.logp(Level.SEVERE, loggedClassName, "decode",
					s"$loggedClassName.decode() was called for the wrong magic byte!! Expected magic byte: $magicByte. Decoded magic byte: $b.")
				return None
			}
		}
		// getShort reads a signed big-endian value, so 0x01 0x02 gives 258 and ids of 32768 or
		// more come back negative.
		val schemaId: Short = msgWrappedInByteBuffer.getShort
		// Use the writer schema id to look up the writer schema of the message.
		schemaRepo.getSchema(topicName, schemaId) match {
			case Some(writerSchema: Schema) =>
				// The full array is passed, header included. mutableRecord is filled and returned
				// as the result.
				val returnMutualRecord = reader(writerSchema).read(mutableRecord, createDecoder(msgAsBytes, writerSchema))
				logger.logp(Level.FINEST, loggedClassName, "decode", s"Schema Id: $schemaId. Decoded Avro: $returnMutualRecord")
				return Some(returnMutualRecord)
			case None =>
				logger.logp(Level.SEVERE, loggedClassName, "decode", s"We have encountered an unknown schema id! Schema Id: $schemaId")
				return None
		}
	}
}
