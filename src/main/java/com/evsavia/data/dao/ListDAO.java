/*
 * Reads and writes per-profile list rows, each pairing a ProfileId with a ListedProfileId: block,
 * hidden and hot lists, profile views, match answers and their ListReadInfo read state. It also
 * keeps a Redis sorted set per profile of who hot-listed that profile. Hibernate reads use
 * sessions taken with ServerType.SLAVE or SLAVE_HIGH_LATENCY, and writes use MASTER. The generic
 * queries append a type-specific filter from getListString. Hot-list reads then fill the mutual
 * flag through setMutual or isMutual. Writes go through saveOrUpdate, which publishes an EventData
 * for each saved item and, when a hot-list entry is removed, also stores a ListReadInfo marked as
 * read.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.jedis.JedisUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.feed.FeedType;
import com.evsavia.data.dto.list.AbstractBlockHotList;
import com.evsavia.data.dto.list.AbstractListObject;
import com.evsavia.data.dto.list.BlockList;
import com.evsavia.data.dto.list.HiddenList;
import com.evsavia.data.dto.list.HotList;
import com.evsavia.data.dto.list.LatestMatches;
import com.evsavia.data.dto.list.ListReadInfo;
import com.evsavia.data.dto.list.ListType;
import com.evsavia.data.dto.list.MatchAnswer;
import com.evsavia.data.dto.list.WhosSeenWho;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManagerUtil;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.logging.Logger;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.Pipeline;

/**
 * DAO for creating and getting blocked and hot lists
 *
 */
public class ListDAO {
	
	/**
	 * Used only by the Redis callbacks below, which log failures as warnings and return false
	 * instead of throwing.
	 */
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	
	/**
	 * Maps a list class to the ListType value that getListString writes into the query; only the
	 * BlockList and HotList entries are read there, and a class missing from the map gets no list
	 * filter.
	 */
	private static Map<Class<? extends AbstractListObject>, ListType> m_mapClassListType = 
			new HashMap<Class<? extends AbstractListObject>, ListType>();
	
	static {
		m_mapClassListType.put(BlockList.class, ListType.BLOCKLIST);
		m_mapClassListType.put(HiddenList.class, ListType.HIDDENLIST);
		m_mapClassListType.put(HotList.class, ListType.HOTLIST);
		m_mapClassListType.put(WhosSeenWho.class, ListType.WHOS_SEEN_WHO);
	}
	
	/**
	 * get all list objects of the given type owned by the profile, newest first
	 */
	public <T extends AbstractListObject> List<T> getByProfileId(Class<T> classT, long lProfileId) 
																		throws HibernateException, IllegalArgumentException {
		// With a start of 0 and a limit of 0, the paging condition in the overload is false, so
		// every matching row is returned.
		return getByProfileId(classT, lProfileId, 0, 0);
	}
	
