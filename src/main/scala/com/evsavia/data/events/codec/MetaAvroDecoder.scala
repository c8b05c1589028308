package com.evsavia.data.events.codec

import java.util.logging.{Logger, Level}

import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.events.codec.common.AvroCodec
import com.evsavia.web.events.consumers.ConsumerLogger
import org.apache.avro.Schema
import org.apache.avro.generic.IndexedRecord
import com.evsavia.data.events.EventData
import com.evsavia.data.events.schema.{AbstractSchemaRepo, SchemaRepo}
import EventData.EventType

import scala.reflect.runtime.universe._

/**
 * Decodes Avro messages with the codec that matches the magic byte of each message.
 *
 */
class MetaAvroDecoder[RecordType <: IndexedRecord](inputEventType: EventType,
                                                   readerSchema: Schema,
                                                   schemaRepo: AbstractSchemaRepo = SchemaRepo,
                                                   reUseAvroDecoder: Boolean = false)
                                                  (implicit tag: TypeTag[RecordType]){

	/**
	 * Used as the source class name in every log record of this decoder.
	 */
	val loggedClassName: String = getClass.getName
	/**
	 * Lazy, so the logger is looked up only when decode is first called.
	 */
	lazy val logger: Logger = ConsumerLogger.getLogger(inputEventType, loggedClassName)

	/* Map used to store decoders */
	val decoderMap: Map[Byte, AvroCodec[RecordType]] = Map (
		new VersionedBinaryAvroCodec[RecordType](inputEventType, readerSchema, reUseAvroDecoder, schemaRepo = schemaRepo).register,
		new VersionedJsonAvroCodec[RecordType](inputEventType, readerSchema, schemaRepo = schemaRepo).register,
		new FirstVersionJsonAvroCodec[RecordType](inputEventType, readerSchema, schemaRepo = schemaRepo).register
	)

	/**
	 * Decodes the message as an Avro object.
	 *
	 * @param entireMessage contains the entire message with the magic byte at the beginning
	 * @return The de-serialized Avro message, or None if it could not be decoded
	 */
	def decode(entireMessage: String, mutableRecord: RecordType): Option[RecordType] = {
		logger.entering(loggedClassName, "decode")
		// An empty message makes substring(0, 1) throw. The catch below turns that into None.
		try {
			/* Peel off the magic byte from the beginning of the message.
			 * All messages start with a magic byte that tells us which codec to use.
			 */
			val magicByte: Byte = entireMessage.substring(0, 1).toCharArray()(0).toByte

			// The keys are the magic bytes of the three codecs built above: 0, 1 and 123. Any
			// other first byte gives None.
			decoderMap.get(magicByte) match {
				// The chosen codec checks the magic byte again and returns its own Option.
				case Some(decoder: AvroCodec[RecordType]) => decoder.decode(entireMessage, mutableRecord)
				case None => {
					logger.logp(Level.SEVERE, loggedClassName, "decode", s"We have encountered an unknown magic byte! Magic Byte: $magicByte")
					None
				}
			}
		}
		catch {
			// Any Exception thrown by a codec, such as a malformed body or an unknown schema, is
			// logged and becomes None. Errors are not caught.
			case e: Exception => {
				logger.logp(Level.SEVERE, loggedClassName, "decode", "Got an exception while trying to decode a versioned avro event! Exception: " + ExceptionUtil.getMessageAndStackTrace(e, true))
				None
			}
		}
	}

}
