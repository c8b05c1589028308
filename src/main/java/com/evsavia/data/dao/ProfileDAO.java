package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.jedis.JedisUtil;
import com.evsavia.data.db.exception.IllegalCityException;
import com.evsavia.data.db.exception.IllegalRegionException;
import com.evsavia.data.db.util.CalculationUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.BoundsCheckedObjectException;
import com.evsavia.data.dto.admin.Administrator;
import com.evsavia.data.dto.chat.ChatPreference;
import com.evsavia.data.dto.email.OptedOut;
import com.evsavia.data.dto.geo.City;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.geo.Region;
import com.evsavia.data.dto.logging.profile.ProfileGhettoLog;
import com.evsavia.data.dto.logging.profile.ProfileRemovalLog;
import com.evsavia.data.dto.logging.profilearchive.ProfileArchiveLog;
import com.evsavia.data.dto.logging.profilefilter.ProfileFilterLastRunLog;
import com.evsavia.data.dto.logging.profilefilter.ProfileFilterLog;
import com.evsavia.data.dto.m1.images.BlobBlocks;
import com.evsavia.data.dto.m1.images.ImagesFlagsRevised;
import com.evsavia.data.dto.m1.marketing.ProfileAdData;
import com.evsavia.data.dto.m1.voices.ActionDesired;
import com.evsavia.data.dto.m1.voices.VoiceInstance;
import com.evsavia.data.dto.m1.voices.VoiceTicket;
import com.evsavia.data.dto.online.Online;
import com.evsavia.data.dto.online.OnlineStatus;
import com.evsavia.data.dto.profile.AstrologicalSign;
import com.evsavia.data.dto.profile.AutologinKey;
import com.evsavia.data.dto.profile.BodyType;
import com.evsavia.data.dto.profile.Education;
import com.evsavia.data.dto.profile.Ethnicity;
import com.evsavia.data.dto.profile.Gender;
import com.evsavia.data.dto.profile.GhettoCode;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.profile.ProfileAutoport;
import com.evsavia.data.dto.profile.ProfileCity;
import com.evsavia.data.dto.profile.ProfileDislikes;
import com.evsavia.data.dto.profile.ProfileEssays;
import com.evsavia.data.dto.profile.ProfileLikes;
import com.evsavia.data.dto.profile.ProfileLooking;
import com.evsavia.data.dto.profile.ProfileTags;
import com.evsavia.data.dto.profile.ProfileUUID;
import com.evsavia.data.dto.profile.RemovalCode;
import com.evsavia.data.dto.profile.RemovalReason;
import com.evsavia.data.dto.profile.SavedSearch;
import com.evsavia.data.dto.search.AbstractProfileSearcher;
import com.evsavia.data.dto.search.ProfileSearcher;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.validation.ErrorMessageInterpolator;
import com.evsavia.util.metrics.MetricsUtil;
import com.yammer.metrics.core.Timer;
import com.yammer.metrics.core.TimerContext;

import java.beans.IntrospectionException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.validation.Configuration;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.ValidationException;
import javax.validation.ValidatorFactory;

import org.hibernate.CacheMode;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.ConstraintViolationException;

import redis.clients.jedis.Jedis;

/**
 * Used to perform database operations
 */
public class ProfileDAO extends IdObjectDAO
{
	protected ImageDAO m_imageDAO = new ImageDAO();
	
	private EmailDAO m_emailDAO = null;
	
	/**
	 * Attaches all the data for a Profile
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void attachAll(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);
		
		attachChatPreference(profile);
		attachProfileDislikes(profile);
		attachProfileEssays(profile);
		attachProfileLikes(profile);
		attachProfileLooking(profile);
	}

	/**
	 * Attaches all the data for a collection of Profiles (more efficient than
	 * single calls)
	 * 
	 * @param collProfiles
	 * @param session
	 * @throws HibernateException
	 */
	private void attachAll(Collection<Profile> collProfiles, Session session)
			throws HibernateException {
		// short circuit if null or empty
		if (collProfiles == null || collProfiles.size() < 1) {
			return;
		}

		// load up the requested bean data
		Set<Long> setIds = constructIdSet(collProfiles);
		
		Query query = session.createQuery("from ProfileDislikes where Id in (:ids)");
		query.setParameterList("ids", setIds);
		List<ProfileDislikes> listProfileDislikes = query.list();
		Map<Long, ProfileDislikes> mapIdProfileDislikes = new HashMap<Long, ProfileDislikes>();
		for (ProfileDislikes profileDislikes : listProfileDislikes) {
			mapIdProfileDislikes.put(profileDislikes.getId(), profileDislikes);
		}
		
		query = session.createQuery("from ProfileEssays where Id in (:ids)");
		query.setParameterList("ids", setIds);
		List<ProfileEssays> listProfileEssays = query.list();
		Map<Long, ProfileEssays> mapIdProfileEssays = new HashMap<Long, ProfileEssays>();
		for (ProfileEssays profileEssays : listProfileEssays) {
			mapIdProfileEssays.put(profileEssays.getId(), profileEssays);
		}
		
		query = session.createQuery("from ProfileLikes where Id in (:ids)");
		query.setParameterList("ids", setIds);
		List<ProfileLikes> listProfileLikes = query.list();
		Map<Long, ProfileLikes> mapIdProfileLikes = new HashMap<Long, ProfileLikes>();
		for (ProfileLikes profileLikes : listProfileLikes) {
			mapIdProfileLikes.put(profileLikes.getId(), profileLikes);
		}
		
		for (Profile profile : collProfiles) {
			long lProfileId = profile.getId();
			
			ProfileDislikes profileDislikes = mapIdProfileDislikes
					.get(lProfileId);
			profile.setProfileDislikes(profileDislikes);
			
			ProfileEssays profileEssays = mapIdProfileEssays.get(lProfileId);
			profile.setProfileEssays(profileEssays);
			
			ProfileLikes profileLikes = mapIdProfileLikes.get(lProfileId);
			profile.setProfileLikes(profileLikes);
			
			ProfileLooking profileLooking = (ProfileLooking) session.get(
					ProfileLooking.class, lProfileId);
			profile.setProfileLooking(profileLooking);
		}
	}
	
