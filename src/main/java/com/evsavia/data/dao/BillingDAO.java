/*
 * Reads and writes billing data through Hibernate: transactions and their fraud-review status,
 * subscriptions and their SubscriptionLog history, default, iTunes and Android payment plans,
 * payment methods, and FU template and action-method records. Every method that queries directly
 * takes a fresh session from ConfigurationUtil, reading through SLAVE sessions and writing through
 * MASTER ones; getRetriesInternal is the one read that uses MASTER. The BIN save, the subscription
 * logging methods and the review-unlock method each open an explicit transaction, roll it back and
 * rethrow on HibernateException, and close the session in finally. hasNotCancelled, and through it
 * the billing and expired-card checks, judges cancellation only from SubscriptionLog rows, which
 * the logSubscription methods write in the same transaction as the subscription itself.
 */
package com.evsavia.data.dao;

import com.evsavia.common.statics.BillingStatics;
import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.Pair;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.billing.AndroidPaymentPlan;
import com.evsavia.data.dto.billing.BillingTransaction;
import com.evsavia.data.dto.billing.BillingTransactionBIN;
import com.evsavia.data.dto.billing.Decliner;
import com.evsavia.data.dto.billing.DefaultPaymentPlan;
import com.evsavia.data.dto.billing.DefaultPaymentPlanType;
import com.evsavia.data.dto.billing.ITunesPaymentPlan;
import com.evsavia.data.dto.billing.PaymentMethod;
import com.evsavia.data.dto.billing.PaymentMethodType;
import com.evsavia.data.dto.billing.PaymentPlan;
import com.evsavia.data.dto.billing.PaymentPlanLog;
import com.evsavia.data.dto.billing.ReviewStatus;
import com.evsavia.data.dto.billing.Subscription;
import com.evsavia.data.dto.billing.SubscriptionAction;
import com.evsavia.data.dto.billing.SubscriptionLog;
import com.evsavia.data.dto.billing.SubscriptionState;
import com.evsavia.data.dto.billing.TransactionStatus;
import com.evsavia.data.dto.billing.TransactionType;
import com.evsavia.data.dto.component.Component;
import com.evsavia.data.dto.component.ComponentGroupAssignment;
import com.evsavia.data.dto.fu.ActionMethod;
import com.evsavia.data.dto.fu.ActionMethodDestinationType;
import com.evsavia.data.dto.fu.FuTemplate;
import com.evsavia.data.dto.fu.FuTemplateAssignment;
import com.evsavia.data.dto.fu.FuTemplateGroup;
import com.evsavia.data.dto.fu.FuTemplateRule;
import com.evsavia.data.dto.fu.GroupStatus;
import com.evsavia.data.dto.fu.PaymentPlanAssignment;
import com.evsavia.data.dto.logging.billing.BangoLog;
import com.evsavia.data.dto.logging.fu.FuPageLog;
import com.evsavia.data.dto.profile.Profile;

import java.io.Serializable;
import java.net.InetAddress;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.CacheMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Inherits the generic by-id, by-profile, update and delete helpers and the id checks run before
 * saves and updates from its superclass chain. It holds no state of its own beyond the
 * serialization id, which is why hasActiveSubscription can create a second instance on the fly.
 */
public class BillingDAO extends ProfileIdObjectDAO implements Serializable
{
    private static final long serialVersionUID = -1568177290268788616L;

