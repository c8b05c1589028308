/*
 * Checks that BangoSubscriptionConsumer ends the BANGO default payment plans that REVOKE postbacks
 * name, and keeps the plan of a profile that only gets a RENEW. The test seeds three plans and
 * registers a consumer in EventConsumers' state map before starting it. It then publishes
 * postbacks on the three Bango topics. Finally it polls the DAO and a captured log until both
 * revoked plans are gone and the warning for a non-numeric user has appeared, or a minute has
 * passed.
 */
package com.evsavia.web.events.consumers

import java.sql.Timestamp
import java.util.logging.{Handler, LogRecord, Logger}

import com.evsavia.data.dao.BillingDAOTest._
import com.evsavia.data.dto.avro.BangoPostback
import com.evsavia.data.dto.avro.util.AvroUtil
import com.evsavia.data.dto.billing.{DefaultPaymentPlan, DefaultPaymentPlanType}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro._
import com.evsavia.data.events.{EventDataAvro, EventManagerUtil}
import com.evsavia.web.events.{EventConsumer, EventConsumers}
import com.evsavia.web.events.consumers.state.ConsumerState
import org.json.JSONObject
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

/** Bango postbacks published on the three Bango topics end the Bango default payment plan they name. */
class BangoSubscriptionConsumerTest {

  @Test def aRevokedSubscriptionEndsItsBangoDefaultPlan(): Unit = {
    val p = plan()
    // List.fill evaluates pid once per element, so each profile comes from its own call.
    val profiles = List.fill(3)(pid)
    for (profile <- profiles) {
      val d = new DefaultPaymentPlan
      d.setProfileId(profile); d.setPaymentPlanId(p.getId); d.setDefaultPaymentPlanType(DefaultPaymentPlanType.BANGO)
      // The note carries the same "h11-<profile>" string that each postback sends as
      // subscriptionId, and start time 0 makes the plan active from the epoch.
      d.setNote("Bango: h11-" + profile); d.setStartTime(new Timestamp(0)); dao.save(d)
    }
    // The millisecond suffix gives every run a consumer group of its own.
    val consumer = EventConsumers.createConsumer(classOf[BangoSubscriptionConsumer].asInstanceOf[Class[EventConsumer]],
      "BangoSubscription", "h11-bango-" + System.currentTimeMillis, new JSONObject)
    EventConsumers.getMapConsumerState.put(consumer.getName, new ConsumerState(consumer.getName, consumer.getGroup, true, consumer))
    // StringBuffer is synchronized, which matters because the handler runs on the consumer's
    // thread while the test thread reads it.
    val warned = new StringBuffer
    Logger.getLogger(classOf[BangoSubscriptionConsumer].getName).addHandler(new Handler {
      def publish(r: LogRecord): Unit = warned.append(r.getMessage); def flush(): Unit = (); def close(): Unit = ()
    })
    consumer.start()
    try {
      def postback(topic: EventDataAvro.EventTypeAvro, action: String, profile: Any) = EventManagerUtil.publish(new EventDataAvro(
        BangoPostback.newBuilder.setHeader(AvroUtil.getLogHeader("h11")).setPackageId(1).setSource("SUBSCRIPTION").setEventId(1)
          .setAction(action).setMapData(Map[CharSequence, CharSequence]("userId" -> profile.toString, "subscriptionId" -> ("h11-" + profile)).asJava).build, topic))
      val List(a, b, kept) = profiles
      // Five cases: a RENEW for the kept profile, a REVOKE for id 0 (which has no plan), REVOKEs
      // for a and b on two different topics, and a REVOKE whose userId "abc" is not a number.
      postback(BANGO_SUBSCRIPTION_POSTBACK, "RENEW", kept)
      postback(BANGO_SUBSCRIPTION_POSTBACK, "REVOKE", 0L)
      postback(BANGO_SUBSCRIPTION_POSTBACK, "REVOKE", a)
      postback(BANGO_MOBILE_POSTBACK, "REVOKE", b)
      postback(BANGO_PAYMENT_POSTBACK, "REVOKE", "abc")
      val deadline = System.nanoTime / 1000000 + 60000
      def namesAbc = warned.toString.contains("for user 'abc' with bangoId 'null'")
      // Both conditions must hold before the loop ends early: a's and b's plans are gone and the
      // "abc" warning has been logged. Otherwise the loop gives up at the deadline and the
      // assertions report what is missing.
      while ((List(a, b).exists(dao.getActiveDefaultPaymentPlan(_) != null) || !namesAbc) && System.nanoTime / 1000000 < deadline) Thread.sleep(300)
      // The expected result reads: a and b have no active plan, and the kept profile still has
      // one.
      assertEquals(List(true, true, false), profiles.map(dao.getActiveDefaultPaymentPlan(_) == null))
      assertTrue(namesAbc)
    } finally consumer.stop()
  }
}