	/**
	 * get list objects of the given type owned by the profile, newest first;
	 * paged only when intStart >= 0 and intLimit > 0
	 */
	public <T extends AbstractListObject> List<T> getByProfileId(Class<T> classT, long lProfileId, int intStart, int intLimit) 
																				throws HibernateException, IllegalArgumentException {
		// The HQL is built from the class's simple name plus the getListString filter, so the same
		// method can query any AbstractListObject subclass; for HotList the filter becomes "and
		// list='…'" with the mapped ListType.
		ExceptionUtil.checkForNull(classT);
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where" + 
											" ProfileId=:profileId " +
											getListString(classT) +
											" order by LastUpdated desc");
		query.setLong("profileId", lProfileId);
		// Paging applies only with a non-negative start and a positive limit; for example, start
		// 20 and limit 10 return rows 21 to 30 in newest-first order, while a limit of 0 returns
		// all rows.
		if (intStart >= 0 && intLimit > 0) {
			query.setFirstResult(intStart);
			query.setMaxResults(intLimit);
		}
		List<T> list = HibernateQueryUtil.list(classT, session, query);
		//TODO - remove this nasty one - try to fill automatically
		if (classT == HotList.class) {
			setMutual((List<HotList>)list);
		}
		return list;
	}
	/**
	 * Returns the hot-list entries where the given profile is the listed one, with mutual flags
	 * set. Entries are dropped when ProfileDAO.isProfileBlockedBy reports a block between this
	 * profile and the one that did the listing.
	 */
	public List<HotList> getHotlistByListedProfileId(Profile profile) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(HotList.class);
		ExceptionUtil.checkForNull(profile);
		
		Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE);
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(HotList.class) + " where" + 
											" ListedProfileId=:profileId " +
											getListString(HotList.class) +
											" order by LastUpdated desc");
		query.setLong("profileId", profile.getId());
		List<HotList> list = HibernateQueryUtil.list(HotList.class, session, query);
		//TODO - remove this nasty one - try to fill automatically
		setMutual(list);
		
		List<HotList> realList = new ArrayList<>();
		ProfileDAO profileDAO = new ProfileDAO();
		// Each entry costs one profile load plus one block check, so the work grows linearly with
		// the number of people who hot-listed this profile.
		for(HotList hotlist:list) {
			Profile hotlistedProfile = profileDAO.getById(Profile.class, hotlist.getProfileId());
			
			if (profileDAO.isProfileBlockedBy(profile, hotlistedProfile)) {
				continue;
			}
			realList.add(hotlist);
		}
		
		return realList;
	}
	
	/**
	 * Returns the ids of the profiles that hot-listed lProfileId, filtered by the native SQL from
	 * getHotlistStatement. Along the way, it marks stale unread HOTLIST read-info rows as read,
	 * and it pages the result in memory.
	 */
	public List<Long> getHotlistByListedProfileId(long lProfileId, int intStart, int intNumResults) {
		Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE);

		List<Long> listHotList;
		try {
			// Native SQL is used because the filter joins several tables and subqueries; the
			// addScalar call maps the single column to Long values for the contains check below.
			SQLQuery query = session.createSQLQuery(getHotlistStatement());
			query.setLong("profileId", lProfileId);
			query.addScalar("h.profile_id", Hibernate.LONG);
			listHotList = query.list();
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
		
		// unread hot-list feed items whose sender no longer shows up are marked as read
		List<ListReadInfo> listUnreadItems = getUnreadListReadInfoObjs(lProfileId, FeedType.valueOf("HOTLIST"));
		// The check runs against the full unpaged result, so a sender who only falls outside the
		// requested page is not marked as read.
		for (ListReadInfo unreadItem : listUnreadItems) {
			if (!listHotList.contains(unreadItem.getFromProfileId())) {
				unreadItem.setReadTime(new Timestamp(System.currentTimeMillis()));
				saveOrUpdateListReadInfo(unreadItem);
			}
		}
		
		// The paging is clamped rather than rejected. For example, with 10 ids, start 8 and count
		// 5, the count drops to 2 and subList(8, 10) is returned; a start of 12 returns an empty
		// list, and a start of -3 becomes 0.
		if (intStart < 0)
			intStart = 0;
		else if (intStart > listHotList.size())
			return new ArrayList<Long>();
		
		if (intNumResults < 0)
			intNumResults = 0;
		else if (intNumResults > (listHotList.size() - intStart))
			intNumResults = listHotList.size() - intStart;
		
		return listHotList.subList(intStart, intStart + intNumResults);
	}
	
	/**
	 * Counts the rows the hot-list statement would return. The SQL takes p1 as the listed profile
	 * and p2 as the lister, and each profile's gender must equal the other's looking gender. It
	 * also applies the removal_code and ghetto conditions to p2, excludes countries the listed
	 * profile blocked, and excludes profiles it has on its BLOCKLIST.
	 */
	public int getCountHotlistByListedProfileId(long lProfileId) {
		Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE);
		SQLQuery query = session.createSQLQuery("SELECT COUNT(h.profile_id) FROM HotBlockList h, Profile p1,ProfileLooking pl1, Profile p2, ProfileLooking pl2 WHERE h.listed_profile_id=:profileId AND h.list='HOTLIST' AND h.listed_profile_id=p1.id AND h.profile_id=p2.id AND p1.id=pl1.id AND p2.id=pl2.id AND p1.gender=pl2.gender AND p2.gender=pl1.gender AND p2.removal_code=1 AND p2.ghetto < 1 AND p2.country NOT IN(SELECT pbc.country_id FROM ProfileBlockedCountry pbc WHERE pbc.profile_id=:profileId) AND p2.id NOT IN(SELECT bl.listed_profile_id FROM HotBlockList bl WHERE bl.profile_id=:profileId AND bl.list='BLOCKLIST') ORDER BY h.last_updated DESC");
		query.setLong("profileId", lProfileId);
		// A native COUNT is read back as a BigInteger here, unlike the HQL counts below, which
		// come back as Long.
		BigInteger biResult = HibernateQueryUtil.uniqueResult(BigInteger.class, session, query);
		if (biResult == null) {
			return 0;
		}
		return biResult.intValue();
	}
	
	public <T extends AbstractListObject> T getByProfileIdAndListedId(Class<T> classT, long lProfileId, long lListedProfileId)
						throws HibernateException, IllegalArgumentException, NonUniqueResultException {
		ExceptionUtil.checkForNull(classT);
		
		// A profile never lists itself, so this returns null without querying; saveOrUpdate
		// rejects such pairs as well.
		if (lProfileId == lListedProfileId) {
			return null;
		}
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE_HIGH_LATENCY);
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where" + 
											" ProfileId=:profileId " +
											" and ListedProfileId=:listedProfileId");
		query.setLong("profileId", lProfileId);
		query.setLong("listedProfileId", lListedProfileId);
		// At most one row is expected per (ProfileId, ListedProfileId) pair; the method declares
		// NonUniqueResultException for the case where there are more.
		T t = HibernateQueryUtil.uniqueResult(classT, session, query);
		//TODO - remove this nasty one - try to fill automatically
		if (t != null && classT == HotList.class) {
			boolean boolMutual = isMutual((HotList)t);
			((HotList)t).setMutual(boolMutual);
		}
		return t;
	}
	
	/**
	 * get HotList objects added/updated within the given time interval
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<AbstractBlockHotList> getByUpdatedTimeRange(Timestamp tstampStartTime, Timestamp tstampEndTime) 
																				throws HibernateException, IllegalArgumentException {
		// Both bounds are inclusive in the HQL, and equal start and end times are allowed because
		// the check uses the strict after(). Every HotList row is returned regardless of its list
		// value, since no getListString filter is appended.
		ExceptionUtil.checkForNull(new Timestamp[] {tstampStartTime, tstampEndTime});
		
		if (tstampStartTime.after(tstampEndTime)) {
			throw new IllegalArgumentException("The start time '" + tstampStartTime + 
												"' is greater than the end time '" + tstampEndTime + "'");
		}
		
		Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE);
		Query query = session.createQuery("from HotList where LastUpdated>=:startTime and LastUpdated<=:endTime");
		query.setTimestamp("startTime", tstampStartTime);
		query.setTimestamp("endTime", tstampEndTime);
		
		List<AbstractBlockHotList> list = HibernateQueryUtil.list(AbstractBlockHotList.class, session, query);
		
		return list;
	}
	
	/**
	 * get list objects of the given type added/updated within the given time interval
	 */
	public <T extends AbstractListObject> List<T> getByUpdatedTimeRange(Class<T> classT, Timestamp tstampStartTime, Timestamp tstampEndTime) 
																				throws HibernateException, IllegalArgumentException {
		// This overload adds the type filter from getListString. Its bounds are inclusive on both
		// ends, whereas getCountByTimeInterval excludes the end time.
		ExceptionUtil.checkForNull(new Serializable[] {classT, tstampStartTime, tstampEndTime});
		
		if (tstampStartTime.after(tstampEndTime)) {
			throw new IllegalArgumentException("The start time '" + tstampStartTime + 
												"' is greater than the end time '" + tstampEndTime + "'");
		}
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where" + 
											" LastUpdated>=:startTime and LastUpdated<=:endTime " +
											getListString(classT));
		query.setTimestamp("startTime", tstampStartTime);
		query.setTimestamp("endTime", tstampEndTime);
		
		List<T> list = HibernateQueryUtil.list(classT, session, query);
		
		//TODO - remove this nasty one - try to fill automatically
		if (classT == HotList.class) {
			setMutual((List<HotList>)list);
		}
		return list;
	}
	
	public <T extends AbstractListObject> int getCountByProfileId(Class<T> classT, long lProfileId) 
															throws HibernateException, IllegalArgumentException {
		// Ids below 1 are rejected before any session is opened, so 0 and negative ids raise
		// IllegalArgumentException instead of returning a count of 0.
		if (lProfileId < 1) {
			throw new IllegalArgumentException("Illegal profile ID " + lProfileId + 
											   " sent as parameter. Profile IDs must be greate than 0.");
		}
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE_HIGH_LATENCY);
		
		Query query = session.createQuery("select count(ProfileId) from " + ProxyHelper.getSimpleName(classT) + " where" + 
						" ProfileId=:profileId " +
							getListString(classT));
		query.setLong("profileId", lProfileId);
		
		Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		// A missing count is treated as 0; the long from the query is narrowed to int.
		return (longCount == null) ? 0 : longCount.intValue();
	}
	
	public <T extends AbstractListObject> long getCountByListedProfileId(Class<T> classT, long lProfileId)
			throws HibernateException, IllegalArgumentException {
		// This mirrors getCountByProfileId but counts rows where the profile is the listed one,
		// and it returns the count as a long without narrowing it.
		if (lProfileId < 1) {
			throw new IllegalArgumentException("Illegal profile ID " + lProfileId + 
											   " sent as parameter. Profile IDs must be greate than 0.");
		}
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE_HIGH_LATENCY);
		
		Query query = session.createQuery("select count(ListedProfileId) from " + ProxyHelper.getSimpleName(classT) + " where" + 
						" ListedProfileId=:profileId " +
							getListString(classT));
		query.setLong("profileId", lProfileId);
		
		Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return (longCount == null) ? 0 : longCount.longValue();
	}
	
	/**
	 * Counts the match rows in which other profiles answered YES about lProfileId.
	 */
	public long getCountWhoLikes(Long lProfileId) {
		Session session = ConfigurationUtil.getSession(LatestMatches.class, ServerType.SLAVE);
		Query query = null;
		
		query = session.createQuery("select count(ProfileId) from LatestMatches where ListedProfileId=:profileId AND Answer=:answer order by LastUpdated desc");
		
		query.setLong("profileId", lProfileId);
		query.setParameter("answer", MatchAnswer.YES);
		
		Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return (longCount == null) ? 0 : longCount.longValue();
	}
	
	/**
	 * Get the count of this object type added between the two given times
	 */
	public <T extends AbstractListObject> int getCountByTimeInterval(Class<T> classT, Timestamp tstampStart, Timestamp tstampEnd)  
																		throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(new Serializable[] {classT, tstampStart, tstampEnd});
		
		if (tstampStart.after(tstampEnd)) {
			throw new IllegalArgumentException("The start time '" + tstampStart + 
									"' is greater than the end time '" + tstampEnd + "'");
		}
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE_HIGH_LATENCY);
		
		Query query = session.createQuery("select count(ProfileId) from " + ProxyHelper.getSimpleName(classT) + " where " +
						"LastUpdated>=:startTime and LastUpdated<:endTime " +
							getListString(classT));
		query.setTimestamp("startTime", tstampStart);
		query.setTimestamp("endTime", tstampEnd);
		
		Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return (longCount == null) ? 0 : longCount.intValue();
	}
	
	public List<LatestMatches> getLatestMatchesByProfile(Long lProfileId) {

		Session session = ConfigurationUtil.getSession(LatestMatches.class, ServerType.SLAVE);
		Query query = null;
		
		query = session.createQuery("from LatestMatches where ProfileId=:profileId order by LastUpdated desc");
		query.setLong("profileId", lProfileId);
		query.setCacheRegion("GENERAL_60_SEC");
		List<LatestMatches> list = HibernateQueryUtil.list(LatestMatches.class, session, query);
		
		return list;
	}
	
	/**
	 * get the where part of the query that will be used to build the complete query
	 */
	private String getListString(Class<? extends AbstractListObject> classT) {
		// The filter is appended after a clause that ends in a space. BlockList and HotList filter
		// on the list column, HiddenList requires hidden=true, and every other class, such as
		// WhosSeenWho, gets an empty string and so no extra condition.
		String strWhere = "";
		if (classT == BlockList.class || classT == HotList.class) {
			strWhere = "and list='" + m_mapClassListType.get(classT).toString() + "'";
		} else if (classT == HiddenList.class) {
			strWhere = "and hidden=true";
		}
		
		return strWhere;
	}
	
	/**
	 * Returns the ids of profiles that lProfileId answered YES to, newest first and unpaged.
	 */
	public List<Long> getListLikedByProfileId(Long lProfileId) {

		Session session = ConfigurationUtil.getSession(LatestMatches.class, ServerType.SLAVE);
		Query query = null;
		String strQuery = "select ListedProfileId from LatestMatches where ProfileId=:profileId AND Answer=:answer";
		strQuery += " order by LastUpdated desc";
		
		query = session.createQuery(strQuery);
		query.setLong("profileId", lProfileId);
		query.setParameter("answer", MatchAnswer.YES);
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query);
		
		return list;
	}
	public List<Long> getListLikedByProfileId(Long lProfileId, int intStart, int intLimit) {

		Session session = ConfigurationUtil.getSession(LatestMatches.class, ServerType.SLAVE);
		Query query = null;
		String strQuery = "select ListedProfileId from LatestMatches where ProfileId=:profileId AND Answer=:answer";
		strQuery += " order by LastUpdated desc";
		
		query = session.createQuery(strQuery);
		query.setLong("profileId", lProfileId);
		query.setParameter("answer", MatchAnswer.YES);
		// The start and limit are passed through without checks, unlike getByProfileId, which
		// pages only when the limit is positive.
		query.setFirstResult(intStart);
		query.setMaxResults(intLimit);
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query);
		
		return list;
	}
	
	/**
	 * The reverse of getListLikedByProfileId: it returns the full match rows in which others
	 * answered YES about lProfileId, paged by the database.
	 */
	public List<LatestMatches> getListWhoLikes(Long lProfileId, int intStart, int intLimit) {

		Session session = ConfigurationUtil.getSession(LatestMatches.class, ServerType.SLAVE);
		Query query = null;
		
		String strQuery = "from LatestMatches where ListedProfileId=:profileId AND Answer=:answer order by LastUpdated desc";
		
		query = session.createQuery(strQuery);
		query.setLong("profileId", lProfileId);
		query.setParameter("answer", MatchAnswer.YES);
		query.setFirstResult(intStart);
		query.setMaxResults(intLimit);
		List<LatestMatches> list = HibernateQueryUtil.list(LatestMatches.class, session, query);
		
		return list;
	}
	/**
	 * Narrows the YES answers about lProfileId to those whose rater is in listRaters.
	 */
	public List<LatestMatches> getListWhoLikesMe(Long lProfileId, Set<Long> listRaters) {

		Session session = ConfigurationUtil.getSession(LatestMatches.class, ServerType.SLAVE);
		Query query = null;
		
		String strQuery = "from LatestMatches where ListedProfileId = :profileId AND Answer=:answer AND ProfileId in (:setProfileId)";
		
		query = session.createQuery(strQuery);
		query.setLong("profileId", lProfileId);
		query.setParameterList("setProfileId", listRaters);
		query.setParameter("answer", MatchAnswer.YES);
		List<LatestMatches> list = HibernateQueryUtil.list(LatestMatches.class, session, query);
		
		return list;
	}

	public List<Long> getWhosSeenWho(long lProfileId) throws HibernateException {
		return getWhosSeenWho(lProfileId, 0, 0);
	}
	
	/**
	 * Returns the ids of the profiles that viewed lProfileId, newest first. A limit of 0 or less
	 * returns every row, whatever start is given.
	 */
	public List<Long> getWhosSeenWho(long lProfileId, int intStart, int intLimit) throws HibernateException {
		Session session = ConfigurationUtil.getSession(WhosSeenWho.class, ServerType.SLAVE);
		Query query = session.createQuery("select ProfileId from WhosSeenWho where ListedProfileId=:listedProfileId order by LastUpdated desc");
		query.setLong("listedProfileId", lProfileId);
		if (intLimit > 0) {
			query.setFirstResult(intStart);
			query.setMaxResults(intLimit);
		}
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query); 
		
		return list;
	}
	
	/**
	 * Counts every view of the profile, while getNewWVMCount counts only the unread VIEW read-info
	 * rows.
	 */
	public static long getTotalWVMCount(long lProfileId) throws Exception {
		Session session = ConfigurationUtil.getSession(WhosSeenWho.class, ServerType.SLAVE);
		Query query = session.createQuery("select count(ProfileId) from WhosSeenWho where ListedProfileId=:listedProfileId");
		query.setLong("listedProfileId", lProfileId);
		
		Long count = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return count; 
	}
	
	public static long getNewWVMCount(long lProfileId) throws Exception {
		Session session = ConfigurationUtil.getSession(ListReadInfo.class, ServerType.SLAVE);
		// Rows whose ReadTime is the zero date '0000-00-00 00:00:00' are the unread ones; every
		// read-info query in this class uses that value for unread.
		Query query = session.createQuery("select count(FromProfileId) from ListReadInfo where ToProfileId=:toProfileId and ReadTime='0000-00-00 00:00:00' and ActionType=:type");
		query.setLong("toProfileId", lProfileId);
		query.setParameter("type", FeedType.VIEW);
		
		Long count = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return count; 
	}
	
	/**
	 * Returns the profiles lProfileId has viewed; the set keeps each listed id once, even if the
	 * view rows repeat it.
	 */
	public Set<Long> getSeenWhom(long lProfileId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(WhosSeenWho.class, ServerType.SLAVE);
		Query query = session.createQuery("from WhosSeenWho where ProfileId=:profileId");
		query.setLong("profileId", lProfileId);
		List<WhosSeenWho> list = HibernateQueryUtil.list(WhosSeenWho.class, session, query); 
		Set<Long> setOfSeenWhom = new HashSet<Long>();
		for (WhosSeenWho who : list) {
			setOfSeenWhom.add(who.getListedProfileId());
		}
		return setOfSeenWhom;
	}
	
	/**
	 * Returns the ids lProfileId hot-listed; rows whose list type is no longer HOTLIST, such as
	 * removed entries, are excluded.
	 */
	public List<Long> getHotListedWhom(long lProfileId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE_HIGH_LATENCY);
		Query query = session.createQuery("select ListedProfileId from HotList where ProfileId=:profileId and ListType=:type");
		query.setLong("profileId", lProfileId);
		query.setParameter("type", ListType.HOTLIST);
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query); 
		
		return list;
	}
	/**
	 * The reverse of getHotListedWhom: it returns the ids that hot-listed lProfileId.
	 */
	public List<Long> getWhoHotlistedMe(long lProfileId) throws HibernateException  {
		Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE_HIGH_LATENCY);
		Query query = session.createQuery("select ProfileId from HotList where ListedProfileId=:listedProfileId and ListType=:type");
		query.setLong("listedProfileId", lProfileId);
		query.setParameter("type", ListType.HOTLIST);
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query); 
		
		return list;
	}
	
	/**
	 * A null type counts unread items of every action type; otherwise the type's enum name is
	 * bound as a string.
	 */
	public int getUnreadCounterForMobileApp(long lToProfileId, FeedType type) throws HibernateException {
		Session session = ConfigurationUtil.getSession(ListReadInfo.class, ServerType.SLAVE);
		String strQuery = "select count(FromProfileId) from ListReadInfo where ToProfileId=:toProfileId and ReadTime='0000-00-00 00:00:00'";
		if (type != null) {
			strQuery += " and ActionType=:type";
		}
		Query query = session.createQuery(strQuery);
		query.setLong("toProfileId", lToProfileId);
		if (type != null) {
			query.setString("type", type.name());
		}
		
		Long longCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return (longCount == null) ? 0 : longCount.intValue();
	}
	
	/**
	 * Loads the unread rows themselves, for getHotlistByListedProfileId to mark as read
	 * individually.
	 */
	private List<ListReadInfo> getUnreadListReadInfoObjs(long lToProfileId, FeedType type) throws HibernateException {
		Session session = ConfigurationUtil.getSession(ListReadInfo.class, ServerType.SLAVE);
		String strQuery = "from ListReadInfo where ToProfileId=:toProfileId and ReadTime='0000-00-00 00:00:00'";
		if (type != null) {
			strQuery += " and ActionType=:type";
		}
		Query query = session.createQuery(strQuery);
		query.setLong("toProfileId", lToProfileId);
		if (type != null) {
			query.setString("type", type.name());
		}
		
		return HibernateQueryUtil.list(ListReadInfo.class, session, query);
	}
	
	/**
	 * Reports read when no row exists, or when ReadTime is after the epoch. Only a row whose time
	 * is at or before the epoch, such as the zero-date unread marker, counts as unread.
	 */
	public boolean getIsProfileItemRead(long lToProfileId, long lFromProfileId, String strAction) {
		Session session = ConfigurationUtil.getSession(ListReadInfo.class, ServerType.SLAVE);
		Query query = session.createQuery("select ReadTime from ListReadInfo where ToProfileId=:toProfileId and FromProfileId=:fromProfileId and ActionType=:actionType");
		query.setLong("toProfileId", lToProfileId);
		query.setLong("fromProfileId", lFromProfileId);
		query.setString("actionType", strAction);
		
		Timestamp ts = HibernateQueryUtil.uniqueResult(Timestamp.class, session, query);
		if (ts == null)
			return true;
		if (ts != null && ts.getTime() > 0)
			return true;
		return false;
	}
	
	/**
	 * Adds the hot-lister to the sorted set keyed by the hotlistee, scored with the current time
	 * in milliseconds. With boolAddIfNotExist false, it only extends a set that already exists. No
	 * TTL is set here, and any exception is logged and returns false.
	 */
	public boolean addRedisReverseHotlist(final String strProfileIdHotlister, final String strProfileIdHotlistee, final boolean boolAddIfNotExist) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {

			@Override
			public Boolean work(Jedis j) {
				final String strKey = JedisUtil.getReverseHotlistKey(strProfileIdHotlistee);
				try {
					if (boolAddIfNotExist || j.exists(strKey)) {
						long lCurrentTimeInMs = System.currentTimeMillis();
						j.zadd(strKey, lCurrentTimeInMs, strProfileIdHotlister);
						return true;
					}
				} catch (Exception e) {
					m_logger.warning("Exception occurred when trying to add '" + strKey + "' to Redis:\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				return false;
			}
		}).booleanValue();
	}
	
	/**
	 * Fills the hotlistee's set with one pipelined round trip. Each id is added with the current
	 * time as its score, and the key's expiry is reset to now plus 60*60*24*90 = 7,776,000
	 * seconds; for example, at 1,000,000 ms the expiry is 7,777,000 seconds. An empty list sends
	 * nothing and still returns true.
	 */
	public boolean createRedisReverseHotlist(final String strProfileIdHotlistee, final List<Long> listHotlistedMeIds) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {
			@Override
			public Boolean work(Jedis j) {
				final String strKey = JedisUtil.getReverseHotlistKey(strProfileIdHotlistee);
				try {
					Pipeline p = j.pipelined();
					for (Long lId : listHotlistedMeIds) {
						Long lCurrentTime = System.currentTimeMillis();
						p.zadd(strKey, lCurrentTime.longValue(), String.valueOf(lId));
						p.expireAt(strKey, (lCurrentTime / 1000) + (60*60*24*90));
					}
					// The queued commands are sent only at sync, so a Redis failure surfaces here
					// and is caught below.
					p.sync();
				} catch (Exception e) {
					m_logger.warning("Exception occurred when trying to create the reverse_hotlist for key '" + strKey + " in Redis:\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
					return false;
				}
				
				return true;
			}

		}).booleanValue();
	}
	
	/**
	 * Removes the unhotlister from the hotlistee's set only if the key exists. A missing key
	 * returns false without creating anything.
	 */
	public boolean removeRedisReverseHotlist(final String strProfileIdUnhotlister, final String strProfileIdUnhotlistee) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {

			@Override
			public Boolean work(Jedis j) {
				final String strKey = JedisUtil.getReverseHotlistKey(strProfileIdUnhotlistee);
				try {
					if (j.exists(strKey)) {
						j.zrem(strKey, strProfileIdUnhotlister);
						return true;
					}
				} catch (Exception e) {
					m_logger.warning("Exception occurred when trying to remove (" + strKey + ", " + strProfileIdUnhotlister + ") from redis:\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				return false;
			}
		}).booleanValue();
	}
	
	/**
	 * Writes the current time to the matching unread rows. Only rows with a ReadTime before new
	 * Timestamp(0) are changed, so rows that already carry a later read time keep it.
	 */
	public void markListReadInfoAsRead(long lToProfileId, String strFeedType, Set<Long> setProfileFromIds) {
		Session session = ConfigurationUtil.getSession(ListReadInfo.class, ServerType.MASTER);
		Query query = session.createQuery("update ListReadInfo set ReadTime =:now where ToProfileId=:toProfileId and FromProfileId in (:fromProfileIds) and ActionType=:actionType and ReadTime<:unread");
		
		query.setLong("toProfileId", lToProfileId);
		query.setParameterList("fromProfileIds", setProfileFromIds);
		query.setString("actionType", strFeedType);
		query.setTimestamp("now", new Timestamp(System.currentTimeMillis()));
		query.setTimestamp("unread", new Timestamp(0));
		HibernateQueryUtil.executeUpdate(session, query);
	}
	
	/**
	 * Pushes the key's expiry to now plus 90 days in seconds, only when the key exists, so this
	 * call never creates a set.
	 */
	public boolean updateRedisReverseHotlistTTL(final String strProfileId) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {

			@Override
			public Boolean work(Jedis j) {
				final String strKey = JedisUtil.getReverseHotlistKey(strProfileId);
				try {
					if (j.exists(strKey)) {
						j.expireAt(strKey, (System.currentTimeMillis() / 1000) + (60*60*24*90)); //3 month TTL
						return true;
					}
				} catch (Exception e) {
					m_logger.warning("Exception occurred when trying to update '" + strKey + "' TTL:\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				
				return false;
			}
		}).booleanValue();
	}
	
	/**
	 * A Redis error is logged and reported as false, the same result as a missing key.
	 */
	public boolean existRedisReverseHotlist(final String strProfileId) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {

			@Override
			public Boolean work(Jedis j) {
				try {
					if (j.exists(JedisUtil.getReverseHotlistKey(strProfileId))) {
						return true;
					}
				} catch (Exception e) {
					m_logger.warning("Exception occurred while trying to check if '" + JedisUtil.getReverseHotlistKey(strProfileId) + "' exists in Redis: \n" + ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				return false;
			}
		}).booleanValue();
	}
	
	/**
	 * Self-pairs return false without querying. The lookup fetches at most one row and goes
	 * through a query-cache region, so a block may appear here only after the cache entry is
	 * replaced.
	 */
	public boolean isBlocked(long lProfileId, long lListedProfileId) throws HibernateException {
		if (lProfileId == lListedProfileId) {
			return false;
		}
		
		Session session = ConfigurationUtil.getSession(BlockList.class, ServerType.SLAVE_HIGH_LATENCY);
		Query query = session.createQuery("from BlockList where ProfileId=:profileId and ListedProfileId=:listedProfileId and ListType=:type");
		query.setLong("profileId", lProfileId);
		query.setLong("listedProfileId", lListedProfileId);
		query.setParameter("type", ListType.BLOCKLIST);
		query.setMaxResults(1);
		query.setCacheable(true);
		query.setCacheRegion("IS_HOT_BLOCKLISTED_60_SEC");
		List<BlockList> list = HibernateQueryUtil.list(BlockList.class, session, query); 
		
		return list == null || !list.isEmpty();
	}
	
	/**
	 * Works the same way as isBlocked, but checks for a HOTLIST entry and shares the same cache
	 * region.
	 */
	public boolean isHotlisted(long lProfileId, long lListedProfileId) throws HibernateException {
		if (lProfileId == lListedProfileId) {
			return false;
		}
		
		Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE_HIGH_LATENCY);
		Query query = session.createQuery("from HotList where ProfileId=:profileId and ListedProfileId=:listedProfileId and ListType=:type");
		query.setLong("profileId", lProfileId);
		query.setLong("listedProfileId", lListedProfileId);
		query.setParameter("type", ListType.HOTLIST);
		query.setMaxResults(1);
		query.setCacheable(true);
		query.setCacheRegion("IS_HOT_BLOCKLISTED_60_SEC");
		List<HotList> list = HibernateQueryUtil.list(HotList.class, session, query); 
		
		return list == null || !list.isEmpty();
	}

	/**
	 * true when both profiles have hot-listed each other
	 */
	public boolean isMutual(HotList hotList) throws HibernateException {
		if (hotList == null) {
			return false;
		}
		
		// The ids are swapped from the entry, and the OR query matches both directions. For
		// example, an entry 5→9 looks for 9→5 and 5→9, and it is mutual only when exactly these
		// two rows come back.
		Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE_HIGH_LATENCY);
		long lProfileId = hotList.getListedProfileId();
		long lListedProfileId = hotList.getProfileId();
		Query query = session.createQuery("from HotList where ProfileId=:profileId and ListedProfileId=:listedProfileId and ListType=:type " +
											"or ProfileId=:listedProfileId and ListedProfileId=:profileId and ListType=:type");
		query.setLong("profileId", lProfileId);
		query.setLong("listedProfileId", lListedProfileId);
		query.setParameter("type", ListType.HOTLIST);
		List<HotList> list = HibernateQueryUtil.list(HotList.class, session, query); 
		
		return list != null && list.size() == 2;
	}
	
	/**
	 * remove object from a list
	 */
	public <T extends AbstractListObject> void remove(Class<T> classT, long lProfileId, long lListedProfileId)
																		throws HibernateException, IllegalArgumentException {
		// Removal is a soft update: the row stays but is set to ListType.NONE, or to hidden=false
		// for HiddenList. Classes other than these three are left unchanged.
		AbstractListObject abstractListObject = getByProfileIdAndListedId(classT, lProfileId, lListedProfileId);
		
		if (abstractListObject == null) {
			return;
		}
		
		if (classT == BlockList.class || classT == HotList.class) {
			((AbstractBlockHotList)abstractListObject).setListType(ListType.NONE);
		} else if (classT == HiddenList.class) {
			((HiddenList)abstractListObject).setHidden(false);
		} else {
			return;
		}

		// Saving through saveOrUpdate means removing a HotList entry publishes HOTLIST_REMOVE and
		// marks its feed item as read, and removing a BlockList entry publishes BLOCKLIST_REMOVE.
		saveOrUpdate(abstractListObject);
	}
	
	public <T extends AbstractListObject> void saveOrUpdate(T t) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(t);
		
		// Self-listing is an error here, while the collection overload skips such items silently.
		if (t.getProfileId() == t.getListedProfileId()) {
			throw new IllegalArgumentException("AbstractListObject contains identical IDs for the Profile ID and listed Profile ID. " + 
																				"Cannot save or update the AbstractListObject.");
		}
		//TODO - not a great way to do it
		if (t instanceof LatestMatches || t instanceof WhosSeenWho) {
			// For match answers and views, both profiles are loaded, and the save is skipped with
			// no event when the genders fail to match. The lister's looking gender must equal the
			// listed profile's gender, and the lister's gender must equal the listed profile's
			// looking gender.
			ProfileDAO profileDAO = new ProfileDAO();
			Profile evaluatedProfile = profileDAO.getById(Profile.class, t.getListedProfileId());
			profileDAO.attachAll(evaluatedProfile);
			
			Profile profile = profileDAO.getById(Profile.class, t.getProfileId());
			profileDAO.attachProfileLooking(profile);

			// skip unless each profile's gender is the one the other is looking for
			if (profile.getProfileLooking().getGender().getId() != evaluatedProfile.getGender().getId()) {
				return;
			} else if (profile.getGender().getId() != evaluatedProfile.getProfileLooking().getGender().getId()) {
				return;
			}
		}
		
		Session session = ConfigurationUtil.getSession(t.getClass(), ServerType.MASTER);
		HibernateQueryUtil.saveOrUpdate(t, session);
		
		// Events are published only after the save call returns. A LatestMatches row publishes
		// LIKE only when its answer is YES, so other answers are saved without an event.
		if (t instanceof LatestMatches) {
			LatestMatches latestMatches = (LatestMatches)t;
			if (latestMatches.getAnswer() == MatchAnswer.YES)
				EventManagerUtil.publish(new EventData(t.getProfileId(), EventData.EventType2.LIKE, t.getListedProfileId()));
		} else if (t instanceof HotList) {
			if (((HotList)t).getListType().equals(ListType.HOTLIST)) {
				EventManagerUtil.publish(new EventData(t.getProfileId(), EventData.EventType2.HOTLIST, t.getListedProfileId()));
			} else {
				EventManagerUtil.publish(new EventData(t.getProfileId(), EventData.EventType2.HOTLIST_REMOVE, t.getListedProfileId()));
				//set the feed item to be read once removed
				ListReadInfo listReadInfo = new ListReadInfo();
				listReadInfo.setActionType(FeedType.HOTLIST);
				listReadInfo.setFromProfileId(t.getProfileId());
				listReadInfo.setToProfileId(t.getListedProfileId());
				listReadInfo.setReadTime(new Timestamp(System.currentTimeMillis()));
				saveOrUpdateListReadInfo(listReadInfo);
			}
		} else if (t instanceof BlockList) {
			if (((BlockList)t).getListType().equals(ListType.BLOCKLIST)) {
				EventManagerUtil.publish(new EventData(t.getProfileId(), EventData.EventType2.BLOCKLIST, t.getListedProfileId()));
			} else {
				EventManagerUtil.publish(new EventData(t.getProfileId(), EventData.EventType2.BLOCKLIST_REMOVE, t.getListedProfileId()));
			}
		} else if (t instanceof WhosSeenWho) {
			EventManagerUtil.publish(new EventData(t.getProfileId(), EventData.EventType2.PROFILE_VIEW, t.getListedProfileId()));
		}
	}
	
	public void saveOrUpdateListReadInfo(ListReadInfo listReadInfo) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(listReadInfo);

		Session session = ConfigurationUtil.getSession(listReadInfo.getClass(), ServerType.MASTER);
		HibernateQueryUtil.saveOrUpdate(listReadInfo, session);
	}
	
	/**
	 * save all items in one transaction, skipping those listing their own profile
	 */
	public <T extends AbstractListObject> void saveOrUpdate(Collection<T> col) throws HibernateException, IllegalArgumentException {
		// An empty collection returns at once, so no session is opened.
		ExceptionUtil.checkForNull(col);
		if (col.isEmpty()) {
			return;
		}
		
		Iterator<T> iterator = col.iterator();
		T t;
		try {
			t = iterator.next();
		} catch (NoSuchElementException e) {
			throw new HibernateException(e);
		}
		// The session is chosen by the first element's class, and every item is saved in that one
		// session and transaction.
		Session session = ConfigurationUtil.getSession(t.getClass(), ServerType.MASTER);
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();
			
			for (Object abstractListObj : col) {
				// Self-listing items are skipped here without an error, and the other items are
				// still committed.
				if (((T)abstractListObj).getProfileId() == ((T)abstractListObj).getListedProfileId()) {
					continue;
				}
				
				session.saveOrUpdate(abstractListObj);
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
	 * set the mutual flag to the 'listHotList' items
	 */
	private void setMutual(List<HotList> listHotList) throws HibernateException {
		// Collects the ids of the listing profiles, then loads every HOTLIST entry that lists any
		// of them, in one query. Each such reverse entry that indexOf matches in the input,
		// through HotList.equals, has its match flagged as mutual. An empty input makes no query.
		Set<Long> setProfileIds = new HashSet<Long>();
		
		for (HotList hotList : listHotList) {
			long lProfileId = hotList.getProfileId();
			setProfileIds.add(lProfileId);
		}

		// hot-list entries that list any of the listing profiles
		if (setProfileIds.size() > 0) {
			Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE);

			Query query = session.createQuery("from HotList where ListedProfileId in (:listedProfileIds) and ListType=:listType");
			query.setParameterList("listedProfileIds", setProfileIds);
			query.setString("listType", ListType.HOTLIST.toString());
			List<HotList> listReverseHotList = HibernateQueryUtil.list(HotList.class, session, query);
			
			for (HotList hotList : listReverseHotList) {
				int intIndex = listHotList.indexOf(hotList);
				
				if (intIndex == -1) {
					continue;
				}
				
				HotList hotListToMutual = listHotList.get(intIndex);
				hotListToMutual.setMutual(true);
			}
		}
	}
	
	/**
	 * Uses the same joins and filters as the count in getCountHotlistByListedProfileId, with the
	 * results ordered newest first by last_updated.
	 */
	private static String getHotlistStatement() {
		return "SELECT h.profile_id FROM HotBlockList h, Profile p1,ProfileLooking pl1, Profile p2, ProfileLooking pl2 WHERE h.listed_profile_id=:profileId AND h.list='HOTLIST' AND h.listed_profile_id=p1.id AND h.profile_id=p2.id AND p1.id=pl1.id AND p2.id=pl2.id AND p1.gender=pl2.gender AND p2.gender=pl1.gender AND p2.removal_code=1 AND p2.ghetto < 1 AND p2.country NOT IN(SELECT pbc.country_id FROM ProfileBlockedCountry pbc WHERE pbc.profile_id=:profileId) AND p2.id NOT IN(SELECT bl.listed_profile_id FROM HotBlockList bl WHERE bl.profile_id=:profileId AND bl.list='BLOCKLIST') ORDER BY h.last_updated DESC";
	}
}
