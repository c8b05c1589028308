package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.CalculationUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.matches.MatchProcess;
import com.evsavia.data.dto.matches.MatchProcessProfiles;
import com.evsavia.data.dto.matches.MatchQueue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Matches DAO handles the retrieval and storing of matches for a customer from
 * the data repository
 */
public class MatchesDAO {

	/**
	 * The lower-cased constant name plus "_id" becomes the column in the queries below (PROFILE
	 * gives profile_id, MATCHED gives matched_id), so renaming a constant changes the column that
	 * is queried.
	 */
	private enum IdName {
		PROFILE, MATCHED
	}

	protected Logger m_logger = Logger.getLogger(getClass().getName());

	/**
	 * return a map from profile id (or matched id) to collection of
	 * MatchQueue's
	 * 
	 * @param listIds
	 * @param idName
	 * @param boolNotSent
	 *            - indicates whether to get only MatchQueue's that were not
	 *            sent yet or return all matches
	 * @param intMatchLifetimeHours
	 *            - how many hours back matching are valid, null means return
	 *            all matches
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	@SuppressWarnings("unchecked")
	private Map<Long, List<MatchQueue>> getMapByListId(List<Long> listIds,
			IdName idName, boolean boolNotSent, Integer intMatchLifetimeHours)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(listIds, idName);

		Session session = ConfigurationUtil.getSession(MatchQueue.class,
				ServerType.SLAVE);

		Map<Long, List<MatchQueue>> mapIdToListMatchQueue = new HashMap<Long, List<MatchQueue>>();

		List<MatchQueue> list = null;

		String strValid = "";
		// Unsent rows carry a sent_date before 1971 rather than NULL. A row with NULL sent_date
		// fails this SQL comparison and is treated as sent.
		if (boolNotSent)
			strValid = " AND sent_date < '1971-01-01 00:00:00' ";

		Timestamp tstampMatchDate = null;
		if (intMatchLifetimeHours != null) {
			// The cutoff lies intMatchLifetimeHours back, for example 24 hours back when 24 is
			// passed. The strict ">" below drops a match dated exactly at the cutoff.
			tstampMatchDate = CalculationUtil.dateSub(intMatchLifetimeHours,
					Calendar.HOUR, null);

			// Each optional filter begins with AND because it is appended after the IN clause.
			strValid = strValid + " AND match_date > :tstampMatchDate ";
		}

		// Only the enum-derived column name is concatenated into the query. The ids and the cutoff
		// are bound as parameters.
		Query query = session.createQuery("from MatchQueue where "
				+ idName.toString().toLowerCase() + "_id IN (:idList) "
				+ strValid);

		query.setParameterList("idList", listIds);
		// Bind the timestamp only when its clause was appended, because Hibernate rejects a named
		// parameter that the query does not contain.
		if (intMatchLifetimeHours != null) {
			query.setTimestamp("tstampMatchDate", tstampMatchDate);
		}

		list = HibernateQueryUtil.list(MatchQueue.class, session, query);

		for (MatchQueue matchQueue : list) {

			// The key comes from the column that was filtered, so every key is one of the
			// requested ids. A requested id with no rows is absent from the map, not mapped to an
			// empty list.
			Long lKey = null;
			if (idName.equals(IdName.PROFILE))
				lKey = matchQueue.getProfileId();
			else
				lKey = matchQueue.getMatchedId();

			// Rows are grouped per id, keeping the order in which the query returned them.
			List<MatchQueue> listMatchQueues = mapIdToListMatchQueue.get(lKey);
			if (listMatchQueues == null) {
				listMatchQueues = new ArrayList<MatchQueue>();
				mapIdToListMatchQueue.put(lKey, listMatchQueues);
			}

			listMatchQueues.add(matchQueue);
		}

		return mapIdToListMatchQueue;
	}

	/**
	 * return a map from profile id to collection of MatchQueue's that the
	 * profile was previously matched
	 * 
	 * @param listIds
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public Map<Long, List<MatchQueue>> getMapByListProfileId(List<Long> listIds)
			throws HibernateException, IllegalArgumentException {
		return getMapByListId(listIds, IdName.PROFILE, false, null);
	}

	/**
	 * return a map from profile id to collection of MatchQueue's that the
	 * profile can be matched
	 * 
	 * @param listIds
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public Map<Long, List<MatchQueue>> getValidMapByProfileId(
			List<Long> listIds, Integer intMatchLifetimeHours)
			throws HibernateException, IllegalArgumentException {
		// Only unsent matches are returned. A null lifetime applies no age limit.
		return getMapByListId(listIds, IdName.PROFILE, true,
				intMatchLifetimeHours);
	}

	/**
	 * return a map from profile id to the count of matches sent today
	 * 
	 * @param setMatchIds
	 *            - set of matched ids
	 * @param intIntervalHours
	 *            - not used by the query
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public HashMap<Long, Integer> getMapCountBySetMatchIds(
			HashSet<Long> setMatchIds, int intIntervalHours)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(setMatchIds);

		// Return before opening a session, so no query is issued for an empty set.
		if (setMatchIds.isEmpty())
			return new HashMap<Long, Integer>();

		HashMap<Long, Integer> mapIdToCount = new HashMap<Long, Integer>();

		Session session = ConfigurationUtil.getSession(MatchQueue.class,
				ServerType.SLAVE);

		// Only rows whose last_sent_date falls on the database's current date are counted. A
		// profile that last sent yesterday is missing from the map rather than mapped to 0.
		SQLQuery query = session
				.createSQLQuery("SELECT profile_id, sent_count FROM ProfileMatchCounting "
						+ "WHERE DATE(last_sent_date) = DATE(NOW()) AND profile_id IN (:idList)");

		// These scalar types make the Long and Integer casts below hold. Both columns must be
		// non-null for the unboxing to succeed.
		query.addScalar("profile_id", Hibernate.LONG);
		query.addScalar("sent_count", Hibernate.INTEGER);

		query.setParameterList("idList", setMatchIds);

		List<Object[]> list = HibernateQueryUtil.list(Object[].class, session,
				query);

		for (Object[] arrayObj : list) {
			long lMatchId = (Long) arrayObj[0];
			int intCount = (Integer) arrayObj[1];
			// If a profile_id appears in several rows, the last row read wins.
			mapIdToCount.put(lMatchId, intCount);
		}

		return mapIdToCount;
	}

	/**
	 * Save or updates the given list of match queues to the database
	 * 
	 * @param listMatchQueue
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void saveOrUpdate(List<MatchQueue> listMatchQueue)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(listMatchQueue);

		// An empty list returns without opening a session or a transaction.
		if (listMatchQueue.isEmpty())
			return;

		Session session = ConfigurationUtil.getSession(MatchQueue.class,
				ServerType.MASTER);

		Transaction transaction = null;
		// All rows are saved in one transaction. Any HibernateException rolls back the whole batch
		// and is rethrown, and the finally block closes the session on both paths.
		try {
			transaction = session.beginTransaction();

			for (MatchQueue matchQueue : listMatchQueue) {
				session.saveOrUpdate(matchQueue);
			}

			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null)
				transaction.rollback();

			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * Return list of recent matches (MatchQueue) for the given profile id from
	 * the database
	 * 
	 * @param lId
	 * @return a list of match queues
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<MatchQueue> getListByProfileId(long lId)
			throws HibernateException, IllegalArgumentException {
		return getListById(lId, IdName.PROFILE);
	}

	/**
	 * Return list of recent profiles that are matched to the given id from the
	 * database
	 * 
	 * @param lId
	 * @return a list of match queues
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<MatchQueue> getListByMatchedId(long lId)
			throws HibernateException, IllegalArgumentException {
		return getListById(lId, IdName.MATCHED);
	}

	/**
	 * return list of MatchQueue by profile_id or matched_id
	 * 
	 * @param lId
	 * @param idName
	 */
	private List<MatchQueue> getListById(long lId, IdName idName) {
		// No date or sent filter is applied, so every row for the id is returned.
		ExceptionUtil.checkForNull(idName);

		Session session = ConfigurationUtil.getSession(MatchQueue.class,
				ServerType.SLAVE);

		Query query = session.createQuery("from MatchQueue where "
				+ idName.toString().toLowerCase() + "_id = :id");

		query.setLong("id", lId);

		return HibernateQueryUtil.list(MatchQueue.class, session, query);
	}

