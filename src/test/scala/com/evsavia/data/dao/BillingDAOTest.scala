/*
 * Shares billing fixtures with BillingAdminDAOTest and tests subscriptions, default plans and
 * fraud checks against the local database. The companion object first forces LocalServers setup,
 * then builds the DAOs and the helpers that save a plan, a card or a purchase. pid hands out
 * profile ids that do not repeat within a run, so tests need no cleanup. Each helper saves its
 * entity and returns it, so the generated id can be used at once.
 */
package com.evsavia.data.dao

import java.net.InetAddress
import java.sql.Timestamp
import java.util.{Calendar, Collections}

import com.evsavia.LocalServers
import com.evsavia.data.dto.billing._
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

/**
 * The DAO instances live here so that BillingAdminDAOTest can share them by import.
 */
object BillingDAOTest {
  /**
   * Evaluating the lazy LocalServers.siteConfig first configures Hibernate and EventManager before
   * any DAO is built. As the first field of the object, it runs before admin and the other DAOs
   * are created.
   */
  val dao = { LocalServers.siteConfig; new BillingDAO }
  val admin = new BillingAdminDAO
  val rules = new RulesEngineDAO
  val marketing = new MarketingDAO
  /**
   * The seed is the microsecond clock times 100 plus 11, so every pid ends in 11. Steps of 100
   * keep that ending, so pid + 1, used as a second profile, ends in 12 and never equals another
   * pid. For example, seed 500000011 gives pids 500000111 and then 500000211.
   */
  private val lastPid = new java.util.concurrent.atomic.AtomicLong(System.nanoTime / 1000 * 100 + 11)
  def pid: Long = lastPid.addAndGet(100)

  /**
   * A saved 30-day monthly MAIN plan of amount 1999, trial only when asked.
   */
  def plan(trial: Boolean = false): PaymentPlan = {
    val p = new PaymentPlan
    p.setName("h11 monthly"); p.setPlanType(PlanType.MAIN); p.setRebillType(RebillType.MONTHLY); p.setDuration(30); p.setTrial(trial)
    val a = new MonetaryAmount; a.setAmount(1999); p.setMonetaryAmount(a)
    dao.save(p); p
  }

  /**
   * The card's digits and expiry are fixed so that BillingAdminDAOTest can search by "4242", 12
   * and 2040.
   */
  def card(profileId: Long, remoteId: Int): PaymentMethod = {
    val m = new PaymentMethod
    m.setProfileId(profileId); m.setRemotePaymentId(remoteId); m.setPaymentMethodType(PaymentMethodType.CREDIT_CARD)
    m.setCachedDigits("4242"); m.setExpiryMonth(12); m.setExpiryYear(2040)
    dao.save(m); m
  }

  def purchase(profileId: Long, method: PaymentMethod, status: TransactionStatus, review: ReviewStatus = ReviewStatus.NONE): BillingTransaction = {
    val t = new BillingTransaction
    t.setProfileId(profileId); t.setPaymentMethodId(method.getId); t.setTransactionType(TransactionType.PURCHASE)
    t.setTransactionStatus(status); t.setReviewStatus(review); t.setTransactionTime(new Timestamp(System.currentTimeMillis - 1000))
    t.setIpAddress(InetAddress.getByName("127.0.0.11"))
    dao.save(t); t
  }
}

class BillingDAOTest {
  import BillingDAOTest._

  /**
   * logSubscriptionCreate saves the subscription and links t to it, as checked below.
   */
  @Test def subscriptionTransactionAndHistory(): Unit = {
    val profile = pid
    val p = plan()
    val t = purchase(profile, card(profile, (profile % 100000000).toInt), TransactionStatus.APPROVED)
    val s = new Subscription
    s.setProfileId(profile); s.setPaymentMethodId(t.getPaymentMethodId); s.setState(SubscriptionState.REBILL)
    s.setStartDate(Calendar.getInstance); s.setRebillDate(Calendar.getInstance); s.setPaymentPlans(Collections.singleton(p))
    dao.logSubscriptionCreate(s, t)

    val active = dao.getActiveSubscriptionsByProfileId(profile).asScala
    assertEquals(List(s.getId), active.map(_.getId))
    assertEquals(Set(p.getId), active.head.getPaymentPlans.asScala.map(_.getId))
    assertEquals(s.getId, dao.getById(classOf[BillingTransaction], t.getId).getSubscriptionId)
    val log = dao.getSubscriptionLog(s.getId).asScala
    assertEquals(List(SubscriptionAction.CREATED), log.map(_.getAction))
    assertEquals((t.getId, p.getId), (log.head.getBillingTransaction.getId, log.head.getPaymentPlan.getId))
    val h = dao.getSubsciptionHistoryByProfileId(profile).get(0)
    // History rows are positional: columns 0, 3, 5 and 6 hold the subscription id, action,
    // transaction id and plan id.
    assertEquals(List(s.getId, SubscriptionAction.CREATED, t.getId, p.getId), List(h(0), h(3), h(5), h(6)))
    assertEquals(t.getId, dao.getLastSuccessfulPurchase(profile).getId)
    // The second, fresh pid has no purchase, so only profile is returned.
    assertEquals(List(profile), dao.hasPurchasedByList(List(Long.box(profile), Long.box(pid)).asJava).asScala.toList)
    assertFalse(dao.canBillExpiredSubscription(s))

    val replacement = plan()
    // Migration replaces plan p in the active subscription with the new plan.
    dao.migrateActiveSubscriptionsToNewPaymentPlan(p.getId, replacement.getId)
    assertEquals(Set(replacement.getId), dao.getById(classOf[Subscription], s.getId).getPaymentPlans.asScala.map(_.getId))
    // Id 0 matches no row, and the DAO gives null and an empty log rather than throwing.
    assertNull(dao.getById(classOf[Subscription], 0L))
    assertTrue(dao.getSubscriptionLog(0L).isEmpty)
  }

