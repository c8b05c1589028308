/*
 * Round-trips an enriched login through the topic's JSON Avro codec. An OutputLogin filled as the
 * enrichment pipeline would fill it is encoded by VersionedJsonAvroCodec, then decoded by
 * MetaAvroDecoder into SerializableLoginEAL. The in-memory Repo maps schema id 0 to the topic
 * schema in both directions, so encoding tags the message with 0 and decoding resolves it back.
 * The checks compare the records field by field and then test the bean's derived columns.
 */
package com.evsavia.data.dto.avro

import java.sql.Timestamp

import com.evsavia.data.dto.avro.serializable.SerializableLoginEAL
import com.evsavia.data.dto.avro.util.AvroUtil
import com.evsavia.data.etl.enrichment.{InputLogin, OutputLogin}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro.LOGIN__E_AL
import com.evsavia.data.events.codec.{MetaAvroDecoder, VersionedJsonAvroCodec}
import com.evsavia.data.events.schema.AbstractSchemaRepo
import org.apache.avro.Schema
import org.apache.avro.specific.{SpecificData, SpecificRecord}
import org.junit.Assert._
import org.junit.Test

class LoginEALCodecTest {

  /** The schema repo holding the topic's one schema under id 0. */
  object Repo extends AbstractSchemaRepo {
    def getRepositoryURL = ""
    /**
     * Any other id, or any other schema below, yields None.
     */
    override def getSchema(topic: String, id: Short) = if (id == 0) Some(LOGIN__E_AL.getSchema) else None
    override def getSchemaId(topic: String, schema: Schema) = if (schema == LOGIN__E_AL.getSchema) Some(0: Short) else None
  }

  @Test def enrichedLoginGoesThroughTheTopicCodecToTheLoaderBean(): Unit = {
    val raw = new InputLogin
    raw.setHeader(AvroUtil.getLogHeader(1500000000000L, "web", "host"))
    // The IPv4 address comes from the first entry; the decoded bean must hold its four bytes 10,
    // 1, 2, 3.
    raw.x_forwarded_for = "10.1.2.3, 192.168.0.1"
    // Given in seconds; the bean exposes it as a Timestamp in milliseconds, 1400000000 s becoming
    // 1400000000000 ms.
    raw.second_to_last_login = 1400000000L
    val profile = new ProfileAvroDTO
    profile.setId(42)
    profile.setAutoFlagMessage(AutoFlagMessageAvroEnum.APPROVED)
    raw.setProfile(profile)

    // As LoginEnrichmentConsumer and its enrichers fill it
    val sent = new OutputLogin
    sent.setLoginRawAvroLog(raw)
    sent.setIpV4Address(raw.getIPv4Address)
    sent.setHeader(AvroUtil.getLogHeader(1500000001000L, "etl_consumers", "host"))
    val location = new MaxmindLocation
    location.setHeader(AvroUtil.getLogHeader(1500000001000L, "etl_consumers", "host"))
    location.setCity("Montreal")
    location.setLatitude(45.5f)
    sent.setMaxmindLocation(location)

    val bytes = new VersionedJsonAvroCodec[SpecificRecord](LOGIN__E_AL, LOGIN__E_AL.getSchema, schemaRepo = Repo).encode(sent).get
    val got = new MetaAvroDecoder[SerializableLoginEAL](LOGIN__E_AL, LOGIN__E_AL.getSchema, Repo).decode(new String(bytes), new SerializableLoginEAL).get

    // compare returns 0 only when every schema field matches, so the bean carries the whole
    // record.
    assertEquals(0, SpecificData.get.compare(sent, got, LOGIN__E_AL.getSchema))
    assertArrayEquals(raw.getHeader.getLogGuid.bytes, got.getLogGuid)
    assertArrayEquals(Array[Byte](10, 1, 2, 3), got.getIpAddress)
    assertEquals(new Timestamp(1400000000000L), got.getSecondToLastLogin)
    assertEquals("Montreal", got.getMaxMindCity.toString)
  }
}
