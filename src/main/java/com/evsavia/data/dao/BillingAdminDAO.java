/*
 * Provides Hibernate data access for billing administration: searching billing transactions and
 * chargebacks, reading action methods and rule groups, and saving or updating rules together with
 * their groups. Reads open SLAVE or SLAVE_HIGH_LATENCY sessions, while writes open a MASTER
 * session inside a transaction that is rolled back and rethrown on HibernateException. Review
 * assignment runs in two steps: getBillingTransactionsToReview first calls
 * lockBillingTransactionsForReview, which asks getPotentialTransactionListForReview for unlocked
 * transactions needing review and then creates or refreshes one-hour lock rows keyed by
 * transaction id; the admin's unexpired locks are read back afterwards. The update methods
 * reconcile the stored active groups against a supplied list, marking matched inputs by zeroing
 * their ids so that a final pass saves only the unmatched ones.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.Pair;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.billing.BillingTransaction;
import com.evsavia.data.dto.billing.BillingTransactionLock;
import com.evsavia.data.dto.billing.ReviewStatus;
import com.evsavia.data.dto.billing.TransactionStatus;
import com.evsavia.data.dto.billing.chargeback.Chargeback;
import com.evsavia.data.dto.billing.chargeback.ChargebackPaymentProcessor;
import com.evsavia.data.dto.fu.AbstractGroup;
import com.evsavia.data.dto.fu.ActionMethod;
import com.evsavia.data.dto.fu.FuTemplateGroup;
import com.evsavia.data.dto.fu.FuTemplateRule;
import com.evsavia.data.dto.fu.GroupStatus;
import com.evsavia.data.dto.fu.PaymentPlanGroup;
import com.evsavia.data.dto.fu.PaymentPlanRule;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Sessions come from ConfigurationUtil per entity class and server type; methods that run their
 * queries directly close the session in a finally block.
 */
public class BillingAdminDAO extends IdObjectDAO {

	/**
	 * Search billing transactions by user credit card number, by transaction status
	 *
	 * @param tstampMinDate
	 * @param tstampMaxDate
	 * @return billing transaction
	 * @throws HibernateException
	 */

	public List<BillingTransaction> creditCardNumberSearch(String strCachedDigits,
			TransactionStatus transactionStatus, int intExpMonth, int intExpYear, Timestamp tstampMinDate,
			Timestamp tstampMaxDate) throws HibernateException {

		// This is a read-only search, so it uses the high-latency replica rather than the master.
		Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE_HIGH_LATENCY);

		// Each optional clause is appended only when its filter is given, and the binds below
		// repeat the same conditions so that every named parameter in the HQL is bound and none is
		// bound that the query lacks.
		String strStatus = "";

		if (transactionStatus != null) {
			strStatus = " and bt.TransactionStatus=:status ";
		}

		String strExpQuery = "";

		// A month or year of zero or less means no filter; with month 0 and a positive year, only
		// the year clause is added.
		if (intExpMonth > 0) {
			strExpQuery = " and pm.ExpiryMonth=:month ";
		}


		if (intExpYear > 0) {
			strExpQuery = strExpQuery + " and pm.ExpiryYear=:year ";
		}


		// Joins the transaction to its payment method through PaymentMethodId; both time bounds
		// are inclusive and results are ordered by Id.
		Query query = session.createQuery(
				"select bt from BillingTransaction as bt, PaymentMethod pm where bt.PaymentMethodId=pm.Id and pm.CachedDigits = :cachedDigits " + strExpQuery +
				strStatus + " and bt.TransactionTime >= :minTime and bt.TransactionTime <= :maxTime order by bt.Id");

		query.setTimestamp("minTime", tstampMinDate);
		query.setTimestamp("maxTime", tstampMaxDate);
		query.setString("cachedDigits", strCachedDigits);

		if (transactionStatus != null) {
			query.setParameter("status", transactionStatus);
		}

