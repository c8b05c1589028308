/*
 * Checks the rules DAO against the database. The first test builds a whole A/B test graph and
 * reads it back through the lookup methods: a component, its test, two variations, an active rule
 * with one criterion, two weighted groups and one profile assignment. The second test covers a
 * parent component's variation grouping and the paywall rows attached to a variation. Rows are
 * written through save, and later lines read the ids it assigned. Both tests start from the value
 * pid, imported with rules and plan from BillingDAOTest. That value serves as profile id, test id
 * or parent id.
 */
package com.evsavia.data.dao

import java.sql.Timestamp

import com.evsavia.data.dto.component._
import com.evsavia.data.dto.logging.traffic.TrafficLog
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

class RulesEngineDAOTest {
  import BillingDAOTest._
  /**
   * Persists through the rules DAO and returns the same object, so a one-line setter chain can end
   * in save(x) and the caller can read getId afterwards.
   */
  def save[T <: com.evsavia.data.dto.AbstractIdObject](t: T): T = { rules.save(t); t }

  /** An A/B test with two variations: the profile reads the variation of its group assignment. */
  @Test def abTestWithTwoVariations(): Unit = {
    val profile = pid
    val component = new Component; component.setName("h11-" + profile); save(component)
    val test = new ABTest; test.setComponentId(component.getId); test.setTestId(profile); test.setName("h11"); save(test)
    // The next test id is expected to be one above the test just saved: with profile 500,
    // createNewTestId must return 501.
    assertEquals(profile + 1, rules.createNewTestId())
    // Variations are numbered 1 and 2, and only number 1 gets the default flag, which
    // getDefaultVariation later returns as h11-v1.
    val List(v1, v2) = List(1, 2).map { n =>
      val v = new Variation; v.setComponentId(component.getId); v.setVariation(n); v.setName("h11-v" + n); v.setDefaultFlag(n == 1); save(v)
    }
    val rule = new ComponentRule
    rule.setComponentId(component.getId); rule.setTestId(profile); rule.setStatus(Status.ACTIVE); rule.setOrdering(1)
    // The criterion is added with true as its third argument; the check near the end expects the
    // rule text "not gender" while the criterion's value stays F.
    rule.setCreationTime(new Timestamp(System.currentTimeMillis)); rule.addCriteria("gender", "F", true); save(rule)
    // One group per variation, both active at weight 50; g2 is the group the assignment points to
    // and the one deactivated later.
    val List(g1, g2) = List(v1, v2).map { v =>
      val g = new ComponentGroup; g.setComponentRuleId(rule.getId); g.setVariationId(v.getId); g.setWeight(50); g.setStatus(Status.ACTIVE); save(g)
    }
    val assignment = new ComponentGroupAssignment
    assignment.setProfileId(profile); assignment.setComponentId(component.getId); assignment.setComponentRuleId(rule.getId)
    // The assignment stores the variation number 2, not a variation id;
    // getVariationByComponentIdAndVariationId resolves component plus number back to h11-v2.
    assignment.setComponentGroupId(g2.getId); assignment.setComponentVariation(2); save(assignment)

    val got = rules.getComponentGroupAssignment(profile, component.getId)
    assertEquals("h11-v2", rules.getVariationByComponentIdAndVariationId(component.getId, got.getComponentVariation).getName)
    assertEquals("h11-v1", rules.getDefaultVariation(component.getId).getName)
    assertEquals(test.getId, rules.getABTestByVariation(v2).getId)
    // Only this component's single active rule is expected, with its groups loaded and each
    // group's variation reachable.
    val ordered = rules.getOrderedActiveComponentRule(component.getId).asScala
    assertEquals(List(rule.getId), ordered.map(_.getId).toList)
    assertEquals(Set("h11-v1", "h11-v2"), ordered.head.getGroups.asScala.map(_.getVariation.getName).toSet)
    assertEquals(("not gender", "F"), (ordered.head.getRule, ordered.head.get("gender").getValue))
    assertEquals(List(profile), rules.getProfileIdsForAssignmentWithRuleIdAndVariation(rule.getId, 2).asScala.toList)
    // isTestValid follows the group's status: true while g2 is ACTIVE, false once update has
    // persisted INACTIVE.
    assertTrue(rules.isTestValid(rule.getId, g2.getId))
    g2.setStatus(Status.INACTIVE); rules.update(g2)
    assertFalse(rules.isTestValid(rule.getId, g2.getId))
    // Component id 0 has no assignment, and the lookup returns null rather than throwing.
    assertNull(rules.getComponentGroupAssignment(profile, 0L))

    // Traffic log for the same profile and rule with traffic id 7; the active-log lookup by those
    // three keys must return this row.
    val log = new TrafficLog; log.setProfileId(profile); log.setTrafficRuleId(rule.getId); log.setTrafficId(7); log.setAssignmentTime(new Timestamp(0)); save(log)
    assertEquals(log.getId, rules.getActiveTrafficLogByProfileId(profile, rule.getId, 7).getId)
  }

  /** Variation grouping of a parent component, and the paywall plans, FU templates and card variation of a variation. */
  @Test def variationGroupingAndPaywall(): Unit = {
    val parent = pid
    val grouping = new ComponentVariationGrouping
    grouping.setParentComponentId(parent); grouping.setParentVariation(2); grouping.setComponentId(parent + 1); grouping.setVariation(3)
    ObjectDAO.save(grouping)
    assertEquals(List((parent + 1, 3)), rules.getListComponentVariationGrouping(parent).asScala.map(g => (g.getComponentId, g.getVariation)).toList)

    // The pair checks the flag of getPaywallPaymentPlans: false returns both plans, true only the
    // non-trial one.
    val (monthly, trialPlan) = (plan(), plan(trial = true))
    for (p <- List(monthly, trialPlan)) { val pp = new PaywallPaymentPlan; pp.setVariationId(parent); pp.setPaymentPlanId(p.getId); ObjectDAO.save(pp) }
    assertEquals(Set(monthly.getId, trialPlan.getId), rules.getPaywallPaymentPlans(parent, false).asScala.map(_.getId).toSet)
    assertEquals(List(monthly.getId), rules.getPaywallPaymentPlans(parent, true).asScala.map(_.getId).toList)
    val fu = new PaywallFuTemplate; fu.setVariationId(parent); fu.setActionMethodId(4); fu.setFuTemplateId(5); ObjectDAO.save(fu)
    // The FU template map is keyed by action method id; boxed Java numbers are unwrapped to Long
    // so the result compares equal to Map(4 -> 5).
    assertEquals(Map(4L -> 5L), rules.getPaywallFuTemplate(parent).asScala.map { case (k, v) => (k.longValue, v.longValue) })
    val cc = new PaywallCCVariation; cc.setVariationId(parent); cc.setCCVariationId(9); ObjectDAO.save(cc)
    assertEquals(9, rules.getPaywallCCVariation(parent).getCCVariationId)
    // Variation id 0 has no card variation row, so null comes back.
    assertNull(rules.getPaywallCCVariation(0L))
  }
}