    // Whether or not we can bill for an expired subscription
    public boolean canBillExpiredSubscription(Subscription subscription) throws HibernateException,
            IllegalArgumentException
    {
        // Returns true only when all three hold: the subscription is inactive, no CANCELLED entry
        // exists in its SubscriptionLog, and the owning profile has zero active subscriptions. A
        // null list from getActiveSubscriptionsByProfileId counts as not billable, as does any
        // active subscription, so a profile that already holds another active subscription is not
        // billed for the expired one. The Active test runs first and costs no query; the
        // cancellation lookup and the active-subscription query follow only when it passes.
        ExceptionUtil.checkForNull(subscription);
        // This subscription is inactive and has not been cancelled, billable
        if ( !subscription.getActive() && hasNotCancelled(subscription) )
        {
            // Get all active subscriptions from the user
            List<Subscription> listActive  = this.getActiveSubscriptionsByProfileId(subscription.getProfileId());
            // They don't have any active subscriptions
            if ( listActive != null && listActive.size() == 0 )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Bulk HQL delete on a MASTER session that removes every FuTemplateAssignment row of the
     * profile, active or not, without loading the entities, so nothing cascades from them. A
     * profile with no rows is a no-op.
     */
    public void deleteFuTemplateAssignedToUser(Profile profile) throws HibernateException, IllegalArgumentException
    {
        ExceptionUtil.checkForNull(profile);

        Session session = ConfigurationUtil.getSession(FuTemplateAssignment.class, ServerType.MASTER);
        Query query = session.createQuery("delete FROM FuTemplateAssignment WHERE ProfileId=:profileId");
        query.setLong("profileId", profile.getId());
        HibernateQueryUtil.executeUpdate(session, query);
    }

    public void deletePaywallFlowAssignedToUser(Profile profile) throws HibernateException, IllegalArgumentException
    {
        ExceptionUtil.checkForNull(profile);

        // Only the profile's assignments to the three paywall components collected below are
        // removed; assignments to any other component stay in place.
        Session session = ConfigurationUtil.getSession(ComponentGroupAssignment.class, ServerType.MASTER);
        Query query =
                session.createQuery("delete FROM ComponentGroupAssignment WHERE ProfileId=:profileId and "
                        + "ComponentId in (:paywallComponents)");
        query.setLong("profileId", profile.getId());
        Set<Long> setPaywallComponents = new HashSet<Long>();
        setPaywallComponents.add(Component.ID.PAYWALL_FLOW.getId());
        setPaywallComponents.add(Component.ID.MOBILE_PAYWALL.getId());
        setPaywallComponents.add(Component.ID.MULTI_PLATFORM_PAYWALL.getId());
        query.setParameterList("paywallComponents", setPaywallComponents);
        HibernateQueryUtil.executeUpdate(session, query);
    }

    /**
     * Saves one BIN record in its own transaction. The transaction variable stays null if
     * beginTransaction itself fails, hence the null check before rollback; the finally block
     * closes the session whether the save succeeded or not.
     */
    public void saveBillingTransactionBIN(BillingTransactionBIN billingTransactionBIN)
    {
        Session session = ConfigurationUtil.getSession(BillingTransactionBIN.class, ServerType.MASTER);
        Transaction transaction = null;
        try
        {
            transaction = session.beginTransaction();
            session.save(billingTransactionBIN);
            transaction.commit();
        }
        catch (HibernateException e)
        {
            if ( transaction != null )
            {
                transaction.rollback();
            }
            throw e;
        }
        finally
        {
            if ( session.isOpen() )
            {
                session.close();
            }
        }

    }

    public ActionMethod getActionMethod(String strAction, String strMethod) throws HibernateException, IllegalArgumentException
    {
        ExceptionUtil.checkForNull(strAction, strMethod);
        String strActionMethod = strAction + "/" + strMethod;
        String strActionAllMethod = strAction + "/*";
        Session session = ConfigurationUtil.getSession(ActionMethod.class, ServerType.SLAVE);
        Query query = session.createQuery("FROM ActionMethod WHERE ActionMethod in (:actionMethod, :actionAllMethod)");
        query.setString("actionMethod", strActionMethod);
        query.setString("actionAllMethod", strActionAllMethod);
        List<ActionMethod> listActionMethod = HibernateQueryUtil.list(ActionMethod.class, session, query);

        // This means no action method was found matching the URL
        if ( listActionMethod.isEmpty() )
        {
            return null;
        }

        // Give preference to a specific action/method page
        for (ActionMethod actionMethod : listActionMethod)
        {
            if ( actionMethod.getActionMethod().contains("*") == false )
            {
                return actionMethod;
            }
        }

        // Return the first one
        return listActionMethod.get(0);
    }

    /**
     * A plan counts as active when its EndTime is null or later than now; StartTime is not checked
     * here, unlike getListActiveDefaultPaymentPlans. The query has no ORDER BY, so when a profile
     * has several open plans the one returned is whichever the database lists first. Returns null
     * rather than an empty result when none match.
     */
    public DefaultPaymentPlan getActiveDefaultPaymentPlan(long lProfileId) throws HibernateException
    {
        Session session = ConfigurationUtil.getSession(DefaultPaymentPlan.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from DefaultPaymentPlan where ProfileId = :profileId and (EndTime is null or EndTime > :endtime)");
        query.setLong("profileId", lProfileId);
        query.setTimestamp("endtime", new Timestamp(System.currentTimeMillis()));
        List<DefaultPaymentPlan> listDefaultPaymentPlan =
                HibernateQueryUtil.list(DefaultPaymentPlan.class, session, query);
        if ( listDefaultPaymentPlan.isEmpty() )
        {
            return null;
        }
        return listDefaultPaymentPlan.get(0);
    }

    public void expireDefaultPaymentPlanByCCBillId(String strCCBillId) throws Exception
    {

        // Finds the single active CCBILL plan whose Note is the literal prefix CCBill: followed by
        // the id, so id 123 matches the Note CCBill: 123, and ends it now through the inherited
        // update. The lookup reads from SLAVE while the write goes through update. If no plan
        // matches, nothing is changed and no error is raised.
        Session session = ConfigurationUtil.getSession(DefaultPaymentPlan.class, ServerType.SLAVE);

        Query query =
                session.createQuery("from DefaultPaymentPlan where Note = :note and Active = :active "
                        + "and DefaultPaymentPlanType = :planType");
        query.setString("note", "CCBill: " + strCCBillId);
        query.setBoolean("active", true);
        query.setParameter("planType", DefaultPaymentPlanType.CCBILL);

        DefaultPaymentPlan defaultPaymentPlan =
                HibernateQueryUtil.uniqueResult(DefaultPaymentPlan.class, session, query);

        if ( defaultPaymentPlan != null )
        {
            defaultPaymentPlan.setEndTime(new Timestamp(System.currentTimeMillis()));
            try
            {
                this.update(defaultPaymentPlan);
            }
            catch (Exception e)
            {
                throw e;
            }
        }

    }

    /**
     * Returns active iTunes plans for one country and app version, sorted by the ordering column
     * ascending. Both ids are unboxed by setLong, so a null Long throws NullPointerException
     * before the query runs.
     */
    public List<ITunesPaymentPlan> getActiveITunesPaymentPlan(Long lCountryId, Long lMobileAppVersionId)
    {
        Session session = ConfigurationUtil.getSession(ITunesPaymentPlan.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from ITunesPaymentPlan where active = True and country_id = :countryId and "
                        + "mobile_app_version_id = :mobileAppVersionId order by ordering asc");
        query.setLong("countryId", lCountryId);
        query.setLong("mobileAppVersionId", lMobileAppVersionId);
        List<ITunesPaymentPlan> list = HibernateQueryUtil.list(ITunesPaymentPlan.class, session, query);
        return list;
    }

    public List<ITunesPaymentPlan> getActiveITunesPaymentPlan(Long lMobileAppVersionId)
    {
        // Delegates with country id 0, so only plans stored under country id 0 are returned for
        // this app version.
        return getActiveITunesPaymentPlan(Long.valueOf(0L), lMobileAppVersionId);
    }

    /**
     * Lists every active Android plan in ascending Ordering; unlike the iTunes lookup there is no
     * country or app-version filter.
     */
    public List<AndroidPaymentPlan> getActiveAndroidPaymentPlan()
    {
        Session session = ConfigurationUtil.getSession(AndroidPaymentPlan.class, ServerType.SLAVE);
        Query query = session.createQuery("from AndroidPaymentPlan where Active = True order by Ordering asc");
        List<AndroidPaymentPlan> list = HibernateQueryUtil.list(AndroidPaymentPlan.class, session, query);
        return list;
    }

    /**
     * Returns the profile's iTunes default plans whose EndTime is already past, newest end first,
     * so element 0 is the most recently expired. A plan with a null EndTime never satisfies the
     * less-than test and is left out. An empty result is turned into null, so callers must
     * null-check rather than test isEmpty.
     */
    public List<DefaultPaymentPlan> getExpiredITunesDefaultPlansForProfile(long lProfileId)
    {
        Session session = ConfigurationUtil.getSession(DefaultPaymentPlan.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from DefaultPaymentPlan where ProfileId = :profileId "
                        + "and DefaultPaymentPlanType = :planType and EndTime < :endtime order by EndTime desc");
        query.setLong("profileId", lProfileId);
        query.setTimestamp("endtime", new Timestamp(System.currentTimeMillis()));
        query.setParameter("planType", DefaultPaymentPlanType.ITUNES);
        List<DefaultPaymentPlan> listDefaultPaymentPlan =
                HibernateQueryUtil.list(DefaultPaymentPlan.class, session, query);
        if ( listDefaultPaymentPlan.isEmpty() )
        {
            return null;
        }
        return listDefaultPaymentPlan;
    }

    /**
     * Fetches active subscriptions for many profiles with one IN query; the result is one flat
     * list, so callers group by getProfileId themselves.
     */
    public List<Subscription> getActiveSubscriptionByListProfileId(List<Long> listProfileIds) throws HibernateException,
            IllegalArgumentException
    {
        ExceptionUtil.checkForNull(listProfileIds);
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from Subscription where ProfileId in (:listIds) "
                        + "and Active = True");
        query.setParameterList("listIds", listProfileIds);
        List<Subscription> list = HibernateQueryUtil.list(Subscription.class, session, query);
        return list;
    }

    public List<Subscription> getActiveSubscriptionsByProfileId(long lProfileId) throws HibernateException,
            IllegalArgumentException
    {
        // Delegates to the inherited getActiveByProfileId; canBillExpiredSubscription and
        // getSubscriptionsToRunExpiredCardLogicOn use it to decide whether a profile still has any
        // active subscription.
        return getActiveByProfileId(Subscription.class, lProfileId);
    }

    /**
     * All plans of the profile, past, current and future, in ascending Id order, so the
     * oldest-created plan comes first.
     */
    public List<DefaultPaymentPlan> getAllDefaultPaymentPlans(long lProfileId) throws HibernateException
    {
        Session session = ConfigurationUtil.getSession(DefaultPaymentPlan.class, ServerType.SLAVE);
        Query query = session.createQuery("FROM DefaultPaymentPlan where ProfileId=:profileId ORDER by Id ASC");
        query.setLong("profileId", lProfileId);
        List<DefaultPaymentPlan> listDefaultPaymentPlan =
                HibernateQueryUtil.list(DefaultPaymentPlan.class, session, query);
        return listDefaultPaymentPlan;
    }

    public List<Subscription> getAllSubscriptionsByProfileId(long lProfileId) throws HibernateException,
            IllegalArgumentException, IllegalArgumentException
    {
        // Every subscription of the profile regardless of Active or State, through the inherited
        // getByProfileId.
        return getByProfileId(Subscription.class, lProfileId);
    }

    public List<BillingTransaction> getAllTransactionsByProfileId(long lProfileId) throws HibernateException,
            IllegalArgumentException
    {
        // Every transaction of the profile regardless of type, status or review state, through the
        // inherited getByProfileId.
        return getByProfileId(BillingTransaction.class, lProfileId);
    }

    public List<BillingTransaction> getBillingTransactionByIpAddress(InetAddress IpAddress,
            Timestamp tstampTransactionTime) throws HibernateException
    {
        // Returns APPROVED transactions from one IP address recorded strictly after
        // tstampTransactionTime, across all profiles. A null address returns null without a query.
        if ( IpAddress == null )
        {
            return null;
        }
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM BillingTransaction WHERE IpAddress = :ipAddress "
                        + "AND TransactionTime > :oldest AND TransactionStatus = :status");
        query.setParameter("ipAddress", IpAddress);
        query.setTimestamp("oldest", tstampTransactionTime);
        query.setParameter("status", TransactionStatus.APPROVED);
        List<BillingTransaction> list = HibernateQueryUtil.list(BillingTransaction.class, session, query);
        return list;
    }

    public List<BillingTransaction> getBillingTransactionByProfileId(Set<Long> setProfileId,
            Timestamp tstampTransactionTime) throws HibernateException, IllegalArgumentException
    {
        // Same filter as the IP lookup but over a set of profile ids: APPROVED transactions
        // strictly after the given time, of any transaction type.
        ExceptionUtil.checkForNull(setProfileId, tstampTransactionTime);
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM BillingTransaction WHERE ProfileId in (:listId) AND TransactionTime > :oldest  AND TransactionStatus = :status");
        query.setParameterList("listId", setProfileId);
        query.setTimestamp("oldest", tstampTransactionTime);
        query.setParameter("status", TransactionStatus.APPROVED);
        List<BillingTransaction> list = HibernateQueryUtil.list(BillingTransaction.class, session, query);
        return list;
    }

    public List<BillingTransaction> getBillingTransactionByRemotePaymentIdList(List<Integer> listRemotePaymentIds,
            Timestamp tstampTransactionTime) throws HibernateException, IllegalArgumentException
    {
        ExceptionUtil.checkForNull(listRemotePaymentIds, tstampTransactionTime);
        // Joins transactions to payment methods to find APPROVED transactions after the cutoff on
        // any card identified by one of the remote payment ids. An empty id list returns null
        // without a query, which callers must treat the same as no matches.
        if ( listRemotePaymentIds.isEmpty() )
        {
            return null;
        }
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("SELECT bt FROM BillingTransaction bt, PaymentMethod pm WHERE bt.PaymentMethodId=pm.Id "
                        + "AND pm.RemotePaymentId in (:listRemoteIds) AND bt.TransactionTime > :oldest "
                        + "AND bt.TransactionStatus = :status");
        query.setParameterList("listRemoteIds", listRemotePaymentIds);
        query.setTimestamp("oldest", tstampTransactionTime);
        query.setParameter("status", TransactionStatus.APPROVED);
        List<BillingTransaction> listBillingTransaction =
                HibernateQueryUtil.list(BillingTransaction.class, session, query);
        return listBillingTransaction;

    }

    public List<BillingTransaction> getBillingTransactionToReview(Timestamp tstampStartTime, int intLimit)
            throws HibernateException, IllegalArgumentException
    {
        // AND binds tighter than OR in HQL, so the status test reads as APPROVED or (DECLINED with
        // Decliner FRAUDSCRUB): an approved purchase qualifies whatever its decliner, a declined
        // one only when the fraud scrub declined it. The other filters require a PURCHASE,
        // ReviewStatus NONE, a CREDIT_CARD payment method and a time strictly after
        // tstampStartTime. Results come oldest first and are capped at intLimit rows.
        ExceptionUtil.checkForNull(tstampStartTime);
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("SELECT bt FROM BillingTransaction bt, PaymentMethod pm WHERE bt.TransactionTime > "
                        + ":startTime AND bt.TransactionType = :purchase "
                        + "AND (bt.TransactionStatus = :approved OR bt.TransactionStatus=:declined AND bt.Decliner=:fraudScrub) "
                        + "AND bt.ReviewStatus = :status AND bt.PaymentMethodId = pm.Id AND pm.PaymentMethodType = 'CREDIT_CARD' "
                        + "ORDER BY bt.TransactionTime ASC");
        query.setParameter("approved", TransactionStatus.APPROVED);
        query.setParameter("declined", TransactionStatus.DECLINED);
        query.setParameter("fraudScrub", Decliner.FRAUDSCRUB);
        query.setParameter("purchase", TransactionType.PURCHASE);
        query.setTimestamp("startTime", tstampStartTime);
        query.setParameter("status", ReviewStatus.NONE);
        query.setMaxResults(intLimit);
        List<BillingTransaction> listTransaction =
                HibernateQueryUtil.list(BillingTransaction.class, session, query);
        return listTransaction;
    }

    public long getDeclinedPurchaseCount(long lProfileId, int intHours) throws HibernateException
    {
        // Counts DECLINED purchase and preauth transactions of the profile newer than a cutoff
        // computed as now minus intHours hours and bound through setDate. A zero window starts the
        // cutoff at the current instant, and a null count from the helper becomes 0.
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Calendar calStartDate = Calendar.getInstance();
        calStartDate.add(Calendar.HOUR, -intHours);

        Query query =
                session.createQuery("select count(Id) from BillingTransaction where ProfileId "
                        + "=:profileId and (TransactionType='PURCHASE' or TransactionType='PREAUTH') "
                        + "and TransactionStatus = 'DECLINED' and TransactionTime > :transactionTime");
        query.setLong("profileId", lProfileId);
        query.setDate("transactionTime", calStartDate.getTime());
        Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
        return longCount == null ? 0 : longCount.longValue();
    }

    public List<Subscription> getExpired(int intOverDue) throws HibernateException
    {
        // Subscriptions in CANCELLED state whose RebillDate lies more than intOverDue hours in the
        // past; for example 48 selects those whose rebill fell due over two days ago. No Active
        // filter is applied, and the Calendar is bound directly as the parameter.
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query = session.createQuery("from Subscription where State = 'CANCELLED' and RebillDate < :rebillDate");

        Calendar callRebillDate = Calendar.getInstance();
        callRebillDate.add(Calendar.HOUR, -intOverDue);

        query.setParameter("rebillDate", callRebillDate);
        List<Subscription> list = HibernateQueryUtil.list(Subscription.class, session, query);
        return list;
    }

    public List<BillingTransaction> getFraudulentTransactions(List<Long> listBillingTransactionIds)
            throws HibernateException, IllegalArgumentException
    {
        // Narrows the given ids to those whose ReviewStatus is FRAUDULENT. An empty input returns
        // a new empty list without touching the database, and ids that do not exist are simply
        // absent from the result.
        ExceptionUtil.checkForNull(listBillingTransactionIds);
        if ( listBillingTransactionIds.isEmpty() )
        {
           return new ArrayList<BillingTransaction>();
        }
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from BillingTransaction where Id in (:listFraudId) and ReviewStatus=:fraud");
        query.setParameterList("listFraudId", listBillingTransactionIds);
        query.setParameter("fraud", ReviewStatus.FRAUDULENT);
        List<BillingTransaction> list = HibernateQueryUtil.list(BillingTransaction.class, session, query);
        return list;
    }

    public FuTemplateAssignment getFuTemplateAssignedToUser(Profile profile, long actionMethodId)
            throws HibernateException, IllegalArgumentException
    {
        // Finds the active assignment of one profile on one action method. Ordering by
        // AssignmentTime descending puts the newest first, so when several active rows exist the
        // warning is logged and index 0 is still the newest; no active row returns null.
        ExceptionUtil.checkForNull(profile);

        Session session = ConfigurationUtil.getSession(FuTemplateAssignment.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM FuTemplateAssignment WHERE "
                        + "ProfileId=:profileId AND Active=:active AND ActionMethodId=:actionMethodId ORDER BY AssignmentTime DESC");
        query.setBoolean("active", true);
        query.setLong("profileId", profile.getId());
        query.setLong("actionMethodId", actionMethodId);
        List<FuTemplateAssignment> listFuTemplateAssignment = HibernateQueryUtil.list(FuTemplateAssignment.class,
                session, query);
        if ( listFuTemplateAssignment.isEmpty() )
        {
            return null;
        }

        // This should not happen. Return the newest one.
        if ( listFuTemplateAssignment.size() > 1 )
        {
            m_logger.warning("More than one active FuTemplateAssignment found for user " + profile.getId()
                    + ". There should only be one active FuTemplate assiged to a user. Returning the newest one.");
            return listFuTemplateAssignment.get(0);
        }

        return listFuTemplateAssignment.get(0);
    }

    /**
     * Checks and prunes the profile's active FU template assignments. A row is invalid when its
     * rule is off or unknown, its group status is OFF or unknown, its action method has no last
     * reset time, or that reset time is not strictly before the assignment time. Invalid rows are
     * deleted as a side effect and the result is true when at least one valid row remains: 3
     * active with 1 invalid deletes 1 and returns true, while 2 of 2 invalid deletes both and
     * returns false.
     */
    public boolean hasValidFuAssignments(long lProfileId)
    {
        Session session = ConfigurationUtil.getSession(FuTemplateAssignment.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM FuTemplateAssignment WHERE ProfileId=:profileId "
                        + "AND Active=:active");
        query.setBoolean("active", true);
        query.setLong("profileId", lProfileId);
        List<FuTemplateAssignment> listFuTemplateAssignment =
                HibernateQueryUtil.list(FuTemplateAssignment.class, session, query);

        if ( listFuTemplateAssignment.isEmpty() )
        {
            // This means the user has not been assigned an FU Template
            return false;
        }

        List<FuTemplateAssignment> listInvalidFuTemplateAssignment = new ArrayList<FuTemplateAssignment>();
        // We need to ensure the user has valid FuTemplateAssignments
        for (FuTemplateAssignment fuTemplateAssignment : listFuTemplateAssignment)
        {
            // before() is strict, so a reset at exactly the assignment time invalidates the row
            // just as a reset after it does. The null checks come first in each pair so the
            // unboxing and the before() call never see null.
            if ( fuTemplateAssignment.getRuleActive() == null
                 || !fuTemplateAssignment.getRuleActive()         // rule is off
                    || fuTemplateAssignment.getGroupStatus() == null 
                    || fuTemplateAssignment.getGroupStatus().equals(GroupStatus.OFF) // group is off
                    || fuTemplateAssignment.getActionMethodLastResetTime() == null
                    || !fuTemplateAssignment.getActionMethodLastResetTime().before(fuTemplateAssignment
                            .getAssignmentTime()) ) // the URL was not reset before the assignment
            {
                listInvalidFuTemplateAssignment.add(fuTemplateAssignment);
            }
        }

        // There are no assignments that should be deleted
        if ( listInvalidFuTemplateAssignment.isEmpty() )
        {
            // This means the user has valid FuTemplateAssignment
            return true;
        }

        // Some assignments are still valid, delete only the invalid ones
        if ( listInvalidFuTemplateAssignment.size() < listFuTemplateAssignment.size() )
        {
            // Deletes run one by one through the inherited delete, outside any transaction opened
            // here, so a failure midway leaves the earlier deletes in place.
            for (FuTemplateAssignment fta : listInvalidFuTemplateAssignment)
            {
                this.delete(fta);
            }
            return true;
        }

        // All the FuTemplateAssignments are invalid, reset FuTemplateAssignments
        for (FuTemplateAssignment fta : listInvalidFuTemplateAssignment)
        {
            this.delete(fta);
        }

        return false;
    }

    /**
     * Groups attached to one template, in no particular order and with no status filter.
     */
    public List<FuTemplateGroup> getFuTemplateGroupForTemplate(long lTemplateId)
    {
        Session session = ConfigurationUtil.getSession(FuTemplateGroup.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM FuTemplateGroup WHERE "
                        + "FuTemplateId=:fuTemplateId");
        query.setLong("fuTemplateId", lTemplateId);

        return HibernateQueryUtil.list(FuTemplateGroup.class, session, query);
    }

    /**
     * Templates whose HasHeadline flag is true, with no active or status filter.
     */
    public List<FuTemplate> getFuTemplateWithHeadline()
    {
        Session session = ConfigurationUtil.getSession(FuTemplate.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM FuTemplate WHERE HasHeadline=:hasHeadline");
        query.setBoolean("hasHeadline", true);

        return HibernateQueryUtil.list(FuTemplate.class, session, query);
    }

    public BillingTransaction getLastSuccessfulPurchaseCached(long lProfileId) throws HibernateException
    {
        // Same query as getLastSuccessfulPurchase but cacheable in the BILLING_TRANSACTION_5_SEC
        // query-cache region, so repeated calls can be answered from the cache instead of a fresh
        // read.
        return this.getLastSuccessfulPurchaseInternal( lProfileId, true);
    }
    
    public BillingTransaction getLastSuccessfulPurchase(long lProfileId) throws HibernateException
    {
        // Reads with CacheMode.IGNORE, so the result comes from the current SLAVE data rather than
        // from the second-level cache.
        return this.getLastSuccessfulPurchaseInternal( lProfileId, false);
    }

    private BillingTransaction getLastSuccessfulPurchaseInternal(long lProfileId, boolean boolUseCache) throws HibernateException
    {
        // Most recent APPROVED purchase or preauth of the profile by TransactionTime.
        // setMaxResults(1) keeps at most one row, so uniqueResult never sees duplicates even when
        // the profile has many purchases.
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from BillingTransaction where ProfileId "
                        + "=:profileId and (TransactionType='PURCHASE' or TransactionType='PREAUTH') "
                        + "and TransactionStatus = 'APPROVED' order by TransactionTime DESC");
        query.setLong("profileId", lProfileId);
        query.setMaxResults(1);
        
        // boolUseCache picks between the two reads: a cacheable query in a named region, or
        // CacheMode.IGNORE so the session neither reads from nor puts into the second-level cache.
        if( boolUseCache )
        {
            query.setCacheable(true);
            query.setCacheRegion("BILLING_TRANSACTION_5_SEC");
        }
        else
        {
            query.setCacheMode( CacheMode.IGNORE);
        }
        
        BillingTransaction billingTransaction =
                HibernateQueryUtil.uniqueResult(BillingTransaction.class, session, query);
        return billingTransaction;
    }

    public List<DefaultPaymentPlan> getListActiveDefaultPaymentPlans(List<Long> listProfileIds)
            throws HibernateException, IllegalArgumentException
    {
        // Plans active right now for any of the listed profiles. Each end of the window is open
        // when null, so a plan with neither StartTime nor EndTime always matches; the same now
        // timestamp is bound to both comparisons.
        ExceptionUtil.checkForNull(listProfileIds);
        Session session = ConfigurationUtil.getSession(DefaultPaymentPlan.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM DefaultPaymentPlan where ProfileId IN (:listIds) "
                        + "AND (StartTime IS NULL or StartTime < :now) AND (EndTime IS NULL or EndTime > :now)");
        query.setParameterList("listIds", listProfileIds);
        query.setTimestamp("now", new Timestamp(System.currentTimeMillis()));
        List<DefaultPaymentPlan> list = HibernateQueryUtil.list(DefaultPaymentPlan.class, session, query);
        return list;
    }

    public List<Long> getLocalPaymentIds(List<Pair<Long, Integer>> remotePaymentIds) throws HibernateException
    {
        // Maps each (profile id, remote payment id) pair to the local PaymentMethod id with one
        // query per pair. Pairs with no match are skipped, so the result can be shorter than the
        // input and positions do not line up: three pairs of which the second is unknown give two
        // ids, for the first and third.
        List<Long> listLocalPaymentIds = new ArrayList<Long>();
        for (Pair<Long, Integer> pair : remotePaymentIds)
        {
            PaymentMethod paymentMethod = this.getPaymentMethod(pair.getFirst(), pair.getSecond());
            if ( paymentMethod != null )
            {
                listLocalPaymentIds.add(paymentMethod.getId());
            }
        }

        return listLocalPaymentIds;
    }

    public PaymentMethod getPaymentMethod(long lProfileId, int intPaymentId) throws HibernateException
    {
        // Expects at most one PaymentMethod per profile and remote payment id pair, since the
        // lookup goes through uniqueResult.
        Session session = ConfigurationUtil.getSession(PaymentMethod.class, ServerType.SLAVE);
        Query query = session.createQuery("from PaymentMethod where ProfileId = :profileId and RemotePaymentId = :remotePaymentId");
        query.setLong("profileId", lProfileId);
        query.setInteger("remotePaymentId", intPaymentId);
        PaymentMethod paymentMethod =
                HibernateQueryUtil.uniqueResult(PaymentMethod.class, session, query);
        return paymentMethod;
    }

    public PaymentPlanAssignment getPaymentPlanAssignedToUser(Profile profile) throws HibernateException,
            IllegalArgumentException
    {
        ExceptionUtil.checkForNull(profile);

        // Unlike the FU template lookup there is no ORDER BY, so when several active assignments
        // exist the one returned after the warning depends on database order.
        Session session = ConfigurationUtil.getSession(PaymentPlanAssignment.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM PaymentPlanAssignment WHERE "
                        + "ProfileId=:profileId AND Active=:active");
        query.setBoolean("active", true);
        query.setLong("profileId", profile.getId());
        List<PaymentPlanAssignment> listPaymentPlanAssignment =
                HibernateQueryUtil.list(PaymentPlanAssignment.class, session, query);
        if ( listPaymentPlanAssignment.isEmpty() )
        {
            return null;
        }

        // This should not happen. Return the first one.
        if ( listPaymentPlanAssignment.size() > 1 )
        {
            m_logger.warning("More than one active PaymentPlanAssignment found for user " + profile.getId()
                    + ". There should only be one active PaymentPlan assiged to a user. Returning the first one");
            return listPaymentPlanAssignment.get(0);
        }

        return listPaymentPlanAssignment.get(0);
    }

    public List<PaymentPlanLog> getPaymentPlanLog(long lPaymentPlanId) throws HibernateException
    {
        // Log rows of one payment plan, in no guaranteed order.
        Session session = ConfigurationUtil.getSession(PaymentPlanLog.class, ServerType.SLAVE);
        Query query = session.createQuery("from PaymentPlanLog where PaymentPlanId =:paymentPlanId");
        query.setLong("paymentPlanId", lPaymentPlanId);
        List<PaymentPlanLog> list =
                HibernateQueryUtil.list(PaymentPlanLog.class, session, query);
        return list;
    }

    
    public List<FuTemplateAssignment> getAllFuTemplateAssignedToUser(long lProfileId)
    {
        // Returns every active assignment of the profile across all action methods, without the
        // validity rules or pruning that hasValidFuAssignments applies.
        Session session = ConfigurationUtil.getSession(FuTemplateAssignment.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM FuTemplateAssignment WHERE "
                        + "ProfileId=:profileId AND Active=:active");
        query.setBoolean("active", true);
        query.setLong("profileId", lProfileId);
        return HibernateQueryUtil.list(FuTemplateAssignment.class, session, query);
    }

    public List<ActionMethod> getNonVirtualActionMethod()
    {
        // Active, non-virtual action methods of every destination type except WIDGET;
        // getNonVirtualActionMethodPage narrows the same filter to PAGE only.
        Session session = ConfigurationUtil.getSession(ActionMethod.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM ActionMethod WHERE "
                        + "Virtual=:virtual and Active=:active and DestinationType!=:widget");
        query.setBoolean("virtual", false);
        query.setBoolean("active", true);
        query.setParameter("widget", ActionMethodDestinationType.WIDGET);
        return HibernateQueryUtil.list(ActionMethod.class, session, query);
    }
    
    public List<ActionMethod> getNonVirtualActionMethodPage()
    {
        Session session = ConfigurationUtil.getSession(ActionMethod.class, ServerType.SLAVE);
        Query query =
                session.createQuery("FROM ActionMethod WHERE Virtual=:virtual and Active=:active AND DestinationType=:destinationType");
        query.setBoolean("virtual", false);
        query.setBoolean("active", true);
        query.setParameter("destinationType", ActionMethodDestinationType.PAGE);
        return HibernateQueryUtil.list(ActionMethod.class, session, query);
    }

    public List<BillingTransaction> getPendingTransactions(long lProfileId) throws HibernateException
    {
        // Transactions of the profile still in PENDING status, of any type.
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query = session.createQuery("from BillingTransaction where ProfileId = :profileId and TransactionStatus = 'PENDING'");
        query.setLong("profileId", lProfileId);
        List<BillingTransaction> list = HibernateQueryUtil.list(BillingTransaction.class, session, query);
        return list;
    }

    public long getProfileCountForActiveSubs(List<Long> listPaymentMethodIds) throws HibernateException
    {
        // Counts distinct profiles, not subscriptions, with an active subscription on any listed
        // payment method, so two active subscriptions of one profile count once. A null count
        // becomes 0.
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query =
                session.createQuery("select count(distinct ProfileId) from Subscription where Active=true "
                        + "and PaymentMethodId in (:paymentIdList)");
        query.setParameterList("paymentIdList", listPaymentMethodIds);
        Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
        return longCount == null ? 0 : longCount.longValue();
    }

    public List<Long> getPurchaseAttempts(long lProfileId, Timestamp tstampStart, Timestamp tstampEnd)
            throws HibernateException
    {
        // Ids of every transaction of the profile inside the BETWEEN window, which includes both
        // ends, excluding only VOID and REFUND types, so declined and pending attempts count too.
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("SELECT Id FROM BillingTransaction WHERE ProfileId = :profileId "
                        + "AND TransactionType NOT IN ('VOID','REFUND') "
                        + "AND TransactionTime BETWEEN :start AND :end");
        query.setLong("profileId", lProfileId);
        query.setTimestamp("start", tstampStart);
        query.setTimestamp("end", tstampEnd);
        List<Long> list = HibernateQueryUtil.list(Long.class, session, query);
        return list;
    }

    public List<Subscription> getRebills(int intOverDue) throws HibernateException
    {
        // Subscriptions due for their first rebill: State REBILL with RetryCount 0 and a
        // RebillDate more than intOverDue hours ago. Later attempts are picked up by getRetries
        // and getRemainingRetries.
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from Subscription where State = 'REBILL' and RetryCount = 0 "
                        + "and RebillDate < :rebillDate");

        Calendar rebillDate = Calendar.getInstance();
        rebillDate.add(Calendar.HOUR, -intOverDue);

        query.setParameter("rebillDate", rebillDate);
        List<Subscription> list = HibernateQueryUtil.list(Subscription.class, session, query);
        return list;
    }