	/**
	 * return a map from matched id to collection of MatchQueue's
	 * 
	 * @param listIds
	 *            - matched ids
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public Map<Long, List<MatchQueue>> getMapByListMatchedId(List<Long> listIds) {
		return getMapByListId(listIds, IdName.MATCHED, false, null);
	}

	/**
	 * Return all profiles (MatchQueue) above the given profile id that have
	 * matches in the database
	 * 
	 * @param lMinProfileId
	 * @return list of profile ids
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Long> getRecentProfileMatches(Long lMinProfileId) {
		ExceptionUtil.checkForNull(lMinProfileId);

		Session session = ConfigurationUtil.getSession(MatchQueue.class,
				ServerType.SLAVE);

		// The results are distinct, ascending and strictly above lMinProfileId, so passing the
		// largest id of the previous call continues from where that call stopped.
		Query query = session
				.createSQLQuery(
						"SELECT distinct profile_id FROM MatchQueue WHERE profile_id > :profileId order by profile_id")
				.addScalar("profile_id", Hibernate.LONG);

		query.setLong("profileId", lMinProfileId);

		return HibernateQueryUtil.list(Long.class, session, query);
	}

	/**
	 * Save or update collection of match queues for a profile
	 * 
	 * @param lId
	 * @param listMatchQueue
	 * @param matchedNumber
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void saveOrUpdate(Long lId, List<MatchQueue> listMatchQueue,
			int matchedNumber) throws HibernateException,
			IllegalArgumentException {
		// Unlike the list-only overload, an empty list still opens a session and commits an empty
		// transaction. The batch is all-or-nothing, as in that overload.
		ExceptionUtil.checkForNull(listMatchQueue);

		Session session = ConfigurationUtil.getSession(MatchQueue.class,
				ServerType.MASTER);

		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();

			for (MatchQueue matchQueue : listMatchQueue) {
				session.saveOrUpdate(matchQueue);
			}

			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null)
				transaction.rollback();

			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}

	}

	/**
	 * create MatchProcessProfiles for the given profile ids
	 * 
	 * @param listMatchProcessProfiles
	 * @param status
	 * @param sequence
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void createMatchProcessProfiles(
			List<Long> listMatchProcessProfiles, int status, int sequence)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(listMatchProcessProfiles);

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.MASTER);

		Transaction transaction = null;
		try {
			// Every id gets a new row with matched_number 0, no process time, its own creation
			// timestamp, and the shared status and sequence, all within one transaction.
			transaction = session.beginTransaction();
			MatchProcessProfiles mpf = null;
			for (Long l : listMatchProcessProfiles) {

				mpf = new MatchProcessProfiles();

				mpf.setProfileId(l);
				mpf.setMatchedNumber(0);
				mpf.setProcessTime(null);
				mpf.setCreateTime(new Timestamp(System.currentTimeMillis()));
				mpf.setStatus(status);
				mpf.setSequence(sequence);

				session.saveOrUpdate(mpf);
			}

			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null)
				transaction.rollback();

			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * update MatchProcessProfiles after process
	 * 
	 * @param listMatchProcessProfiles
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void saveOrUpdateMatchProcessProfiles(
			List<MatchProcessProfiles> listMatchProcessProfiles)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(listMatchProcessProfiles);

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.MASTER);

		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();

			for (MatchProcessProfiles mpf : listMatchProcessProfiles) {
				// Null entries are skipped instead of failing the batch.
				if (mpf != null) {

					session.saveOrUpdate(mpf);
				}
			}

			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null)
				transaction.rollback();

			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * update match process
	 * 
	 * @param matchProcess
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void saveOrUpdateMatchProcess(MatchProcess matchProcess)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(matchProcess);

		Session session = ConfigurationUtil.getSession(MatchProcess.class,
				ServerType.MASTER);

		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			session.saveOrUpdate(matchProcess);
			transaction.commit();
		} catch (HibernateException e) {
			if (transaction != null)
				transaction.rollback();

			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}

	}

	/**
	 * get match Process by process date.
	 * 
	 * @param processDate
	 */
	public List<MatchProcess> getMatchProcessByProcessDate(int processDate) {

		Session session = ConfigurationUtil.getSession(MatchProcess.class,
				ServerType.SLAVE);

		Query query = session
				.createQuery(
						"from MatchProcess where process_date = :processDate");

		query.setInteger("processDate", processDate);

		return HibernateQueryUtil.list(MatchProcess.class, session, query);
	}

