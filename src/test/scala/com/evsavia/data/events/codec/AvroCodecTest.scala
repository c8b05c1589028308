/*
 * Registers two versions of a schema under a fresh topic and encodes one record with
 * VersionedJsonAvroCodec, which writes a version prefix, and another with
 * FirstVersionJsonAvroCodec, which writes none. It decodes both with a MetaAvroDecoder built on
 * the older schema. A prefix naming an unregistered id must decode to None.
 */
package com.evsavia.data.events.codec

import scala.collection.JavaConversions._

import com.evsavia.LocalServers
import com.evsavia.data.dto.avro.WhosSeenWhoLog
import com.evsavia.data.events.EventTypeForArbitraryTopic
import com.evsavia.data.events.schema.SchemaRepo
import org.apache.avro.Schema
import org.apache.avro.generic.{GenericData, GenericRecord}
import org.junit.Assert._
import org.junit.Test

class AvroCodecTest {
  LocalServers.siteConfig

  @Test def theVersionPrefixNamesTheWriterSchemaAndAnUnknownIdDecodesToNothing(): Unit = {
    val topic = new EventTypeForArbitraryTopic("h7_codec_" + System.currentTimeMillis)
    val v0 = WhosSeenWhoLog.SCHEMA$
    // v1 is v0 with a string field h7 (default "") appended. The closing "]}" is cut off and the
    // new field and brackets are put back.
    val v1 = new Schema.Parser().parse(v0.toString.dropRight(2) + """,{"name":"h7","type":"string","default":""}]}""")
    // Ids follow registration order on the new topic: 0, then 1.
    assertEquals(0, SchemaRepo.registerSchema(topic.toString, v0))
    assertEquals(1, SchemaRepo.registerSchema(topic.toString, v1))
    val sent = new WhosSeenWhoLog
    (0 to 4).foreach(i => sent.put(i, 10L + i))
    val newer = new GenericData.Record(v1)
    // v0's fields are copied by position into the v1 record, so only h7 differs from sent.
    v0.getFields.foreach(f => newer.put(f.name, sent.get(f.pos)))
    newer.put("h7", "x")

    val versioned = new VersionedJsonAvroCodec[GenericRecord](topic, v1).encode(newer).get
    // The versioned bytes begin with the expected prefix before the payload.
    assertArrayEquals(Array[Byte](1, 0, 1, 123), versioned.take(4))
    val first = new FirstVersionJsonAvroCodec[WhosSeenWhoLog](topic, v0).encode(sent).get
    assertEquals("{", new String(first, 0, 1))

    val decoder = new MetaAvroDecoder[WhosSeenWhoLog](topic, v0)
    // Decoding with reader schema v0 drops h7, so the v1 bytes read back equal to sent.
    assertEquals(Some(sent), decoder.decode(new String(versioned), new WhosSeenWhoLog))
    assertEquals(Some(sent), decoder.decode(new String(first), new WhosSeenWhoLog))
    // Overwriting this prefix byte makes the prefix name an id that was never registered for the
    // topic.
    versioned(2) = 7
    assertEquals(None, decoder.decode(new String(versioned), new WhosSeenWhoLog))
  }
}