    public List<Subscription> getRecoveryBillingSubscriptions(int intRecoveryCount, int intRebillHours)
            throws HibernateException
    {
        // Inactive RECOVERY_BILLING subscriptions at exactly intRecoveryCount attempts whose
        // RebillDate is at or before now minus intRebillHours; the <= makes the boundary
        // inclusive, unlike the strict < of the rebill and retry queries.
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Calendar calRebillTime = Calendar.getInstance();
        calRebillTime.add(Calendar.HOUR, -intRebillHours);
        Query query =
                session.createQuery("FROM Subscription WHERE Active=:active AND "
                        + "State=:subscriptionState AND RecoveryCount=:recoveryCount "
                        + "AND RebillDate <=:rebillTimestamp");
        query.setParameter("subscriptionState", SubscriptionState.RECOVERY_BILLING);
        query.setTimestamp("rebillTimestamp", calRebillTime.getTime());
        query.setParameter("active", false);
        query.setParameter("recoveryCount", intRecoveryCount);
        List<Subscription> list = HibernateQueryUtil.list(Subscription.class, session, query);
        return list;
    }

    public List<Subscription> getRemainingRetries(int intMinRetryCount, int intRebillHours, int intLastRetryHours)
            throws HibernateException
    {
        // Same filters as getRetries but with RetryCount >= intMinRetryCount, so a minimum of 3
        // also catches subscriptions at 4 or 5 retries.
        return this.getRetriesInternal(">=", intMinRetryCount, intRebillHours, intLastRetryHours);
    }

