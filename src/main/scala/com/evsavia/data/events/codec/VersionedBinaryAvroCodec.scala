package com.evsavia.data.events.codec

import java.io.ByteArrayOutputStream

import com.evsavia.data.events.codec.common.VersionedAvroCodec
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.schema.{AbstractSchemaRepo, SchemaRepo}
import org.apache.avro.Schema
import org.apache.avro.generic.IndexedRecord
import org.apache.avro.io.{BinaryEncoder, Decoder, BinaryDecoder, Encoder}

import scala.reflect.runtime.universe._

/**
 * Represents a "versioned" Avro Codec (Schema ID in the Header of the message).
 * Uses a Binary Encoding (Magic Byte is 0).
 *
 *
 * @tparam RecordType  The Type of Decoded Record. Must extend Avro IndexedRecord.
 */
class VersionedBinaryAvroCodec[RecordType <: IndexedRecord](inputEventType: EventType,
                                                            readerSchema: Schema,
                                                            decoderReuse: Boolean = false,
                                                            encoderReuse: Boolean = false,
                                                            schemaRepo: AbstractSchemaRepo = SchemaRepo)
                                                           (implicit tag: TypeTag[RecordType])
	extends VersionedAvroCodec[RecordType](inputEventType: EventType, readerSchema: Schema, schemaRepo: AbstractSchemaRepo) {

	/**
	 * Binary messages start with byte 0, which keeps them apart from Json (1) and first-version
	 * '{' (123).
	 */
	protected val magicByte: Byte = 0.toByte
	/**
	 * When decoderReuse is set, each call re-targets this single decoder, so calls on one codec
	 * instance must not overlap.
	 */
	private val decoder: BinaryDecoder = decoderFactory.binaryDecoder(Array[Byte](), null)
	/**
	 * Only used as the reuse target. binaryEncoder points it at the stream passed to
	 * createEncoder.
	 */
	private val encoder: BinaryEncoder = encoderFactory.binaryEncoder(new ByteArrayOutputStream(), null)

	/**
	 * Creates a (Binary)Decoder.
	 *
	 * @param msgAsBytes  The entire message to be decoded as an Array of Bytes.
	 * @param writerSchema The writer schema (schema used to encode the message) to use.
	 * @return Avro (Binary)Decoder.
	 */
	protected def createDecoder(msgAsBytes: Array[Byte], writerSchema: Schema): Decoder = {
		/* We need to pass in an Offset (headerLength) to peel off the header. */
		decoderFactory.binaryDecoder(msgAsBytes, headerLength, msgAsBytes.length - headerLength,
			if (decoderReuse) decoder else null)
	}

	/**
	 * Creates a (Binary)Encoder.
	 *
	 * @param out  Stream where the message will be written to.
	 * @return Avro (Binary)Encoder.
	 */
	protected def createEncoder(out: ByteArrayOutputStream): Encoder = {
		// Avro's binary encoder buffers its output, so bytes reach out only after the encoder is
		// flushed.
		encoderFactory.binaryEncoder(out, if (encoderReuse) encoder else null)
	}

}
