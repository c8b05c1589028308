package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.IProfileId;
import com.evsavia.data.dto.billing.PaymentPlan;
import com.evsavia.data.dto.component.ABTest;
import com.evsavia.data.dto.component.Component;
import com.evsavia.data.dto.component.ComponentDefaults;
import com.evsavia.data.dto.component.ComponentGroup;
import com.evsavia.data.dto.component.ComponentGroupAssignment;
import com.evsavia.data.dto.component.ComponentRule;
import com.evsavia.data.dto.component.ComponentVariationGrouping;
import com.evsavia.data.dto.component.PaywallCCVariation;
import com.evsavia.data.dto.component.PaywallFuTemplate;
import com.evsavia.data.dto.component.PaywallPaymentPlan;
import com.evsavia.data.dto.component.Status;
import com.evsavia.data.dto.component.Variation;
import com.evsavia.data.dto.fu.AbstractGroup;
import com.evsavia.data.dto.logging.traffic.TrafficLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * An Object for holding/retrieving rules relating to A/b testing.
 * 
 * 
 */
public class RulesEngineDAO extends ActiveObjectDAO {

    /**
     * Creates a new defaulting ID for the component rules to relate to (highest existing ID plus one).
     * 
     * @return Defaulting ID
     */
    public long createDefaultingIdForComponentRule() {
        // The next ID is read from the slave and is not reserved. Two calls before either ID is
        // saved, or a lagging slave, return the same value.
        Session session = ConfigurationUtil.getSession(ComponentRule.class, ServerType.SLAVE);
        Query query = session.createQuery("select max(DefaultingId) from ComponentRule");
        // Highest existing DefaultingId plus one, e.g. 41 gives 42.
        Long maxId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
        return (maxId == null ? 0L : maxId) + 1;
    }

    /**
     * Creates a ID for an AB Test
     * 
     * @return Id of AB test
     */
    public long createNewTestId() {

        Session session = ConfigurationUtil.getSession(ABTest.class, ServerType.SLAVE);
        Query query = session.createQuery("select max(TestId) from ABTest");
        // Same rule as above: highest TestId plus one, read from the slave and not reserved.
        Long maxId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
        return (maxId == null ? 0L : maxId) + 1;
    }

    public List<Component> getABTestableComponent() {
        Session session = ConfigurationUtil.getSession(Component.class, ServerType.SLAVE);

        // Only components with UserActionMethodId above zero count as testable. A value of 0 or
        // null is excluded.
        Query query = session.createQuery("from Component where UserActionMethodId > :zero");
        query.setLong("zero", 0l);
        
        return HibernateQueryUtil.list(Component.class, session, query);
    }

    /**
     * Gets abTest by Variation
     *
     * @param variation
     * @return abTest
     */
    public ABTest getABTestByVariation(Variation variation) {

        ExceptionUtil.checkForNull(variation);

        Session session = ConfigurationUtil.getSession(ABTest.class, ServerType.SLAVE);

        // Matches on the variation's component, not on the variation itself. At most one ABTest
        // per component is expected because uniqueResult is used.
        Query query = session.createQuery("from ABTest where ComponentId=:componentId");
        query.setLong("componentId", variation.getComponentId());
        return HibernateQueryUtil.uniqueResult(ABTest.class, session, query);
    }

    /**
     * Gets distinct active Component IDs that are available for traffic.
     * 
     * @return list of component ids
     */
    public List<Long> getActiveComponentId() {
        Session session = ConfigurationUtil.getSession(ComponentRule.class, ServerType.SLAVE);
        // Any status other than INACTIVE is included, not just ACTIVE. Component IDs 0 and 1 are
        // always excluded.
        Query query = session.createQuery("select distinct(ComponentId) from ComponentRule where Status!=:status and ComponentId > :permissionId");
        query.setParameter("status", Status.INACTIVE);
        query.setLong("permissionId", 1l);
        return HibernateQueryUtil.list(Long.class, session, query);
    }

    /**
     * Gets the component rules by test id.
     * 
     * @return list of rules associated to a testId
     * @throws HibernateException
     */
    public List<ComponentRule> getActiveComponentRuleByTestId(long lTestId) throws HibernateException {

        Session session = ConfigurationUtil.getSession(ComponentRule.class, ServerType.SLAVE);

        // Sorted by Ordering so callers can evaluate rules in their configured order.
        Query query = session.createQuery("from ComponentRule where TestId=:testId and Status=:active order by Ordering");
        query.setLong("testId", lTestId);
        query.setParameter("active", Status.ACTIVE);

        return HibernateQueryUtil.list(ComponentRule.class, session, query);
    }

