/*
 * Runs two consumers the way event-consumers.json configures them, each started once through
 * PostbackConsumersTest.started. ExportUpdatedProfileConsumer must write an updated profile, with
 * its mailer click, into the profiles index of the local Elasticsearch node. MultiFlirtConsumer
 * must turn a SEND click into the multi-flirt's canned internal message and ignore a SKIP. Both
 * tests poll with eventually, because the consumers work on their own threads.
 */
package com.evsavia.web.events.consumers

import java.net.InetAddress
import java.sql.DriverManager

import com.evsavia.data.dao.AvroDAO
import com.evsavia.data.dao.ProfileDAOTest._
import com.evsavia.data.dto.avro.util.AvroUtil
import com.evsavia.data.dto.avro.{Guid, MultiFlirt, MultiFlirtAction, MultiFlirtClick}
import com.evsavia.data.events.EventData.EventType1
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.events.{EventData, EventDataAvro, EventManagerUtil}
import com.evsavia.data.search.solr.SolrServerDAOTest.eventually
import org.elasticsearch.client.transport.TransportClient
import org.elasticsearch.common.settings.Settings
import org.elasticsearch.common.transport.InetSocketTransportAddress
import org.junit.Assert._
import org.junit.Test

import scala.util.Try

/** ExportUpdatedProfileConsumer (to the Elasticsearch node of stubs/servers.d/elasticsearch.sh) and MultiFlirtConsumer, as EventConsumers starts them. */
class ExportAndMultiFlirtConsumersTest {
  import PostbackConsumersTest.started

  @Test def anUpdatedProfileAndItsMailerClickAreInElasticsearch(): Unit = {
    started("ExportUpdatedProfile")
    val p = saved(3, 2, city())
    // The distinct title marks the updated version, so the poll can tell it apart from an earlier
    // export of the same profile.
    p.setTitle("h15 " + p.getNickName); dao.update(p)
    // The assertion expects last_click to be 1000 times this timestamp: 1234567 becomes
    // 1234567000.
    val click = new EventData(p.getId, EventType1.MAILER_CLICK); click.setTimestamp(1234567)
    EventManagerUtil.publish(click)
    val es = TransportClient.builder.settings(Settings.settingsBuilder.put("cluster.name", "evsavia")).build
      .addTransportAddress(new InetSocketTransportAddress(InetAddress.getByName("127.0.0.1"), 9300))
    try {
      // Try turns a failing get, such as one on a missing index, into null so that eventually
      // keeps polling. The predicate also waits for the new title and the last_click field.
      val doc = eventually(Try(es.prepareGet("profiles", "profile", p.getId.toString).get.getSource).getOrElse(null))(d => d != null && d.get("title") == p.getTitle && d.containsKey("last_click"))
      assertEquals((p.getNickName, p.getTitle, 1234567000L), (doc.get("nick_name"), doc.get("title"), doc.get("last_click")))
    } finally es.close()
  }

  @Test def aSendClickSendsTheMultiFlirtsCannedFlirtAndASkipNothing(): Unit = {
    started("MultiFlirt")
    val t = city()
    // The canned message id gets a nano suffix so that repeated runs insert distinct rows.
    val (from, to, canned) = (saved(3, 2, t).getId, saved(2, 3, t).getId, 1900000000L + nano)
    sql(s"INSERT INTO InternalMessageSystemCanned (id, subject, body) VALUES ($canned, 'h15', 'hi')")
    val f = new MultiFlirt; f.setGroupId(0L); f.setPriority(1); f.setMessageId(canned); new AvroDAO().save(f)
    // The SKIP goes to a different recipient (to + 1), so any message to `to` can only come from
    // the SEND.
    for ((action, flirted) <- List((MultiFlirtAction.SKIP, to + 1), (MultiFlirtAction.SEND, to)))
      EventManagerUtil.publish(new EventDataAvro(MultiFlirtClick.newBuilder.setHeader(AvroUtil.getLogHeader("h15"))
        .setMultiFlirtImpressionGuid(new Guid(new Array[Byte](16))).setMultiFlirtId(f.getId).setSenderId(from).setFlirtedId(flirted)
        .setAction(action).build, EventTypeAvro.MULTI_FLIRT_CLICK))
    // Each call opens its own connection and reads every (recipient, message) row sent by `from`.
    def sent = {
      val db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/evsavia", "root", "")
      try {
        val r = db.createStatement.executeQuery(s"SELECT recipient_id, message_id FROM InternalMessage WHERE sender_id = $from")
        Iterator.continually(r).takeWhile(_.next).map(r => (r.getLong(1), r.getLong(2))).toList
      } finally db.close()
    }
    // distinct makes the check hold even when the same message row is written more than once.
    assertEquals(List((to, canned)), eventually(sent)(_.nonEmpty).distinct)
  }
}