	/**
	 * Attaches ChatPreference data. Accepts a Profile as a parameter, sets the
	 * ChatPreference value of that profile (currently always null), and returns
	 * it for additional chaining.
	 * 
	 * @param profile
	 * @return
	 * @throws IllegalArgumentException
	 */
	@Deprecated
	public ChatPreference attachChatPreference(Profile profile)
			throws IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);
		
		ChatPreference chatPreference = null;

		profile.setChatPreference(chatPreference);
		
		return chatPreference;
	}

	/**
	 * Attaches Dislikes data. Accepts a Profile as a parameter, sets the
	 * Dislikes value of that profile, and returns the new Dislikes object for
	 * additional chaining.
	 * 
	 * @param profile
	 * @return Dislikes object containing the associated Dislikes data
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public ProfileDislikes attachProfileDislikes(Profile profile)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);
		
		ProfileDislikes profileDislikes = null;
		long lId = profile.getId();
		profileDislikes = getById(ProfileDislikes.class, lId);
		
		profile.setProfileDislikes(profileDislikes);
		return profileDislikes;
	}
	
	/**
	 * Attaches Essays data. Accepts a Profile as a parameter, sets the
	 * Essays value of that profile, and returns the new Essays object for
	 * additional chaining.
	 * 
	 * @param profile
	 * @return Essays object containing the associated Essays data
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public ProfileEssays attachProfileEssays(Profile profile)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		ProfileEssays profileEssays = null;
		long lId = profile.getId();
		profileEssays = getById(ProfileEssays.class, lId);
		
		profile.setProfileEssays(profileEssays);
		return profileEssays;
	}
	
	/**
	 * Attaches Likes data. Accepts a Profile as a parameter, sets the
	 * Likes value of that profile, and returns the new Likes object for
	 * additional chaining.
	 * 
	 * @param profile
	 * @return Likes object containing the associated Likes data
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public ProfileLikes attachProfileLikes(Profile profile)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		ProfileLikes profileLikes = null;
		long lId = profile.getId();
		profileLikes = getById(ProfileLikes.class, lId);
		
		profile.setProfileLikes(profileLikes);
		return profileLikes;
	}
	
	/**
	 * Attaches Looking data. Accepts a Profile as a parameter, sets the Looking
	 * value of that profile, and returns the new Looking object for additional
	 * chaining.
	 * 
	 * @param profile
	 * @return Looking object containing the associated Looking data
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public ProfileLooking attachProfileLooking(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);
		
		ProfileLooking profileLooking = null;
		long lId = profile.getId();
		profileLooking = getById(ProfileLooking.class, lId);
		
		profile.setProfileLooking(profileLooking);
		return profileLooking;
	}
	
	/**
	 * Attaches OptedOut data. Accepts a Profile as a parameter, sets the
	 * OptedOut value of that profile, and returns the new OptedOut object for
	 * additional chaining.
	 * 
	 * @param profile
	 * @return OptedOut object containing the associated OptedOut data
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<OptedOut> attachOptedOut(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		if (m_emailDAO == null) {
			m_emailDAO = new EmailDAO();
		}
		
		List<OptedOut> listOptedOut = m_emailDAO.getByProfileId(OptedOut.class, profile.getId());
		
		profile.setOptedOut(listOptedOut);
		return listOptedOut;
	}
	
	/**
	 * ghettoes a profile with code 7
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void blacklist(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);
		
		GhettoCode ghettoCode = getById(GhettoCode.class, 7);
		ghetto(profile, ghettoCode, null);
	}

	/**
	 * blacklists all the profiles in the specified list
	 * 
	 * @param listProfiles
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void blacklist(List<Profile> listProfiles)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(listProfiles);

		for (Profile profile : listProfiles) {
			blacklist(profile);
		}
	}
	
	/**
	 * Constructs a Set of IDs (Longs) from a collection of Profiles
	 * 
	 * @param collProfiles Collection of Profile objects
	 * @return Set of Long containing the IDs of the Profiles
	 */
	private Set<Long> constructIdSet(Collection<Profile> collProfiles) {
		Set<Long> set = new HashSet<Long>();
		for (Profile profile : collProfiles) {
			long lId = profile.getId();
			set.add(lId);
		}

		return set;
	}

	/**
	 * Marks the profile's recorded Voice recordings as deleted
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void deleteProfileVoice(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);
		
		long lProfileId = profile.getId();
		Session session = ConfigurationUtil.getSession(VoiceInstance.class,
				ServerType.MASTER);
		
		Query query = session
				.createQuery("update VoiceInstance set Deleted=:deleted where ProfileId=:profileId");
		query.setBoolean("deleted", true);
		query.setLong("profileId", lProfileId);
		
		HibernateQueryUtil.executeUpdate(session, query);
		profile.setHasVoiceRecording(false);
	}
	
	/**
	 * Detaches all data from the specified Profile
	 * 
	 * @param profile
	 * @throws IllegalArgumentException
	 */
	public void detachAll(Profile profile) throws IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		profile.setChatPreference(null);
		profile.setProfileDislikes(null);
		profile.setProfileEssays(null);
		profile.setProfileLikes(null);
		profile.setProfileLooking(null);
		profile.setOptedOut(null);
	}

	/**
	 * Checks if specified email exists
	 * 
	 * @param strEmail
	 * @return true if exists, false otherwise
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public boolean emailExists(String strEmail) throws HibernateException,
			IllegalArgumentException {
		long lEmailId = getEmailId(strEmail);
		
		return lEmailId > -1;
	}

	/**
	 * Gets emailId from email
	 * 
	 * @param strEmail
	 * @return emailId or -1 if email not found
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public long getEmailId(String strEmail) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(strEmail);

		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		Query query = session.createQuery("select Id from Profile where Email=:email");
		query.setString("email", strEmail);
		Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);

		return lId == null ? -1 : lId;
	}
	
	/**
	 * Retrieves list of ProfileFilterLog objects by ProfileId
	 * 
	 * @param lProfileId
	 * @param intOffset
	 * @param intPageSize
	 * @return ArrayList of ProfileFilterLog objects
	 */
	public List<ProfileFilterLog> getFilteredProfileLogs(long lProfileId,
			int intOffset, int intPageSize) throws HibernateException {
		Session session = ConfigurationUtil.getSession(ProfileFilterLog.class,
				ServerType.SLAVE);
		Criteria criteria = session.createCriteria(ProfileFilterLog.class);
		criteria.add(Restrictions.eq("ProfileId", lProfileId));
		criteria.setFirstResult(intOffset);
		criteria.setMaxResults(intPageSize);
		try {
			@SuppressWarnings("unchecked")
			List<ProfileFilterLog> listProfileFilterLogs = criteria.list();
			return listProfileFilterLogs;
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}
	
	/**
	 * Retrieves list of all objects of a specific class
	 * 
	 * @param classT
	 * @return ArrayList of specified objects
	 */
	@Override
	public <T> List<T> getAll(Class<T> classT) throws HibernateException,
			IllegalArgumentException {
		Session session = ConfigurationUtil.getSession(classT,
				ServerType.SLAVE);

		Query query = session.createQuery("from "
				+ ProxyHelper.getSimpleName(classT));
		List<T> list = HibernateQueryUtil.list(classT, session, query);
		
		if (classT == Profile.class) {
			session = ConfigurationUtil.getSession(Profile.class,
					ServerType.SLAVE);
			try {
				setInternals((List<Profile>) list, session);
			} catch (HibernateException e) {
				throw e;
			} finally {
				if (session.isOpen()) {
					session.close();
				}
			}
		}

		return list;
	}
	
	/**
	 * Retrieves a batch of profiles updated since the specified time, starting
	 * at specified offset.
	 * 
	 * @param intOffset
	 * @param intBatchSize
	 * @param tsStartTime
	 * @return ArrayList of Profile objects
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Profile> getRegisteredNext(int intOffset, int intBatchSize,
			Timestamp tsStartTime) throws HibernateException,
			IllegalArgumentException {
		String strSql = "from " + ProxyHelper.getSimpleName(Profile.class)
			+ " where (UpdateDate >= :start_date)";
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		Query query = session.createQuery(strSql);
		query.setTimestamp("start_date", tsStartTime);
		query.setMaxResults(intBatchSize);
		query.setFirstResult(intOffset);

		List<Profile> listProfiles = HibernateQueryUtil.list(Profile.class,
				session, query);

		return listProfiles;
	}
	
	/**
	 * Saves information about corrections that were filtered by Spam Filter
	 * 
	 * @param lProfileId
	 * @param strNickName
	 * @param lGhettoCodeId
	 * @param strOldText
	 * @param strNewText
	 * @param strFieldName
	 */
	public void saveProfileFilterLog(long lProfileId, String strNickName,
			long lGhettoCodeId, String strOldText, String strNewText,
			String strFieldName) throws IllegalArgumentException {

		ExceptionUtil.checkForNull(new Serializable[] { lProfileId, strNickName,
				lGhettoCodeId, strOldText, strNewText, strFieldName });

		ProfileFilterLog profileFilterLog = new ProfileFilterLog();

		profileFilterLog.setProfileId(lProfileId);
		profileFilterLog.setNickName(strNickName);
		profileFilterLog.setGhettoCodeId(lGhettoCodeId);
		profileFilterLog.setOldText(strOldText);
		profileFilterLog.setNewText(strNewText);
		profileFilterLog.setFieldName(strFieldName);

		java.util.Date today = new java.util.Date();
		java.sql.Timestamp now = new java.sql.Timestamp(today.getTime());
		profileFilterLog.setCorrectionDate(now);

		try {
			super.save(profileFilterLog);
		} catch (Exception e) {
			m_logger.fine(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}
	
	/**
	 * Gets total number of profile corrections made by Spam Filter between dates
	 * 
	 * @param dateFrom
	 * @param dateTill
	 * @return total number of profile corrections made by Spam Filter between dates
	 */
	public int getCorrectedProfilesCount(Date dateFrom, Date dateTill) throws HibernateException {

		Session session = ConfigurationUtil.getSession(ProfileFilterLog.class, ServerType.SLAVE);

		Criteria criteria = session.createCriteria(ProfileFilterLog.class);
		criteria.setProjection(Projections.rowCount());
		
		if (dateFrom != null) {
			criteria.add(Restrictions.ge("CorrectionDate", dateFrom));
		}

		if (dateTill != null) {
			criteria.add(Restrictions.le("CorrectionDate", dateTill));
		}

		try {
			Number lCount = (Number) criteria.uniqueResult();
			return lCount == null ? 0 : lCount.intValue();
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}
	
	/**
	 * Gets number of corrections made to the profile by Spam Filter
	 * 
	 * @param lProfileId
	 * @return number of profile corrections made to the profile by Spam Filter
	 */
	public Integer getCorrectedCountForProfile(long lProfileId) {
		Session session = ConfigurationUtil.getSession(ProfileFilterLog.class, ServerType.SLAVE);

		Criteria criteria = session.createCriteria(ProfileFilterLog.class);
		criteria.setProjection(Projections.rowCount());
		criteria.add(Restrictions.eq("ProfileId", lProfileId));

		try {
			Number lCount = (Number) criteria.uniqueResult();
			return lCount == null ? 0 : lCount.intValue();
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}
	
	/**
	 * Gets total number of rows in correction history table details
	 * 
	 * @param dateFrom
	 * @param dateTill
	 * @return total number of rows in correction history table details
	 */
	public int getProfileFilterLastRunLogCount(Date dateFrom, Date dateTill) throws HibernateException {

		Session session = ConfigurationUtil.getSession(ProfileFilterLastRunLog.class, ServerType.SLAVE);

		Criteria criteria = session.createCriteria(ProfileFilterLastRunLog.class);
		criteria.setProjection(Projections.rowCount());
		
		if (dateFrom != null) {
			criteria.add(Restrictions.ge("LastRunTime", dateFrom));
		}

		if (dateTill != null) {
			criteria.add(Restrictions.le("LastRunTime", dateTill));
		}

		try {
			Number lCount = (Number) criteria.uniqueResult();
			return lCount == null ? 0 : lCount.intValue();
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * Gets List of profiles corrected by Spam Filter
	 * 
	 * @param intOffset
	 * @param intPageSize
	 * @param dateFrom
	 * @param dateTill
	 * @return
	 */
	public List<ProfileFilterLog> getListOfFilteredProfiles(int intOffset, int intPageSize,
													 Date dateFrom, Date dateTill) throws HibernateException {
		Session session = ConfigurationUtil.getSession(ProfileFilterLog.class, ServerType.SLAVE);

		Criteria criteria = session.createCriteria(ProfileFilterLog.class);
		criteria.setFirstResult(intOffset);
		criteria.setMaxResults(intPageSize);
		
		if (dateFrom != null) {
			criteria.add(Restrictions.ge("CorrectionDate", dateFrom));
		}

		if (dateTill != null) {
			criteria.add(Restrictions.le("CorrectionDate", dateTill));
		}

		try {
			@SuppressWarnings("unchecked")
			List<ProfileFilterLog> list = criteria.list();
			return list;
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * Gets list of rows from correction history details table
	 * 
	 * @param intOffset
	 * @param intPageSize
	 * @param dateFrom
	 * @param dateTill
	 * @return list of rows from correction historytable
	 */
	public List<ProfileFilterLastRunLog> getListOfProfileFilterLastRunLogs(int intOffset, int intPageSize,
																    Date dateFrom, Date dateTill) throws HibernateException {
		Session session = ConfigurationUtil.getSession(ProfileFilterLastRunLog.class, ServerType.SLAVE);

		Criteria criteria = session.createCriteria(ProfileFilterLastRunLog.class);
		criteria.setFirstResult(intOffset);
		criteria.setMaxResults(intPageSize);
		
		if (dateFrom != null) {
			criteria.add(Restrictions.ge("LastRunTime", dateFrom));
		}

		if (dateTill != null) {
			criteria.add(Restrictions.le("LastRunTime", dateTill));
		}

		try {
			@SuppressWarnings("unchecked")
			List<ProfileFilterLastRunLog> list = criteria.list();
			return list;
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * Gets list of profiles that need to be archived
	 * 
	 * @return Long list of profile ids to be archived
	 */
	public List<Long> getArchivableProfiles(long lStartId, long lEndId)
			throws HibernateException {
		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);

		// assemble Timestamp of current date minus threshold
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -369);
		Timestamp ts = new Timestamp(calendar.getTimeInMillis());
		Timestamp tsEpoch = new Timestamp(0);

		Query query = session.createQuery("select Id from Profile where "
				+ "Id >= :startId and Id <= :endId "
				+ "and LastLogin > :epoch and LastLogin < :date "
				+ "and GhettoCode < :ghetto and UserType < :userTypes");
		query.setLong("startId", lStartId);
		query.setLong("endId", lEndId);
		query.setTimestamp("epoch", tsEpoch);
		query.setTimestamp("date", ts);
		query.setLong("ghetto", 1);
		query.setLong("userTypes", 2);
		@SuppressWarnings("unchecked")
		List<Long> listProfileIds = HibernateQueryUtil.list(Long.class, session,
				query);
		return listProfileIds;
	}
	
	/**
	 * Gets number of profiles currently online
	 * 
	 * @return number of profiles currently online
	 * @throws HibernateException
	 */
	public int getCountOnlineProfiles() throws HibernateException {
		Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.SLAVE);

		Query query = session.createQuery("select count(distinct Id) from Online");
		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session,
				query);
		return lCount == null ? 0 : lCount.intValue();
	}
	
	/**
	 * Gets List of all profiles currently online
	 * 
	 * @return List of all profiles currently online
	 * @throws IllegalArgumentException
	 * @throws HibernateException
	 */
	public List<Profile> getAllOnline() throws HibernateException,
			IllegalArgumentException {
		List<Long> listIds = getAllOnlineIds();

		List<Profile> listProfile = getListByIds(Profile.class, listIds);

		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		try {
			attachAll(listProfile, session);
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}

		return listProfile;
	}
	
	/**
	 * Gets Ids of all profiles online
	 * 
	 * @return Ids of all profiles online
	 */
	public List<Long> getAllOnlineIds() throws HibernateException {
		Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.SLAVE);
		Query query = session.createQuery("select Id from Online");
		@SuppressWarnings("unchecked")
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query);

		return list;
	}
	
	/**
	 * Gets Ids of all Profiles currently online that have not been ghettoed
	 * or hidden.
	 * 
	 * @return ArrayList of IDs of online users available for searching
	 */
	public List<Long> getAllOnlineIdsForSearch() throws HibernateException {
		Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.SLAVE);
		Query query = session.createQuery("select Id from Online");
		@SuppressWarnings("unchecked")
		List<Long> listOnlineIds = HibernateQueryUtil.list(Long.class, session, query);
		if(listOnlineIds != null && !listOnlineIds.isEmpty()){
			session = ConfigurationUtil.getSession(Profile.class,
					ServerType.SLAVE);
			query = session.createQuery("select Id from Profile where Id in(:profileIds) and GhettoCode<=:ghettoCode and Hidden=:hidden");
			query.setParameterList("profileIds", listOnlineIds);
			query.setLong("ghettoCode",0);
			query.setBoolean("hidden", false);
			List<Long> listIds = HibernateQueryUtil.list(Long.class, session, query);
			return listIds;
		} else {
			return new ArrayList<Long>();
		}
	}
	
	/**
	 * Retrieves AutologinKey by key
	 * 
	 * @param strAutologinKey
	 * @return latest AutologinKey with this key or null if none exists
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public AutologinKey getAutologinKeyByKey(String strAutologinKey) throws HibernateException,
	IllegalArgumentException {
		ExceptionUtil.checkForNull(strAutologinKey);

		Session session = ConfigurationUtil.getSession(AutologinKey.class,
				ServerType.SLAVE);
		Query query = session
				.createQuery("from AutologinKey where LoginKey = :loginKey order by Id desc");
		query.setString("loginKey", strAutologinKey);
		List<AutologinKey> autologinKey = HibernateQueryUtil.list(AutologinKey.class,
				session, query);
		
		if (!autologinKey.isEmpty()) {
			return autologinKey.get(0);
		}

		return null;
	}

	/**
	 * 
	 * Retrieves a profile by nickname
	 * 
	 * @param strNickName
	 * @return Profile with this nickname
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public Profile getByNickName(String strNickName) throws HibernateException,
	IllegalArgumentException {
		ExceptionUtil.checkForNull(strNickName);

		Session session =ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session
				.createQuery("from Profile where NickName=:nickname");
		query.setString("nickname", strNickName);
		Profile profile = HibernateQueryUtil.uniqueResult(Profile.class, session, query);

		if (profile != null) {
			session = ConfigurationUtil.getSession(Profile.class,
					ServerType.SLAVE);
			try {
				setInternals(profile, session);
			} catch (HibernateException e) {
				throw e;
			} finally {
				if (session.isOpen()) {
					session.close();
				}
			}
		}

		return profile;
	}
	
	/**
	 * Retrieves a list of profiles which nickname starts with a given string
	 * 
	 * @param strNickName
	 * @return
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Profile> getByNickNameStartsWith(String strNickName) throws HibernateException,
	IllegalArgumentException {
		ExceptionUtil.checkForNull(strNickName);

		Session session =ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session
				.createQuery("from Profile where NickName like :nickName");
		query.setString("nickName", strNickName + "%");
		query.setMaxResults(500);
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_60_SEC");
		@SuppressWarnings("unchecked")
		List<Profile> list = HibernateQueryUtil.list(Profile.class, session, query);
		return list;
		
	}

	/**
	 * Retrieves a list of profiles whose email starts with a given string
	 * 
	 * @param strEmail
	 * @return
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Profile> getByEmailStartsWith(String strEmail) throws HibernateException,
	IllegalArgumentException {
		ExceptionUtil.checkForNull(strEmail);

		Session session =ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session
				.createQuery("from Profile where Email like :email");
		query.setString("email", strEmail + "%");
		query.setMaxResults(500);
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_60_SEC");
		@SuppressWarnings("unchecked")
		List<Profile> list = HibernateQueryUtil.list(Profile.class, session, query);
		return list;
		
	}
	
	/**
	 * Retrieves a profile by email address
	 * 
	 * @param strEmail
	 * @return Profile with this email
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public Profile getByEmail(String strEmail) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(strEmail);
		
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		Query query = session
				.createQuery("from Profile where Email=:email");
		query.setString("email", strEmail);
		Profile profile = HibernateQueryUtil.uniqueResult(Profile.class, session, query);
		
		if (profile != null) {
			session = ConfigurationUtil.getSession(Profile.class,
					ServerType.SLAVE);
			try {
				setInternals(profile, session);
			} catch (HibernateException e) {
				throw e;
			} finally {
				if (session.isOpen()) {
					session.close();
				}
			}
		}
		
		return profile;
	}
	
	/**
	 * Retrieves a Profile by email address and password
	 * 
	 * @param strEmail
	 * @param strPassword
	 * @return
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public Profile getByEmailAndPassword(String strEmail, String strPassword)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(strPassword, strEmail);
		
		Profile profile = getByEmail(strEmail);
		if (profile != null) {
			if (strPassword.equals(profile.getPassword())) {
				return profile;
			}
		}
		
		return null;
	}
	
	/**
	 * Overridden to handle Profile (there is more work to be done)
	 * 
	 * @param classT
	 * @param lId
	 * @return the object with the specified ID
	 */
	@Override
	public <T extends AbstractIdObject> T getById(Class<T> classT, long lId) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(classT);
		T t = getById(classT, lId, CacheMode.NORMAL);

		return t;
	}
	
	/**
	 * Overridden to handle Profile (there is more work to be done)
	 * 
	 * @param classT
	 * @param lId
	 * @param cacheMode
	 * @return the object with the specified ID
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends AbstractIdObject> T getById(Class<T> classT, long lId,
			CacheMode cacheMode) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(classT);

		T t;
		if (classT == Profile.class) {
			Session session = ConfigurationUtil.getSession(Profile.class,
					ServerType.SLAVE);

			try {
				session.setCacheMode(cacheMode);
				t = (T) session.get(Profile.class, lId);
				setInternals((Profile) t, session);
			} catch (HibernateException e) {
				throw e;
			} finally {
				if (session.isOpen()) {
					session.close();
				}
			}
		} else {
			t = super.getById(classT, lId, cacheMode);
		}

		return t;
	}
	
	/**
	 * Retrieves the ID of a profile with the specified nickname
	 * 
	 * @param strNickName
	 * @return the ID or -1 if not found
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public long getIdFromNickName(String strNickName) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(strNickName);

		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		Query query = session.createQuery("select Id from Profile where NickName=:nickName");
		query.setString("nickName", strNickName);
		Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);

		return lId == null ? -1 : lId;
	}

	/**
	 * Generate a set of online ids satisfying passed searchQuery
	 * @param searchQuery
	 * 
	 * @return
	 */
	public <T extends AbstractProfileSearcher> Set<Long> getIdsForOnlineNowSearch(
			T searchQuery) {
		
		ExceptionUtil.checkForNull(searchQuery);
		
		Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.SLAVE);

		Transaction tx = null;
		try {
			tx= session.beginTransaction();
		
			StringBuilder stringBuilderSQLQuery=new StringBuilder("Select distinct(Id) from Online where Gender=:gender and LookingGender=:genderLooking");
			
			int intMinAge = searchQuery.getMinAge();
			int intMaxAge = searchQuery.getMaxAge();
			if (intMinAge > 0 && intMaxAge > 0) {
				stringBuilderSQLQuery.append(" and Age BETWEEN :intMinAge and :intMaxAge");
			}
			
			if ( searchQuery.getPhotosOnly()) {
				stringBuilderSQLQuery.append(" and HasPhotos=:photosOnly");
				if ( searchQuery.getAttractiveMainImage()) {
					stringBuilderSQLQuery.append(" and AttractiveMainImage=:attractiveMainImage");					
				}				
	        }
			
			List<BodyType> listBodyType = searchQuery.getBodyType();
			if (listBodyType != null && listBodyType.size() > 0) {
				stringBuilderSQLQuery.append(" and BodyType IN (:bodyType)");
			}

			List<Education> listEducation = searchQuery.getEducation();
			if (listEducation != null && listEducation.size() > 0) {
				stringBuilderSQLQuery.append(" and Education IN (:education)");
			}
			List<Ethnicity> listEthnicity = searchQuery.getEthnicity();
			if (listEthnicity != null && listEthnicity.size() > 0) {
				stringBuilderSQLQuery.append(" and Ethnicity IN (:ethnicity)");
			}
			
			stringBuilderSQLQuery.append(" order by LoginTimestamp desc");
			
			Gender gender = searchQuery.getGender();
			Gender genderLooking = searchQuery.getGenderLooking();
			
			if (searchQuery instanceof ProfileSearcher) {
				if (gender == null) {
					gender = ((ProfileSearcher) searchQuery).getFilterQuery().getGender();
				}
				if (genderLooking == null) {
					genderLooking = ((ProfileSearcher) searchQuery).getFilterQuery().getGenderLooking();
				}
			}
			
			// Set query structure
			Query query = session.createQuery(stringBuilderSQLQuery.toString());

			query.setLong("gender", genderLooking.getId());
			query.setLong("genderLooking", gender.getId());

			if (intMinAge > 0 && intMaxAge > 0) {
				query.setInteger("intMinAge", searchQuery.getMinAge());
				query.setInteger("intMaxAge", searchQuery.getMaxAge());
			}

			if (searchQuery.getPhotosOnly()) {
				query.setBoolean("photosOnly", true);
				if (searchQuery.getAttractiveMainImage()) {
					query.setBoolean("attractiveMainImage", true);
				}
			}

			if (listBodyType != null && listBodyType.size() > 0) {
				List<Long> listBodyTypeIds =new ArrayList<Long>();
				for (BodyType bodyType : listBodyType) {
					listBodyTypeIds.add(bodyType.getId());
				}
				query.setParameterList("bodyType", listBodyTypeIds);
			}
			if (listEducation != null && listEducation.size() > 0) {
				List<Long> listEducationIds =new ArrayList<Long>();
				for (Education education : listEducation) {
					listEducationIds.add(education.getId());
				}
				query.setParameterList("education", listEducationIds);
			}
			if (listEthnicity != null && listEthnicity.size() > 0) {
				List<Long> listEthnicityIds =new ArrayList<Long>();
				for (Ethnicity ethnicity : listEthnicity) {
					listEthnicityIds.add(ethnicity.getId());
				}
				query.setParameterList("ethnicity", listEthnicityIds);
			}
			List<Long> list = query.list();
			Set<Long> setToReturn = new HashSet<Long>();
			setToReturn.addAll(list);
			tx.commit();
			return setToReturn;
			
		} catch (HibernateException e) {
			if (tx!= null) {
				tx.rollback();				
			}
			throw e;
			
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}
	
	/**
	 * Retrieves a List of IDs from an List of Emails
	 * 
	 * @param listEmail List of emails
	 * @return List of Ids
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Long> getIdListFromEmail(List<String> listEmail)
	throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(listEmail);
				
		if (listEmail.size() < 1) {
			return new ArrayList<Long>();
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		Query query = session.createQuery("select Id from Profile where Email in (:emailList)");
		query.setParameterList("emailList", listEmail);
		@SuppressWarnings("unchecked")
		List<Long> listProfileIds = HibernateQueryUtil.list(Long.class, session, query);
		return listProfileIds;
	}
	
	/**
	 * Get list of profile ids which are not valid for search in Solr.
	 * Profiles whose removal code is not 1, that are ghettoed or that are
	 * hidden will not be considered valid for Solr search.
	 * 
	 * @param lStartingId
	 * @param lEndingId
	 * @return
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Long> getInvalidProfileIdsForSolr(long lStartingId, long lEndingId) throws HibernateException, IllegalArgumentException {
		if (lStartingId > lEndingId) {
			return new ArrayList<Long>();
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		
		String strSql = "select Id from Profile where (Id>=:startingId and Id<=:endingId)" +
		                " and (RemovalCode!=:removalCode or GhettoCode>:ghettoCode or Hidden=:hidden)";
		
		Query query = session.createQuery(strSql);
		query.setLong("startingId", lStartingId);
		query.setLong("endingId", lEndingId);
		query.setLong("removalCode", 1);
		query.setLong("ghettoCode", 0);
		query.setBoolean("hidden", true);

		@SuppressWarnings("unchecked")
		List<Long> listProfileIds = HibernateQueryUtil.list(Long.class, session, query);
		return listProfileIds;
	}
	
	private final static Timer getListByIdsTime = MetricsUtil.getTimer("getListByIds_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);

	/**
	 * Overridden to handle Profiles (there is more work to be done). Retrieves
	 * all of the rows of the specified class with IDs matching those included
	 * in the specified Collection (be aware that empty Collections will return
	 * an empty List, not the full result set)
	 * 
	 * @param classT
	 * @param collLongIds Collection of Long IDs
	 * @return List (ArrayList) of all objects satisfying the criteria
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	@Override
	public <T> List<T> getListByIds(Class<T> classT, Collection<Long> collLongIds)
			throws HibernateException, IllegalArgumentException {

		TimerContext context = getListByIdsTime.time();
		
		try {
			ExceptionUtil.checkForNull(new Object[] { collLongIds, classT });
			if (collLongIds == null || collLongIds.size() == 0) {
				return new ArrayList<T>();
			}
			
			Session session = ConfigurationUtil.getSession(classT,
					ServerType.SLAVE);
			
			try {
				
				Query query = session.createQuery("from "
						+ ProxyHelper.getSimpleName(classT)
						+ " where Id in (:ids)");
				query.setParameterList("ids", collLongIds);

				List<T> listResult = query.list();
				if (classT == Profile.class) {
					// This is only for profiles
					if(listResult.size() > 0){
						setInternals((List<Profile>) listResult, session);
					}
					
				}
				
				return listResult;
				
			} catch (HibernateException e) {
				throw e;
			} finally {
				if (session.isOpen()) {
					session.close();
				}
			}
		
		} finally {
			context.stop();
		}
		
	}

	/**
	 * Retrieves all of the rows of the specified class with IDs matching those
	 * included in the specified List, ordered as in the List (be aware that
	 * empty Lists will return an empty List, not the full result set)
	 * 
	 * @param classT
	 * @param listLongIds List of Long IDs
	 * @return List (ArrayList) of all objects satisfying the criteria
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public <T> List<T> getOrderedListByIds(Class<T> classT, List<Long> listLongIds)
	throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(new Object[] { listLongIds, classT });
		if (listLongIds.isEmpty()) {
			return new ArrayList<T>();
		}
		
		TimerContext context = getListByIdsTime.time();
		
		Session session = null;
		try {
			session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
			Query query = session.createQuery("from "
					+ ProxyHelper.getSimpleName(classT) + " WHERE Id in (:ids) "
							+ "ORDER BY FIELD(Id, :ids)");
			query.setParameterList("ids", listLongIds);

			List<T> list = query.list();
			if (classT == Profile.class && list.size() > 0) {
				// This is only for profiles
				setInternals((List<Profile>) list, session);
			}

			return list;
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
			
			context.stop();
		}
	}
	
	/**
	 * Retrieves all of the rows of the specified class with IDs matching those
	 * included in the specified Collection (be aware that empty Collections
	 * will return an empty List, not the full result set). Keeps the same order
	 * 
	 * @param classT
	 * @param collLongIds Collection of Long IDs
	 * @return List (ArrayList) of all objects satisfying the criteria
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public <T> List<T> getListByIdsKeepingOrder(Class<T> classT, Collection<Long> collLongIds)
	throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(new Object[] { collLongIds, classT });
		if (collLongIds.size() == 0) {
			return new ArrayList<T>();
		}
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		try {
			Query query = session
					.createQuery(new StringBuilder()
							.append("from ")
							.append(ProxyHelper.getSimpleName(classT))
							.append(" where Id in (:ids)")
							.append(" order by FIELD(Id, :ids)")
							.toString());
			query.setParameterList("ids", collLongIds);
			List<T> list = query.list();
			if (classT == Profile.class && list.size() > 0) {
				// This is only for profiles
				setInternals((List<Profile>) list, session);
			}
			return list;
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
		
	}
	
	/**
	 * Retrieves all Profiles by Ids.
	 * 
	 * @param collIds
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Profile> getListByIdsForOnlineNowSearch (Collection<Long> collIds)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(collIds);
		if (collIds.isEmpty()) {
			return new ArrayList<Profile>();
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
			try {
				Query query = session.createQuery("from Profile where Id in (:ids)");
				query.setParameterList("ids", collIds);
				List<Profile> listProfiles = query.list();
				
				attachAll(listProfiles, session);
				setInternals(listProfiles, session);
				
				return listProfiles;
				
			} catch (HibernateException e) {
				throw e;
			} finally {
				if (session.isOpen()) {
					session.close();
				}
			}
	}

	/**
	 * Retrieves all Profiles by Ids and Gender.
	 * @param collIds
	 * @param gender
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Profile> getListByIdsAndGender (Collection<Long> collIds, Gender gender)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(collIds);
		if (collIds.isEmpty()) {
			return new ArrayList<Profile>();
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Transaction tx= null;
		try {
			tx=session.beginTransaction();
			Query query = session.createQuery("from Profile where Id in (:ids) AND Gender=:gender");
			query.setParameterList("ids", collIds);
			query.setLong("gender", gender.getId());
			List<Profile> listProfiles = query.list();
			
			attachAll(listProfiles, session);
			setInternals(listProfiles, session);
			
			tx.commit();
			
			return listProfiles;
		} catch (HibernateException e) {
			if (tx != null) {
				tx.rollback();
			}
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/** 
	 * Get list of all eligible profile ids starting from minimum id to limit.
	 * 
	 * @param lMinProfileId Minimum id i.e. lLastIndexedProfileId + 1
	 * @param intLimit  maximum number to be processed in this request
	 * @return List of profile ids eligible for full index
	 */
	public List<Long> getListIdsForFullSearchIndex(long lMinProfileId, int intLimit) {
		
		List<Long> listProfileIds = new ArrayList<Long>();
		if (lMinProfileId > getMaximumProfileId()) {
			return listProfileIds;
		}
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			String strSql = "SELECT Id from Profile where Id>=:minId and GhettoCode<=:ghettoCode and RemovalCode=:removalCode and Hidden=:hidden";

			Query query = session.createQuery(strSql);
			query.setLong("minId", lMinProfileId);
			query.setLong("ghettoCode", 0);
			query.setLong("removalCode", 1);
			query.setBoolean("hidden", false);
			query.setMaxResults(intLimit);

			listProfileIds = query.list();
			tx.commit();
		} catch (HibernateException e) {
			if (tx != null) {
				tx.rollback();
			}
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}

		return listProfileIds;
	}
		
	/**
	 * Get list of all valid profile ids for search index updates, as specfied
	 * in the criteria. Criteria include updated after given time, 
	 * date of birth changes or included in the given range.
	 * 
	 * @param tstampStartTime timestamp after which updated jobs have to be found
	 * @param lMinProfileId smallest of profile ids for in this batch
	 * @param lMaxProfileId largest of profile ids for in this batch
	 * @return List of profile ids required for search index
	 */
	public List<Long> getListIdsForUpdateSearchIndex(Timestamp tstampStartTime, long lMinProfileId, long lMaxProfileId) {
		
		ExceptionUtil.checkForNull(tstampStartTime);
		
		if (lMinProfileId > lMaxProfileId) {
			return new ArrayList<Long>();
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);

		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			Timestamp tstampNow = new Timestamp(
					System.currentTimeMillis());

			String strSql = "SELECT Id from Profile where "
					+ "Id>=:minId and Id<=:maxId and "
					+ "(update_date>=:updateDate or (date_of_birth>=:dateOfBirthStartTime and date_of_birth<=:dateOfBirthNow) or signup_date>=:signupDate) and "
					+ "ghetto<=:ghettoCode and removal_code=:removalCode and hidden=:hidden";

			SQLQuery sqlQuery = session.createSQLQuery(strSql);
			sqlQuery.addScalar("Id", Hibernate.LONG);
			sqlQuery.setLong("minId", lMinProfileId);
			sqlQuery.setLong("maxId", lMaxProfileId);
			sqlQuery.setTimestamp("updateDate", tstampStartTime);
			sqlQuery.setTimestamp("dateOfBirthStartTime", tstampStartTime);
			sqlQuery.setTimestamp("dateOfBirthNow", tstampNow);
			sqlQuery.setTimestamp("signupDate", tstampStartTime);
			sqlQuery.setLong("ghettoCode", 0);
			sqlQuery.setLong("removalCode", 1);
			sqlQuery.setBoolean("hidden", false);

			@SuppressWarnings("unchecked")
			List<Long> listProfileIds = sqlQuery.list();
			
			Collection<Long> collProfileIdsWithChangedImages = 
				getProfilesWithUpdatedImageInformation(lMinProfileId, lMaxProfileId, tstampStartTime);
			
			Set<Long> setProfileIds = new HashSet<Long>();
			if (collProfileIdsWithChangedImages != null && collProfileIdsWithChangedImages.size() > 0) {
				setProfileIds.addAll(collProfileIdsWithChangedImages);
			} 
			if (listProfileIds != null && listProfileIds.size() > 0) {
				setProfileIds.addAll(listProfileIds);
			}
			
			listProfileIds = new ArrayList<Long>(setProfileIds);
				
			tx.commit();

			return listProfileIds;
		} catch (HibernateException e) {
			if (tx != null) {
				tx.rollback();
			}
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	@SuppressWarnings("unused")
	private Long getMaxIdFromList(List<Long> listIds) {
		long lId = 0;
		for (long lIdFromList : listIds) {
			if (lIdFromList> lId) {
				lId = lIdFromList;
			}
		}
		
		return lId;
	}
	
	/**
	 * Gets possibly new ticket for profile
	 * 
	 * @param profile
	 * @return new voice ticket
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public VoiceTicket getNewTicket(Profile profile)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);
		
		Random generator = new SecureRandom();
		VoiceTicket voiceTicket = new VoiceTicket();
		voiceTicket.setProfileId(profile.getId());
		voiceTicket.setProfileName(profile.getNickName());
		voiceTicket.setCurrentStatus('N');
		voiceTicket.setActionDesired(ActionDesired.Profile);
		voiceTicket.setExpires(new java.sql.Timestamp(System
				.currentTimeMillis()
				+ 57600000L));

		// 3 tries to get a random pin
		for (int i = 0; i < 3; i++) {
			voiceTicket.setPin(String.valueOf(generator
					.nextInt(899999999)
					+ 100000000));
			
			try {
				saveVoice(voiceTicket);
			} catch (ConstraintViolationException e) {
				// exception is thrown if duplicate pin is generated
				m_logger.warning("Could not save voice pin for profile " + profile.getId() + " (already exists or other integrity error).");
				continue;
			}
			
			break;
		}

		return voiceTicket;
	}
	
	/**
	 * Gets nick name from profile id
	 * 
	 * @param lProfileId
	 * @return nick name
	 * @throws HibernateException
	 */
	public String getNickNameFromId(long lProfileId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		Query query = session
				.createQuery("select NickName from Profile where Id=:profileId");
		query.setLong("profileId", lProfileId);
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		String strNickName = HibernateQueryUtil.uniqueResult(String.class, session, query);

		return strNickName;
	}
	
	/**
	 * Retrieves Map of nick name strings stored by ID (Long)
	 * 
	 * @param profileIds Set of IDs (Long)
	 * @return Map of nick name strings (String) stored by IDs (Long), or null if the set is empty
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public Map<Long, String> getMapOfNickNamesByIds(Set<Long> profileIds) {
		ExceptionUtil.checkForNull(profileIds);
		
		if (profileIds.isEmpty()) {
			return null;
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		
		Query query = session.createQuery("select Id, NickName from Profile where Id in (:ids)");
		query.setParameterList("ids", profileIds);
		List<Object[]> listProfiles = HibernateQueryUtil.list(Object[].class, session,
				query);
		
		Map<Long, String> mapOfNickNameById = new HashMap<Long, String>();
		for (Object[] aObj : listProfiles) {
			mapOfNickNameById.put((Long)aObj[0], (String)aObj[1]);
		}
		
		return mapOfNickNameById;
	}

	/**
	 * Retrieves Map of objects stored by ID (Long)
	 * 
	 * @param classT Relevant class
	 * @param collLongIds Collection of IDs (Long)
	 * @return Map of objects stored by IDs (Long)
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public <T extends AbstractIdObject> Map<Long, T> getMapByIds(Class<T> classT, Collection<Long> collLongIds)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(new Object[] { collLongIds, classT });
		if (collLongIds == null || collLongIds.size() == 0) {
			return new HashMap<Long, T>();
		}
		
		Session session = ConfigurationUtil.getSession(classT,
				ServerType.SLAVE);
		
		try {
			
			Query query = session.createQuery("from "
					+ ProxyHelper.getSimpleName(classT)
					+ " where Id in (:ids)");
			query.setParameterList("ids", collLongIds);

			List<T> list = query.list();
			Map<Long, T> map = new HashMap<Long, T>();
			if (classT == Profile.class && list.size() > 0) {
				// This is only for profiles
				setInternals((List<Profile>)list, session);
			}
			for (T t : list) {
				map.put(t.getId(), t);
			}
			return map;
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
		
	}

	/**
	 * Gets List of removed profiles for the given range specified by starting and ending IDs and gender
	 * 
	 * @param lStartingId Minimum ID
	 * @param lEndingId Maximum ID
	 * @param gender Gender of the profiles
	 * @return List of Profile objects meeting criteria
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Profile> getRemovedProfiles(long lStartingId, long lEndingId, Gender gender)
	throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(gender);
		if (lStartingId > lEndingId) {
			return new ArrayList<Profile>();
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		
		boolean boolDoGender = (gender != null && (gender.isMale() || gender.isFemale()));
		
		String strSql = "from Profile where Id between :startingId and :endingId and RemovalCode!=:removalCode";
		
		if (boolDoGender) {
			strSql += " and Gender=:gender";
		}
		
		Query query = session.createQuery(strSql);
		query.setLong("startingId", lStartingId);
		query.setLong("endingId", lEndingId);
		query.setLong("removalCode", 1);

		if (boolDoGender) {
			query.setLong("gender", gender.getId());
		}
		
		@SuppressWarnings("unchecked")
		List<Profile> listProfiles = HibernateQueryUtil.list(Profile.class, session, query);
		return listProfiles;
	}
	
	/**
	 * Gets List of removed profile IDs for the given range specified by starting and ending IDs and gender
	 * 
	 * @param lStartingId Minimum ID
	 * @param lEndingId Maximum ID
	 * @param gender Gender of the profiles
	 * @return List of profile IDs meeting criteria
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public List<Long> getRemovedProfileIds(long lStartingId, long lEndingId, Gender gender)
	throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(gender);
		if (lStartingId > lEndingId) {
			return new ArrayList<Long>();
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		
		boolean boolDoGender = (gender != null && (gender.isMale() || gender.isFemale()));
		
		String strSql = "select Id from Profile where Id between :startingId and :endingId and RemovalCode!=:removalCode";
		
		if (boolDoGender) {
			strSql += " and Gender=:gender";
		}
		
		Query query = session.createQuery(strSql);
		query.setLong("startingId", lStartingId);
		query.setLong("endingId", lEndingId);
		query.setLong("removalCode", 1);

		if (boolDoGender) {
			query.setLong("gender", gender.getId());
		}
		
		@SuppressWarnings("unchecked")
		List<Long> listProfileIds = HibernateQueryUtil.list(Long.class, session, query);
		return listProfileIds;
	}

	/**
	 * Retrieves SavedSearches by Id
	 * 
	 * @param lProfileId
	 * @return SavedSearch objects with provided ProfileId
	 * @throws HibernateException
	 */
	private List<SavedSearch> getSavedSearchesById(long lProfileId)
			throws HibernateException {
		Session session = ConfigurationUtil.getSession(SavedSearch.class,
				ServerType.SLAVE);
		Query query = session
				.createQuery("from SavedSearch where ProfileId=:profileId order by CreationTime desc");
		query.setLong("profileId", lProfileId);
		List<SavedSearch> list = HibernateQueryUtil.list(SavedSearch.class, session,
				query);
		return list;
	}

	/**
	 * Save or update integer valued profile tags.
	 * 
	 * @param lProfileId
	 * @param intTag
	 * @param intValue
	 */
	public void saveOrUpdateTag(long lProfileId, int intTag, int intValue) {
		ProfileTags newTag = new ProfileTags();
		newTag.setProfileId(lProfileId);
		newTag.setTag(intTag);
		newTag.setIntValue(intValue);

		Session session = ConfigurationUtil.getSession(ProfileTags.class,
				ServerType.MASTER);

		HibernateQueryUtil.saveOrUpdate(newTag, session, "ProfileIntegerTags");
	}

	/**
	 * Save or update string valued profile tags.
	 * 
	 * @param lProfileId
	 * @param intTag
	 * @param strValue
	 */
	public void saveOrUpdateTag(long lProfileId, int intTag,
			String strValue) {
		ProfileTags newTag = new ProfileTags();
		newTag.setProfileId(lProfileId);
		newTag.setTag(intTag);
		newTag.setStringValue(strValue);

		Session session = ConfigurationUtil.getSession(ProfileTags.class,
				ServerType.MASTER);

		HibernateQueryUtil.saveOrUpdate(newTag, session, "ProfileStringTags");
	}

	/**
	 * Gets a profile tag for provided profile id, tag, value type.
	 * 
	 * @param lProfileId
	 * @param intTag
	 * @param valueType
	 * @return profile tag for provided profile id, tag
	 */
	public ProfileTags getTag(long lProfileId, int intTag,
			ProfileTags.VALUE_TYPE valueType) {
		Session session = ConfigurationUtil.getSession(ProfileTags.class,
				ServerType.SLAVE);
		Query query = null;
		switch (valueType) {
		case INTEGER:
			query = session
					.createQuery("from ProfileIntegerTags where ProfileId=:profileId and Tag=:tag");
			break;
		case STRING:
			query = session
					.createQuery("from ProfileStringTags where ProfileId=:profileId and Tag=:tag");
			break;
		default:
			session.close();
			break;
		}
		if (query != null) {
			query.setLong("profileId", lProfileId);
			query.setInteger("tag", intTag);
			return HibernateQueryUtil.uniqueResult(ProfileTags.class, session,
					query);
		}

		return null;
	}

	/**
	 * Gets profile tags for provided profile id and ProfileTags value type.
	 * 
	 * @param lProfileId
	 * @param valueType
	 * @return profile tags for provided profile id and value type
	 */
	@SuppressWarnings("unchecked")
	public List<ProfileTags> getTags(long lProfileId,
			ProfileTags.VALUE_TYPE valueType) {
		Session session = ConfigurationUtil.getSession(ProfileTags.class,
				ServerType.SLAVE);
		Query query = null;
		switch (valueType) {
		case INTEGER:
			query = session
					.createQuery("from ProfileIntegerTags where ProfileId=:profileId");
			break;
		case STRING:
			query = session
					.createQuery("from ProfileStringTags where ProfileId=:profileId");
			break;
		default:
			session.close();
			break;
		}
		if (query != null) {
			query.setLong("profileId", lProfileId);
			return HibernateQueryUtil.list(ProfileTags.class, session,
					query);
		}

		return null;
	}

	/**
	 * Gets profile tags for provided profile id.
	 * 
	 * @param lProfileId
	 * @return All profile tags for provided profile id
	 */
	@SuppressWarnings("unchecked")
	public List<ProfileTags> getTags(long lProfileId) {
		Session session = ConfigurationUtil.getSession(ProfileTags.class,
				ServerType.SLAVE);
		Query query = null;
		List<ProfileTags> list = new ArrayList<ProfileTags>();
		try {
			ProfileTags.VALUE_TYPE[] arrValueType = ProfileTags.VALUE_TYPE
					.values();
			for (ProfileTags.VALUE_TYPE valType : arrValueType) {
				String strType = valType.toString();
				strType = strType.substring(0, 1)
						+ strType.substring(1, strType.length()).toLowerCase();
				query = session.createQuery("from Profile" + strType
						+ "Tags where ProfileId=:profileId");
				query.setLong("profileId", lProfileId);
				list.addAll(query.list());
			}
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}

		return list;
	}

	/**
	 * Gets Profile for provided Facebook ID
	 * 
	 * @param lFacebookId
	 * @return
	 * @throws HibernateException
	 */
	public Profile getProfileByFacebookId(long lFacebookId)
			throws HibernateException {
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		Query query = session
				.createQuery("select Id from ProfileFacebook where FacebookId=:facebookId");
		query.setLong("facebookId", lFacebookId);

		Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		if (lId == null) {
			return null;
		}

		Profile profile = getById(Profile.class, lId);
		return profile;
	}
	
	/**
	 * Gets the profiles which have updated image information, like
	 * 	update of main image, image deletion etc
	 * 
	 * @param lStaringtId  starting profile id
	 * @param lEndingId    ending profile id
	 * @param tstampStaringTime  timestamp from when images information change has to be found
	 * 
	 * @return Null / collection of valid profiles with upated image information
	 */
	
	private Collection<Long> getProfilesWithUpdatedImageInformation(long lStaringtId, long lEndingId, Timestamp tstampStaringTime)
		throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(tstampStaringTime);
		Session session = ConfigurationUtil.getSession(BlobBlocks.class,
				ServerType.SLAVE);
	
		Set<Long> setProfileIds = new HashSet<Long>(); 	
		List<Long> listProfileIds = null;
		
		String strSql = "Select distinct (bb.user_id) from blob_blocks bb " + 
						"JOIN blob_flags bf ON bb.blob_id = bf.blob_id " +
						"where bb.user_id BETWEEN " +
						lStaringtId + " and " + lEndingId +
						" and bf.blob_reviewed_time >= UNIX_TIMESTAMP('" +
			 			tstampStaringTime + "')";
		
		SQLQuery sqlQuery = session.createSQLQuery(strSql);
		sqlQuery.addScalar("bb.user_id",Hibernate.LONG);
		
		listProfileIds = HibernateQueryUtil.list(Long.class, session, sqlQuery);
		
		if (listProfileIds != null) {
			setProfileIds.addAll(listProfileIds);
		}

		session = ConfigurationUtil.getSession(ImagesFlagsRevised.class,
				ServerType.SLAVE);

		strSql = "Select distinct (user_id) from images_flags_revised where user_id BETWEEN " +
				lStaringtId + " and " + lEndingId  +
	 			" and image_deleted_time >= UNIX_TIMESTAMP('" +
	 			tstampStaringTime + "')";

		sqlQuery = session.createSQLQuery(strSql);
		sqlQuery.addScalar("user_id",Hibernate.LONG);
				
		listProfileIds = HibernateQueryUtil.list(Long.class, session, sqlQuery);
				
		if (listProfileIds != null) {
			setProfileIds.addAll(listProfileIds);
		}

		// filter only valid profiles
		if (setProfileIds != null && !setProfileIds.isEmpty()) {
			session = ConfigurationUtil.getSession(Profile.class,
					ServerType.SLAVE);
			
			strSql = "select Id from Profile where Id in (:profileIds) and ghetto<=:ghettoCode and removal_code=:removalCode and hidden=:hidden";
			
			sqlQuery = session.createSQLQuery(strSql);
			sqlQuery.addScalar("Id", Hibernate.LONG);
			sqlQuery.setParameterList("profileIds", setProfileIds);
			sqlQuery.setLong("ghettoCode", 0);
			sqlQuery.setLong("removalCode", 1);
			sqlQuery.setBoolean("hidden", false);
			
			listProfileIds = HibernateQueryUtil.list(Long.class, session, sqlQuery);
		} 
		
		return listProfileIds;
		
	}

	/**
	 * Gets VoiceInstances by profile ID
	 * 
	 * @param lProfileId
	 * @return
	 * @throws HibernateException
	 */
	@SuppressWarnings("unchecked")
	public VoiceInstance getVoiceInstance(long lProfileId)
			throws HibernateException {
		Session session = ConfigurationUtil.getSession(VoiceInstance.class,
				ServerType.SLAVE);
		Query query = session
				.createQuery("from VoiceInstance where ProfileId=:profileId and Approved=true and Private=false and Hidden=false and Deleted=false order by Id desc");
		query.setLong("profileId", lProfileId);
		query.setMaxResults(1);

		VoiceInstance voiceInstance = HibernateQueryUtil.uniqueResult(
				VoiceInstance.class, session, query);
		return voiceInstance;
	}
	
	/**
	 * ghettoes a profile with a given ghetto code and logs it
	 * 
	 * @param profile
	 * @param ghettoCode
	 * @param strMessage
	 * @throws IllegalArgumentException
	 * @throws HibernateException if the profile cannot be updated
	 */
	public void ghetto(Profile profile, GhettoCode ghettoCode, String strMessage)
			throws IllegalArgumentException {
		ExceptionUtil.checkForNull(new AbstractIdObject[] { profile, ghettoCode });

		// profiles of user type 2 are only changed for a positive ghetto code
		if (profile.getUserType().getId() == 2
				&& ghettoCode.getId() <= 0) {
			return;
		}

		// create a ProfileGhettoLog object to store to DB
		long lGhettoCodeId = ghettoCode.getId();

		ProfileGhettoLog profileGhettoLog = new ProfileGhettoLog();
		profileGhettoLog.setGhettoCodeId(lGhettoCodeId);
		profileGhettoLog.setLoggedTime(new java.sql.Timestamp(System
				.currentTimeMillis()));
		profileGhettoLog.setProfileId(profile.getId());
		if (lGhettoCodeId == 3) {
			profileGhettoLog.setMessage("Iovation device ID: " + strMessage);
		} else if (lGhettoCodeId == 4) {
			profileGhettoLog.setMessage("IP: " + strMessage);
		} else if (lGhettoCodeId == 8) {
			Country country = profile.getCountry();
			profileGhettoLog.setMessage("Country ID: " + country.getId()
					+ " name: " + country.getName());
		} else {
			profileGhettoLog.setMessage(strMessage);
		}

		try {
			super.save(profileGhettoLog);
		} catch (Exception e) {
			m_logger.fine(ExceptionUtil.getMessageAndStackTrace(e, true));
		}

		// update profile
		profile.setGhettoCode(ghettoCode);

		try {
			update(profile);
		} catch (Exception e) {
			m_logger.fine(ExceptionUtil.getMessageAndStackTrace(e, true));
			throw new HibernateException(e);
		}
	}

	/**
	 * Gets whether a profile has a recorded approved voice recording
	 * 
	 * @param lProfileId
	 * @return true if has a recorded voice recording, false otherwise
	 * @throws HibernateException
	 */
	public boolean hasVoiceRecording(long lProfileId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(VoiceInstance.class,
				ServerType.SLAVE);
		
		Query query = session.createQuery("select Id from VoiceInstance where ProfileId=:profileId and Approved=true and Private=false and Hidden=false and Deleted=false");
		query.setLong("profileId", lProfileId);
		query.setMaxResults(1);
		query.setCacheable(true);
		query.setCacheRegion("PROFILE_3600_SEC");
		
		Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return lId != null;
	}
	
	/**
	 * Marks the profile as hidden (this is the opposite of unhide(profile))
	 * 
	 * @param profile
	 * @throws HibernateException
	 */
	public void hide(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);
		
		setHidden(profile, true);
	}
	
	/**
	 * Returns true if the profile was archived
	 * 
	 * @param lProfileId
	 * @return true if archived, false otherwise
	 * @throws HibernateException
	 */
	public boolean isArchivedProfile(long lProfileId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(
				ProfileArchiveLog.class, ServerType.SLAVE);
		Query query = session
				.createQuery("select count(ProfileId) from ProfileArchiveLog where ProfileId=:profileId");
		query.setLong("profileId", lProfileId);

		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		if (lCount != null && lCount != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns if the Profile is a new user
	 * 
	 * @param timestamp TimeStamp to check against
	 * @return true if it is a new user
	 */
	private boolean isNewUser(Timestamp timestamp) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -21);

		if (timestamp.after(new Timestamp(calendar.getTimeInMillis()))) {
			return true;
		}

		return false;
	}

	/**
	 * Is profile online
	 * 
	 * @param lId
	 * @return true/false
	 * @throws HibernateException
	 */
	public boolean isOnline(long lId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.SLAVE);
		Query query = session.createQuery("select count(Id) from Online where Id=:lId");
		query.setLong("lId", lId);

		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);

		if (lCount != null && lCount != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Gets the IDs from a given set of profile ids that are online
	 * 
	 * @param setId Set of ids to query
	 * @return
	 * @throws HibernateException
	 */
	public Set<Long> whosOnline(Set<Long> setId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.SLAVE);
		Query query = session.createQuery("select Id from Online where Id in (:setId)");
		query.setParameterList("setId", setId);

		@SuppressWarnings("unchecked")
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query);

		return new HashSet<Long>(list);
	}
	
	/**
	 * Checks overlap between interested gender. Fetches profile if required
	 * 
	 * @param evaluatedProfile
	 * @param profile
	 * @return
	 */
	public boolean isProfileBlockedBy(Profile evaluatedProfile, Profile profile)
			throws IllegalArgumentException {
		ExceptionUtil.checkForNull(evaluatedProfile);
		ExceptionUtil.checkForNull(profile);

		if (profile.getProfileLooking() == null) {
			attachProfileLooking(profile);
		}
		if (evaluatedProfile.getProfileLooking() == null) {
			attachProfileLooking(evaluatedProfile);
		}

		if (profile.getProfileLooking().getGender().getId() != evaluatedProfile
				.getGender().getId()) {
			return true;
		}
		if (profile.getGender().getId() != evaluatedProfile.getProfileLooking()
				.getGender().getId()) {
			return true;
		}
		if (profile.getGhetto()) {
			if (!evaluatedProfile.getGhetto()) {
				return true;
			}
		} else {
			if (evaluatedProfile.getGhetto()) {
				return true;
			}
		}
		ListDAO m_listDAO = new ListDAO();
		if (m_listDAO.isBlocked(evaluatedProfile.getId(), profile.getId())) {
			return true;
		}

		Set<Country> blockedCountrySet = evaluatedProfile.getBlockedCountries();
		Country countryEvaluated = profile.getCountry();
		if (blockedCountrySet != null && countryEvaluated != null) {
			for (Country countryTemp : blockedCountrySet) {
				if (countryTemp.getId() == countryEvaluated.getId()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns true if the profile is an administrator
	 * 
	 * @param lProfileId
	 * @return true if administrator, false otherwise
	 * @throws HibernateException
	 */
	public boolean isProfileAdminstrator(long lProfileId)
			throws HibernateException {
		Session session = ConfigurationUtil.getSession(Administrator.class,
				ServerType.SLAVE);
		Query query = session
				.createQuery("select count(ProfileId) from Administrator where ProfileId=:profileId");
		query.setLong("profileId", lProfileId);

		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		if (lCount != null && lCount != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if the profile is associated with the default campaign
	 * 
	 * @param lProfileId
	 * @return true if the profile is associated with default campaign, false otherwise
	 * @throws HibernateException
	 */
	public boolean isProfileFromDefaultCampaign(long lProfileId)
			throws HibernateException {
		Session session = ConfigurationUtil
				.getSession(ProfileAdData.class,
						ServerType.SLAVE);
		Query query = session
				.createQuery("select count(Id) from ProfileAdData where Id=:profileId and CampaignId =:default");
		query.setLong("profileId", lProfileId);
		query.setLong("default", 1);

		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		if (lCount != null && lCount != 0) {
			return true;
		} else {
			return false;
		}
	}

	/** Load city from ProfileCity
	 * 
	 * @param profileCity         ProfileCity object
	 * @param profile             profile to be updated
	 * @param session             session to be used for db query
	 * 
	 * @throws HibernateException on Hibernate errors, usually connection
	 */
	protected void loadCity(ProfileCity profileCity, Profile profile, 
			               Session session) throws HibernateException {
		City city = null;
		
		if (profileCity == null) { 
			profile.setCity(null);
			return;
		}
		
		long lCityId = profileCity.getCityId();
		
		if (lCityId > 0) {
			city = (City) session.get(City.class, lCityId);
		} else {
			String strCityName = profileCity.getCityName();
			
			city = new City();
			city.setId(0);
			city.setName(strCityName);
			city.setValue(strCityName);
			city.setActive(true);
			city.setLatitude(-1000.0);
			city.setLongitude(-1000.0);
			
			// default country and region Ids as there is no point if they are null
			long lCountryId = 1;
			Country country = profile.getCountry();
			if (country != null) {
				lCountryId = country.getId();
			}
			city.setCountryId(lCountryId);
			
			long lRegionId = 1;
			Region region = profile.getRegion();
			if (region != null) {
				lRegionId = region.getId();
			}
			city.setRegionId(lRegionId);
		}
		
		profile.setCity(city);
		
		return;
	}

	/**
	 * Save the profiles being archived
	 * 
	 * @param strArchiveLogs
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void logProfileArchiveBatch(String strArchiveLogs)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(strArchiveLogs);

		Session session = ConfigurationUtil.getSession(
				ProfileArchiveLog.class, ServerType.MASTER);

		String strInsertStatement = "insert into ProfileArchiveLog (profile_id, email_address, original_email_address, nick_name, original_nick_name, last_login) values "
				+ strArchiveLogs;
		Query query = session.createSQLQuery(strInsertStatement);
		HibernateQueryUtil.executeUpdate(session, query);
	}

	/**
	 * Checks if specified nickName exists
	 * 
	 * @param strNickName
	 * @return true if exists, false otherwise
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public boolean nickNameExists(String strNickName)
			throws HibernateException, IllegalArgumentException {
		return getIdFromNickName(strNickName) > -1;
	}
	
	/**
	 * Checks if specified profile ID exists
	 * 
	 * @param lProfileId
	 * @return true if exists, false otherwise
	 * @throws HibernateException
	 */
	public boolean profileExists(long lProfileId) throws HibernateException {
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		Query query = session.createQuery("select count(Id) from Profile where Id=:id");
		query.setLong("id", lProfileId);
		
		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		if (lCount != null && lCount != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Reconciles the OptedOuts of the profile
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws BoundsCheckedObjectException
	 * @throws IntrospectionException
	 * @throws SecurityException
	 */
	protected void reconcileOptedOut(Profile profile) throws HibernateException,
	IllegalArgumentException, IllegalAccessException,
	InvocationTargetException, NoSuchMethodException,
	BoundsCheckedObjectException, IntrospectionException, SecurityException {
		List<OptedOut> listOptedOut = profile.getOptedOut();
		
		if (listOptedOut != null) {
			Set<OptedOut> setOptedOut = new HashSet<OptedOut>();
			
			for (OptedOut optedOut : listOptedOut) {
				optedOut.setProfileId(profile.getId());
				setOptedOut.add(optedOut);
			}
			
			if (m_emailDAO == null) {
				m_emailDAO = new EmailDAO();
			}
			
			m_emailDAO.reconcileOptedOuts(profile.getId(), setOptedOut);
		}
	}
	
	/**
	 * Reconciles the Set of SavedSearch data provided with the list of SavedSearches from the Dao
	 * 
	 * @param longProfileId
	 * @param set
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void reconcileSavedSearches(long longProfileId, Set<SavedSearch> set)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(set);

		List<SavedSearch> listFromDatabase = getSavedSearchesById(longProfileId);
		List<SavedSearch> listDelete = new ArrayList<SavedSearch>();
		// marks entry to be deleted if found in database list, not in update list
		for (SavedSearch savedSearch : listFromDatabase) {
			if (!set.contains(savedSearch)) {
				listDelete.add(savedSearch);
			}
		}
		listFromDatabase.removeAll(listDelete);
		Session session = ConfigurationUtil.getSession(SavedSearch.class,
				ServerType.MASTER);
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (SavedSearch savedSearch : listDelete) {
					session.delete(savedSearch);
			}
			List<SavedSearch> listSave = new ArrayList<SavedSearch>();
			for (SavedSearch t : set) {
				int intIndex = listFromDatabase.indexOf(t);
				if (intIndex != -1) {
					SavedSearch tFromList = listFromDatabase.get(intIndex);
					// check if any saved search properties have changed
					String strNotes = t.getQuery();
					String strNotesFromList = tFromList.getQuery();
					String strTitle = t.getTitle();
					String strTitleFromList = tFromList.getTitle();

					if (strNotes == null || strNotesFromList == null
							|| !strNotes.equals(strNotesFromList)
							|| strTitle == null || strTitleFromList == null
							|| !strTitle.equals(strTitleFromList)) {
						session.update(t);
					}
				} else {
					listSave.add(t);
					session.save(t);
				}
			}
			tx.commit();
		} catch (HibernateException e) {
			if (tx!= null) {
				tx.rollback();				
			}
			throw e;
			
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * Marks the profile as removed. Logs the removal.
	 * 
	 * @param profile
	 * @param removalCode
	 * @param lRemovedBy
	 * @param removalReason
	 * @param strMessage
	 * @throws IllegalArgumentException
	 * @throws HibernateException if the profile cannot be updated
	 */
	public void remove(Profile profile, RemovalCode removalCode,
			long lRemovedBy, RemovalReason removalReason, String strMessage)
			throws IllegalArgumentException {
		ExceptionUtil.checkForNull(new AbstractIdObject[] { profile, removalCode, removalReason });

		// create a ProfileRemoveLog object to store to DB

		ProfileRemovalLog profileRemovalLog = new ProfileRemovalLog();
		profileRemovalLog.setRemovalCodeId(removalCode.getId());
		profileRemovalLog.setRemovalReasonId(removalReason.getId());
		profileRemovalLog.setLoggedTime(new java.sql.Timestamp(System
				.currentTimeMillis()));
		profileRemovalLog.setMessage(strMessage);
		profileRemovalLog.setProfileId(profile.getId());
		profileRemovalLog.setRemovedBy(lRemovedBy);

		try {
			super.save(profileRemovalLog);
		} catch (Exception e) {
			m_logger.fine(ExceptionUtil.getMessageAndStackTrace(e, true));
		}

		// update profile
		profile.setRemovalCode(removalCode);

		try {
			update(profile);
		} catch (Exception e) {
			m_logger.fine(ExceptionUtil.getMessageAndStackTrace(e, true));
			throw new HibernateException(e);
		}
	}
	
	/**
	 * Saves a given Profile object to the database
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalRegionException
	 * @throws IllegalArgumentException
	 * @throws BoundsCheckedObjectException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws IntrospectionException
	 * @throws SecurityException
	 * @throws ExceptionInInitializerError
	 */
	public long save(Profile profile) 
	throws HibernateException, IllegalRegionException, IllegalArgumentException, 
		BoundsCheckedObjectException, IllegalAccessException, 
		InvocationTargetException, NoSuchMethodException, IntrospectionException, 
		SecurityException, ExceptionInInitializerError {
		
		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		try {
			setAstrologicalSign(profile, session);
			validateRegion(profile, session);			
		} catch(HibernateException e) {
			throw e;
			
		} finally {
			if (session.isOpen()) {
				session.close();				
			}
		}
		
		session = ConfigurationUtil.getSession(Profile.class, ServerType.MASTER);
		Transaction tx = null;
		
		try {
			tx = session.beginTransaction();
			long lProfileId = saveInternal(profile, session);
			tx.commit();
			// save or update the ProfileCity object in a separate transaction/session 
			try {
				saveOrUpdateCity(profile);	
			} catch (Exception e) {
				m_logger.warning(new StringBuilder()
					.append("Exception occurred while saving the city of profile ")
					.append(profile.getId()).append(".")
					.append(" The profile has been saved but its city has not been. Exception: ")
					.append(ExceptionUtil.getMessageAndStackTrace(e, true))
					.toString());
			}
		    
			reconcileOptedOut(profile);
			
			return lProfileId;
		} catch (Exception e) {
			if (tx != null && tx.isActive()) {
				tx.rollback();				
			}
			
			if (e instanceof HibernateException) {
				throw new HibernateException(e);
			} 
			else if (e instanceof IllegalArgumentException) {
				throw new IllegalArgumentException(e);
			} 
			else if (e instanceof IllegalAccessException) {
				throw (IllegalAccessException)e;
			} 
			else if (e instanceof IllegalRegionException) {
				throw new IllegalRegionException(e);
			} 
			else if (e instanceof InvocationTargetException) {
				throw new InvocationTargetException(e);
			} 
			else if (e instanceof NoSuchMethodException) {
				throw (NoSuchMethodException)e;
			} 
			else if (e instanceof BoundsCheckedObjectException) {
				throw (BoundsCheckedObjectException)e;
			} 
			else if (e instanceof IntrospectionException) {
				throw (IntrospectionException)e;
			}
			else if (e instanceof SecurityException) {
				throw (SecurityException)e;
			}	
			else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			
		} finally {
			if (session.isOpen()) {
				session.close();		
			}
		}
		return 0;	
	}

	/**
	 * Saves a given Profile object to the database, including supporting beans
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws IllegalCityException
	 * @throws IllegalRegionException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws BoundsCheckedObjectException
	 * @throws IntrospectionException
	 * @throws SecurityException
	 * @throws ExceptionInInitializerError
	 */
	public long saveAll(Profile profile)
	throws HibernateException, IllegalArgumentException, IllegalAccessException,
			IllegalCityException, IllegalRegionException, InvocationTargetException,
			NoSuchMethodException, BoundsCheckedObjectException, IntrospectionException,
			SecurityException, ExceptionInInitializerError {
		
			checkIdAndBoundsForSave(profile);

		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		try {
			// Check if astrological sign has to be set and get it from the
			// the database so there will be no mismatch in case of a change
			setAstrologicalSign(profile, session);
			validateRegion(profile, session);
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
		
		session = ConfigurationUtil.getSession(Profile.class,
				ServerType.MASTER);
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			long longProfileId = saveInternal(profile, session);
			
			// Set the profile ID to all of the supporting beans
			ChatPreference chatPreference = profile.getChatPreference();
			if (chatPreference != null) {
				chatPreference.setId(longProfileId);
				session.save(chatPreference);
			}
			ProfileDislikes profileDislikes = profile.getProfileDislikes();
			if (profileDislikes != null) {
				profileDislikes.setId(longProfileId);
				session.save(profileDislikes);
			}
			ProfileEssays profileEssays = profile.getProfileEssays();
			if (profileEssays != null) {
				profileEssays.setId(longProfileId);
				session.save(profileEssays);
			}
			ProfileLikes profileLikes = profile.getProfileLikes();
			if (profileLikes != null) {
				profileLikes.setId(longProfileId);
				session.save(profileLikes);
			}
			ProfileLooking profileLooking = profile.getProfileLooking();
			if (profileLooking != null) {
				profileLooking.setId(longProfileId);
				session.save(profileLooking);
			}
			
			tx.commit();
			// save or update the ProfileCity object in a separate transaction/session 
			try {
				saveOrUpdateCity(profile);	
 			} catch (Exception e) {
				m_logger.warning(new StringBuilder()
					.append("Exception occurred while saving the city of profile ")
					.append(profile.getId()).append(".")
					.append(" The profile has been saved but its city has not been. Exception: ")
					.append(ExceptionUtil.getMessageAndStackTrace(e, true))
					.toString());
			}
			// Publish add event for new user
			EventManagerUtil.publish(new EventData(longProfileId, EventData.EventType1.PROFILE_CREATED));			
		    
			reconcileOptedOut(profile);
			
			return longProfileId;
			
		} catch (Exception e) {
			if (tx != null && tx.isActive()) {
				tx.rollback();				
			}
			
			if (e instanceof HibernateException) {
				throw new HibernateException(e);
			} 
			else if (e instanceof IllegalArgumentException) {
				throw new IllegalArgumentException(e);
			} 
			else if (e instanceof IllegalAccessException) {
				throw (IllegalAccessException)e;
			} 
			else if (e instanceof IllegalRegionException) {
				throw new IllegalRegionException(e);
			} 
			else if (e instanceof InvocationTargetException) {
				throw new InvocationTargetException(e);
			} 
			else if (e instanceof NoSuchMethodException) {
				throw (NoSuchMethodException)e;
			} 
			else if (e instanceof BoundsCheckedObjectException) {
				throw (BoundsCheckedObjectException)e;
			} 
			else if (e instanceof IntrospectionException) {
				throw (IntrospectionException)e;
			}
			else if (e instanceof SecurityException) {
				throw (SecurityException)e;
			}	
			else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			
		} finally {
			if (session.isOpen()) {
				session.close();		
			}
		}
		return 0;	
	}
	
	/**
	 * Internal method for saving the data of Profile bean to the database
	 * 
	 * @param profile          bean to save
	 * @param session          session to use
	 *
	 * @return ID of saved profile
	 * 			   
	 * @throws HibernateException on Hibernate errors, usually connection
	 * @throws IllegalArgumentException when invalid values are passed to function
	 * @throws IllegalAccessException when classes, fields or methods are inaccessible
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws BoundsCheckedObjectException when bounds check fails on bean(s)
	 * @throws IntrospectionException
	 * @throws SecurityException
	 */
	protected long saveInternal(Profile profile, Session session)
	throws HibernateException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException,
			BoundsCheckedObjectException, IntrospectionException,
			SecurityException {
		// save the profile data and get the ID back
	
		Long lReturn = (Long) session.save(profile);
		// save it to ProfileAutoport 
		ProfileAutoport profileAutoport = new ProfileAutoport();
		profileAutoport.setId(lReturn);
		profileAutoport.setAutoPorted(false);
		session.save(profileAutoport);
		
		return lReturn;
	}

	/**
	 * Internal method for saving the data of the City bean (associated with Profile bean)
	 * to the ProfileCity table of the database
	 * 
	 * @param profile          bean to save
	 * 
	 * @throws Exception on Hibernate errors, usually connection
	 */
	protected void saveOrUpdateCity(Profile profile) throws Exception {
		long lProfileId = profile.getId(); 
		
		ProfileCity profileCity = new IdObjectDAO().getById(ProfileCity.class, profile.getId());
		
		if (profileCity == null) {
			profileCity = new ProfileCity();
			profileCity.setProfileId(lProfileId);
		}
		
		City city = profile.getCity();
		
		if (city == null) {
			profileCity.setCityId(-1);
			profileCity.setCityName(""); 
			city = new City();
			city.setId(1);
			profile.setCity(city);
		} else {
			String strName = city.getName();
			if (strName == null) {
				strName = "";
			}
			
			Country country = profile.getCountry();
			Region region = profile.getRegion();
			City cityFromDB = null;
			
			if (country != null && region != null) {
				Session sessionCity = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);

				Query query = sessionCity.createQuery("from City where " +
				 	m_strLocaleIdentifier + "=:city" + 
				 	" and CountryId=:countryId"  + 
				 	" and RegionId=:regionId");
				
				query.setString("city", strName);						
				query.setLong("countryId", country.getId());					
				query.setLong("regionId", region.getId());
				
				try {	
					cityFromDB = HibernateQueryUtil.uniqueResult(
							City.class, sessionCity, query);			
				} catch (HibernateException e) {
					profileCity.setCityId(-1);
					profileCity.setCityName(strName);
					
					City previouseCity = new City();
					previouseCity.setId(profileCity.getPreviousCityId());
					
					city.setId(1);
					profile.setCityBeforeUpdate(previouseCity);
					profile.setCity(city);
				}
				
				if (cityFromDB != null) {
					profileCity.setCityId(cityFromDB.getId());
					profileCity.setCityName(cityFromDB.getName());
					
					City previouseCity = new City();
					previouseCity.setId(profileCity.getPreviousCityId());

					profile.setCityBeforeUpdate(previouseCity);
					profile.setCity(cityFromDB);								
				} else {
					profileCity.setCityId(-1);
					profileCity.setCityName(strName);
					
					City previouseCity = new City();
					previouseCity.setId(profileCity.getPreviousCityId());
					
					city.setId(1);
					profile.setCityBeforeUpdate(previouseCity);
					profile.setCity(city);
				}	
			} else {
				profileCity.setCityId(-1);
				profileCity.setCityName(strName);
			}
		}
		
		Session sessionCity = ConfigurationUtil.getSession(City.class, ServerType.SLAVE);
		
		try {
			validateCity(profile, sessionCity);
		} catch (Exception e) {
			throw e;
		} finally {
			if (sessionCity.isOpen()) {
				sessionCity.close();				
			}
		}
		
		Session sessionProfile = ConfigurationUtil.getSession(Profile.class, ServerType.MASTER);
	    Transaction transactionProfile = null;
	    
	    try {
			transactionProfile = sessionProfile.beginTransaction();			
			sessionProfile.saveOrUpdate(profileCity);
		    
			long lCityId = profile.getCity().getId();
			Query query = sessionProfile.createQuery("update Profile p set city=:cityId where p.Id=:profileId");
			
			query.setLong("cityId", lCityId);
			query.setLong("profileId", lProfileId);			
			query.executeUpdate();
			
			transactionProfile.commit();
	    } catch (HibernateException e) {
			if (transactionProfile != null) {
				transactionProfile.rollback();
			}
			throw e;			
	    } finally {
			if (sessionProfile.isOpen()) {
				sessionProfile.close();
			}	
		}
	}
	
	/**
	 * Saves VoiceTicket to the database
	 * 
	 * @param voiceTicket
	 * @return primary key of inserted VoiceTicket
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	private Serializable saveVoice(VoiceTicket voiceTicket)
	throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(voiceTicket);
		
		Session session = ConfigurationUtil.getSession(VoiceTicket.class,
				ServerType.MASTER);

		Serializable serializable = HibernateQueryUtil.save(voiceTicket, session);

		return serializable;
	}

	/**
	 * Sets the AstrologicalSign field of the provided Profile object according
	 * to the date of birth
	 * 
	 * @param profile
	 */
	protected void setAstrologicalSign(Profile profile, Session session) throws HibernateException {
		java.sql.Date dateOfBirth = profile.getDateOfBirth();
		
		if (dateOfBirth == null) {
			m_logger.warning("null date of birth found when setting AstrologicalSign for Profile ID: " + profile.getId());
		}

		long lAstrologicalSignId = CalculationUtil
				.getAstrologicalSignId(dateOfBirth);
		
		AstrologicalSign astrologicalSign = (AstrologicalSign)session.get(AstrologicalSign.class, lAstrologicalSignId);
		
		profile.setAstrologicalSign(astrologicalSign);
	}
		
	/**
	 * Sets hidden property of profile and updates DB without publishing an
	 * update event.
	 * @param profile
	 * @param boolHide to indicate a hide / unhide action
	 */
	private void setHidden(Profile profile, boolean boolHide) throws HibernateException {

		long lProfileId = profile.getId();
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.MASTER);
		Query query = session
				.createQuery("Update Profile set Hidden=:hide where Id=:profileId");

		query.setBoolean("hide", boolHide);
		query.setLong("profileId", lProfileId);

		HibernateQueryUtil.executeUpdate(session, query);

		// update hidden in profile
		profile.setHidden(boolHide);
	}
	
	private final static Timer setInternalsTime = MetricsUtil.getTimer("setInternals_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
	
	/**
	 * Sets derived fields in given Profile
	 * 
	 * @param profile profile whose internals need to be set
	 * @param session Session 
	 * @throws HibernateException 
	 * @throws IllegalArgumentException
	 */
	private void setInternals(Profile profile, Session session) throws HibernateException,
	IllegalArgumentException {
		
		TimerContext context = setInternalsTime.time();
		
		try {
			
			if (profile == null) {
				return;
			}
	
			// Set profile city
			ProfileCity profileCity = (ProfileCity) session.get(ProfileCity.class, profile.getId());
			loadCity(profileCity, profile, session);
			
			// Set the online status
			setOnlineStatus(profile);
	
			// Set additional image count
			setPublicImageInstanceCount(profile, session);
	
			if (profile.getMainImageId() == 0) {		
				ImagesFlagsRevised ifr = m_imageDAO.getMainImageId(profile.getId());
				long lMainImageId = ifr.getBlobId(); 
				if (lMainImageId == 0) {
					lMainImageId = 1;
				}
				profile.setMainImageId(lMainImageId);
				updateMainImageId(profile.getId(), lMainImageId);
			}
	
			if (profile.getPublicImageCount() > 0 && profile.getMainImageId() > 1) {
				profile.setAdditionalImageCount(profile.getPublicImageCount()- 1);
			} else {
				profile.setAdditionalImageCount(profile.getPublicImageCount());
			}
			
			profile.setHasVoiceRecording(hasVoiceRecording(profile.getId()));
			
			// Set New User
			profile.setIsNewUser(isNewUser(profile.getSignupDate()));
			
			// Set featured flag
			boolean isPayingMember = false;
			profile.setFeatured(isPayingMember);
		} finally {
			context.stop();
		}
		
	}

	private final static Timer setInternalsListTime = MetricsUtil.getTimer("setInternals_List_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
	
	/**
	 * Sets derived fields in given Profiles (more efficient than calling single version repeatedly)
	 * 
	 * @param listProfiles Profiles whose internals need to be set
	 * @param session Session 
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	protected void setInternals(List<Profile> listProfiles, Session session) throws HibernateException,
	IllegalArgumentException {
		
		TimerContext context = setInternalsListTime.time();
		
		try {
		
			ExceptionUtil.checkForNull(new Object[] { listProfiles, session });
			if (listProfiles.size() == 0) {
				return;
			}
			List<Long> listProfileIds = new ArrayList<Long>();
			List<Long> listProfileIdsNoMainImage = new ArrayList<Long>(); 
			for (Profile profile : listProfiles) {
				listProfileIds.add(profile.getId());
				if (profile.getMainImageId() == 0) {
					listProfileIdsNoMainImage.add(profile.getId());
				}
			}
			
			Query query = session.createQuery("from ProfileCity where ProfileId in ( :ids )");
			query.setParameterList("ids", listProfileIds);
			List<ProfileCity> listProfileCity = query.list();
		
			List<ImagesFlagsRevised> listImageFlagsRevised = m_imageDAO.getMainImageIdFromList(listProfileIdsNoMainImage);
			
			// Populate a map to get the mainImage for profiles which dont have it
			Map<Long, Long> mapProfileBlob = new HashMap<Long, Long>();		
			for (ImagesFlagsRevised ifr: listImageFlagsRevised) {
				if (ifr.getBlobId() > 0) {
					mapProfileBlob.put(ifr.getUserId(), ifr.getBlobId());
				}
			}
			List<Profile> listProfileMainImageIdToUpdate = new ArrayList<Profile>();
			
			for (Profile profile : listProfiles) {
				
				setPublicImageInstanceCount(profile, session);
		
				if (profile.getMainImageId() == 0) {
					if(mapProfileBlob.containsKey(profile.getId())) {
						profile.setMainImageId(mapProfileBlob.get(profile.getId()));
					} else {
						profile.setMainImageId(1);
					}
					listProfileMainImageIdToUpdate.add(profile);
				}
		
				if (profile.getPublicImageCount() > 0 && profile.getMainImageId() > 1) {
					profile.setAdditionalImageCount(profile.getPublicImageCount()- 1);
				} else {
					profile.setAdditionalImageCount(profile.getPublicImageCount());
				}
				
				for (ProfileCity profileCity : listProfileCity) {
					if (profileCity != null && profileCity.getProfileId() == profile.getId()) {
						loadCity(profileCity, profile, session);
						listProfileCity.remove(profileCity);
						break;
					}
				}
				
				profile.setHasVoiceRecording(hasVoiceRecording(profile.getId()));
				
				// Set New User
				profile.setIsNewUser(isNewUser(profile.getSignupDate()));
				
				// Set featured flag
				boolean isPayingMember = false;
				profile.setFeatured(isPayingMember);
			}
			
			setOnlineStatus(listProfiles);
			
			updateListMainImageId(listProfileMainImageIdToUpdate);
			
		} finally {
			context.stop();
		}
	}
	
	/**
	 * Set profile to Online
	 * 
	 * @param listProfiles
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	protected void setOnlineStatus(List<Profile> listProfiles) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(listProfiles);
		Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.SLAVE);
		
		List<Long> listProfileIds = new ArrayList<Long>();
		for (Profile profile : listProfiles) {
			listProfileIds.add(Long.valueOf(profile.getId()));
		}
	
		Query query = session.createQuery("from Online where Id in (:ids)");
		query.setParameterList("ids", listProfileIds);
		List<Online> listOnline = HibernateQueryUtil.list(Online.class, session,
				query);

		if (listOnline != null) {
			for (Profile profile : listProfiles) {

				boolean boolOnline = false;
				for (int i = 0; i < listOnline.size(); i++) {

					Online online = listOnline.get(i);
					long lOnlineId = online.getId();
					if (lOnlineId == profile.getId()) {
						OnlineStatus onlineStatus = online.getStatus();
						profile.setOnlineStatus(onlineStatus);
						boolOnline = true;
						listOnline.remove(i);
						break;
					}

				}
				profile.setIsOnline(boolOnline);
			}
		}
	}
	
	/**
	 * Set profile to Online for loggedin profile
	 *
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void setOnlineStatus(Profile profile) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.SLAVE);
				
		Query query = session.createQuery("from Online where Id=:id");
		query.setParameter("id", profile.getId());
		List<Online> listOnline = HibernateQueryUtil.list(Online.class, session,
				query);

		if (listOnline != null && listOnline.size() > 0) {
			profile.setOnlineStatus(listOnline.get(0).getStatus());
			profile.setIsOnline(true);
		} else {
			profile.setIsOnline(false);
		}
	}
	
	/**
	 * Sets the public image count corresponding to this profile ID
	 * 
	 * @param profile
	 * @param session
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	private void setPublicImageInstanceCount(Profile profile, Session session)
			throws HibernateException, IllegalArgumentException {
		
		ExceptionUtil.checkForNull(profile);
		int intNumImages = m_imageDAO.getPublicGalleryImageInstanceCount(profile.getId());
		profile.setPublicImageCount(intNumImages);
	}
	
	/**
	 * unghettoes a profile with code 0
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void unghetto(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		GhettoCode ghettoCode = getById(GhettoCode.class, 0);
		ghetto(profile, ghettoCode, null);
	}
	
	/**
	 * Marks the profile as NOT hidden (this is the opposite of hide(profile))
	 * 
	 * @param profile
	 * @throws HibernateException
	 */
	public void unhide(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		setHidden(profile, false);
	}
	
	/**
	 * Marks the profile as unremoved. Logs the removal.
	 * 
	 * @param profile
	 * @param lUnremovedBy
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void unremove(Profile profile, long lUnremovedBy)
	throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		profile.setHidden(false);
		RemovalCode removalCode = getById(RemovalCode.class, 1);
		RemovalReason removalReason = getById(RemovalReason.class, 0);
		remove(profile, removalCode, lUnremovedBy, removalReason, null);
	}
	
	/**
	 * Updates a given Profile object in the database (ALL FIELDS, INCLUDING
	 * MULTIPLES AND SINGLETONS)
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalRegionException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws BoundsCheckedObjectException
	 * @throws IntrospectionException
	 * 
	 */
	public void updateAll(Profile profile) 
		throws HibernateException, IllegalRegionException, 
		IllegalArgumentException, IllegalAccessException,     
		InvocationTargetException, NoSuchMethodException, 
		BoundsCheckedObjectException, IntrospectionException { 
				
		updateAllWithPublishFlag(profile, true); 
	}

	/**
	 * Updates a given Profile object in the database.  
	 * Update event is not published.
	 *
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalRegionException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws BoundsCheckedObjectException
	 * @throws IntrospectionException
	 */
	public void updateAllWithoutPublishing(Profile profile)
		throws HibernateException, IllegalRegionException,
		IllegalArgumentException, IllegalAccessException,
		InvocationTargetException, NoSuchMethodException,
		BoundsCheckedObjectException, IntrospectionException {
			
		updateAllWithPublishFlag(profile, false);
	}
	
	/**
	 * Updates a given Profile object in the database.
	 * Update event is published.
	 *
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalRegionException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws BoundsCheckedObjectException
	 * @throws IntrospectionException
	 */
	public void update(Profile profile)
		throws HibernateException, IllegalRegionException,
		IllegalArgumentException, IllegalAccessException,
		InvocationTargetException, NoSuchMethodException,
		BoundsCheckedObjectException, IntrospectionException {

		updateWithPublishFlag(profile, true);
	}

	/**
	 * Updates a given Profile object in the database.
	 * Update event is not published.
	 *
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalRegionException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws BoundsCheckedObjectException
	 * @throws IntrospectionException
	 */
	public void updateWithoutPublishing(Profile profile)
		throws HibernateException, IllegalRegionException,
		IllegalArgumentException, IllegalAccessException,
		InvocationTargetException, NoSuchMethodException,
		BoundsCheckedObjectException, IntrospectionException {

		updateWithPublishFlag(profile, false);
	}
	
	/**
	 * Internal method for updating a Profile in the database
	 * 
	 * @param profile        Profile to be updated
	 * @param publishFlag    Indicates whether or not to publish the update event
	 * 
	 * @throws HibernateException    on Hibernate errors, usually connection
	 * @throws IllegalRegionException on invalid Region combos 
	 * @throws IllegalArgumentException when invalid values are passed to function
	 * @throws IllegalAccessException when classes, fields or methods are inaccessible
	 * @throws InvocationTargetException 
	 * @throws NoSuchMethodException 
	 * @throws BoundsCheckedObjectException when bounds check fails on bean(s)
	 * @throws IntrospectionException 
	 */
	protected void updateWithPublishFlag(Profile profile, boolean publishFlag)
		throws HibernateException, IllegalRegionException,
		IllegalArgumentException, IllegalAccessException,
		InvocationTargetException, NoSuchMethodException,
		BoundsCheckedObjectException, IntrospectionException 
	{
		try {
			saveOrUpdateCity(profile);	
 		} catch (Exception e) {
			m_logger.warning(new StringBuilder()
				.append("Exception occurred while saving the city of profile ")
				.append(profile.getId())
				.append(".")
				.append(" The profile saving will not execute. Exception: ")
				.append(ExceptionUtil.getMessageAndStackTrace(e, true))
				.toString());
			return;
		}

		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		
		try {
			// Make sure astrological sign is set
			// in case date of birth has been updated
			// and make sure correct values are used
			setAstrologicalSign(profile, session);
			validateRegion(profile, session);
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}

		session = ConfigurationUtil.getSession(Profile.class,
				ServerType.MASTER);
		
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			updateInternal(profile, session, publishFlag);			
			tx.commit();
		} catch (Exception e) {
			if (tx != null) {
				tx.rollback();
			} 
			
			if (e instanceof HibernateException) {
				throw new HibernateException(e);
			} 
			else if (e instanceof IllegalArgumentException) {
				throw new IllegalArgumentException(e);
			} 
			else if (e instanceof IllegalAccessException) {
				throw (IllegalAccessException)e;
			} 
			else if (e instanceof IllegalRegionException) {
				throw new IllegalRegionException(e);
			} 
			else if (e instanceof InvocationTargetException) {
				throw new InvocationTargetException(e);
			} 
			else if (e instanceof NoSuchMethodException) {
				throw (NoSuchMethodException)e;
			} 
			else if (e instanceof BoundsCheckedObjectException) {
				throw (BoundsCheckedObjectException)e;
			} 
			else if (e instanceof IntrospectionException) {
				throw (IntrospectionException)e;
			}
			else if (e instanceof SecurityException) {
				throw (SecurityException)e;
			}		
			else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
		
		reconcileOptedOut(profile);
	}
	
	/**
	 * Methods for updating a Profile in the database, includes support beans
	 * 
	 * @param profile        Profile to be updated
	 * @param publishFlag    Indicates whether or not to publish the update event
	 * 
	 * @throws HibernateException    on Hibernate errors, usually connection
	 * @throws IllegalArgumentException when invalid values are passed to function
	 * @throws IllegalAccessException when classes, fields or methods are inaccessible
	 * @throws IllegalRegionException when faulty State used for full update 
	 * @throws InvocationTargetException 
	 * @throws NoSuchMethodException 
	 * @throws BoundsCheckedObjectException when bounds check fails on bean(s)
	 * @throws IntrospectionException 
	 */
	protected void updateAllWithPublishFlag(Profile profile, boolean publishFlag) throws HibernateException,
	IllegalArgumentException, IllegalAccessException, IllegalRegionException, 
	InvocationTargetException, NoSuchMethodException,
	BoundsCheckedObjectException, IntrospectionException {
		
		// Check for valid data
		checkIdAndBoundsForUpdate(profile);

		try {
			saveOrUpdateCity(profile);	
 		} catch (Exception e) {
			m_logger.warning(new StringBuilder()
				.append("Exception occurred while saving the city of profile ")
				.append(profile.getId())
				.append(".")
				.append(" The profile saving will not execute. Exception: ")
				.append(ExceptionUtil.getMessageAndStackTrace(e, true))
				.toString());
			return;
		}
	
		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		
		try {
			// Make sure astrological sign is set
			// in case date of birth has been updated
			// and make sure correct values are used
			setAstrologicalSign(profile, session);
			validateRegion(profile, session);
		} catch (HibernateException e) {
			throw e;
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
		
		session = ConfigurationUtil.getSession(Profile.class, ServerType.MASTER);
		
		Transaction tx = null;
		try {
			
			tx = session.beginTransaction();			
			updateInternal(profile, session, publishFlag);
			
			// Set the profile ID to all of the supporting beans
			ChatPreference chatPreference = profile.getChatPreference();
			if (chatPreference != null) {
				chatPreference.setId(profile.getId());
				session.saveOrUpdate(chatPreference);
			}
			ProfileDislikes profileDislikes = profile.getProfileDislikes();
			if (profileDislikes != null) {
				profileDislikes.setId(profile.getId());
				session.saveOrUpdate(profileDislikes);
			}
			ProfileEssays profileEssays = profile.getProfileEssays();
			if (profileEssays != null) {
				profileEssays.setId(profile.getId());
				session.saveOrUpdate(profileEssays);
			}
			ProfileLikes profileLikes = profile.getProfileLikes();
			if (profileLikes != null) {
				profileLikes.setId(profile.getId());
				session.saveOrUpdate(profileLikes);
			}
			ProfileLooking profileLooking = profile.getProfileLooking();
			if (profileLooking != null) {
				profileLooking.setId(profile.getId());
				session.saveOrUpdate(profileLooking);
			}

			tx.commit();
			
		} catch (Exception e) {
			if (tx != null) {
				tx.rollback();
			} 
			
			if (e instanceof HibernateException) {
				throw new HibernateException(e);
			} 
			else if (e instanceof IllegalArgumentException) {
				throw new IllegalArgumentException(e);
			} 
			else if (e instanceof IllegalAccessException) {
				throw (IllegalAccessException)e;
			} 
			else if (e instanceof IllegalRegionException) {
				throw new IllegalRegionException(e);
			} 
			else if (e instanceof InvocationTargetException) {
				throw new InvocationTargetException(e);
			} 
			else if (e instanceof NoSuchMethodException) {
				throw (NoSuchMethodException)e;
			} 
			else if (e instanceof BoundsCheckedObjectException) {
				throw (BoundsCheckedObjectException)e;
			} 
			else if (e instanceof IntrospectionException) {
				throw (IntrospectionException)e;
			}
			else if (e instanceof SecurityException) {
				throw (SecurityException)e;
			}		
			else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}	
		
		reconcileOptedOut(profile);
	}
	
	/**
	 * Updates corrected profile
	 * 
	 * @param profile
	 * @throws Exception general exception
	 */
	public void updateCorrected(Profile profile) throws Exception {
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.MASTER);

		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(profile);
			// Set the profile ID to all of the supporting beans
			ChatPreference chatPreference = profile.getChatPreference();
			if (chatPreference != null) {
				chatPreference.setId(profile.getId());
				session.saveOrUpdate(chatPreference);
			}

			ProfileDislikes profileDislikes = profile.getProfileDislikes();
			if (profileDislikes != null) {
				profileDislikes.setId(profile.getId());
				session.saveOrUpdate(profileDislikes);
			}

			ProfileEssays profileEssays = profile.getProfileEssays();
			if (profileEssays != null) {
				profileEssays.setId(profile.getId());
				session.saveOrUpdate(profileEssays);
			}

			ProfileLikes profileLikes = profile.getProfileLikes();
			if (profileLikes != null) {
				profileLikes.setId(profile.getId());
				session.saveOrUpdate(profileLikes);
			}

			ProfileLooking profileLooking = profile.getProfileLooking();
			if (profileLooking != null) {
				profileLooking.setId(profile.getId());
				session.saveOrUpdate(profileLooking);
			}
			tx.commit();
		} catch (Exception e) {
			if (tx != null) {
				tx.rollback();
			}
			throw e;

		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}

	}

	/**
	 * Updates a given Profile object in the database
	 * 
	 * @param profile
	 *            Profile with changes made (may be shallow or deep bean)
	 * @param session
	 *            session to be used
	 * @param publishFlag
	 *            Indicates whether or not to publish the update event
	 * @throws HibernateException
	 *             on Hibernate errors, usually connection
	 * @throws IllegalArgumentException
	 *             when invalid values are passed to function
	 * @throws IllegalAccessException
	 *             when classes, fields or methods are inaccessible
	 * @throws IllegalRegionException 
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws BoundsCheckedObjectException
	 * @throws IntrospectionException
	 * @throws SecurityException
	 */
	protected void updateInternal(Profile profile, Session session, boolean publishFlag)
	throws HibernateException, IllegalRegionException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException,
			BoundsCheckedObjectException, IntrospectionException, SecurityException 
	{
		// only treat this as a profile update if it happens more than 500 ms after the last login
		long now = System.currentTimeMillis();
		if (now - profile.getLastLogin().getTime() > 500L) {
			profile.setUpdateDate(new java.sql.Timestamp(System.currentTimeMillis()));

			// Has city changed?
			long cityId = profile.getCity().getId();
			long cityIdBeforeUpdate = -1;
			if(profile.getCityBeforeUpdate()!=null){
				cityIdBeforeUpdate = profile.getCityBeforeUpdate().getId();
			}
			
			if (cityId != cityIdBeforeUpdate) {
				EventManagerUtil.publish(new EventData(cityIdBeforeUpdate, EventData.EventType2.PROFILE_UPDATE_CITY, cityId));
			}
			if (publishFlag) {
				// Update news feed time stamp for updated time
				NewsFeedDAO newsFeedDAO = new NewsFeedDAO();
				newsFeedDAO.setUpdateOrUploadTime(profile.getId(), System.currentTimeMillis(), true);			
		
				EventManagerUtil.publish(new EventData(profile.getId(),
						EventData.EventType1.PROFILE_UPDATE));			
			}
		} 

		session.update(profile);
		// save it in ProfileAutoport 
		ProfileAutoport profileAutoport = new ProfileAutoport();
		profileAutoport.setId(profile.getId());
		profileAutoport.setAutoPorted(false);
		session.saveOrUpdate(profileAutoport);		
	}

	/**
	 * Updates main image id to required Profile in the database.
	 * It will have nothing to do with Profile validation.
	 * Any exception is logged and not rethrown.
	 *
	 * @param lProfileId
	 * @param lMainImageId
	 */
	public void updateMainImageId(long lProfileId, long lMainImageId) {
		try {
			Session session = ConfigurationUtil.getSessionEvictId(Profile.class,
					ServerType.MASTER, lProfileId);
			
			Query query = session.createQuery("update Profile set MainImageId=:mainImageId where Id=:profileId");
			query.setLong("profileId", lProfileId);
			query.setLong("mainImageId", lMainImageId);
					
			HibernateQueryUtil.executeUpdate(session, query);
		} catch (Exception e) {
			m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}
	
	/** 
	 * Update MainImageId of the List of Profiles.
	 * @param listProfile
	 */
	private void updateListMainImageId(List<Profile> listProfile) {
		if (listProfile == null || listProfile.isEmpty()) {
			return;
		}
		
		Transaction tx = null;
		Session session = null;
		try {
			session = ConfigurationUtil.getSession(Profile.class,
					ServerType.MASTER);
			tx= session.beginTransaction();
			
			Query query=null;
			for (Profile p: listProfile) {
				query = session.createQuery("update Profile set MainImageId=:mainImageId where Id=:profileId");
				query.setLong("profileId", p.getId());
				query.setLong("mainImageId", p.getMainImageId());
				query.executeUpdate();
			}
			
			tx.commit();
			
		} catch (Exception e) {
			if (tx!= null) {
				tx.rollback();				
			}
			m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
			
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
		
	}
	
	/**
	 * Checks for whether city is valid
	 * 
	 * @param profile        Profile bean with city
	 * 
	 * @throws IllegalArgumentException when invalid values are passed to function
	 *  
	 */
	protected void validateCity(Profile profile, Session session)
		throws IllegalCityException, IllegalArgumentException, HibernateException {
		
		Region region = profile.getRegion();
		long lRegionId = region.getId();

		City city = profile.getCity();
		long lCityId = city.getId();
		if (lCityId > 1) {
			Query query = session.createQuery("select RegionId from City where Id=:cityId");
			query.setLong("cityId", lCityId);
			
			long lRegionIdFromDb = -1;
			
			try {
				lRegionIdFromDb = (Long)query.uniqueResult();				
			} catch (NonUniqueResultException e) {
				throw new IllegalCityException("More than one Region found for City ID "+lCityId+" This is a SERIOUS error! This should never happen!");
			}
			if (lRegionId != lRegionIdFromDb) {
				throw new IllegalArgumentException("Region ID "+lRegionId+" and City ID "+lCityId+" are illegally paired! The Region ID for City ID "+lCityId+" should be "+lRegionIdFromDb);
			}
		}
		

	}
	
	/**
	 * Checks for whether region is valid
	 * 
	 * @param profile        Profile bean with region
	 * 
	 * @throws HibernateException         on Hibernate errors, usually connection
	 * @throws IllegalArgumentException    when invalid values are passed to function
	 * @throws IllegalRegionException     when regionId does not correspond to  countryId
	 *  
	 */
	protected void validateRegion(Profile profile, Session session)
		throws IllegalRegionException, HibernateException, IllegalArgumentException {
		
		Region region = profile.getRegion();
		long lRegionId = region.getId();
		if (lRegionId > 1) {
			Country country = profile.getCountry();
			long lCountryId = country.getId();

		Query query = session.createQuery("select CountryId from Region where Id=:regionId");
		query.setLong("regionId", lRegionId);
		
		long lCountryIdFromDb = -1;
		
		try {
				lCountryIdFromDb = (Long)query.uniqueResult();				
		} catch (NonUniqueResultException e) {
			throw new IllegalRegionException("More than one country found for Region ID "+lRegionId+" This is a SERIOUS error! This should never happen!");
		}
		
		if (lCountryId != lCountryIdFromDb) {
			throw new IllegalArgumentException("Country ID "+lCountryId+" and Region ID "+lRegionId+" are illegally paired! The Country ID for Region ID "+lRegionId+" should be "+lCountryIdFromDb);
		}
		
	}

	}
	
	/**
	 * Whitelists a profile (sets ghetto code to -1)
	 * 
	 * @param profile
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void whitelist(Profile profile) throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(profile);

		GhettoCode ghettoCode = getById(GhettoCode.class, -1);
		ghetto(profile, ghettoCode, null);
	}
	
	/**
	 * Get maximum ID from the profiles table
	 */
	public long getMaximumProfileId() {
		Session session = ConfigurationUtil.getSession(Profile.class,ServerType.SLAVE);
		SQLQuery query = session.createSQLQuery("select max(id) maximumId from Profile");		
		query.addScalar("maximumId",Hibernate.LONG);
		
		Long lMax = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		return lMax == null ? 0 : lMax.longValue();
	}
	
	public List<Object[]> getProfileIdsWithoutCity(long start_id, long end_id) {
		Session session = ConfigurationUtil.getSession(ProfileCity.class,ServerType.SLAVE);
		SQLQuery query = session.createSQLQuery("select pc.profile_id, pc.city_name, p.country" +
				" from Profile p, ProfileCity pc" +
				" where p.id = pc.profile_id and (pc.profile_id >= :start_id and pc.profile_id < :end_id)" +
					" and pc.city_id = -1 order by pc.profile_id ");		
		query.addScalar("profile_id",Hibernate.LONG);
		query.addScalar("city_name",Hibernate.STRING);
		query.addScalar("country",Hibernate.LONG);
		query.setLong("start_id", start_id);
		query.setLong("end_id", end_id);
		return HibernateQueryUtil.list(Object[].class, session, query);	
	}
	
	public List<Long> getProfileCountryIds(List<Long> profileIds) {
		Session session = ConfigurationUtil.getSession(ProfileCity.class,ServerType.SLAVE);
		SQLQuery query = session.createSQLQuery("select country from Profile where id in (:ids) order by id");		
		query.addScalar("country",Hibernate.LONG);
		query.setParameterList("ids", profileIds);
		return HibernateQueryUtil.list(Long.class, session, query);	
	}
	
	public Map<Long, Profile> getProfiles(List<Long> profileIds) {		
		Session session = ConfigurationUtil.getSession(ProfileCity.class,ServerType.SLAVE);
		Query query = session.createQuery("from Profile where id in (:ids)");		
		query.setParameterList("ids", profileIds);
		List<Profile> list = HibernateQueryUtil.list(Profile.class, session, query);
		if (list != null && list.size() > 0) {
			Map<Long, Profile> map = new HashMap<Long, Profile>();
			for (Profile p : list) {
				map.put(p.getId(), p);
			}
			return map;
		} 
		return null;
	}
	
	/**
	 * Retrieves ProfileUUID object with provided profile id
	 * 
	 * @param lProfileId
	 * @return ProfileUUID object
	 */
	public ProfileUUID getProfileUUIDbyProfileId(long lProfileId) {
		Session session = ConfigurationUtil.getSession(ProfileUUID.class,
				ServerType.SLAVE);
		Query query = session.createQuery("from ProfileUUID where Id =:profile_id");
		query.setLong("profile_id", lProfileId);
		return HibernateQueryUtil.uniqueResult(ProfileUUID.class,session, query);
	}

	/**
	 * Retrieves ProfileUUID object with provided profile uuid.
	 * 
	 * @param strProfileUUID
	 * @return ProfileUUID for provided profile UUID
	 */
	public ProfileUUID getProfileUUIDbyProfileUUID(String strProfileUUID) {
		Session session = ConfigurationUtil.getSession(ProfileUUID.class,
				ServerType.SLAVE);
		Query query = session.createQuery("from ProfileUUID where ProfileUUID =:profile_uuid");
		query.setString("profile_uuid", strProfileUUID);
		return HibernateQueryUtil.uniqueResult(ProfileUUID.class,session, query);
	}
	
	/**
	 * Saves ProfileUUID object to the database table
	 * 
	 * @param profileUUID
	 */
	public void saveProfileUUID(ProfileUUID profileUUID) {
		
		Session session = ConfigurationUtil.getSession(ProfileUUID.class,
				ServerType.MASTER);
		HibernateQueryUtil.save(profileUUID,session);
	}

	/**
	 * Update profile city info as well as profile table.
	 * @param updateCollect
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void updateProfileCityInfo(Map<Long, City> updateCollect) throws HibernateException, IllegalArgumentException {
		Session session;
		Query query;
		for (Long l: updateCollect.keySet()) {
			long id = l.longValue();
			City city = updateCollect.get(id);
			if (city == null) {
				continue;
			}
			
			session = ConfigurationUtil.getSession(VoiceInstance.class, ServerType.MASTER);
			query = session.createQuery("update Profile set country = :country_id, city = :city_id where id= :id");
			query.setLong("country_id", city.getCountryId());
			query.setLong("city_id", city.getId());
			query.setLong("id", id);
			HibernateQueryUtil.executeUpdate(session, query);
			
			session = ConfigurationUtil.getSession(VoiceInstance.class, ServerType.MASTER);
			query = session.createQuery("update ProfileCity set city_name = :city_name, city_id = :city_id where profile_id= :id");
			query.setString("city_name", city.getName());
			query.setLong("city_id", city.getId());
			query.setLong("id", id);
			HibernateQueryUtil.executeUpdate(session, query);			
		}
	}

	/**
	 * Validates the given object against its constraints
	 * @param <T>
	 * 
	 * @param t
	 * @param groups
	 */
	public <T> Set<ConstraintViolation<T>> validate(T t, Class<?>... groups)
	{
		Configuration<?> cfg = Validation.byDefaultProvider().configure();
		@SuppressWarnings("unchecked")
		ValidatorFactory factory = cfg.messageInterpolator(new ErrorMessageInterpolator()).buildValidatorFactory();
		javax.validation.Validator validator = factory.getValidator();
		return validator.validate(t, groups);
	}

	public List<String> validateProfileInfo(Profile profile) throws Exception {
		
		try {			
			// ----------- Validation  ---------- //
			Set<ConstraintViolation<Profile>> m_setViolations = validate(profile);
			List<String> validationErrorList = new ArrayList<String>();
			if (m_setViolations.isEmpty()) {
				return null;
			}
			for (ConstraintViolation<Profile> currentViolation : m_setViolations) {
				validationErrorList.add(
						currentViolation.getLeafBean().getClass().getSimpleName() + ": " +
						currentViolation.getPropertyPath() + ": " +
						currentViolation.getMessage());
			}			
			return validationErrorList;			
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			throw new Exception("Exception occurred while validating profile: " + ExceptionUtil.getMessageAndStackTrace(e, true));
		}

	}
	
	public List<Profile> getNewProfiles(Timestamp ts) {

		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session.createQuery("from Profile where signup_date >= :date");
		query.setTimestamp("date", ts);
		List<Profile> profiles = HibernateQueryUtil.list(Profile.class, session, query);

		setInternalsAndAttachAll(profiles);

		return profiles;
	}
	
	public List<Profile> getNewProfiles(Timestamp start, Timestamp end ) {

		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session.createQuery("from Profile where signup_date >= :start and signup_date < :end");
		query.setTimestamp("start", start);
		query.setTimestamp("end", end);
		List<Profile> profiles = HibernateQueryUtil.list(Profile.class, session, query);

		setInternalsAndAttachAll(profiles);

		return profiles;
	}
	
	public List<Profile> getUpdatedProfiles(Timestamp ts) {

		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session.createQuery("from Profile where update_date >= :date");
		query.setTimestamp("date", ts);
		List<Profile> profiles = HibernateQueryUtil.list(Profile.class, session, query);

		setInternalsAndAttachAll(profiles);

		return profiles;
	}

	public List<Profile> getUpdatedProfiles(Timestamp start, Timestamp end) {

		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session.createQuery("from Profile where update_date >= :start and update_date < :end");
		query.setTimestamp("start", start);
		query.setTimestamp("end", end);
		List<Profile> profiles = HibernateQueryUtil.list(Profile.class, session, query);

		setInternalsAndAttachAll(profiles);

		return profiles;
	}

	/**
	 * Sets the internals of the loaded profiles and attaches their data, in a session of its own.
	 */
	private void setInternalsAndAttachAll(List<Profile> profiles) {
		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		try {
			setInternals(profiles, session);

			attachAll(profiles, session);
		} finally {
			if (session.isOpen()) {
				session.close();
			}
		}
	}
	
	public int getCountUpdatedProfiles(Timestamp start, Timestamp end) throws HibernateException {
		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session.createQuery("select count(*) from Profile where update_date >= :start and update_date < :end");
		query.setTimestamp("start", start);
		query.setTimestamp("end", end);
		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return lCount == null ? 0 : lCount.intValue();
	}
	
	public int getCountNewProfiles(Timestamp start, Timestamp end) throws HibernateException {
		Session session = ConfigurationUtil.getSession(Profile.class, ServerType.SLAVE);
		Query query = session.createQuery("select count(*) from Profile where signup_date >= :start and signup_date < :end");
		query.setTimestamp("start", start);
		query.setTimestamp("end", end);
		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return lCount == null ? 0 : lCount.intValue();
	}
	
	/**
	 * filter out blocked users
	 * 
	 * @param profile
	 * @param profileIds
	 * @return List of Profile ID
	 */
	
	public List<Long> filterUnblockedUsers(Profile profile, List<?> profileIds) {
		ExceptionUtil.checkForNull(profile);
		if (profile.getProfileLooking() == null) {
			attachProfileLooking(profile);
		}
		ExceptionUtil.checkForNull(profile.getProfileLooking());
		ExceptionUtil.checkForNull(profileIds);
		if (profileIds.isEmpty()) {
			return new LinkedList<Long>();
		}
		
		Session session = ConfigurationUtil.getSession(Profile.class,
				ServerType.SLAVE);
		
		// if ghetto user, return other ghetto users
		// if not ghetto user, return other not ghetto users
		SQLQuery query = session.createSQLQuery("select p.id from Profile p, ProfileLooking pl" +
				" where p.id in (:profileIds) and p.id = pl.id and pl.gender = :gender" +
				" and p.gender = :lookingGender" +
				" and ((p.ghetto >= 1 and :ghetto >= 1) or (p.ghetto < 1 and :ghetto < 1))" +
				" and p.removal_code = 1" +
				" and :pid not in (select listed_profile_id from HotBlockList where list = 'BLOCKLIST' and profile_id = p.id)" +
				" and :country not in (select country_id from ProfileBlockedCountry where profile_id = p.id)");
		query.setLong("pid", profile.getId());
		query.setParameterList("profileIds", profileIds.toArray(), Hibernate.LONG);
		query.setLong("gender", profile.getGender().getId());
		query.setLong("lookingGender", profile.getProfileLooking().getGender().getId());
		query.setLong("country", profile.getCountry().getId());
		query.setLong("ghetto", profile.getGhettoCode().getId());
		query.addScalar("p.id",Hibernate.LONG);
		
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query);
		
		return list;
	}

	/**
	 * Get the matches that is remaining for today for the current user
	 * 
	 * @param lProfileId
	 * @return
	 */
	public int getMatchesLeftToday (final long lProfileId) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Integer>() {
			@Override
			public Integer work(Jedis j) {
				String strKey = JedisUtil.getMatchesLeftToday(String.valueOf(lProfileId));
				try {
					if (j.exists(strKey)) {
						return Integer.valueOf(j.get(strKey));
					}
					return 0;
				} catch (Exception e) {
					m_logger.warning("Exception occurred when trying to get Matches left for today for key '"+strKey+"' from Redis:\n"+ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				return 0;
			}
		});
	}

	/**
	 * Decrement Matches left for today for profile
	 * 
	 * @param lProfileId
	 * @return
	 */
	public int decrementMatchesLeftToday (final long lProfileId) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Integer>() {
			@Override
			public Integer work(Jedis j) {
				String strKey = JedisUtil.getMatchesLeftToday(String.valueOf(lProfileId));
				try {
					Integer matchLeft = Integer.valueOf(j.get(strKey));
					if (matchLeft <= 0) {
						return matchLeft;
					}
					return j.decr(strKey).intValue();
				} catch (Exception e) {
					m_logger.warning("Exception occurred when trying to decrement count of Matches left for today for key '"+strKey+"' from Redis:\n"+ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				return 0;
			}
		});
	}

	/**
	 * Save the matches that is remaining for today for the current user
	 * 
	 * @param intMatchesLeft
	 * @param lProfileId
	 * @return
	 */
	public boolean saveMatchesLeftToday (final int intMatchesLeft, final long lProfileId) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {
			@Override
			public Boolean work(Jedis j) {
				String strKey = JedisUtil.getMatchesLeftToday(String.valueOf(lProfileId));
				try {
					j.set(strKey, String.valueOf(intMatchesLeft));
					// expire six hours from now
					j.expireAt(strKey, System.currentTimeMillis()/1000+21600L);
					return true;
				} catch (Exception e) {
					m_logger.warning("Exception occurred when trying to save count of Matches left for today for key '"+strKey+"' from Redis:\n"+ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				return false;
			}
		});
	}
	
}
