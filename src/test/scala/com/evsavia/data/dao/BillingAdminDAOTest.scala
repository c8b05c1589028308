/*
 * Tests BillingAdminDAO against the shared local database, using the fixtures and DAO instances of
 * BillingDAOTest: transaction search and chargebacks, per-admin review locks, and payment-plan and
 * FU-template rule assignments. Each test makes its rows under a fresh pid so that runs do not
 * collide. reviewLocks is the exception: it first clears every pending review in the table,
 * because lock assignment picks from all NEEDS_REVIEW rows.
 */
package com.evsavia.data.dao

import java.sql.Timestamp

import com.evsavia.common.util.Pair
import com.evsavia.data.dto.billing._
import com.evsavia.data.dto.billing.chargeback._
import com.evsavia.data.dto.fu._
import com.evsavia.data.dto.profile.Profile
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

class BillingAdminDAOTest {
  import BillingDAOTest._

  /**
   * start is 60 s back, so the search window covers the purchase, which is stamped 1 s before it
   * is saved.
   */
  @Test def searchAndChargeback(): Unit = {
    val profile = pid
    val start = new Timestamp(System.currentTimeMillis - 60000)
    // The remote card id is the profile id modulo 10^8 so that it fits an Int. For example, pid
    // 1234500000111 gives remote id 500000111.
    val t = purchase(profile, card(profile, (profile % 100000000).toInt), TransactionStatus.APPROVED)
    val now = new Timestamp(System.currentTimeMillis)
    // TransactionTime is a range given as a Pair(start, end); profile_id must be boxed because the
    // map holds Objects.
    val params = Map[String, Object]("profile_id" -> Long.box(profile), "TransactionTime" -> new Pair[Object, Object](start, now))
    val found = admin.search(params.asJava, 0, 10)
    // The search answers with a Pair: the first element is the page of transactions and the second
    // is the total count. Both must show only t.
    assertEquals((List(t.getId), 1), (found.getFirst.asScala.map(_.getId).toList, found.getSecond.intValue))
    assertEquals(List(t.getId), admin.searchByProfileId(profile).asScala.map(_.getId).toList)
    // "4242", 12 and 2040 are the cached digits and expiry that card() writes.
    assertTrue(admin.creditCardNumberSearch("4242", TransactionStatus.APPROVED, 12, 2040, start, now).asScala.exists(_.getId == t.getId))

    val processor = new ChargebackPaymentProcessor
    // The processor is saved before the chargeback that refers to it. The case number includes the
    // profile id so that it is unique per run.
    processor.setPaymentProcessor(PaymentProcessor.CHASE); processor.setFullName("h11 processor"); admin.save(processor)
    val cb = new Chargeback
    cb.setBillingTransaction(t); cb.setChargebackPaymentProcessor(processor); cb.setCaseNumber("h11-" + profile)
    cb.setResponse(Response.CONTEST); cb.setReceivedDate(now); cb.setMonetaryAmount(new MonetaryAmount); admin.save(cb)
    // The lookup takes an Int transaction id, so the Long id is narrowed.
    assertEquals(List(cb.getId), admin.getChargebackByTransactionId(t.getId.toInt).asScala.map(_.getId).toList)
    assertEquals(t.getId, admin.getChargebackByCaseNumber(processor, "h11-" + profile).getBillingTransaction.getId)
    // An unknown case number gives null, not an exception.
    assertNull(admin.getChargebackByCaseNumber(processor, "h11-none"))
  }

  /** Transactions needing review are locked per admin for an hour; a lapsed lock is taken over. */
  @Test def reviewLocks(): Unit = {
    // This runs a raw SQL update in its own committed master transaction, setting every
    // NEEDS_REVIEW row to NONE. Without it, rows left by other runs could be handed out before t1
    // to t3.
    val s = ConfigurationUtil.getSession(classOf[BillingTransaction], ServerType.MASTER)
    s.beginTransaction(); s.createSQLQuery("update BillingTransaction set review_status='NONE' where review_status='NEEDS_REVIEW'").executeUpdate(); s.getTransaction.commit(); s.close()
    val profile = pid
    val m = card(profile, 1)
    val List(t1, t2, t3) = List.fill(3)(purchase(profile, m, TransactionStatus.APPROVED, ReviewStatus.NEEDS_REVIEW))
    // Here a and b serve only as two distinct admin ids; they reuse the profile number.
    val (a, b) = (profile, profile + 1)
    // A null result counts as an empty set.
    def review(adminId: Long, n: Int) = Option(admin.getBillingTransactionsToReview(adminId, n)).map(_.asScala.map(_.getId).toSet).getOrElse(Set())
    // Admin a locks two transactions, and b gets the one left. When a asks again it gets its own
    // two locked ones back, not new ones.
    assertEquals(Set(t1.getId, t2.getId), review(a, 2))
    assertEquals(Set(t3.getId), review(b, 2))
    assertEquals(Set(t1.getId, t2.getId), review(a, 2))

    val reviewed = List(t1, t2).map(t => admin.getById(classOf[BillingTransaction], t.getId))
    reviewed.head.setReviewStatus(ReviewStatus.FRAUDULENT); reviewed(1).setReviewStatus(ReviewStatus.NON_FRAUDULENT)
    // Saving the review statuses also releases a's locks; the first element of the returned Pair
    // includes t1.
    assertTrue(dao.updateBillingTransactionReviewStatusAndUnlock(reviewed.asJava, a).getFirst.contains(t1.getId))
    assertEquals(List(ReviewStatus.FRAUDULENT, ReviewStatus.NON_FRAUDULENT), List(t1, t2).map(t => admin.getById(classOf[BillingTransaction], t.getId).getReviewStatus))
    // t1 and t2 no longer need review, and t3 is still locked by b, so a gets nothing.
    assertEquals(Set(), review(a, 2))

    // The lock row is looked up by the transaction's id.
    val lock = admin.getById(classOf[BillingTransactionLock], t3.getId)
    // Moving b's lock expiry 1 s into the past makes it lapse, so the next request from a takes
    // over t3 and the lock row's adminId becomes a.
    lock.setLockExpirationTime(new Timestamp(System.currentTimeMillis - 1000)); admin.update(lock)
    assertEquals(Set(t3.getId), review(a, 2))
    assertEquals(a, admin.getById(classOf[BillingTransactionLock], t3.getId).getAdminId)
  }