    /**
     * Gets a unique traffic assignment for a given user, given rule and given traffic and no assignment end date.
     * 
     * @param longProfileId Key to user database
     * @param lRuleId DTO identifier
     * @param lTrafficId DTO identifier
     * @return unique traffic assignment
     * @throws HibernateException
     * @throws IllegalArgumentException
     */
    public TrafficLog getActiveTrafficLogByProfileId(long longProfileId, long lRuleId, long lTrafficId) throws HibernateException,
                    IllegalArgumentException {

        Session session = ConfigurationUtil.getSession(TrafficLog.class, ServerType.SLAVE);

        // Only open assignments, those with no end time, are matched.
        Query query = session.createQuery("from TrafficLog where ProfileId=:profileId and TrafficRuleId=:ruleId and TrafficId=:trafficId "
                        + "and AssignmentEndTime is null");
        query.setLong("profileId", longProfileId);
        query.setLong("ruleId", lRuleId);
        query.setLong("trafficId", lTrafficId);

        List<TrafficLog> listTrafficLog = HibernateQueryUtil.list(TrafficLog.class, session, query);

        // With more than one open log, the last row is returned. The query has no ORDER BY, so
        // that row is whichever the database lists last. An empty result yields null.
        if (listTrafficLog.size() > 1) {
            m_logger.warning("There is more than one active TrafficLog assigned to user " + longProfileId + " on rule " + lRuleId + " and traffic "
                            + lTrafficId + ". " + "This should not happen. Returning the latter one.");
            return listTrafficLog.get(listTrafficLog.size() - 1);
        }

        else if (listTrafficLog.size() == 1) {
            return listTrafficLog.get(0);
        }

        return null;
    }
    
    public Component getByName(String name){
        Session session = ConfigurationUtil.getSession(Component.class, ServerType.SLAVE);
        Query query = session.createQuery("from Component where Name=:name");
        query.setString("name", name);

        // Throws IndexOutOfBoundsException when no component has this name. With duplicate names,
        // only the first row returned is used.
        return HibernateQueryUtil.list(Component.class, session, query).get(0);
    }
    
    /**
     * Gets the objects for a client by CLIENTS Id.
     * 
     * @param <T> object type
     * @param classT class type
     * @param longProfileId client Identifier (foreign key)
     * @return list of objects for client
     * @throws HibernateException
     */
    public <T extends IProfileId> List<T> getByProfileId(Class<T> classT, long longProfileId) throws HibernateException, IllegalArgumentException {
    
        ExceptionUtil.checkForNull(classT);
        
        Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
        Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where ProfileId=:profileId");
        query.setLong("profileId", longProfileId);
        // Results may come from the query cache, so a new row for the profile can be missing from
        // a cached result.
        query.setCacheable(true);
        query.setCacheRegion("PROFILE_60_SEC");
    
        return HibernateQueryUtil.list(classT, session, query);
    }

    /**
     * Gets optional defaults for the component.
     * 
     * @param lDefautingId identifier to default
     * @return list of component defaults
     */
    public List<ComponentDefaults> getComponentDefaultingAssignments(long lDefautingId) {
        Session session = ConfigurationUtil.getSession(ComponentDefaults.class, ServerType.SLAVE);

        Query query = session.createQuery("from ComponentDefaults where DefaultingId=:defaultingId");
        query.setLong("defaultingId", lDefautingId);
        return HibernateQueryUtil.list(ComponentDefaults.class, session, query);
    }

    /**
     * Gets the AB Test execution entry for a given profile and component.
     * 
     * @return group assignment of the profile for the component
     * @param lProfileId id of profile
     * @param lComponentId
     */
    public ComponentGroupAssignment getComponentGroupAssignment(long lProfileId, long lComponentId) {

        Session session = ConfigurationUtil.getSession(ComponentGroupAssignment.class, ServerType.SLAVE);

        Query query = session.createQuery("from ComponentGroupAssignment where ComponentId=:componentId and ProfileId=:profileId");
        query.setLong("componentId", lComponentId);
        query.setLong("profileId", lProfileId);

        return HibernateQueryUtil.uniqueResult(ComponentGroupAssignment.class, session, query);
    }

    /**
     * Gets the component rules used by a component ID
     * 
     * @param lComponentId id of component to get rules for.
     * @return list of rules associated to a component
     */
    public List<ComponentRule> getComponentRulesByComponentId(long lComponentId) {
        Session session = ConfigurationUtil.getSession(ComponentRule.class, ServerType.SLAVE);

        Query query = session.createQuery("from ComponentRule where ComponentId=:componentId and Status=:active");

        query.setLong("componentId", lComponentId);
        query.setParameter("active", Status.ACTIVE);

        return HibernateQueryUtil.list(ComponentRule.class, session, query);
    }

