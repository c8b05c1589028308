package com.evsavia.data.events.codec

/**
 * Enum used to define different Avro Codec's.
 *
 */
object AvroCodecEnum extends Enumeration {
	/**
	 * Alias so callers can write AvroCodecEnum.Codec as the type of these values.
	 */
	type Codec = Value
	//First Generation Json Codec. Magic Byte = '{' = 123.
	val FirstVersionJson= Value
	//Second Generation Versioned Binary Codec. Magic Byte = 0.
	val VersionedBinary = Value
	//Second Generation Versioned Json Codec. Magic Byte = 1.
	val VersionedJson = Value
}
