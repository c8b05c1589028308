/*
 * Tracks who is online in two places: Redis counters and database rows of Online and ChatSettings.
 * Each profile is counted under its own gender-and-looking-for key through incrementProfileOnline
 * and decrementProfileOnline, while getNumOnlineNow reads the key of the group that profile is
 * looking for, so both key mappings must stay mirror images. setOnline inserts an Online row built
 * from the profile and its main image, setOffline deletes one row, and setOnlineStatus and
 * replaceOnlineList change statuses. Every Redis call runs through JedisFactory.withJedisDo on the
 * PROFILES server.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.chat.ChatSettings;
import com.evsavia.data.dto.image.Attractiveness;
import com.evsavia.data.dto.image.ImageInformation;
import com.evsavia.data.dto.m1.images.ImagesFlagsRevised;
import com.evsavia.data.dto.online.Online;
import com.evsavia.data.dto.online.OnlineStatus;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.profile.ProfileLooking;

import java.util.Collections;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.exception.ConstraintViolationException;

import redis.clients.jedis.Jedis;

public class ChatDAO extends IdObjectDAO {

	/**
	 * Built lazily by getInstance on its first call and returned on every later call.
	 */
	private static ChatDAO instance = null;
	/**
	 * The four keys each name a counter of online profiles of one gender looking for one gender.
	 */
	public static String REDIS_FEMALE_LOOKING_FOR_MALE = "online_female_looking_for_male";
	public static String REDIS_FEMALE_LOOKING_FOR_FEMALE = "online_female_looking_for_female";
	public static String REDIS_MALE_LOOKING_FOR_MALE = "online_male_looking_for_male";
	public static String REDIS_MALE_LOOKING_FOR_FEMALE = "online_male_looking_for_female";
	
	protected ChatDAO() { }

	public static ChatDAO getInstance() {
		if (instance == null) {
			instance = new ChatDAO();
		}
		return instance;
	}

	/**
	 * For a woman looking for men this reads online_male_looking_for_female, the counter that men
	 * looking for women increment.
	 */
	public long getNumOnlineNow(Profile profile) {
		return getNumOnlineByKey(getRedisKeyFromProfile(profile));
	}

	/**
	 * A missing key makes j.get return null, and Long.valueOf(null) throws NumberFormatException,
	 * so an absent counter reads as 0 without logging. Any other error is logged and also gives 0.
	 */
	public long getNumOnlineByKey(final String strKey) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Long>() {
			@Override
			public Long work(Jedis j) {
				try {
					return Long.valueOf(j.get(strKey));
				} catch (NumberFormatException e) {
					return 0L;
				} catch (Exception e) {
					m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
					return 0L;
				}
			}
		});
	}

	/**
	 * Uses the profile's own group key, the opposite mapping from getNumOnlineNow, so the count is
	 * seen by the profiles it is looking for.
	 */
	public void incrementProfileOnline(Profile profile) {
		incrementNumOnlineByKey(getRedisKeyForProfile(profile));
	}

	public void decrementProfileOnline(Profile profile) {
		decrementNumOnlineByKey(getRedisKeyForProfile(profile));
	}
	
	/**
	 * Returns the counter key of the group the profile belongs to.
	 */
	public String getRedisKeyForProfile(Profile profile) {
		// Any gender that is not female is treated as male. getProfileLooking() is called without
		// a null check, so the profile must have one. For example, a male looking for a female
		// gives online_male_looking_for_female.
		if (profile.getGender().isFemale()) {
			if (profile.getProfileLooking().getGender().isFemale()) {
				return REDIS_FEMALE_LOOKING_FOR_FEMALE;
			} else {
				return REDIS_FEMALE_LOOKING_FOR_MALE;
			}
		} else {
			if (profile.getProfileLooking().getGender().isFemale()) {
				return REDIS_MALE_LOOKING_FOR_FEMALE;
			} else {
				return REDIS_MALE_LOOKING_FOR_MALE;
			}
		}
	}
	/**
	 * Returns the counter key of the counterpart group the profile is looking for.
	 */
	public String getRedisKeyFromProfile(Profile profile) {
		// Swaps the roles of getRedisKeyForProfile. A male looking for a female gives
		// online_female_looking_for_male, the key that females looking for males increment.
		if (profile.getGender().isFemale()) {
			if (profile.getProfileLooking().getGender().isFemale()) {
				return REDIS_FEMALE_LOOKING_FOR_FEMALE;
			} else {
				return REDIS_MALE_LOOKING_FOR_FEMALE;
			}
		} else {
			if (profile.getProfileLooking().getGender().isFemale()) {
				return REDIS_FEMALE_LOOKING_FOR_MALE;
			} else {
				return REDIS_MALE_LOOKING_FOR_MALE;
			}
		}
	}

	/**
	 * Overwrites the counter with the value as a decimal string. Any exception turns into false
	 * rather than being thrown.
	 */
	public boolean resetCounter(final String strKey, final int intValue) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {

			@Override
			public Boolean work(Jedis j) {
				try {
					j.set(strKey, "" + intValue);
					return true;
				} catch (Exception e) {
					return false;
				}
			}
		});
	}

	/**
	 * Redis INCR treats an absent key as 0, so the first increment creates the counter with value
	 * 1.
	 */
	private boolean incrementNumOnlineByKey(final String strKey) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {
			@Override
			public Boolean work(Jedis j) {
				try {
					j.incr(strKey);
					return true;
				} catch (Exception e) {
					return false;
				}
			}
		});
	}

	/**
	 * Reads the counter first and skips DECR at zero or below, so a decrement never takes it
	 * negative. A missing key makes Long.valueOf throw, which returns false without changing
	 * anything.
	 */
	private boolean decrementNumOnlineByKey(final String strKey) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {
			@Override
			public Boolean work(Jedis j) {
				try {
					final Long onlineUsers = Long.valueOf(j.get(strKey));						
					if (onlineUsers > 0) {
						j.decr(strKey);
					}
					return true;
				} catch (Exception e) {
					return false;
				}
			}
		});
	}

	/**
	 * Nothing here rethrows a database error from the save. A failed insert is logged or ignored,
	 * so the caller cannot tell whether the row was written.
	 */
	public void setOnline(Profile profile, String strResource) {
		ImageDAO imageDAO = new ImageDAO();

		final Online online = new Online();
		online.setId(profile.getId());
		online.setBodyType(profile.getBodyType().getId());
		online.setGender(profile.getGender().getId());
		online.setAge(profile.getAge());
		online.setResource(strResource);
		online.setLoginTimestamp(profile.getLastLogin());
		
		ProfileLooking profileLooking = profile.getProfileLooking();
		// Looking gender is only copied when both the looking record and its gender exist. Body
		// type, education and ethnicity are dereferenced without such checks.
		if (profileLooking != null) {
		    if (profileLooking.getGender() != null) {
		        online.setLookingGender(profile.getProfileLooking().getGender().getId());
		    }
		}
		
		online.setEducation(profile.getEducation().getId());
		online.setEthnicity(profile.getEthnicity().getId());
		
		long lProfileId = profile.getId();	
				
		boolean boolHasImages = imageDAO.profileHasImages(lProfileId);		
		online.setHasPhotos(boolHasImages);
		
		// set if users have attractive photo
		final ImagesFlagsRevised lMainImageFlagsRevised = imageDAO.getMainImageId(lProfileId);
	    // The main image's blob id is the key for its rating, and a missing ImageInformation
	    // leaves the flag unset.
	    final ImageInformation  imageInformation = imageDAO.getImageInformationByImageId(lMainImageFlagsRevised.getBlobId());
        if (imageInformation != null) {
	                  
            final Attractiveness attractiveness = imageInformation.getAttractiveness();        
            
            if (attractiveness != null) {
                // Only ATTRACTIVE or HOT set the flag. Any other rating, or none, leaves the
                // Online default.
                if (attractiveness.equals(Attractiveness.ATTRACTIVE) || attractiveness.equals(Attractiveness.HOT)) {
                    online.setAttractiveMainImage(true);
                }
            }
        }
		
		// A ConstraintViolationException means a row for this profile already exists and is
		// ignored, so calling setOnline twice is harmless.
		try {
			save(online);
		}
		catch (ConstraintViolationException cve) {
			// entry already exist; don't do anything
		}
		catch (HibernateException e) {
			m_logger.warning("Cannot create an entry in online_users table for id: " + lProfileId
					+ " and resource " + strResource + "\n " 
					+ ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}

	/**
	 * Delete a user entry from online_users table
	 * @throws HibernateException
	 */
	public void setOffline(long lProfileId, String strResource) {
		// Matches both id and resource, so other resources of the same profile keep their rows.
		Session session = ConfigurationUtil.getSession(Online.class, ServerType.MASTER);

		Query query = session.createQuery("delete from Online WHERE Id=:id AND Resource=:resource");
		query.setParameter("id", lProfileId);
		query.setParameter("resource", strResource);

        HibernateQueryUtil.executeUpdate(session, query);
	}

	public void setOnlineStatus(long lProfileId, OnlineStatus online, String strResource) {
		Session session = ConfigurationUtil.getSession(Online.class, ServerType.MASTER);

		// Changes every row for the id, whatever its current resource, and rewrites that resource.
		Query query = session.createQuery("update Online set Status=:newOnlineStatus, Resource=:resource WHERE Id=:id");
		query.setParameter("newOnlineStatus", online);
		query.setParameter("resource", strResource);
		query.setParameter("id", lProfileId);

		HibernateQueryUtil.executeUpdate(session, query);
	}

	/**
	 * Sets the online users in the list to chat_available status and all others to online status.
	 * @param listProfileId List of profile ids that are chat_available online users
	 * @throws HibernateException Re-thrown upon database error
	 */
	public void replaceOnlineList(List<Long> listProfileId) {
		// Both updates run in one transaction, so either all statuses change or the rollback
		// leaves them as they were. The exception is rethrown and the session is closed in every
		// case. For [5, 9], rows 5 and 9 become chat_avail and all others online. For an empty
		// list, every row becomes online.
		Session session = ConfigurationUtil.getSession(Online.class, ServerType.MASTER);
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();
			// An empty IN list is not valid SQL, so an empty list stands as id 0, which no profile has.
			List<Long> listIds = listProfileId.isEmpty() ? Collections.singletonList(0L) : listProfileId;

			// first update all online users in the list to be in chat_available status
			Query queryOnline = session.createQuery("update Online set Status=:newOnlineStatus where Id in(:idList)");
			queryOnline.setParameter("newOnlineStatus", OnlineStatus.chat_avail);
			queryOnline.setParameterList("idList", listIds);
			queryOnline.executeUpdate();

			// then update all online users NOT in the list to be in online status
			Query queryOffline = session.createQuery("update Online set Status=:newOnlineStatus where Id not in(:idList)");
			queryOffline.setParameter("newOnlineStatus", OnlineStatus.online);
			queryOffline.setParameterList("idList", listIds);
			queryOffline.executeUpdate();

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
	 * Saves a user online.
	 * 
	 * @param usersOnline
	 *            An entry to the <code>usersOnline</code> set.
	 * @throws HibernateException
	 *             Re-thrown upon database errors.
	 */
	public void save(Online usersOnline) throws HibernateException {
		// Rejects a null entry before a session is opened. A HibernateException is rethrown
		// unchanged.
		ExceptionUtil.checkForNull(usersOnline);

		try {
			Session session = ConfigurationUtil.getSession(Online.class, ServerType.MASTER);
			HibernateQueryUtil.save(usersOnline, session);
		} catch (HibernateException e) {
			throw e;
		}
	}

	/**
	 * Saves profile's <code>ChatSettings</code>.
	 * 
	 * @param chatSettings
	 *            Profile's chat settings to saved.
	 * @throws HibernateException
	 *             Re-thrown upon database errors.
	 */
	public void saveSettings(ChatSettings chatSettings) throws HibernateException,
            IllegalArgumentException {
		// Only a positive id is saved; zero or a negative id is logged and nothing is written.
		if (chatSettings.getId() > 0) {
            Session session = ConfigurationUtil.getSession(ChatSettings.class, ServerType.MASTER);
			HibernateQueryUtil.saveOrUpdate(chatSettings, session);
		} else {
			m_logger.severe("Trying to save a ChatSettings object with a profileId = 0");
		}
	}
	/**
	 * Gets profile's chat settings given a profile ID.
	 * @throws HibernateException Re-thrown upon database errors.
	 */
	public ChatSettings getSettingsByProfileId(long lprofileId) {
		// ChatSettings rows are keyed by profile id, so the lookup matches Id against the given
		// profile id on a SLAVE session.
		ChatSettings chatSettings = null;
		Session session = ConfigurationUtil.getSession(ChatSettings.class, ServerType.SLAVE);
		Query query = session.createQuery("from ChatSettings where Id=:profileId");
		query.setLong("profileId", lprofileId);
		chatSettings = HibernateQueryUtil.uniqueResult(ChatSettings.class, session, query);
		
		return chatSettings;
	}
}