    /**
     * Gets the default variation
     *
     * @param lComponentId id of component to get DefaultFlagVariation for.
     * @return default Variation
     */
    public Variation getDefaultVariation(long lComponentId) {
        Session session = ConfigurationUtil.getSession(Variation.class, ServerType.SLAVE);

        // The named parameter "true" is bound to boolean true. uniqueResult expects at most one
        // default variation per component.
        Query query = session.createQuery("from Variation" + " where DefaultFlag=:true and ComponentId=:componentId");
        query.setBoolean("true", true);
        query.setLong("componentId", lComponentId);
        query.setCacheable(true);
        query.setCacheRegion("COMPONENT_VARIATION_3600_SEC");

        return HibernateQueryUtil.uniqueResult(Variation.class, session, query);
    }

    /**
     * Gets the group for a rule by the rule id
     * 
     * @param <T> generic abstract group
     * @param classT class type
     * @param lRuleId attached rule ID
     * @return group for rule
     * @throws HibernateException
     */
    public <T extends AbstractGroup> List<T> getGroupByRuleId(Class<T> classT, long lRuleId) throws HibernateException {
    
        Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
    
        Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where RuleId=:ruleId");
        query.setLong("ruleId", lRuleId);
    
        return HibernateQueryUtil.list(classT, session, query);
    }

    /**
     * Gets the list of associated variations
     * 
     * @param lComponentId ID of component to get variations for
     * @return list of variations
     */
    public List<Variation> getListVariations(long lComponentId) {
        Session session = ConfigurationUtil.getSession(Variation.class, ServerType.SLAVE);

        Query query = session.createQuery("from Variation where ComponentId=:componentId");
        query.setLong("componentId", lComponentId);

        return HibernateQueryUtil.list(Variation.class, session, query);
    }

    /**
     * Gets list of active rules for a component ID ordered by the ordering flag.
     * 
     * @param lComponentId ID of component to get rules for
     * @return ordered list of component rules to evaluate for A/B test.
     * @throws HibernateException
     */
    public List<ComponentRule> getOrderedActiveComponentRule(long lComponentId) throws HibernateException {

        Session session = ConfigurationUtil.getSession(ComponentRule.class, ServerType.SLAVE);

        Query query = session.createQuery("from ComponentRule where ComponentId=:componentId and " + "Status=:active order by Ordering");
        query.setLong("componentId", lComponentId);
        query.setParameter("active", Status.ACTIVE);
        query.setCacheable(true);
        query.setCacheRegion("COMPONENT_RULE_3600_SEC");

        return HibernateQueryUtil.list(ComponentRule.class, session, query);
    }

    /**
     * Gets list of rules for a component ID ordered by the ordering flag. Does not check for status.
     * 
     * @param lComponentId ID of component to get rules for
     * @return ordered list of component rules to evaluate for A/B test.
     * @throws HibernateException
     */
    public List<ComponentRule> getOrderedComponentRule(long lComponentId) throws HibernateException {

        Session session = ConfigurationUtil.getSession(ComponentRule.class, ServerType.SLAVE);

        Query query = session.createQuery("from ComponentRule where ComponentId=:componentId order by" + " Ordering");
        query.setLong("componentId", lComponentId);

        return HibernateQueryUtil.list(ComponentRule.class, session, query);
    }

    /**
     * Gets the fu templates assigned to a paywall variation.
     *
     * @param lVariation ID of paywall variation to get futemplates for
     * @return map of action method IDs to futemplate IDs
     */
    public Map<Long, Long> getPaywallFuTemplate(long lVariation) {
        Session session = ConfigurationUtil.getSession(PaywallFuTemplate.class, ServerType.SLAVE);

        Query query = session.createQuery("from PaywallFuTemplate" + " where VariationId=:variation");
        query.setLong("variation", lVariation);
        List<PaywallFuTemplate> list = HibernateQueryUtil.list(PaywallFuTemplate.class, session, query);
        Map<Long, Long> mapActionMethodFuTemplate = new HashMap<Long, Long>();
        // Keyed by action method ID. If two rows share an action method, the later row overwrites
        // the earlier one.
        for (PaywallFuTemplate pft : list) {
            mapActionMethodFuTemplate.put(pft.getActionMethodId(), pft.getFuTemplateId());
        }

        return mapActionMethodFuTemplate;
    }

