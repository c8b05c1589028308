/*
 * Encodes a chat log with the topic's own encoder, then decodes the bytes through
 * Mate1KafkaAvroMessageDecoder after init with the schema repo URL. It checks the record field,
 * the timestamp, and that bytes which are not Avro throw.
 */
package com.evsavia.data.events

import java.util.Properties

import com.evsavia.LocalServers
import com.evsavia.data.dto.avro.ChatMessageLog
import kafka.message.Message
import org.junit.Assert._
import org.junit.Test

/** Does Camus's part: init with the job's properties, then decode a message the project's own codec wrote. */
class CamusDecoderTest {

  @Test def decodesAMessageWithTheTimeOfItsTopic(): Unit = {
    // Evaluated only for the initialisation it performs, before any topic config or schema lookup.
    LocalServers.siteConfig
    val chat = new ChatMessageLog()
    chat.setFrom("1"); chat.setTo("2"); chat.setMessage("hello"); chat.setLoggedTime(1700000000123456L)
    chat.setExtraData(new java.util.HashMap[CharSequence, CharSequence]())
    val bytes = TopicConfig.getAvroTopicConfig("CHAT_MESSAGE_LOG").encoder.toBytes(chat)

    val props = new Properties()
    props.setProperty("schema.repo.url", LocalServers.siteConfig.getSchemaRepoUrl)
    val decoder = new Mate1KafkaAvroMessageDecoder()
    decoder.init(props, "CHAT_MESSAGE_LOG")
    val wrapper = decoder.decode(new Message(bytes))
    println(s"decoded ${wrapper.getRecord} at ${wrapper.getTimestamp}")
    assertEquals("hello", wrapper.getRecord.get("message").toString)
    // The logged time 1700000000123456 comes back as 1700000000123, that is, divided by 1000.
    assertEquals(1700000000123L, wrapper.getTimestamp)

    // Any RuntimeException passes. Reaching fail() means the garbage was decoded.
    try { decoder.decode(new Message("not avro".getBytes)); fail() } catch { case e: RuntimeException => }
  }
}
