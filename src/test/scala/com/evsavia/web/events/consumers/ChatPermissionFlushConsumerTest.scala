/*
 * Checks that ChatPermissionFlushConsumer sends a flush for a profile to a chat filter node other
 * than the one the event says was already tried. The test starts the consumer and publishes a
 * flush that names the first configured node as tried. It then polls the request record that the
 * first node's host serves at its root until the flush shows up on the second node's path.
 */
package com.evsavia.web.events.consumers

import java.net.URL

import com.evsavia.LocalServers
import com.evsavia.data.dto.avro.ChatPermissionFlush
import com.evsavia.data.events.{EventDataAvro, EventManagerUtil}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro.CHAT_PERMISSION_FLUSH
import com.evsavia.data.events.schema.SchemaRepo
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.state.ConsumerState
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test

import scala.io.Source

/** Flush events reach the chat filter stand-in of stubs/servers.d/pushes.sh (SiteConfig chat_server_message_filter_url). */
class ChatPermissionFlushConsumerTest {

  @Test def theFlushSkipsTheNodeAlreadyTriedAndReachesTheNext(): Unit = {
    // The setting is a comma-separated list, and the test needs at least two entries.
    val nodes = LocalServers.siteConfig.getChatServerMessageFilterUrl.split(",").map(_.trim)
    // The schema is registered before publishing so the Avro event can be serialized for its
    // topic.
    SchemaRepo.registerSchema(CHAT_PERMISSION_FLUSH.toString, CHAT_PERMISSION_FLUSH.getSchema)
    val consumer = EventConsumers.createConsumer(classOf[ChatPermissionFlushConsumer].asInstanceOf[Class[EventConsumer]],
      "ChatPermissionFlush", "h13-flush-" + System.currentTimeMillis, new JSONObject)
    EventConsumers.getMapConsumerState.put(consumer.getName, new ConsumerState(consumer.getName, consumer.getGroup, true, consumer))
    consumer.start()
    try {
      val pid = System.currentTimeMillis
      val flush = new ChatPermissionFlush
      flush.profile_id = pid
      flush.local_ejabberd_node_tried = nodes(0)
      EventManagerUtil.publish(new EventDataAvro(flush, CHAT_PERMISSION_FLUSH))
      // A recorded line is the request path, a space, and the flush element. With pid 42 and a
      // second node at /b, the line is "/b <flush jid="42@localhost"/>".
      val expected = new URL(nodes(1)).getPath + " <flush jid=\"" + pid + "@localhost\"/>"
      val deadline = System.nanoTime / 1000000 + 60000
      // Resolving "/" against the first node's URL drops its path, so this reads the record from
      // that host's root, one request per line.
      def recorded = Source.fromURL(new URL(new URL(nodes(0)), "/")).mkString.split("\n")
      while (!recorded.contains(expected) && System.nanoTime / 1000000 < deadline) Thread.sleep(300)
      assertTrue(recorded.contains(expected))
    } finally consumer.stop()
  }
}
