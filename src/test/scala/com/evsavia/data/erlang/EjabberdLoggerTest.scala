/*
 * Drives the Erlang-to-Kafka logger end to end and tests its payload parsing on its own. The first
 * test registers the chat schemas, starts both chat loaders and starts EjabberdKafkaLoggerRunner
 * as an Erlang node configured by system properties. A separate erl node then sends it one event
 * tuple and repeated message tuples, while the test polls MySQL for the rows the loaders write.
 * The second test builds Erlang terms with JInterface and checks convertPayLoadToMap,
 * extractProfileIdFromJid and callback directly.
 */
package com.evsavia.data.erlang

import java.io.File
import java.sql.DriverManager

import com.ericsson.otp.erlang._
import com.evsavia.LocalServers
import com.evsavia.chat.events.consumers.{ChatEventHBIConsumer, ChatMessageHBIConsumer}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro.{CHAT_EVENT_LOG, CHAT_MESSAGE_LOG}
import com.evsavia.data.events.schema.SchemaRepo
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.state.ConsumerState
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test

import scala.io.Source

class EjabberdLoggerTest {

  /** A bare erl node (the cookie of stubs/servers.d/ejabberd.sh) sends ejabberd's log tuples to the runner's mailbox. */
  @Test def tuplesFromAnErlangNodeBecomeRowsThroughKafkaAndTheLoaders(): Unit = {
    LocalServers.siteConfig
    // Schemas are registered before the loaders start so encoding and decoding can resolve them.
    for (t <- Seq(CHAT_EVENT_LOG, CHAT_MESSAGE_LOG)) SchemaRepo.registerSchema(t.toString, t.getSchema)
    val loaders = for (c <- Seq(classOf[ChatEventHBIConsumer], classOf[ChatMessageHBIConsumer])) yield {
      val loader = EventConsumers.createConsumer(c.asInstanceOf[Class[EventConsumer]], c.getSimpleName, "h13-" + c.getSimpleName,
        new JSONObject("{\"waitTimeBetweenRetriesInMillis\": 500}"))
      // The loader's state is registered under its own name with the flag true, as EventConsumers
      // keeps it for running consumers.
      EventConsumers.getMapConsumerState.put(loader.getName, new ConsumerState(loader.getName, loader.getGroup, true, loader))
      loader.start()
      loader
    }
    // The runner reads these at start-up, so they are set before main; node name and cookie must
    // match the erl command below.
    Seq("dep.mode" -> "DEVELOPMENT", "db.cfg" -> "src/main/resources/database.cfg.xml", "node.name" -> "h13log@localhost",
      "erlang.cookie" -> "evsavia", "http.port" -> "18131").foreach { case (k, v) => System.setProperty(k, v) }
    EjabberdKafkaLoggerRunner.main(Array())

    // The current milliseconds double as sender id, so every query filters to this run's rows;
    // time is the same instant in microseconds for the tuples.
    val sender = System.currentTimeMillis
    val time = sender * 1000
    val extra = """{"extraData",[{"csd_uuid","c1"},{"pl_id","1"},{"si_id","2"},{"us_st","3"}]}"""
    val msg = s"""{msg,T,[{"sender_id","$sender@localhost/web"},{"recipient_id","1002@localhost"},{"body",<<"hi">>},$extra]}"""
    // The script pings the logger node up to 100 times, 300 ms apart. Once it answers, the script
    // sends one event and then 150 messages 700 ms apart, and stops.
    val script = s"""L = {log,'h13log@localhost'}, W = fun F(0) -> ok; F(N) -> case net_adm:ping('h13log@localhost') of pong -> ok;
      _ -> timer:sleep(300), F(N-1) end end, W(100), T = $time,
      L ! {event,T,[{"id1","7"},{"id2","3"},{"sender_id","$sender@localhost"},{"recipient_id","1002@localhost"},$extra]},
      [begin L ! $msg, timer:sleep(700) end || _ <- lists:seq(1,150)], init:stop()."""
    val pb = new ProcessBuilder("erl", "-noshell", "-sname", "h13sender@localhost", "-setcookie", "evsavia", "-eval", script)
    // HOME is pointed at the temp directory, where erl looks for and writes its cookie file.
    pb.environment.put("HOME", System.getProperty("java.io.tmpdir"))
    val erl = pb.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
    try {
      val db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/evsavia", "root", "")
      // Each query ends with "sender_id = ", and sender is appended to it.
      def count(sql: String) = { val rs = db.createStatement.executeQuery(sql + sender); rs.next; rs.getInt(1) }
      // Polls every 500 ms, for at most 100 seconds, until both tables hold a row for this sender.
      val deadline = System.nanoTime / 1000000 + 100000
      while ((count("select count(*) from ChatEvent where id1 = 7 and id2 = 3 and recipient_id = 1002 and sender_id = ") == 0
        || count("select count(*) from ChatMessage where body = 'hi' and recipient_id = 1002 and sender_id = ") == 0)
        && System.nanoTime / 1000000 < deadline) Thread.sleep(500)
      assertEquals(1, count("select count(*) from ChatEvent where id1 = 7 and sender_id = "))
      assertTrue(count("select count(*) from ChatMessage where sender_id = ") > 0)
      // The runner's HTTP ping on port 18131 must return a number not below the event's time.
      assertTrue(Source.fromURL("http://127.0.0.1:18131/ping").mkString.toLong >= time)
    } finally {
      erl.destroy()
      loaders.foreach(_.stop())
    }
  }

  @Test def payloadParsingRules(): Unit = {
    import EjabberdLoggerCallbacks._
    def tuple(xs: OtpErlangObject*) = new OtpErlangTuple(xs.toArray)
    def kv(k: String, v: OtpErlangObject) = tuple(new OtpErlangString(k), v)
    def list(xs: OtpErlangObject*) = new OtpErlangList(xs.toArray)
    // Entries: a string, a binary, an empty binary, a nested list and a bare atom that is not a
    // pair.
    val map = convertPayLoadToMap(Array(kv("a", new OtpErlangString("1")), kv("b", new OtpErlangBinary("x".getBytes)),
      kv("empty", new OtpErlangBinary(Array[Byte]())), kv("n", list(kv("c", new OtpErlangString("2")))), new OtpErlangAtom("junk")))
    // The empty binary and the bare atom are dropped, leaving a, b and n.
    assertEquals(Set("a", "b", "n"), map.keySet.map(_.toString))
    // Scalar values come back as Left strings and nested lists as Right maps.
    assertEquals("x", map("b").left.get)
    assertEquals(Map[CharSequence, CharSequence]("c" -> "2"), map("n").right.get.getLeafMap)
    assertEquals(Some(42L), extractProfileIdFromJid("42@localhost/web"))
    assertEquals(None, extractProfileIdFromJid("localhost"))
    val time = new OtpErlangLong(5)
    // callback accepts a ping with time and list, and rejects a two-element tuple, a presence tag,
    // and an event carrying only id1 "x" and id2.
    assertTrue(callback(tuple(new OtpErlangAtom("ping"), time, list())))
    assertFalse(callback(tuple(new OtpErlangAtom("ping"), time)))
    assertFalse(callback(tuple(new OtpErlangAtom("presence"), time, list())))
    assertFalse(callback(tuple(new OtpErlangAtom("event"), time, list(kv("id1", new OtpErlangString("x")), kv("id2", new OtpErlangString("1"))))))
  }
}