  /** A payment plan rule with its groups: the plan assigned to a profile is valid while rule and group are on. */
  @Test def paymentPlanAndFuTemplateSelection(): Unit = {
    // The profile is never saved; only its id is used for assignments and lookups.
    val profile = new Profile; profile.setId(pid)
    val p = plan()
    val rule = new PaymentPlanRule
    rule.setName("h11 rule"); rule.setActive(true); rule.setCreationTime(new Timestamp(System.currentTimeMillis)); rule.addCriteria("country", "CA", false)
    val group = new PaymentPlanGroup
    group.setPaymentPlanId(p.getId); group.setWeight(100); group.setGroupStatus(GroupStatus.ON)
    // The rule is saved together with its groups. A single group of weight 100 makes p the only
    // plan the rule can give.
    admin.save(rule, List(group).asJava)
    // Other rules can exist in the shared database, so the stored rule is found by id.
    val stored = new RuleDAO().getRulesOrderByDate(classOf[PaymentPlanRule], true).asScala.find(_.getId == rule.getId).get
    // The stored rule reads back its criterion value "CA" and reports "country" as its rule
    // string.
    assertEquals(("CA", "country"), (stored.get("country").getValue, stored.getRule))
    assertEquals(List(p.getId), admin.getActiveGroupsByRuleId(classOf[PaymentPlanGroup], rule.getId).asScala.map(_.getPaymentPlanId).toList)

    val assignment = new PaymentPlanAssignment
    assignment.setProfileId(profile.getId); assignment.setRuleId(rule.getId); assignment.setPaymentPlan(p); assignment.setActive(true)
    assignment.setAssignmentTime(new Timestamp(System.currentTimeMillis)); dao.save(assignment)
    val assigned = dao.getPaymentPlanAssignedToUser(profile)
    // The assigned plan carries whether its rule is active and the status of its group, and both
    // are checked here.
    assertEquals((p.getId, true, GroupStatus.ON), (assigned.getPaymentPlan.getId, assigned.getRuleActive.booleanValue, assigned.getGroupStatus))

    val fuRule = new FuTemplateRule
    fuRule.setName("h11 fu"); fuRule.setActive(true); fuRule.setCreationTime(new Timestamp(System.currentTimeMillis))
    val template = new FuTemplate; template.setName("h11 template"); dao.save(template)
    val fuGroup = new FuTemplateGroup
    fuGroup.setFuTemplateId(template.getId); fuGroup.setGroupStatus(GroupStatus.ON); fuGroup.setWeight(1)
    admin.save(fuRule, List(fuGroup).asJava)
    // The action method name includes the profile id so that it is unique per run, and its last
    // assignment reset is the epoch.
    val page = new ActionMethod; page.setActionMethod("h11/" + profile.getId); page.setLastAssignmentResetTime(new Timestamp(0)); dao.save(page)
    val fu = new FuTemplateAssignment
    fu.setProfileId(profile.getId); fu.setRuleId(fuRule.getId); fu.setFuTemplate(template); fu.setActionMethodId(page.getId); fu.setActive(true)
    fu.setAssignmentTime(new Timestamp(System.currentTimeMillis)); dao.save(fu)
    assertTrue(dao.hasValidFuAssignments(profile.getId))
    assertEquals(template.getId, dao.getFuTemplateAssignedToUser(profile, page.getId).getFuTemplate.getId)
    // Switching the FU group OFF is enough to make the profile's FU assignment invalid and to
    // empty the list of FU templates assigned to it.
    fuGroup.setGroupStatus(GroupStatus.OFF); admin.update(fuGroup)
    assertFalse(dao.hasValidFuAssignments(profile.getId))
    assertTrue(dao.getAllFuTemplateAssignedToUser(profile.getId).isEmpty)
  }
}