    public int getRemotePaymentIdByTransactionId(long lTransactionId) throws HibernateException
    {
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("SELECT pm.RemotePaymentId FROM BillingTransaction bt, PaymentMethod pm "
                        + "WHERE bt.PaymentMethodId=pm.Id AND bt.Id = :transactionId)");
        query.setLong("transactionId", lTransactionId);
        Integer intRemoteId =
                HibernateQueryUtil.uniqueResult(Integer.class, session, query);
        return intRemoteId == null ? 0 : intRemoteId.intValue();
    }

    public List<Integer> getRemotePaymentIdByTransactionIdList(List<Long> listTransactionId) throws HibernateException, IllegalArgumentException
    {
        // Remote payment ids behind the listed transactions, via a join on PaymentMethodId.
        // Transactions sharing a card yield the same id more than once, and the order is not tied
        // to the input order.
        ExceptionUtil.checkForNull(listTransactionId);
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("SELECT pm.RemotePaymentId FROM BillingTransaction bt, PaymentMethod pm "
                        + "WHERE bt.PaymentMethodId=pm.Id AND bt.Id in (:listTransactionId)");
        query.setParameterList("listTransactionId", listTransactionId);
        List<Integer> list = HibernateQueryUtil.list(Integer.class, session, query);
        return list;
    }

    public List<Subscription> getRetries(int intMinRetryCount, int intRebillHours, int intLastRetryHours)
            throws HibernateException
    {
        // Exact-match variant: only subscriptions whose RetryCount equals intMinRetryCount.
        return this.getRetriesInternal("=", intMinRetryCount, intRebillHours, intLastRetryHours);
    }