    /**
     * Get all the payment plans assigned to a paywall variation
     * @param lVariation Variaton to get plans for
     * @param boolExcludeTrial exclude trial parameter
     * @return List of Payment plan(s) objects
     */
    public List<PaymentPlan> getPaywallPaymentPlans(long lVariation, boolean boolExcludeTrial) {
        Session session = ConfigurationUtil.getSession(PaywallPaymentPlan.class, ServerType.SLAVE);
        Query query;
        if(boolExcludeTrial){
            // Plans flagged Trial = 1 are removed by the subquery. Otherwise every plan linked to
            // the variation is returned.
            query = session.createQuery("from PaywallPaymentPlan" + " where VariationId=:variation and PaymentPlanId not in " +
                    "(select Id from PaymentPlan where Trial = 1)");
            query.setLong("variation", lVariation);
        } else {
            query = session.createQuery("from PaywallPaymentPlan" + " where VariationId=:variation");
            query.setLong("variation", lVariation);
        }

        List<PaywallPaymentPlan> listPw = HibernateQueryUtil.list(PaywallPaymentPlan.class, session, query);

        List<PaymentPlan> listPP = new ArrayList<PaymentPlan>();
        // One getById lookup per linked plan, in the order the link rows were returned.
        for (PaywallPaymentPlan pw : listPw) {
            listPP.add(getById(PaymentPlan.class, pw.getPaymentPlanId()));
        }

        return listPP;
    }

    /**
     * Gets the profile IDs for a.b test people who are assigned to a given test.
     * 
     * @param lRuleId rule of test
     * @param lCompVariation component variation of the assignment
     * @return list of profile IDs
     */
    public List<Long> getProfileIdsForAssignmentWithRuleIdAndVariation(long lRuleId, int lCompVariation) {
        Session session = ConfigurationUtil.getSession(ComponentGroupAssignment.class, ServerType.SLAVE);

        Query query = session.createQuery("select ProfileId from ComponentGroupAssignment where ComponentRuleId=:componentRuleId and "
                        + "ComponentVariation=:componentVariation");
        query.setLong("componentRuleId", lRuleId);
        // The int variation is widened to long for binding.
        query.setLong("componentVariation", lCompVariation);

        return HibernateQueryUtil.list(Long.class, session, query);
    }

    public Variation getVariationByNameAndComponentId(String name, long componentId){
        Session session = ConfigurationUtil.getSession(Component.class, ServerType.SLAVE);
        Query query = session.createQuery("from Variation where Name=:name and ComponentId=:componentId");
        query.setString("name", name);
        query.setLong("componentId", componentId);

        // Throws IndexOutOfBoundsException when no variation matches the name and component.
        return (Variation) HibernateQueryUtil.list(Variation.class, session, query).get(0);
    }
    
    public Variation getVariationByComponentIdAndVariationId(long componentId, long lVariation){
        Session session = ConfigurationUtil.getSession(Component.class, ServerType.SLAVE);
        Query query = session.createQuery("from Variation where ComponentId=:componentId and Variation = :variation");
        query.setLong("variation", lVariation);
        query.setLong("componentId", componentId);
        // Cached, so a changed variation may be served stale from the query cache.
        query.setCacheable(true);
        query.setCacheRegion("COMPONENT_RULE_3600_SEC");

        return HibernateQueryUtil.uniqueResult(Variation.class, session, query);
    }
    
    public List<ComponentVariationGrouping> getListComponentVariationGrouping(long lParentComponentId){
        
        Session session = ConfigurationUtil.getSession(ComponentVariationGrouping.class, ServerType.SLAVE);
        Query query = session.createQuery("from ComponentVariationGrouping where ParentComponentId=:componentId");
        query.setLong("componentId", lParentComponentId);
        
        return HibernateQueryUtil.list(ComponentVariationGrouping.class, session, query);
    }

    /**
     * uniqueResult expects at most one card-variation row per paywall variation.
     */
    public PaywallCCVariation getPaywallCCVariation(long lPaywallVariationId){

        Session session = ConfigurationUtil.getSession(PaywallCCVariation.class, ServerType.SLAVE);
        Query query = session.createQuery("from PaywallCCVariation where VariationId=:variationId");
        query.setLong("variationId", lPaywallVariationId);

        return  HibernateQueryUtil.uniqueResult(PaywallCCVariation.class, session, query);
    }
    
    /**
     * True only when both the rule and the group exist and neither is INACTIVE. Any other status
     * counts as valid.
     */
    public boolean isTestValid(long lComponentRuleId, long lComponentGroupId){
        
        ComponentRule rule = getById(ComponentRule.class, lComponentRuleId);
        ComponentGroup group = getById(ComponentGroup.class, lComponentGroupId);
        
        if(rule != null && group != null){
            return ((!rule.getStatus().equals(Status.INACTIVE)) && (!group.getStatus().equals(Status.INACTIVE))) ? true : false;
        }
        return false;
    }
}
