/*
 * Checks that Akka builds the cache flusher's dispatcher and mailbox from the app's config:
 * messages queued behind a busy actor must come out by priority, not arrival order. It then reads
 * the Kafka mailbox settings' ZooKeeper cluster from that config, and shuts the system down even
 * when an assertion fails.
 */
package com.evsavia.web.events.util

import java.util.concurrent.{CountDownLatch, LinkedBlockingQueue, TimeUnit}

import akka.actor.{Actor, ActorSystem, Props}
import com.evsavia.data.events.KafkaBasedMailboxSettings
import org.junit.Assert._
import org.junit.Test

/** The Akka plug-ins as Akka loads them from the app's config. */
class MailboxesTest {

  @Test def cacheFlusherMailboxServesHighPriorityFirstAndLowLast(): Unit = {
    val system = ActorSystem.create("mailbox-test")
    try {
      val started = new CountDownLatch(1)
      val release = new CountDownLatch(1)
      val seen = new LinkedBlockingQueue[Any]()
      val actor = system.actorOf(Props(new Actor {
        def receive = {
          case "block" => started.countDown(); release.await(10, TimeUnit.SECONDS)
          case msg => seen.put(msg)
        }
      }).withDispatcher("cache-flusher-dispatcher"))
      // Holding the actor on "block" until release keeps the next three messages queued together,
      // so the mailbox orders them.
      actor ! "block"
      assertTrue(started.await(10, TimeUnit.SECONDS))
      actor ! ConsumerUtil.ClearProfileId(1)
      actor ! "plain"
      actor ! ConsumerUtil.FlushNow
      release.countDown()
      // A message that never arrives polls as null after ten seconds, failing the comparison
      // instead of hanging.
      val order = (1 to 3).map(_ => seen.poll(10, TimeUnit.SECONDS))
      // The expected order is the reverse of the order sent.
      assertEquals(Seq(ConsumerUtil.FlushNow, "plain", ConsumerUtil.ClearProfileId(1)), order)

      assertEquals("127.0.0.1:2182", new KafkaBasedMailboxSettings(system.settings, system.settings.config).zkCluster)
    } finally system.shutdown()
  }
}
