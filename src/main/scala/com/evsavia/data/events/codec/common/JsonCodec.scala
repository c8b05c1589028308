package com.evsavia.data.events.codec.common

import java.io.ByteArrayOutputStream

import org.apache.avro.Schema
import org.apache.avro.io._

/**
 * Avro JSON coder/decoder for Kafka messages.
 */
trait JsonCodec {
	/**
	 * These are abstract so that AvroCodec's members of the same name satisfy them when this trait
	 * is mixed in.
	 */
	protected val decoderFactory: DecoderFactory
	protected val encoderFactory: EncoderFactory
	protected val encoderSchema: Schema
	protected val headerLength: Int

	/**
	 * Creates an AVRO decoder.
	 * @param msgAsBytes the INCOMING message as bytes
	 * @param writerSchema the INCOMING message writer schema.
	 * @return Decoder
	 */
	protected def createDecoder(msgAsBytes: Array[Byte], writerSchema: Schema): Decoder = {
		// The first headerLength bytes are skipped and the rest is read as JSON text in the
		// platform default charset.
		decoderFactory.jsonDecoder(
			writerSchema,
			new String(msgAsBytes, headerLength, msgAsBytes.length - headerLength)
		)
	}

	/**
	 * Creates an encoder
	 * @param out Outgoing ByteArrayOutputStream
	 * @return Encoder
	 */
	protected def createEncoder(out: ByteArrayOutputStream): Encoder = encoderFactory.jsonEncoder(encoderSchema, out)

}
