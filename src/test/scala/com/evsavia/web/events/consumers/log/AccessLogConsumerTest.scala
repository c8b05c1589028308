/*
 * Checks end to end that the AccessLog consumer, built from its entry in event-consumers.json,
 * turns published WEB_ACCESS_LOG events into HBase rows. The test registers a server under the
 * consumer's ZooKeeper servers path and then starts the consumer. It publishes one line with a
 * request field and one without, then polls the web_access_logs table by row prefix until both
 * rows appear. It checks the parsed columns and the raw column, then checks that the consumer's id
 * node under the consumers path exists while it runs and disappears after stop.
 */
package com.evsavia.web.events.consumers.log

import scala.collection.JavaConversions._

import com.evsavia.LocalServers
import com.evsavia.data.events.EventManager
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.state.ConsumerState
import org.apache.hadoop.hbase.HBaseConfiguration
import org.apache.hadoop.hbase.client.{HTable, Scan}
import org.apache.hadoop.hbase.util.Bytes
import org.apache.zookeeper.{CreateMode, ZooDefs, ZooKeeper}
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test

import scala.io.Source

/** AccessLogConsumer as EventConsumers starts it from event-consumers.json, on the HBase of stubs/servers.d/hbase.sh. */
class AccessLogConsumerTest {

  @Test def takesAnIdInZooKeeperAndStoresParsedAndRawLinesInHBase(): Unit = {
    val site = LocalServers.siteConfig
    val all = new JSONObject(Source.fromInputStream(getClass.getResourceAsStream("/event-consumers.json"), "UTF-8").mkString).getJSONArray("consumers")
    val entry = (0 until all.length).map(all.getJSONObject).find(_.getString("name") == "AccessLog").get
    val conf = entry.getJSONObject("configuration")
    val zk = new ZooKeeper(site.getEventConsumersZkHostsAndPorts, 10000, null)
    // Whole seconds as an Int, so that Bytes.toBytes gives exactly four bytes for the row prefix
    // built below.
    val time = (System.currentTimeMillis / 1000).toInt
    // The node is ephemeral, so it lives only as long as this ZooKeeper session, which the finally
    // block closes; the test expects the stored id 7 as the first byte of each row key.
    zk.create(conf.getString("zookeeper-path-for-servers") + "/h14-web", "7".getBytes, ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.EPHEMERAL)
    val consumer = EventConsumers.createConsumer(Class.forName(entry.getString("class")).asInstanceOf[Class[EventConsumer]],
      "h14-AccessLog", "h14-accesslog-" + time, conf)
    // Registers the consumer's state under its name before start, as EventConsumers does for
    // consumers it starts itself.
    EventConsumers.getMapConsumerState.put("h14-AccessLog", new ConsumerState("h14-AccessLog", "h14-accesslog-" + time, true, consumer))
    consumer.start()

    val hbase = HBaseConfiguration.create()
    hbase.set("hbase.zookeeper.quorum", site.getHBaseZkHosts)
    hbase.set("hbase.zookeeper.property.clientPort", conf.getString("zookeeper-port-for-hbase"))
    val table = new HTable(hbase, "web_access_logs")
    try {
      // The "r" request line is expected to split into method, path and protocol, keeping the
      // inner space: "GET /a b HTTP/1.1" gives GET, "/a b", HTTP/1.1.
      EventManager.publish("WEB_ACCESS_LOG", time + """,{"v":"h14-web","r":"GET /a b HTTP/1.1","s":"200"}""")
      EventManager.publish("WEB_ACCESS_LOG", time + """,{"v":"h14-web","status":"200"}""")
      // Five bytes: the server id 7, then the four bytes of time; the next key byte holds the
      // consumer id.
      val prefix = Array[Byte](7) ++ Bytes.toBytes(time)
      // Rescans every 500 ms, at most 120 times (about 60 s), until exactly two rows match; if
      // that never happens, get throws NoSuchElementException and the test fails.
      val rows = Iterator.continually { Thread.sleep(500); table.getScanner(new Scan().setRowPrefixFilter(prefix)).toList }
        .take(120).find(_.size == 2).get
      val family = Bytes.toBytes("log")
      def cell(row: Int, column: String) = Bytes.toString(rows(row).getValue(family, Bytes.toBytes(column)))
      assertEquals(List("GET", "/a b", "HTTP/1.1", "200", "h14-web"), List("4", "5", "6", "s", "v").map(cell(0, _)))
      assertEquals(time + """,{"v":"h14-web","status":"200"}""", cell(1, "raw"))
      // The line without "r" has no "v" column, so getValue gives null and Bytes.toString passes
      // the null through.
      assertNull(cell(1, "v"))
      // Key byte 5, just after the prefix, is rendered in decimal (for example 3 becomes "3") to
      // match the child node name.
      val consumerId = rows(0).getRow()(5).toString
      assertTrue(zk.getChildren(conf.getString("zookeeper-path-for-consumers"), false).contains(consumerId))
      consumer.stop()
      assertFalse(zk.getChildren(conf.getString("zookeeper-path-for-consumers"), false).contains(consumerId))
    } finally {
      table.close()
      // Closing the session also removes the ephemeral server node made above.
      zk.close()
    }
  }
}