  /**
   * Creates one default plan of each kind per profile. The notes carry the external id in the form
   * "Bango: <id>" or "CCBill: <id>", and the expire calls match against it.
   */
  @Test def defaultPlansOfEachKind(): Unit = {
    val profile = pid
    val p = plan()
    def default(kind: DefaultPaymentPlanType, note: String) = {
      val d = new DefaultPaymentPlan
      d.setProfileId(profile); d.setPaymentPlanId(p.getId); d.setDefaultPaymentPlanType(kind); d.setNote(note)
      d.setStartTime(new Timestamp(System.currentTimeMillis - 60000)); dao.save(d); d
    }
    // The start time is 60 s back, so the plan is already active when it is queried.
    val bango = default(DefaultPaymentPlanType.BANGO, "Bango: h11-" + profile)
    assertEquals(bango.getId, dao.getActiveDefaultPaymentPlan(profile).getId)
    assertEquals(p.getId, dao.getActiveDefaultPaymentPlan(profile).getPaymentPlan.getId)
    // An id that does not match the note leaves the plan active; only the matching id expires it.
    dao.expireBangoDefaultPaymentPlan(profile, "h11-other")
    assertNotNull(dao.getActiveDefaultPaymentPlan(profile))
    dao.expireBangoDefaultPaymentPlan(profile, "h11-" + profile)
    assertNull(dao.getActiveDefaultPaymentPlan(profile))

    default(DefaultPaymentPlanType.CCBILL, "CCBill: h11-" + profile)
    // A profile with an active CCBill default plan counts as having purchased, even though it has
    // no transaction.
    assertEquals(List(profile), dao.hasPurchasedByList(List(Long.box(profile)).asJava).asScala.toList)
    dao.expireDefaultPaymentPlanByCCBillId("h11-" + profile)
    assertNull(dao.getActiveDefaultPaymentPlan(profile))
    // The Bango offer is still found by its note after it has expired.
    assertTrue(dao.hasOfferDefaultPaymentPlan(profile, "Bango: h11-" + profile))
  }

  /** Fraud checks as the code gives them: card lookup, graylisted card, declined attempts, review filtering. */
  @Test def fraudChecks(): Unit = {
    // Two profiles with the same card remote id.
    val (a, b) = (pid, pid + 1)
    val remote = (a % 100000000).toInt
    // As the code gives it, an id with no card reports shared. Once exactly one profile holds it,
    // the card is not shared.
    assertTrue(dao.isCreditCardShared(List(Int.box(remote)).asJava))
    val ca = card(a, remote)
    assertFalse(dao.isCreditCardShared(List(Int.box(remote)).asJava))
    assertFalse(dao.isCreditCardTransactionGraylisted(List(Int.box(remote)).asJava))
    val declined = purchase(a, ca, TransactionStatus.DECLINED, ReviewStatus.NEEDS_REVIEW)
    // A single declined transaction that needs review is enough to graylist the card.
    assertTrue(dao.isCreditCardTransactionGraylisted(List(Int.box(remote)).asJava))
    assertEquals(1, dao.getDeclinedPurchaseCount(a, 1))
    assertEquals(List(declined.getId), dao.getPurchaseAttempts(a, new Timestamp(0), new Timestamp(System.currentTimeMillis)).asScala.toList)
    // Filtering leaves a NEEDS_REVIEW transaction unchanged, but it marks b's approved transaction
    // with status NONE as FILTERED.
    dao.updateBillingTransactionFiltered(Set(Long.box(declined.getId)).asJava)
    assertEquals(ReviewStatus.NEEDS_REVIEW, dao.getById(classOf[BillingTransaction], declined.getId).getReviewStatus)
    val approved = purchase(b, card(b, remote), TransactionStatus.APPROVED)
    dao.updateBillingTransactionFiltered(Set(Long.box(approved.getId)).asJava)
    assertEquals(ReviewStatus.FILTERED, dao.getById(classOf[BillingTransaction], approved.getId).getReviewStatus)
    assertTrue(dao.getBillingTransactionByIpAddress(InetAddress.getByName("127.0.0.11"), new Timestamp(0)).contains(approved))
  }
}