		if (intExpMonth > 0) {
			query.setInteger("month", intExpMonth);
		}

		if (intExpYear > 0) {
			query.setInteger("year", intExpYear);
		}

		List<BillingTransaction> listTransactions = HibernateQueryUtil.list(BillingTransaction.class, session, query);

		return listTransactions;
	}

	public List<ActionMethod> getActionMethodById(List<Long> listActionMethodId)
			throws HibernateException, IllegalArgumentException {
		// A null list is rejected by checkForNull; an empty list returns a new empty list without
		// opening a session, so an empty IN list is never bound.
		ExceptionUtil.checkForNull(listActionMethodId);

		if (listActionMethodId.isEmpty()) {
			return new ArrayList<>();
		}

		Session session = ConfigurationUtil.getSession(ActionMethod.class, ServerType.SLAVE);

		Query query = session.createQuery("FROM ActionMethod WHERE Id in (:listId)");
		query.setParameterList("listId", listActionMethodId);
		return HibernateQueryUtil.list(ActionMethod.class, session, query);
	}

	/**
	 * returns a maximum of intNumTransactions BillingTransaction that are locked
	 * for the given administrator id
	 *
	 * @param lAdminId
	 * @param intNumTransactions
	 * @return
	 * @throws HibernateException
	 */
	public List<BillingTransaction> getBillingTransactionsToReview(long lAdminId,
			int intNumTransactions) throws HibernateException {

		// Locking happens first, so the read below sees both the locks just created and any
		// unexpired locks the admin already held, up to intNumTransactions in total.
		lockBillingTransactionsForReview(lAdminId, intNumTransactions);

		Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
		try {
			// A lock row shares its Id with the transaction it locks, so these ids can be used
			// directly as BillingTransaction ids.
			Query query = session.createQuery("SELECT Id FROM BillingTransactionLock WHERE AdminId=:adminId AND LockExpirationTime > now()");
			query.setLong("adminId", lAdminId);
			List<Long> listTxId = (List<Long>) query.list();

			if (listTxId.isEmpty()) {
				// Returns null rather than an empty list when the admin holds no current lock, so
				// callers must check for null.
				return null;
			}

			query = session.createQuery("FROM BillingTransaction WHERE Id in (:lockList)");
			query.setParameterList("lockList", listTxId);
			List<BillingTransaction> listBT = (List<BillingTransaction>) query.list();
			return listBT;
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * The HQL refers to the property as transaction_id, so it must match the Chargeback mapping as
	 * written.
	 */
	public List<Chargeback> getChargebackByTransactionId(int intTransactionId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(Chargeback.class, ServerType.SLAVE);

		Query query =
				session.createQuery("from Chargeback where transaction_id=:transid");
		query.setInteger("transid", intTransactionId);
		List<Chargeback> list = HibernateQueryUtil.list(Chargeback.class, session, query);
		return list;
	}

	public Chargeback getChargebackByCaseNumber(ChargebackPaymentProcessor chargebackPaymentProcessor, String strCaseNumber)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(chargebackPaymentProcessor, strCaseNumber);

		Session session = ConfigurationUtil.getSession(Chargeback.class, ServerType.SLAVE);
		Query query = session.createQuery("from Chargeback where CaseNumber = :caseNumber and ChargebackPaymentProcessor = :processor");
		query.setString("caseNumber", strCaseNumber);
		query.setParameter("processor", chargebackPaymentProcessor);
		// uniqueResult expects at most one chargeback per case number and processor pair.
		Chargeback chargeback = HibernateQueryUtil.uniqueResult(Chargeback.class, session, query);
		return chargeback;
	}

	public List<FuTemplateGroup> getFuTemplateGroupByRuleId(long lRuleId)
			throws HibernateException {

		Session session = ConfigurationUtil.getSession(FuTemplateGroup.class, ServerType.SLAVE);

		Query query = session.createQuery("FROM FuTemplateGroup WHERE RuleId = :ruleId");
		query.setParameter("ruleId", lRuleId);
		return HibernateQueryUtil.list(FuTemplateGroup.class, session, query);
	}

	public FuTemplateGroup getFuTemplateGroupByRuleIdTemplateId(long lRuleId, long lTemplateId)
			throws HibernateException {

		Session session = ConfigurationUtil.getSession(FuTemplateGroup.class, ServerType.SLAVE);

		Query query = session.createQuery("FROM FuTemplateGroup WHERE RuleId = :ruleId AND FuTemplateId = :templateId");
		query.setLong("ruleId", lRuleId);
		query.setLong("templateId", lTemplateId);
		return HibernateQueryUtil.uniqueResult(FuTemplateGroup.class, session, query);
	}

	public List<ActionMethod> getNonVirtualActionMethod() throws HibernateException {
		Session session = ConfigurationUtil.getSession(ActionMethod.class, ServerType.SLAVE);

		Query query = session.createQuery("FROM ActionMethod WHERE Virtual=:virtual");
		query.setBoolean("virtual", false);
		return HibernateQueryUtil.list(ActionMethod.class, session, query);
	}

	/**
	 * The entity name in the HQL is built from the class's simple name via ProxyHelper, so any
	 * AbstractGroup subclass can be queried; only groups whose status is ON are returned.
	 */
	public <T extends AbstractGroup> List<T> getActiveGroupsByRuleId(Class<T> classT, long lRuleId) {
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);

		Query query = session.createQuery("FROM " + ProxyHelper.getSimpleName(classT) +
				" WHERE RuleId = :ruleId and GroupStatus =:on");
		query.setParameter("ruleId", lRuleId);
		query.setParameter("on", GroupStatus.ON);
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Gets the potential list of transactions to lock to later give to a given adminId.
	 *
	 * This method will return no more than intNumTransactions transactions, taking into
	 * account transactions that are locked for other administrator. Besides, it will return the oldest
	 * transactions that have no lock first.
	 *
	 * @param lAdminId
	 * @param intNumTransactions
	 * @return
	 * @throws HibernateException
	 */
	private Pair<List<BillingTransaction>, List<Long>> getPotentialTransactionListForReview(long lAdminId,
			int intNumTransactions) throws HibernateException {
		// A single replica session serves all four queries below and is closed in the finally
		// block even when a query fails.
		Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE);
		try {
			Query query = session.createQuery("SELECT COUNT(Id) FROM BillingTransactionLock " +
					"WHERE LockExpirationTime > now() AND AdminId = :adminId");
			query.setLong("adminId", lAdminId);
			// Counts the admin's own unexpired locks: asking for 10 with 10 held returns null,
			// while asking for 10 with 3 held goes on to look for 7 more.
			Long lCount = (Long) query.uniqueResult();
			if (intNumTransactions <= lCount.intValue()) {
				// the administrator reached the maximum number of tasks locked
				return null;
			}
			intNumTransactions -= lCount.intValue();

			// 1. get the transactions currently locked by anyone
			query = session.createQuery("SELECT Id FROM BillingTransactionLock " +
					"WHERE LockExpirationTime > now()");
			// Locks held by anyone, this admin included, are excluded so the same transaction is
			// never handed out twice.
			List<Long> listBillingTransactionLocked = (List<Long>) query.list();

			// The query without the NOT IN clause is used when nothing is locked, so an empty list
			// is never bound to the IN parameter.
			if (!listBillingTransactionLocked.isEmpty()) {
				query = session.createQuery("FROM BillingTransaction WHERE ReviewStatus = :reviewStatus and Id not in (:listBlocked) " +
						"order by TransactionTime asc");
				query.setParameterList("listBlocked", listBillingTransactionLocked);
			} else {
				query = session.createQuery("FROM BillingTransaction WHERE ReviewStatus = :reviewStatus " +
						"order by TransactionTime asc");
			}

			query.setParameter("reviewStatus", ReviewStatus.NEEDS_REVIEW);
			// Limits the result to the remaining quota, taking the oldest transactions needing
			// review first.
			query.setMaxResults(intNumTransactions);
			List<BillingTransaction> listBillingTransaction = (List<BillingTransaction>) query.list();

			if (listBillingTransaction.isEmpty()) {
				return null;
			}

			List<Long> listIdsToLock = new ArrayList<Long>();
			for (BillingTransaction billingTransaction : listBillingTransaction) {
				listIdsToLock.add(billingTransaction.getId());
			}

			// Among the chosen ids, finds those that already have a lock row whose lock has
			// expired; such rows must be updated, because inserting another row with the same Id
			// would collide.
			query = session.createQuery("SELECT Id FROM BillingTransactionLock WHERE LockExpirationTime <= now() " +
					"AND Id in (:listToLock)");
			query.setParameterList("listToLock", listIdsToLock);
			List<Long> listTransactionToUpdateLock = (List<Long>) query.list();

			// The first list holds every candidate to lock; the second holds the subset whose
			// expired lock rows need updating rather than inserting.
			return new Pair<List<BillingTransaction>, List<Long>>(listBillingTransaction, listTransactionToUpdateLock);
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * Locks a list of billing transactions to be reviewed by a given administrator
	 *
	 * @param lAdminId
	 * @param intLimit
	 * @throws HibernateException
	 */
	private void lockBillingTransactionsForReview(long lAdminId,
			int intLimit) throws HibernateException {

		// A null pair means either the admin's quota is already full or no unlocked transaction
		// needs review, so nothing is written.
		Pair<List<BillingTransaction>, List<Long>> pairTransactionsToLock = getPotentialTransactionListForReview(lAdminId, intLimit);

		if (pairTransactionsToLock == null) {
			return;
		}

		List<Long> listToUpdate = pairTransactionsToLock.getSecond();

		Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.MASTER);

		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			long lCurrentTime = System.currentTimeMillis();
			Timestamp tstampNow = new Timestamp(lCurrentTime);
			// 1 * 1 * 60 * 60 * 1000 is 3,600,000 milliseconds, so every lock made or refreshed
			// here expires one hour after the current time.
			Timestamp tstampExpiration = new Timestamp(lCurrentTime + (1 * 1 * 60 * 60 * 1000));
			// expiration set to 1 hour

			HashSet<Long> setTransactionsUpdated = new HashSet<Long>(listToUpdate);

			for (BillingTransaction billingTransaction : pairTransactionsToLock.getFirst()) {
				if (setTransactionsUpdated.contains(billingTransaction.getId())) {
					// the ones that already had a lock object require an update and therefore,
					// one must make sure not to create another lock object for the same id
					continue;
				}
				BillingTransactionLock billingTransactionLock = new BillingTransactionLock();
				billingTransactionLock.setAdminId(lAdminId);
				billingTransactionLock.setId(billingTransaction.getId());
				billingTransactionLock.setLockTime(tstampNow);
				billingTransactionLock.setLockExpirationTime(tstampExpiration);
				// A failed save is logged rather than propagated, so the loop continues with the
				// remaining candidates.
				try {
					session.save(billingTransactionLock);
				} catch (HibernateException e) {
					m_logger.warning("Exception while saving BillingTransactionLock object. This might occur if there were concurrent " +
							"access to the TRF view, in which case, " +
							" this can be ignored: " + ExceptionUtil.getMessageAndStackTrace(e, true));
				}
			}

			if (!listToUpdate.isEmpty()) {
				// The LockExpirationTime <= :now condition rechecks expiry at update time, so a
				// row renewed by another admin since the read is not taken over.
				Query query = session.createQuery("UPDATE BillingTransactionLock SET LockTime = :now, LockExpirationTime = :expTime, " +
						"AdminId = :adminId WHERE Id in (:listToUpdate) AND LockExpirationTime <= :now");
				query.setTimestamp("now", tstampNow);
				query.setTimestamp("expTime", tstampExpiration);
				query.setLong("adminId", lAdminId);
				query.setParameterList("listToUpdate", listToUpdate);
				query.executeUpdate();
			}

			// The inserts and the update are committed together; a HibernateException before this
			// point rolls back all of them.
			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	public void save(PaymentPlanRule paymentPlanRule,
			List<PaymentPlanGroup> listPaymentPlanGroup)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(paymentPlanRule, listPaymentPlanGroup);

		Session session = ConfigurationUtil.getSession(PaymentPlanGroup.class, ServerType.MASTER);
		// The rule is saved before its groups so that getId returns the id assigned by save, which
		// is then copied into each group's RuleId.
		Transaction transaction = session.beginTransaction();
		try {
			session.save(paymentPlanRule);
			for (PaymentPlanGroup paymentPlanGroup : listPaymentPlanGroup) {
				// Null entries in the group list are skipped rather than failing the whole save.
				if (paymentPlanGroup == null) {
					continue;
				}
				paymentPlanGroup.setRuleId(paymentPlanRule.getId());
				session.save(paymentPlanGroup);
			}
			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	public void save(FuTemplateRule fuTemplateRule,
			List<FuTemplateGroup> listFuTemplateGroup)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(fuTemplateRule, listFuTemplateGroup);

		Session session = ConfigurationUtil.getSession(FuTemplateGroup.class, ServerType.MASTER);
		Transaction transaction = session.beginTransaction();
		try {
			session.save(fuTemplateRule);
			for (FuTemplateGroup futGroup : listFuTemplateGroup) {
				if (futGroup == null) {
					continue;
				}

				futGroup.setRuleId(fuTemplateRule.getId());
				session.save(futGroup);
			}
			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}

	}

	/**
	 * Each map key is a column or property name: a Pair value becomes an inclusive between on the
	 * pair's first and second, any other non-null value becomes an SQL equality on its toString
	 * bound as a string, and null values are ignored.
	 */
	public Pair<List<BillingTransaction>, Integer> search(Map<String, Object> mapBillingParams, int intFirstResult,
			int intNumberResults)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(mapBillingParams);

		Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE_HIGH_LATENCY);
		try {
			Criteria criteria = session.createCriteria(BillingTransaction.class);
			// A negative first result or a non-positive page size leaves that side of paging
			// unset.
			if (intFirstResult >= 0) {
				criteria.setFirstResult(intFirstResult);
			}
			if (intNumberResults > 0) {
				criteria.setMaxResults(intNumberResults);
			}

			for (Map.Entry<String, Object> entryParamToValue : mapBillingParams.entrySet()) {
				String strParam = entryParamToValue.getKey();
				Object objectValue = entryParamToValue.getValue();

				if (objectValue == null) {
					continue;
				}

				if (objectValue instanceof Pair) {
					Object objectMin = ((Pair) objectValue).getFirst();
					Object objectMax = ((Pair) objectValue).getSecond();
					criteria.add(Restrictions.between(strParam, objectMin, objectMax));
				} else {
					criteria.add(Restrictions.sqlRestriction(strParam + "=?", objectValue.toString(), Hibernate.STRING));
				}
			}

			List<BillingTransaction> listBillingTransactions = criteria.list();

			// The same criteria are reused for the total: paging is reset and a row-count
			// projection applied, so with 95 matches and a page of 20 starting at 40 the method
			// returns 20 transactions and a count of 95.
			criteria.setFirstResult(0);
			criteria.setMaxResults(Integer.MAX_VALUE);
			criteria.setProjection(Projections.rowCount());
			// The row-count projection yields a single row whose value is the total number of
			// matches.
			Integer intCountResults = ((Number) criteria.list().get(0)).intValue();

			return new Pair<List<BillingTransaction>, Integer>(listBillingTransactions, intCountResults);
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	public List<BillingTransaction> searchByProfileId(long lProfileId)
			throws HibernateException {

		Session session = ConfigurationUtil.getSession(BillingTransaction.class, ServerType.SLAVE_HIGH_LATENCY);

		// Returns every transaction of the profile, oldest first.
		final Query query = session.createQuery("from BillingTransaction where ProfileId=:profile order by TransactionTime");
		query.setLong("profile", lProfileId);

		List<BillingTransaction> listTransactions = HibernateQueryUtil.list(BillingTransaction.class, session, query);

		return listTransactions;
	}

	public void update(FuTemplateRule fuTemplateRule,
			List<FuTemplateGroup> listFuTemplateGroup)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(fuTemplateRule, listFuTemplateGroup);

		// If the rule is not found, a warning is logged and the method returns without changing
		// anything or throwing.
		FuTemplateRule fuTemplateRuleOriginal = getById(FuTemplateRule.class, fuTemplateRule.getId());

		if (fuTemplateRuleOriginal == null) {
			m_logger.warning("Unable to update FuTemplateRule " + fuTemplateRule.getId() + ". Cannot find this rule in the database");
			return;
		}

		Session session = ConfigurationUtil.getSession(FuTemplateGroup.class, ServerType.MASTER);
		Transaction transaction = session.beginTransaction();
		try {


			// The criteria are replaced wholesale: cleared and then copied key by key, with value
			// and negation, from the supplied rule.
			fuTemplateRuleOriginal.clearRuleCriteriaMap();
			for (String strCriteria : fuTemplateRule.getCriteriaKeys()) {
				fuTemplateRuleOriginal.addCriteria(strCriteria, fuTemplateRule.get(strCriteria).getValue(),
						fuTemplateRule.get(strCriteria).getNegation());
			}
			fuTemplateRuleOriginal.setName(fuTemplateRule.getName());
			fuTemplateRuleOriginal.setRule(fuTemplateRule.getRule());
			fuTemplateRuleOriginal.setAdministratorId(fuTemplateRule.getAdministratorId());
			fuTemplateRuleOriginal.setFireFuPostAction(fuTemplateRule.getFireFuPostAction());
			// CreationTime is reset to the current time on every update.
			fuTemplateRuleOriginal.setCreationTime(new Timestamp(System.currentTimeMillis()));

			session.update(fuTemplateRuleOriginal);
			boolean boolPPGFound = false;

			// Only active groups are reconciled; stored groups with another status are neither
			// updated nor deleted here.
			final List<FuTemplateGroup> listFuGroupOriginal = getActiveGroupsByRuleId(FuTemplateGroup.class,
					fuTemplateRule.getId());
			for (FuTemplateGroup fuGroupOriginal : listFuGroupOriginal) {

				boolPPGFound = false;
				for (FuTemplateGroup futGroup : listFuTemplateGroup) {
					// A stored group matches an input with the same RuleId and FuTemplateId, so
					// inputs meant to update an existing group must carry the rule's id.
					if (futGroup.getRuleId() == fuGroupOriginal.getRuleId() &&
							futGroup.getFuTemplateId() == fuGroupOriginal.getFuTemplateId()) {
						boolPPGFound = true;

						// update the existing group instead of deleting it
						fuGroupOriginal.updateHeadlines(futGroup.getFuTemplateGroupHeadlines());
						fuGroupOriginal.updateModels(futGroup.getFuTemplateGroupModels());
						fuGroupOriginal.setWeight(futGroup.getWeight());
						session.update(fuGroupOriginal);
						// Zeroing both ids marks the input as consumed so the final pass does not
						// save it again; this changes the caller's objects.
						futGroup.setFuTemplateId(0);
						futGroup.setRuleId(0);
						break;
					}
				}

				// A stored active group with no matching input is deleted.
				if (!boolPPGFound) {
					session.delete(fuGroupOriginal);
				}
			}

			// Inputs still having positive ids are new and are saved under the rule id; with
			// stored groups for templates 4 and 5 and inputs for 5 and 6, group 4 is deleted, 5 is
			// updated and 6 is saved.
			for (FuTemplateGroup futGroup : listFuTemplateGroup) {
				if (futGroup.getFuTemplateId() > 0
						&& futGroup.getRuleId() > 0) {
					futGroup.setRuleId(fuTemplateRule.getId());
					session.save(futGroup);
				}
			}

			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	public void update(PaymentPlanRule paymentPlanRule,
			List<PaymentPlanGroup> listPaymentPlanGroup)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(paymentPlanRule, listPaymentPlanGroup);

		// Follows the same reconciliation as the FuTemplateRule update, except that null entries
		// in the group list are skipped and only a group's weight is carried over.
		PaymentPlanRule paymentPlanRuleOriginal = getById(PaymentPlanRule.class, paymentPlanRule.getId());

		if (paymentPlanRuleOriginal == null) {
			m_logger.warning("Unable to update PaymentPlanRule " + paymentPlanRule.getId()
					+ ". Cannot find this rule in the database");
			return;
		}

		Session session = ConfigurationUtil.getSession(PaymentPlanGroup.class, ServerType.MASTER);
		Transaction transaction = session.beginTransaction();
		try {


			// The criteria are replaced wholesale: cleared and then copied key by key, with value
			// and negation, from the supplied rule.
			paymentPlanRuleOriginal.clearRuleCriteriaMap();
			for (String strCriteria : paymentPlanRule.getCriteriaKeys()) {
				paymentPlanRuleOriginal.addCriteria(strCriteria, paymentPlanRule.get(strCriteria).getValue(),
						paymentPlanRule.get(strCriteria).getNegation());
			}
			paymentPlanRuleOriginal.setName(paymentPlanRule.getName());
			paymentPlanRuleOriginal.setRule(paymentPlanRule.getRule());
			paymentPlanRuleOriginal.setAdministratorId(paymentPlanRule.getAdministratorId());
			paymentPlanRuleOriginal.setCreationTime(new Timestamp(System.currentTimeMillis()));
			session.update(paymentPlanRuleOriginal);
			boolean boolPPGFound = false;

			for (PaymentPlanGroup ppGroupOriginal : getActiveGroupsByRuleId(PaymentPlanGroup.class,
					paymentPlanRule.getId())) {
				// The flag is reset for each stored group so that one group's match does not keep
				// another from being deleted.
				boolPPGFound = false;
				for (PaymentPlanGroup ppGroup : listPaymentPlanGroup) {
					if (ppGroup == null) {
						continue;
					}
					if (ppGroup.getRuleId() == ppGroupOriginal.getRuleId() &&
							ppGroup.getPaymentPlanId() == ppGroupOriginal.getPaymentPlanId()) {
						boolPPGFound = true;
						// requirement for update:
						// - different weight
						if (ppGroupOriginal.getWeight() != ppGroup.getWeight()) {
							ppGroupOriginal.setWeight(ppGroup.getWeight());
							session.update(ppGroupOriginal);
						}
						// Zeroing both ids marks the input as matched, so the final loop does not
						// insert it as a new group.
						ppGroup.setPaymentPlanId(0);
						ppGroup.setRuleId(0);
						break;
					}
				}

				// A stored active group with no matching input is deleted.
				if (!boolPPGFound) {
					session.delete(ppGroupOriginal);
				}
			}

			for (PaymentPlanGroup ppGroup : listPaymentPlanGroup) {
				if (ppGroup == null) {
					continue;
				}

				// Inputs with a positive PaymentPlanId and RuleId are new and are saved under the
				// rule's id; inputs with RuleId zero are not saved.
				if (ppGroup.getPaymentPlanId() > 0
						&& ppGroup.getRuleId() > 0) {
					ppGroup.setRuleId(paymentPlanRule.getId());
					session.save(ppGroup);
				}
			}

			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

}