	/**
	 * get the latest daily match process (process_sequence below 100) by start
	 * time
	 * 
	 * @return the match process or null if none exists
	 */
	public MatchProcess getLastDailyMatchProcess() {

		Session session = ConfigurationUtil.getSession(MatchProcess.class,
				ServerType.SLAVE);

		// The derived table is ordered newest start_time first, and limit 1 keeps that row.
		// Sequence 100 is the boundary: below it counts as daily, and 100 or above counts as
		// recent in the method that follows, so every process belongs to exactly one kind.
		Query query = session
				.createSQLQuery(
						" select * from " + " (select * from MatchProcess "
								+ "where process_sequence < 100 "
								+ "order by start_time desc) MatchProcess "
								+ "limit 1")
				.addEntity(MatchProcess.class);
		List<MatchProcess> matchProcess = HibernateQueryUtil.list(
				MatchProcess.class, session, query);
		// An empty result yields null rather than an exception.
		if (matchProcess != null && matchProcess.size() > 0)
			return matchProcess.get(0);
		else
			return null;
	}

	/**
	 * get latest recent match process (process_sequence 100 or above)
	 * 
	 * @return the match process or null if none exists
	 */
	public MatchProcess getLastRecentMatchProcess() {
		Session session = ConfigurationUtil.getSession(MatchProcess.class,
				ServerType.SLAVE);

		Query query = session
				.createSQLQuery(
						" select * from "
								+ " (select * from MatchProcess "
								+ "where process_sequence >= 100 "
								+ "order by start_time desc) MatchProcess "
								+ "limit 1")
				.addEntity(MatchProcess.class);

		List<MatchProcess> matchProcess = HibernateQueryUtil.list(
				MatchProcess.class, session, query);
		if (matchProcess != null && matchProcess.size() > 0)
			return matchProcess.get(0);
		else
			return null;
	}