    private List<Subscription> getRetriesInternal(String strRetryCompare, int intRetryCount, int intRebillHours,
            int intLastRetryHours) throws HibernateException
    {
        // strRetryCompare is spliced into the HQL text, and only the two fixed operators from
        // getRetries and getRemainingRetries reach it; the numbers go in as bound parameters. For
        // getRetries(2, 72, 24) it selects REBILL subscriptions with RetryCount = 2, RebillDate
        // older than 72 hours and LastRetryDate older than 24 hours. This read runs on a MASTER
        // session, unlike the other reads here.
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.MASTER);
        Query query =
                session.createQuery("from Subscription where State = 'REBILL' and RetryCount "
                        + strRetryCompare + " :retryCount and RebillDate < :rebillDate and LastRetryDate < :retryDate");
        query.setInteger("retryCount", intRetryCount);

        Calendar calRebillDate = Calendar.getInstance();
        calRebillDate.add(Calendar.HOUR, -intRebillHours);
        query.setParameter("rebillDate", calRebillDate);

        Calendar calLastRetryDate = Calendar.getInstance();
        calLastRetryDate.add(Calendar.HOUR, -intLastRetryHours);
        query.setParameter("retryDate", calLastRetryDate);

        List<Subscription> list = HibernateQueryUtil.list(Subscription.class, session, query);
        return list;
    }

    public List<Object[]> getSubsciptionHistoryByProfileId(long lProfileId) throws HibernateException
    {
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        // Returns one Object[] per log entry of every subscription the profile owns, ordered by
        // event time across all of them. Array positions: 0 subscription id, 1 profile id, 2
        // payment method id, 3 action, 4 event time, 5 transaction id, 6 plan id, 7 hours, 8
        // months, 9 rebill attempt.
        Query query =
                session.createQuery("Select sub.Id, sub.ProfileId, sub.PaymentMethodId, log.Action, log.EventTime, "
                        + "log.BillingTransaction.Id, log.PaymentPlan.Id, log.Hours, log.Months, log.RebillAttempt "
                        + "from Subscription sub, SubscriptionLog log " + "where sub.ProfileId=:profile "
                        + "and sub.Id=log.Subscription.Id order by log.EventTime");
        query.setLong("profile", lProfileId);
        List<Object[]> list = HibernateQueryUtil.list(Object[].class, session, query);
        return list;
    }

    public List<SubscriptionLog> getSubscriptionLog(long lSubscriptionId) throws HibernateException
    {
        Session session = ConfigurationUtil.getSession(SubscriptionLog.class, ServerType.SLAVE);
        // Full log history of one subscription in event order, oldest first.
        Query query = session.createQuery("from SubscriptionLog where Subscription.Id = :subscriptionId order by EventTime");
        query.setLong("subscriptionId", lSubscriptionId);
        List<SubscriptionLog> list = HibernateQueryUtil.list(SubscriptionLog.class, session, query);
        return list;
    }

    public List<SubscriptionLog> getSubscriptionLogByTransactionPlan(long lTransactionId, long lPlanId) throws HibernateException
    {
        Session session = ConfigurationUtil.getSession(SubscriptionLog.class, ServerType.SLAVE);
        // Log rows that tie one transaction to one payment plan, in event order.
        Query query =
                session.createQuery("from SubscriptionLog where BillingTransaction.Id = :transactionId "
                        + "and PaymentPlan.Id = :planId order by EventTime");
        query.setLong("transactionId", lTransactionId);
        query.setLong("planId", lPlanId);
        List<SubscriptionLog> list = HibernateQueryUtil.list(SubscriptionLog.class, session, query);
        return list;
    }

    public SubscriptionLog getSubscriptionLogCancellationEntry(long lSubscriptionId) throws HibernateException
    {
        Session session = ConfigurationUtil.getSession(SubscriptionLog.class, ServerType.SLAVE);
        // Earliest CANCELLED entry of the subscription, or null when none exists; hasNotCancelled
        // depends on this. The action is bound by its toString name, and setMaxResults(1) keeps
        // uniqueResult from failing when the subscription was cancelled more than once.
        Query query =
                session.createQuery("from SubscriptionLog where Subscription.id = :subscriptionId "
                        + "and Action = :action order by EventTime ASC");
        query.setLong("subscriptionId", lSubscriptionId);
        query.setString("action", SubscriptionAction.CANCELLED.toString());
        query.setMaxResults(1);
        SubscriptionLog subscriptionLog = (SubscriptionLog) query.uniqueResult();
        return subscriptionLog;
    }

    public List<Subscription> getSubscriptionsToRunExpiredCardLogicOn(int intRetryCount)
            throws HibernateException
    {
        // The lookback grows with the retry count, intRetryCount * 24 * 6 hours or six days per
        // retry: 2 looks back 288 hours, and 0 puts the cutoff at now.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, -((intRetryCount * 24) * 6));
        m_logger.fine("Getting subscriptions with exp count:" + intRetryCount + " and rebill time <= "
                + calendar.getTime().toString());

        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        // The query picks inactive EXPIRED subscriptions due by that cutoff whose payment method
        // has ExpiryRetryCount equal to intRetryCount. The loop below then keeps only those never
        // cancelled whose profile still has an active subscription and whose payment method loads
        // by id, costing up to three more queries per candidate.
        Query query =
                session.createQuery("select subs from Subscription subs, PaymentMethod pm "
                        + "where subs.Active =:active and subs.State =:subscriptionState and subs.RebillDate <=:maxRebillDate "
                        + "and subs.PaymentMethodId=pm.Id " + "and pm.ExpiryRetryCount =:intRetryCount");
        query.setBoolean("active", false);
        query.setInteger("intRetryCount", intRetryCount);
        query.setParameter("subscriptionState", SubscriptionState.EXPIRED);
        query.setDate("maxRebillDate", calendar.getTime());

        List<Subscription> listSubscription = HibernateQueryUtil.list(Subscription.class, session, query);

        Iterator<Subscription> iterator = listSubscription.listIterator();
        List<Subscription> listExpired = new ArrayList<Subscription>();
        while (iterator.hasNext())
        {
            Subscription subscription = iterator.next();
            // Verify that the subscription has not been cancelled
            if ( this.hasNotCancelled(subscription) )
            {
                // Get all active subscriptions from the user
                List<Subscription> listActive = this.getActiveSubscriptionsByProfileId(subscription.getProfileId());
                // They have active subscriptions
                if ( listActive != null && listActive.size() > 0 )
                {
                    PaymentMethod pm = this.getById(PaymentMethod.class, subscription.getPaymentMethodId());
                    if (pm != null)
                    {
                        m_logger.warning("Adding Subscription: " + subscription.getId() + " to expired card run list");
                        listExpired.add(subscription);
                    }
                }
            }
        }
        return listExpired;
    }

    public List<Subscription> getSubscriptionsWithExpiredCardsByDateRange(Date dateStart, Date dateEnd)
            throws HibernateException, IllegalArgumentException
    {
        // Inactive EXPIRED subscriptions with a RebillDate inside the range, both ends included,
        // filtered to those never cancelled whose payment method has run out as of the current
        // month. Each candidate costs one cancellation-log query and one payment-method load.
        // Methods other than credit cards never count as expired, because
        // isStillValidPaymentMethod returns true for them.
        ExceptionUtil.checkForNull(dateStart, dateEnd);
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from Subscription where Active =:active "
                        + "AND State =:subscriptionState AND RebillDate >=:startDate AND RebillDate <=:endDate");
        query.setBoolean("active", false);
        query.setParameter("subscriptionState", SubscriptionState.EXPIRED);
        query.setTimestamp("startDate", dateStart);
        query.setTimestamp("endDate", dateEnd);

        List<Subscription> listSubscription = HibernateQueryUtil.list(Subscription.class, session, query);
        Iterator<Subscription> listIterator = listSubscription.listIterator();
        List<Subscription> listExpired = new ArrayList<Subscription>();
        while (listIterator.hasNext())
        {
            Subscription subscription = listIterator.next();
            // Verify that the subscription has not been cancelled
            if ( this.hasNotCancelled(subscription) )
            {
                PaymentMethod pm = this.getById(PaymentMethod.class, subscription.getPaymentMethodId());
                if (pm != null)
                {
                    if ( this.isStillValidPaymentMethod(pm, Calendar.getInstance()) == false )
                    {
                        listExpired.add(subscription);
                    }
                }
            }
        }
        return listExpired;
    }

    public boolean hasNotCancelled(Subscription subscription) throws HibernateException, IllegalArgumentException
    {
        // True when getSubscriptionLogCancellationEntry finds no CANCELLED log row; the
        // subscription's Active flag and State are not consulted.
        ExceptionUtil.checkForNull(subscription);
        //Has cancellation logged?
        SubscriptionLog subLog = getSubscriptionLogCancellationEntry(subscription.getId());
        if (subLog == null)
        {
            return true;
        }
        return false;
    }

    public boolean hasPurchased(Profile profile)
    {
        // Wraps the profile id in a one-element list for hasPurchasedByList, so an iTunes or
        // CCBill default plan counts as a purchase here, not only an approved card transaction.
        List<Long> listProfiles = new ArrayList<Long>();
        listProfiles.add(profile.getId());
        List<Long> listHasPurchased = hasPurchasedByList(listProfiles);
        if (listHasPurchased.isEmpty())
        {
            return false;
        }
        return true;
    }

    public boolean hasActiveSubscription(Profile profile)
    {
        BillingDAO billingDAO = new BillingDAO();
        List<Subscription> listSubscriptions = billingDAO.getActiveSubscriptionsByProfileId(profile.getId());
        if (listSubscriptions != null && listSubscriptions.isEmpty() == false)
        {
            return false;
        }
        return true;
    }

    public boolean hasDefaultPaymentPlan(Profile profile)
    {
        ProfileIdObjectDAO profileIdDAO = new ProfileIdObjectDAO();
        List<DefaultPaymentPlan> listDefaultPaymentPlans =
                profileIdDAO.getByProfileId(DefaultPaymentPlan.class, profile.getId());
        if (listDefaultPaymentPlans != null && listDefaultPaymentPlans.isEmpty() == false)
        {
            return false;
        }
        return true;
    }

    public List<Long> hasPurchasedByList(List<Long> listProfileIds) throws HibernateException, IllegalArgumentException
    {
        // Returns the subset of the given profiles that have paid: those with an APPROVED purchase
        // or preauth, plus those holding an ITUNES or CCBILL default plan. The input is
        // deduplicated into a set before binding, and the two result lists are merged and
        // deduplicated, so order is not preserved. An empty input returns a new empty list without
        // any query.
        ExceptionUtil.checkForNull(listProfileIds);
        if ( listProfileIds.isEmpty() )
        {
           return new ArrayList<Long>();
        }
        Set<Long> setProfileIdList = new HashSet<Long>(listProfileIds);
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("select distinct(ProfileId) from BillingTransaction where ProfileId IN "
                        + "(:setProfileIds) and (TransactionType='PURCHASE' or TransactionType='PREAUTH') "
                        + "and TransactionStatus = 'APPROVED'");
        query.setParameterList("setProfileIds", setProfileIdList);
        List<Long> listResultProfileIds = HibernateQueryUtil.list(Long.class, session, query);

        // Only these two plan types count as third-party purchases; other DefaultPaymentPlanType
        // values such as BANGO are not taken as proof of purchase.
        Set<DefaultPaymentPlanType> setThirdPartyTypes = new HashSet<DefaultPaymentPlanType>();
        setThirdPartyTypes.add(DefaultPaymentPlanType.ITUNES);
        setThirdPartyTypes.add(DefaultPaymentPlanType.CCBILL);
        session = ConfigurationUtil.getSession(DefaultPaymentPlan.class, ServerType.SLAVE);
        query =
                session.createQuery("select distinct(ProfileId) from DefaultPaymentPlan where ProfileId IN "
                        + "(:setProfileIds) and DefaultPaymentPlanType IN(:setThirdPartyTypes)");
        query.setParameterList("setProfileIds", setProfileIdList);
        query.setParameterList("setThirdPartyTypes", setThirdPartyTypes);
        listResultProfileIds.addAll(HibernateQueryUtil.list(Long.class, session, query));
        // Passing through a HashSet removes profiles found by both queries; the list from the
        // first query is then cleared and refilled in set order.
        Set<Long> setResultProfileIds = new HashSet<Long>(listResultProfileIds);
        listResultProfileIds.clear();
        listResultProfileIds.addAll(setResultProfileIds);

        return listResultProfileIds;
    }

    public boolean isCCSuccessfullyCharged(List<Integer> listRemotePaymentId, Timestamp lLastTimestamp,
            long lBillingTransactionId) throws HibernateException, IllegalArgumentException
    {
        // True when at least one other transaction, of any type or status, was recorded strictly
        // after lLastTimestamp on a payment method carrying one of the remote payment ids. The
        // EXISTS subquery matches such methods across all profiles, and lBillingTransactionId is
        // excluded so the transaction being checked does not count itself.
        ExceptionUtil.checkForNull(listRemotePaymentId, lLastTimestamp);
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
        Query query =
                session.createQuery("SELECT COUNT(bt.Id) FROM BillingTransaction bt WHERE "
                        + "bt.Id != :transactionId AND bt.TransactionTime > :lastTimestamp AND "
                        + "EXISTS (SELECT Id FROM PaymentMethod WHERE Id = bt.PaymentMethodId AND "
                        + "RemotePaymentId IN (:listRemoteId))");
        query.setLong("transactionId", lBillingTransactionId);
        query.setTimestamp("lastTimestamp", lLastTimestamp);
        query.setParameterList("listRemoteId", listRemotePaymentId);

        Long lcount = HibernateQueryUtil.uniqueResult(Long.class, session, query);

        if (lcount != null && lcount.longValue() != 0)
        {
            return true;
        }
        return false;
    }

    public boolean isCreditCardShared(List<Integer> listRemotePaymentId) throws HibernateException, IllegalArgumentException
    {
        ExceptionUtil.checkForNull(listRemotePaymentId);
        if ( listRemotePaymentId.isEmpty() )
        {
            return false;
        }
        Session session = ConfigurationUtil.getSession(PaymentMethod.class, ServerType.SLAVE);
        Query query = session.createQuery("SELECT DISTINCT(ProfileId) from PaymentMethod where RemotePaymentId in "
                        + "(:listId)");
        query.setParameterList("listId", listRemotePaymentId);

        List<Long> list = HibernateQueryUtil.list(Long.class, session, query);
        if (list != null && list.isEmpty() == false)
        {
            return false;
        }
        return true;
    }

    public boolean isCreditCardTransactionGraylisted(List<Integer> listRemotePaymentId) throws HibernateException, IllegalArgumentException
    {
        // True when any transaction on a payment method with one of the remote ids is in
        // NEEDS_REVIEW, across all profiles; a single flagged transaction is enough. An empty list
        // returns false without a query.
        ExceptionUtil.checkForNull(listRemotePaymentId);
        if (listRemotePaymentId.size() < 1)
        {
            return false;
        }
        Session session = ConfigurationUtil.getSession(PaymentMethod.class, ServerType.SLAVE);
        Query query =
                session.createQuery("select count(bt.Id) from PaymentMethod pm, BillingTransaction bt where "
                        + "pm.RemotePaymentId in (:listId) and bt.ReviewStatus = :status "
                        + "and bt.PaymentMethodId = pm.id");
        query.setParameterList("listId", listRemotePaymentId);
        query.setParameter("status", ReviewStatus.NEEDS_REVIEW);

        Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);

        if (lCount != null && lCount.longValue() != 0)
        {
            return true;
        }
        return false;
    }

    public boolean isStillValidPaymentMethod(PaymentMethod paymentMethod, Calendar calendar)
            throws IllegalArgumentException
    {
        // Only CREDIT_CARD methods can expire; every other type is valid. A card stays valid
        // through its whole expiry month: with the calendar in March of year Y, a card expiring in
        // month 3 of Y is valid, month 2 of Y is not, and any month of Y+1 is. Expiry months are
        // compared on a 1 to 12 scale.
        ExceptionUtil.checkForNull(paymentMethod, calendar);
        // Only credit cards expire
        if ( paymentMethod.getPaymentMethodType() != PaymentMethodType.CREDIT_CARD )
        {
            return true;
        }

        int intMonth = calendar.get(Calendar.MONTH) + 1; // Months are base-0
        int intYear = calendar.get(Calendar.YEAR);
        int intCreditCardExpiryMonth = paymentMethod.getExpiryMonth();
        int intCreditCardExpiryYear = paymentMethod.getExpiryYear();

        if ( intYear < intCreditCardExpiryYear )
        {
            return true;
        }

        else if ( intYear == intCreditCardExpiryYear && intMonth <= intCreditCardExpiryMonth )
        {
            return true;
        }

        else
        {
            return false;
        }
    }

    public void logSubscriptionChange(Subscription subscription, SubscriptionLog subscriptionLog)
            throws HibernateException, IllegalArgumentException
    {
        // Logs a change to an existing subscription with no billing transaction; unless the log's
        // action is CREATED, its Subscription must equal the one passed or an
        // IllegalArgumentException is thrown.
        this.logSubscriptionChangeInternal(subscription, subscriptionLog, null);
    }

    /**
     * Persists a subscription change and its log row in one MASTER transaction. The subscription
     * is saved first so its id exists before it is copied into the billing transaction's
     * SubscriptionId and before updateIds writes it into the log row's columns. A CREATED log
     * marks a new subscription, which must pass checkIdForSave; any other action requires
     * checkIdForUpdate and a log whose subscription equals the one passed.
     */
    private void logSubscriptionChangeInternal(Subscription subscription, SubscriptionLog subscriptionLog, 
            BillingTransaction billingTransaction) throws HibernateException, IllegalArgumentException
    {
        ExceptionUtil.checkForNull(new AbstractIdObject[]{subscription, subscriptionLog});
        boolean boolNewSubscription = subscriptionLog.getAction() == SubscriptionAction.CREATED;
        if ( !boolNewSubscription )
        {
            if ( subscription.equals(subscriptionLog.getSubscription()) == false )
            {
                throw new IllegalArgumentException("Subscription does not match SubscriptionLog");
            }
        }

        checkIdForSave(subscriptionLog);
        if ( boolNewSubscription )
        {
            checkIdForSave(subscription);
            // getPaymentPlans() must hold at least one plan here, since iterator().next() on an
            // empty set throws NoSuchElementException before any database work.
            subscriptionLog.setSubscription(subscription);
            // A new subscription is logged against its first payment plan
            subscriptionLog.setPaymentPlan((PaymentPlan) subscription.getPaymentPlans().iterator().next());
        }
        else
        {
            checkIdForUpdate(subscription);
        }
        // A billing transaction, when given, must already be persisted, since it is updated rather
        // than saved.
        if (billingTransaction != null )
        {
            this.checkIdForUpdate(billingTransaction);
        }
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.MASTER);

        Transaction transaction = null;

        try
        {
            transaction = session.beginTransaction();
            // saveOrUpdate covers both paths: it inserts a new subscription and updates an
            // existing one.
            session.saveOrUpdate(subscription);
            if ( billingTransaction != null )
            {
                long lSubId = subscription.getId();
                billingTransaction.setSubscriptionId(lSubId);
                session.update(billingTransaction);
            }
            session.save(subscriptionLog);
            // updateIds runs after save, so the log row already has its id for the update's WHERE
            // clause.
            this.updateIds(session, subscriptionLog);
            transaction.commit();
        }
        catch (HibernateException e)
        {
            if ( transaction != null )
            {
                transaction.rollback();
            }
            throw e;
        }
        finally
        {
            if ( session.isOpen() )
            {
                session.close();
            }
        }
    }

    public void logSubscriptionCreate(Subscription subscription, BillingTransaction billingTransaction)
            throws HibernateException, IllegalArgumentException
    {
        // Builds a CREATED log stamped now and linked to the first transaction, then the internal
        // method saves the subscription, links the transaction to it and saves the log together,
        // subject to checkIdForSave on the subscription.
        SubscriptionLog subscriptionLog = new SubscriptionLog();
        subscriptionLog.setSubscription(subscription);
        subscriptionLog.setBillingTransaction(billingTransaction);
        subscriptionLog.setAction(SubscriptionAction.CREATED);
        subscriptionLog.setEventTime(new Timestamp(System.currentTimeMillis()));

        this.logSubscriptionChangeInternal(subscription, subscriptionLog, billingTransaction);
    }

    public void logSubscriptionRebillAttempt(Subscription subscription, BillingTransaction billingTransaction,
            int intRetryCount, int intRecoveryCount) throws HibernateException, IllegalArgumentException
    {
        // Picks the log action from the transaction outcome: APPROVED gives REBILL with
        // RebillAttempt = intRetryCount, anything else gives REBILL_ATTEMPT and replaces
        // RebillAttempt with the subscription's own RetryCount. RecoveryAttempt is always
        // intRecoveryCount. billingTransaction is dereferenced before any check, so it must not be
        // null.
        SubscriptionLog subscriptionLog = new SubscriptionLog();
        subscriptionLog.setSubscription(subscription);
        subscriptionLog.setBillingTransaction(billingTransaction);
        subscriptionLog.setRebillAttempt(intRetryCount);
        subscriptionLog.setRecoveryAttempt(intRecoveryCount);
        if ( billingTransaction.getTransactionStatus() == TransactionStatus.APPROVED )
        {
            subscriptionLog.setAction(SubscriptionAction.REBILL);
        }
        else
        {
            subscriptionLog.setAction(SubscriptionAction.REBILL_ATTEMPT);
            subscriptionLog.setRebillAttempt(subscription.getRetryCount());
        }
        subscriptionLog.setEventTime(new Timestamp(System.currentTimeMillis()));

        this.logSubscriptionChangeInternal(subscription, subscriptionLog, billingTransaction);
    }

    public void logSubscriptionAddPlans(Subscription subscription, Set<PaymentPlan> setPaymentPlans,
            BillingTransaction billingTransaction)
            throws HibernateException, IllegalArgumentException
    {
        // Writes one ADD_PLAN log row per plan in the same MASTER transaction as the subscription
        // update, so on HibernateException either every row lands or none do. An empty set is
        // rejected before any database work, and the subscription must pass checkIdForUpdate. Each
        // row takes its own timestamp inside the loop, so rows can differ by a few milliseconds.
        ExceptionUtil.checkForNull(subscription, setPaymentPlans);
        if (setPaymentPlans.isEmpty())  
        {
            throw new IllegalArgumentException("No plans in Set to add");
        }
        checkIdForUpdate(subscription);

        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.MASTER);

        Transaction transaction = null;
        try
        {
            transaction = session.beginTransaction();
            session.update(subscription);
            if ( billingTransaction != null )
            {
                long lSubId = subscription.getId();
                billingTransaction.setSubscriptionId(lSubId);
                session.update(billingTransaction);
            }
            for (PaymentPlan plan : setPaymentPlans)
            {
                SubscriptionLog subscriptionLog = new SubscriptionLog();
                subscriptionLog.setSubscription(subscription);
                subscriptionLog.setPaymentPlan(plan);
                subscriptionLog.setAction(SubscriptionAction.ADD_PLAN);
                subscriptionLog.setEventTime(new Timestamp(System.currentTimeMillis()));
                session.save(subscriptionLog);
                this.updateIds(session, subscriptionLog);
            }
            transaction.commit();
        }
        catch (HibernateException e)
        {
            if ( transaction != null )
            {
                transaction.rollback();
            }
            throw e;
        }
        finally
        {
            if ( session.isOpen() )
            {
                session.close();
            }
        }
    }

    public void migrateActiveSubscriptionsToNewPaymentPlan(long lOldPaymentPlanId, long lNewPaymentPlanId)
            throws HibernateException
    {
        // Native SQL on the SubscriptionPaymentPlan join table: every row pointing at the old plan
        // is repointed, with no condition on subscription state, so inactive subscriptions move
        // too. Because it bypasses the entity layer, Subscription objects already loaded elsewhere
        // keep their old plan set until reloaded.
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.MASTER);
        Query query = session.createSQLQuery("update SubscriptionPaymentPlan set payment_plan_id=:newPlanId where payment_plan_id=:oldPlanId");
        query.setLong("oldPlanId", lOldPaymentPlanId);
        query.setLong("newPlanId", lNewPaymentPlanId);
        HibernateQueryUtil.executeUpdate(session, query);
    }

    public void updateBillingTransactionFiltered(Set<Long> setBillingTransactionId)
            throws HibernateException, IllegalArgumentException
    {
        // Marks each listed transaction FILTERED only while its ReviewStatus is NONE, so a
        // decision already made by review is never overwritten. Each id is loaded and updated on
        // its own; a failed update is rethrown as HibernateException naming the id, and ids
        // updated before it stay updated. An empty set returns at once.
        ExceptionUtil.checkForNull(setBillingTransactionId);
        if (setBillingTransactionId.isEmpty())
        {
            return;
        }
        for (Long lid : setBillingTransactionId)
        {
            BillingTransaction bt = this.getById(BillingTransaction.class, lid.longValue());
            // Only FILTER if no other decision has been made
            if ( bt.getReviewStatus() == ReviewStatus.NONE )
            {
                bt.setReviewStatus(ReviewStatus.FILTERED);
                try
                {
                    this.update(bt);
                }
                catch (Exception e)
                {
                    throw new HibernateException("updateBillingTransactionFiltered failed to update BillingTransaction.id=" + lid);
                }
            }
        }
    }

    /**
     * Update the billing transaction to fraudulent or non-fraudulent and unlock all the billing transaction if 
     * their admin id and lock expiration time matches the query parameter
     */

    public Pair<List<Long>, List<Long>> updateBillingTransactionReviewStatusAndUnlock
            (List<BillingTransaction> listBillingTransactions, long lAdminId)
            throws HibernateException, IllegalArgumentException
    {
        // Groups the ids by the ReviewStatus already set on each passed object; the map is
        // pre-filled with an empty set for every ReviewStatus value so the lookup in the loop
        // finds a set for each status. Each non-empty group is then written with one multi-table
        // native UPDATE that sets the status and ends the lock, all inside one MASTER transaction.
        // An empty list is rejected with IllegalArgumentException.
        ExceptionUtil.checkForNull(listBillingTransactions);
        if (listBillingTransactions.isEmpty())
        {
            throw new IllegalArgumentException("No billing transactions in list to update");
        }
        Map<ReviewStatus, Set<Long>> mapReviewStatusBillingTransactionIds = 
                new HashMap<ReviewStatus, Set<Long>>();
        ReviewStatus[] reviewStatusArray = ReviewStatus.values();
        for (ReviewStatus reviewStatus : reviewStatusArray)
        {
            Set<Long> setBillingTransactionIds = new HashSet<Long>();
            mapReviewStatusBillingTransactionIds.put(reviewStatus, setBillingTransactionIds);
        }
        for (BillingTransaction billingTransaction : listBillingTransactions)
        {
            ReviewStatus reviewStatus = billingTransaction.getReviewStatus();
            Set<Long> setBillingTransactionIds = mapReviewStatusBillingTransactionIds.get(reviewStatus);
            long lId = billingTransaction.getId();
            setBillingTransactionIds.add(lId);
        }
        // The same tmspNow is both the new lock expiration and the marker used to find the locks
        // this call just closed, so it is taken once before the loop.
        Timestamp tmspNow = new Timestamp(System.currentTimeMillis());
        List<Long> listBillingTransactionIdFraudulent = new ArrayList<Long>();
        List<Long> listBillingTransactionIdApproved= new ArrayList<Long>();
        Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.MASTER);
        Transaction transaction = null;
        try
        {
            transaction = session.beginTransaction();
            for (Map.Entry<ReviewStatus, Set<Long>>  mapEntry : mapReviewStatusBillingTransactionIds.entrySet())
            {
                ReviewStatus reviewStatus = mapEntry.getKey();
                Set<Long> setBillingTransactionIds =  mapEntry.getValue();
                if (setBillingTransactionIds.isEmpty() == false)
                {
                    // Only rows whose lock belongs to lAdminId and has not yet expired are
                    // changed; transactions whose lock expired or belongs to another admin are
                    // left as they were, without an error.
                    Query query =
                            session.createSQLQuery("UPDATE BillingTransaction bt, BillingTransactionLock lck  " 
                                    + "set bt.review_status=:status, lck.lock_expiration_time=:now "
                                    + "WHERE bt.id in (:setBillingTransactionIds) "
                                    + "AND lck.billing_transaction_id=bt.id "
                                    + "AND lck.admin_id=:adminId "
                                    + "AND lck.lock_expiration_time > :now");
                    query.setParameter("status", reviewStatus.toString());
                    query.setParameter("adminId", lAdminId);
                    query.setParameter("now", tmspNow);
                    query.setParameterList("setBillingTransactionIds" , setBillingTransactionIds);
                    // The row count from executeUpdate is not used; the id lists are read back
                    // from the lock table instead.
                    query.executeUpdate();
                    // Retrieve the new transaction ids accordingly
                    if (reviewStatus.equals(ReviewStatus.FRAUDULENT))
                    {
                        query = session.createQuery("SELECT Id FROM BillingTransactionLock "
                                + "WHERE AdminId=:adminId AND LockExpirationTime = :now");
                        query.setParameter("adminId", lAdminId);
                        query.setParameter("now", tmspNow);
                        List<Long> listIds = query.list();
                        listBillingTransactionIdFraudulent.addAll(listIds);
                    }
                    else if (reviewStatus.equals(ReviewStatus.NON_FRAUDULENT))
                    {
                        query = session.createQuery("SELECT Id FROM BillingTransactionLock "
                                + "WHERE AdminId=:adminId AND LockExpirationTime = :now");
                        query.setParameter("adminId", lAdminId);
                        query.setParameter("now", tmspNow);
                        List<Long> listIds = query.list();
                        listBillingTransactionIdApproved.addAll(listIds);
                    }
                }
            }
            transaction.commit();
            // Fraudulent ids come first in the pair and non-fraudulent ids second; groups with any
            // other status are updated but not reported.
            return new Pair<List<Long>, List<Long>>(listBillingTransactionIdFraudulent, listBillingTransactionIdApproved);
        }
        catch (HibernateException e)
        {
            if ( transaction != null )
            {
                transaction.rollback();
            }
            throw e;
        }
        finally
        {
            if ( session.isOpen() )
            {
                session.close();
            }
        }

    }
    
    public int updateBillingTransactionReviewStatus(Collection<Long> collBillingTransactionIds, 
            ReviewStatus reviewStatus)
        throws HibernateException, IllegalArgumentException
    {
        // Sets every listed transaction to reviewStatus and returns how many actually changed; ids
        // already at that status are skipped and not counted, so for ids 1, 2 and 3 with 2 already
        // FRAUDULENT, setting FRAUDULENT returns 2. Updates run per id with no shared transaction,
        // and a failure is rethrown as HibernateException naming the id.
        ExceptionUtil.checkForNull(collBillingTransactionIds, reviewStatus);
        int intNumChanged = 0;
        if (collBillingTransactionIds.isEmpty() == false)
        {
            for (Long lid : collBillingTransactionIds)
            {
                BillingTransaction bt = this.getById(BillingTransaction.class, lid.longValue());
                if (bt.getReviewStatus() != reviewStatus)
                {
                    intNumChanged += 1;
                    bt.setReviewStatus(reviewStatus);
                    try
                    {
                        this.update(bt);
                    }
                    catch (Exception e)
                    {
                        throw new HibernateException("updateBillingTransactionReviewStatus failed to update BillingTransaction.id=" + lid);
                    }
                }
            }
        }
        return intNumChanged;
    }
    
    public void updateFuPageLogBillingView(long lFuPageLogId, boolean boolIsCC) throws HibernateException
    {
        // HQL bulk update stamping the billing page view time as now and recording whether it was
        // the credit-card page; an unknown id updates no row.
        Session session = ConfigurationUtil.getSession(FuPageLog.class, ServerType.MASTER);
        Query query = session.createQuery("update FuPageLog set BillingPageViewTimestamp=:time, " 
                + "IsCCPage=:isCC where Id=:id");
        query.setTimestamp("time", new Timestamp(System.currentTimeMillis()));
        query.setLong("id", lFuPageLogId);
        query.setBoolean("isCC", boolIsCC);
        HibernateQueryUtil.executeUpdate(session, query);
    }

    public void updateFuPageLogPurchase(long lFuPageLogId, long lBillingTransactionId) throws HibernateException
    {
        // Links an FU page log row to the transaction it led to, as a bulk update that loads no
        // entity.
        Session session = ConfigurationUtil.getSession(FuPageLog.class, ServerType.MASTER);
        Query query = session.createQuery("update FuPageLog set BillingTransactionId=:transactionId where Id=:fuPageLogId");
        query.setLong("transactionId", lBillingTransactionId);
        query.setLong("fuPageLogId", lFuPageLogId);
        HibernateQueryUtil.executeUpdate(session, query);
    }

    public List<FuTemplateRule> getActiveFuTemplateRules(boolean boolIsVirtual)
    {
        // Active rules with the requested Virtual flag that have at least one group with status
        // ON, found through a correlated count subquery; rules whose groups are all OFF, or that
        // have no groups, are left out.
        Session session = ConfigurationUtil.getSession(FuTemplateRule.class, ServerType.SLAVE);
        Query query = 
                session.createQuery("from FuTemplateRule r where r.Virtual= :virtual and r.Active=:active and (select count(gr.Id) from FuTemplateGroup gr where gr.RuleId = r.id "
                        + "and gr.GroupStatus = :on) > 0");
        query.setBoolean("active", true);
        query.setParameter("on", GroupStatus.ON);
        query.setBoolean("virtual", boolIsVirtual);
        return HibernateQueryUtil.list(FuTemplateRule.class, session, query);
    }
    
    public List<FuTemplateRule> getActiveVirtualFuTemplateRules(boolean boolPostAction)
    {
        // Always asks for virtual rules; the argument only filters FireFuPostAction. There is no
        // group-status check here, unlike getActiveFuTemplateRules.
        Session session = ConfigurationUtil.getSession(FuTemplateRule.class, ServerType.SLAVE);
        Query query = session.createQuery("from FuTemplateRule where virtual= :virtual and Active=:active and "
                + "FireFuPostAction=:postAction");
        query.setBoolean("active", true);
        query.setBoolean("postAction", boolPostAction);
        query.setBoolean("virtual", true);
        return HibernateQueryUtil.list(FuTemplateRule.class, session, query);
    }
    
    private void updateIds(Session session, SubscriptionLog subscriptionLog) throws HibernateException
    {
        // Writes the log's subscription, payment plan and transaction columns with one HQL update
        // keyed by the log's id, binding null when the plan or transaction is absent. Both callers
        // run it inside their open transaction right after session.save, so the log id and
        // subscription id are already assigned.
        Subscription subscription = subscriptionLog.getSubscription();
        Query query =
                session.createQuery("update SubscriptionLog set subscription_id=:subscriptionId, "
                        + "payment_plan_id=:paymentPlanId, transaction_id=:transactionId where id=:subscriptionLogId");
        query.setParameter("subscriptionId", subscription.getId());
        query.setParameter("subscriptionLogId", subscriptionLog.getId());
        BillingTransaction billingTransaction = subscriptionLog.getBillingTransaction();
        if ( billingTransaction != null )
        {
            query.setParameter("transactionId", billingTransaction.getId());
        }
        else
        {
            query.setParameter("transactionId", null);
        }
        PaymentPlan paymentPlan = subscriptionLog.getPaymentPlan();
        if ( paymentPlan != null )
        {
            query.setParameter("paymentPlanId", paymentPlan.getId());
        }
        else
        {
            query.setParameter("paymentPlanId", null);
        }
        query.executeUpdate();
    }

    public List<Subscription> getAllSubscriptionOrderedByDateForProfileId(long profileId)
            throws HibernateException
    {
        // All subscriptions of the profile ordered by rebill_date ascending, earliest first, with
        // no state filter.
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query = session.createQuery("from Subscription where profile_id = :profileId ORDER BY rebill_date");
        query.setLong("profileId", profileId);
        List<Subscription> list = HibernateQueryUtil.list(Subscription.class, session, query);
        return list;
    }
    
    public List<DefaultPaymentPlan> getITunesPlansToUpdate()
    {
        // Get all the ITunes plans that have an end date less then the grace period,
        // but after a set rebiller history.
        Timestamp tsLessThan =
                new Timestamp(System.currentTimeMillis() + BillingStatics.ITUNES_GRACE_HOURS
                        * 1000 * 60 * 60);
        // Only plans that expired within the last ITUNES_REBILLER_HISTORY hours
        Timestamp tsGreaterThan =
                new Timestamp(System.currentTimeMillis() - BillingStatics.ITUNES_REBILLER_HISTORY
                        * 1000 * 60 * 60);
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from DefaultPaymentPlan where EndTime < :lessThan and EndTime >= :greaterThan "
                        + "and DefaultPaymentPlanType = :paymentType");
        query.setTimestamp("lessThan", tsLessThan);
        query.setTimestamp("greaterThan", tsGreaterThan);
        query.setParameter("paymentType", DefaultPaymentPlanType.ITUNES);
        return HibernateQueryUtil.list(DefaultPaymentPlan.class, session, query);
    }

    public List<DefaultPaymentPlan> getCCBillPlansToUpdate()
    {
        // CCBill plans with no EndTime, which is the state expireDefaultPaymentPlanByCCBillId
        // moves them out of.
        Session session = ConfigurationUtil.getSession(Subscription.class, ServerType.SLAVE);
        Query query =
                session.createQuery("from DefaultPaymentPlan where EndTime is null "
                        + "and DefaultPaymentPlanType = :paymentType");
        query.setParameter("paymentType", DefaultPaymentPlanType.CCBILL);
        return HibernateQueryUtil.list(DefaultPaymentPlan.class, session, query);
    }

    public void expireBangoDefaultPaymentPlan(long lProfileId, String strBangoId) throws Exception
    {
        // Bulk update ending now every BANGO plan of the profile whose Note is the prefix Bango:
        // followed by the id. Unlike the CCBill path it does not require Active, and zero or
        // several matches are all accepted.
        ExceptionUtil.checkForNull(strBangoId);
        // Expire the Bango DefaultPaymentPlan
        Session session = ConfigurationUtil.getSession(DefaultPaymentPlan.class, ServerType.MASTER);
        Query query = session.createQuery("update DefaultPaymentPlan set EndTime=:endTime where ProfileId=:profileId "
                        + "and Note = :bango and DefaultPaymentPlanType = :planType");
        query.setString("bango", "Bango: " + strBangoId);
        query.setLong("profileId", lProfileId);
        query.setTimestamp("endTime", new Timestamp(System.currentTimeMillis()));
        query.setParameter("planType", DefaultPaymentPlanType.BANGO);
        HibernateQueryUtil.executeUpdate(session, query);
    }

    public void updateBangoLog(Map<String, Object> mapKeyValue, long lProfileId, String strFuKey)
    {
        // Updates the BangoLog rows of one profile and FU key with the map's entries, each key
        // naming a field whose value is bound as a parameter. A null or empty map returns without
        // any query.
        if (mapKeyValue == null || mapKeyValue.isEmpty())
        {
            return;
        }
        
        Session session = ConfigurationUtil.getSession(BangoLog.class, ServerType.MASTER);
        StringBuffer strBuff = new StringBuffer();
        int intMapSize = mapKeyValue.size();
        for (String strKey : mapKeyValue.keySet())
        {
            // Keys are written into the query as field names, so only plain identifiers are allowed
            if (strKey == null || !strKey.matches("[A-Za-z_][A-Za-z0-9_]*"))
            {
                throw new IllegalArgumentException("Invalid BangoLog field: " + strKey);
            }
            // Counting intMapSize down puts commas only between entries, so keys Status and Amount
            // give set Status= :Status,Amount= :Amount; each key doubles as its parameter name.
            strBuff.append(strKey + "= :" + strKey);
            if (--intMapSize > 0)
            {
                strBuff.append(",");
            }
        }
        String strQuery = "update BangoLog set " + strBuff.toString() + " where ProfileId=:profileId and FuKey=:fuKey";
        System.out.println("QUERY: " + strQuery);
        Query query = session.createQuery(strQuery);
        query.setLong("profileId", lProfileId);
        query.setString("fuKey", strFuKey);
        // Values are bound by the same names written into the query text, so this loop need not
        // see the keys in the same order as the first one.
        for (String strKey : mapKeyValue.keySet())
        {
            query.setParameter(strKey, mapKeyValue.get(strKey));
        }
        HibernateQueryUtil.executeUpdate(session, query);
    }

    public boolean hasOfferDefaultPaymentPlan(long lProfileId, String strOffer)
    {
        // True when the profile has any plan whose Note equals strOffer exactly, whatever its
        // type, start or end time.
        Session session = ConfigurationUtil.getSession(DefaultPaymentPlan.class, ServerType.SLAVE);
        Query query = session.createQuery("from DefaultPaymentPlan where ProfileId=:profileId and Note = :offer");
        query.setString("offer", strOffer);
        query.setLong("profileId", lProfileId);
        List<DefaultPaymentPlan> list = HibernateQueryUtil.list(DefaultPaymentPlan.class, session, query);
        return !list.isEmpty();
    }

}