	/**
	 * get MatchProcessProfiles by profile_id
	 * 
	 * @param profile_id
	 * @return the match process profile or null if none exists
	 */
	public MatchProcessProfiles getMatchProcessProfileById(Long profile_id) {

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.SLAVE);

		// There is no ORDER BY, so if several rows share the profile_id, which one is returned
		// first is not fixed.
		Query query = session
				.createQuery("from MatchProcessProfiles where profile_id = :profile_id");

		query.setLong("profile_id", profile_id);

		List<MatchProcessProfiles> matchProcessProfiles = HibernateQueryUtil
				.list(MatchProcessProfiles.class, session, query);
		if (matchProcessProfiles != null && matchProcessProfiles.size() > 0)
			return matchProcessProfiles.get(0);
		else
			return null;
	}

	/**
	 * Return list of unprocessed profiles
	 * 
	 * @return list of profile ids
	 */
	public List<Long> getProfileUnprocessed() {

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.SLAVE);

		Query query = session.createSQLQuery(
				"select profile_id from MatchProcessProfiles "
						+ "where status = 0 ").addScalar("profile_id",
				Hibernate.LONG);

		return HibernateQueryUtil.list(Long.class, session, query);
	}

	/**
	 * get profiles for reprocess
	 * 
	 * @param max_match_number
	 * @return list of profile ids
	 */
	public List<Long> getProfileForReprocess(int max_match_number) {

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.SLAVE);

		// Unprocessed rows (status 0) are selected, plus rows without an error whose match count
		// is below the limit. For example, with max_match_number 10, a row with status 1,
		// error_flag 0 and matched_number 7 is included, and one with matched_number 10 is not.
		Query query = session.createSQLQuery(
				"select profile_id from MatchProcessProfiles "
						+ "where status = 0 "
						+ "or (error_flag = 0 and matched_number < :max_match_number)")
				.addScalar("profile_id", Hibernate.LONG);

		query.setInteger("max_match_number", max_match_number);

		return HibernateQueryUtil.list(Long.class, session, query);
	}

	/**
	 * get all profiles in table
	 * 
	 * @return list of profile ids
	 */
	public List<Long> getAllProfiles() {

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.SLAVE);

		Query query = session.createSQLQuery(
				"select profile_id from MatchProcessProfiles ").addScalar(
				"profile_id", Hibernate.LONG);

		return HibernateQueryUtil.list(Long.class, session, query);
	}

	/**
	 * delete all match process profiles
	 * 
	 * @return number of deleted rows
	 */
	public int cleanAllProfiles() {

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.MASTER);

		// There is no WHERE clause, so every row is deleted on the master.
		Query query = session.createSQLQuery("delete from MatchProcessProfiles");

		return HibernateQueryUtil.executeUpdate(session, query);
	}

	/**
	 * save no-matches profiles
	 * 
	 * @param processDate
	 * @return number of inserted rows
	 */
	public int saveNoMatchesProfiles(int processDate) {

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.MASTER);

		// The insert has no column list, so the selected columns must match the column order of
		// NoMatchesProfiles, with processDate first.
		Query query = session
				.createSQLQuery("insert into NoMatchesProfiles "
						+ "select :processDate, profile_id, matched_number, status, block_flag, "
						+ "block_numbers, error_flag, error_message from MatchProcessProfiles "
						+ "where matched_number = 0 and status = 1 ");

		query.setInteger("processDate", processDate);

		return HibernateQueryUtil.executeUpdate(session, query);
	}

	/**
	 * return a map from profile_id to MatchProcessProfiles
	 * 
	 * @param listIds
	 */
	@SuppressWarnings("unchecked")
	public Map<Long, MatchProcessProfiles> getMatchProcessProfilesListId(
			List<Long> listIds) {
		ExceptionUtil.checkForNull(listIds);

		Session session = ConfigurationUtil.getSession(
				MatchProcessProfiles.class, ServerType.SLAVE);

		Map<Long, MatchProcessProfiles> map = new HashMap<>();

		Query query = session
				.createQuery("from MatchProcessProfiles where profile_id IN (:idList) ");
		query.setParameterList("idList", listIds);

		List<MatchProcessProfiles> list = HibernateQueryUtil.list(
				MatchProcessProfiles.class, session, query);

		if (list != null && list.size() > 0) {
			for (MatchProcessProfiles matchProcessProfiles : list) {
				// If several rows share a profile_id, the last one read replaces the earlier ones.
				// Ids with no row are absent from the map.
				map.put(matchProcessProfiles.getProfileId(),
						matchProcessProfiles);
			}
		}

		return map;
	}

	/**
	 * update MatchQueue table, set sent_date to now and sent_type
	 * 
	 * @param profile_id
	 * @param match_id
	 * @param sent_type
	 */
	public void updateMatchQueueStatus(long profile_id, long match_id,
			int sent_type) {
		Session session = ConfigurationUtil.getSession(MatchQueue.class,
				ServerType.MASTER);

		// Every row for the profile and matched pair is updated. Setting sent_date to the current
		// time takes those rows out of the "not sent" filter in getMapByListId.
		Query query = session
				.createSQLQuery(
						"Update MatchQueue set sent_date = :sent_date, sent_type = :sent_type "
								+ "Where profile_id = :profile_id and matched_id = :matched_id");

		query.setTimestamp("sent_date", new Timestamp(System
				.currentTimeMillis()));
		query.setInteger("sent_type", sent_type);
		query.setLong("profile_id", profile_id);
		query.setLong("matched_id", match_id);

		HibernateQueryUtil.executeUpdate(session, query);
	}

}
