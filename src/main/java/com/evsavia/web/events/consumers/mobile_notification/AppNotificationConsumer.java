/*
 * Turns profile-view, like, hotlist, approved-flirt and approved-email events into mobile
 * notifications for the receiving profile. invoke maps each event to a FeedType and skips it when
 * filterUnblockedUsers leaves the receiver out (hotlist, flirt and email only). It lets through
 * one view per sender and receiver pair a day, records list read info, sums the receiver's unread
 * items, then uses XMPP if the receiver is online and push if not. Redis hashes per receiver and
 * channel enforce a minimum interval and a daily cap per feed type, and sends run on single-thread
 * executors whose results invoke waits for. setConfiguration must run before start, because start
 * passes the parsed maps to the managers.
 */
package com.evsavia.web.events.consumers.mobile_notification;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dao.InternalMessageDAO;
import com.evsavia.data.dao.JedisFactory;
import com.evsavia.data.dao.ListDAO;
import com.evsavia.data.dao.MobileNotificationDAO;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.feed.FeedType;
import com.evsavia.data.dto.internalmessage.ProfileCounter;
import com.evsavia.data.dto.list.ListReadInfo;
import com.evsavia.data.dto.logging.notification.NotificationLog;
import com.evsavia.data.dto.logging.notification.Resource;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.consumers.EventMessage;
import com.evsavia.web.events.consumers.AbstractConsumer;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import org.json.JSONObject;
import org.json.JSONTokener;

import redis.clients.jedis.Jedis;

/**
 * Subscribes to events through the inherited m_topicMap and joins the inherited start and stop
 * lifecycle through the super calls.
 */
public class AppNotificationConsumer extends AbstractConsumer {

	/**
	 * 86,400,000 milliseconds, which fits in int arithmetic before it widens to long, and is
	 * compared with Redis timestamps stored in milliseconds.
	 */
	private static long ONE_DAY = 1000 * 60 * 60 * 24;

	private Logger m_logger = Logger.getLogger(getClass().getName());

	/**
	 * Read from "max-failures", and compared in failure() with the count of consecutive failures.
	 */
	private int m_maxFailures;

	/**
	 * Counts failed messages in a row, and success() resets it to zero.
	 */
	private int m_failuresCounter = 0;

	// Configuration parameters
	private boolean m_boolNeedPushNotifs = false;
	/**
	 * These three maps stay null until setConfiguration parses them. The frequency map holds
	 * "INTERVAL" in seconds plus daily caps keyed "<FEEDTYPE>_XMPP" or "<FEEDTYPE>_APNS".
	 */
	private Map<String, String> m_mapPushNotifConfig = null;
	private Map<String, String> m_mapXmppConfig = null;
	private Map<String, Integer> m_mapNotificationFrequency = null;

	private PushNotificationManager m_pushNotificationManager = null;
	private XmppManager m_xmppManager = null;
	/**
	 * Each channel has one worker thread, so sends on a channel run one at a time, in order.
	 */
	ExecutorService m_esPushNotif = Executors.newSingleThreadExecutor();
	ExecutorService m_esXmpp = Executors.newSingleThreadExecutor();


	private ListDAO m_listDAO = new ListDAO();
	private InternalMessageDAO m_intInternalMessageDAO = new InternalMessageDAO();
	private MobileNotificationDAO m_mobileNotificationDao = new MobileNotificationDAO();
	private IdObjectDAO m_IdObjectDAO = new IdObjectDAO();
	private ProfileDAO m_profileDAO = new ProfileDAO();

	/**
	 * Registers the five event types that invoke maps to a FeedType, so any other type would reach
	 * the final failure().
	 */
	public AppNotificationConsumer() {
		m_topicMap.put(EventData.EventType2.PROFILE_VIEW, 1);
		m_topicMap.put(EventData.EventType2.LIKE, 1);
		m_topicMap.put(EventData.EventType2.HOTLIST, 1);
		m_topicMap.put(EventData.EventType3.FLIRT_APPROVED, 1);
		m_topicMap.put(EventData.EventType3.EMAIL_APPROVED, 1);
	}

	@Override
	public void start() throws Exception {
		super.start();

		// A shut-down ExecutorService accepts no new tasks, so a stop followed by start needs
		// fresh executors.
		if (m_esPushNotif.isShutdown()) {
			m_esPushNotif = Executors.newSingleThreadExecutor();
		}

		if (m_esXmpp.isShutdown()) {
			m_esXmpp = Executors.newSingleThreadExecutor();
		}

		// When "conn-push" is false or missing, the push manager stays null, and invoke then
		// updates the APNS counters without sending anything.
		if (m_boolNeedPushNotifs) {
			m_pushNotificationManager = new PushNotificationManager();
			// An early return here leaves super.start() already run and the XMPP manager not
			// created.
			if (!m_pushNotificationManager.startWork(m_mapPushNotifConfig)) {
				m_logger.severe("PushNotificationManager cannot be started, so AppNotificationConsumer cannot be started!");
				return;
			}
		}

		m_xmppManager = new XmppManager();
		if (!m_xmppManager.startWork(m_mapXmppConfig)) {
			m_logger.severe("XMPPManager cannot be started, so AppNotificationConsumer cannot be started!");
			return;
		}
	}

	@Override
	public void stop() {
		// The null checks cover managers that start never created. shutdown() lets tasks already
		// queued finish but rejects new ones.
		super.stop();

		if (m_pushNotificationManager != null) {
			m_pushNotificationManager.stopWork();
		}

		if (m_xmppManager != null) {
			m_xmppManager.stopWork();
		}
		m_esPushNotif.shutdown();
		m_esXmpp.shutdown();

		m_logger.info("Stopping AppNotification consumer...");
	}

	@Override
	public void setConfiguration(JSONObject conf) throws Exception {
		try {

			// With no configuration, every map stays null and m_maxFailures stays 0.
			if (conf == null) {
				m_logger.severe("Cannot set the configuration of AccessLogConsumer because the configuration has not been set in the JSON file.");
				return;
			}

			// get a boolean to know if we need to send a push notif or not
			if (conf.has("conn-push")) {
				m_boolNeedPushNotifs = conf.getBoolean("conn-push");
			} else {
				m_logger.warning("The 'conn-push' parameter is not found. Setting it to false");
			}

			// getInt throws if the key is missing. The catch below then ends parsing, and every
			// map not yet built stays null.
			m_maxFailures = conf.getInt("max-failures");

			JSONTokener jsonTokener = null;
			JSONObject jsonObject = null;

			// push notification configuration
			jsonTokener = new JSONTokener(conf.getString("push-configuration"));
			// The "push-configuration" value is itself a JSON string, parsed here into an object,
			// and its values are stored as strings.
			jsonObject = new JSONObject(jsonTokener);
			m_mapPushNotifConfig = new HashMap<String, String>();

			Iterator<String> pushConfig = jsonObject.keys();
			while (pushConfig.hasNext()) {
				String configurationItem = pushConfig.next();
				m_mapPushNotifConfig.put(configurationItem, jsonObject.getString(configurationItem));
			}

			// xmpp configuration
			m_mapXmppConfig = new HashMap<String, String>();
			// Same nested-string format as the push configuration, parsed into m_mapXmppConfig.
			jsonTokener = new JSONTokener(conf.getString("xmpp-configuration"));
			jsonObject = new JSONObject(jsonTokener);
			Iterator<String> xmppConfig = jsonObject.keys();
			while (xmppConfig.hasNext()) {
				String configurationItem = xmppConfig.next();
				m_mapXmppConfig.put(configurationItem, jsonObject.getString(configurationItem));
			}

			m_mapNotificationFrequency = new HashMap<String, Integer>();
			// notification_frequency
			jsonTokener = new JSONTokener(conf.getString("notification_frequency"));
			jsonObject = new JSONObject(jsonTokener);
			Iterator<String> notificationConfig = jsonObject.keys();
			while (notificationConfig.hasNext()) {
				String configurationItem = notificationConfig.next();
				m_mapNotificationFrequency.put(configurationItem, jsonObject.getInt(configurationItem));
			}


		} catch (Exception e) {
			// The exception is logged and swallowed, so the caller returns normally even if only
			// part of the configuration was applied.
			m_logger.severe("Could not fetch or parse event consumer configuration.\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}

	/**
	 * Returns true to skip the message while the counter is at most m_maxFailures. With max 3,
	 * failures one to four are skipped (counter 0 to 3), and the fifth, seeing counter 4, returns
	 * false without incrementing.
	 */
	private boolean failure() {
		if (m_failuresCounter > m_maxFailures) {
			m_logger.warning("Failed " + m_failuresCounter + " times in a row, stopping the consumer!");
			return false;
		}

		m_logger.warning("Failed " + m_failuresCounter + " times in a row, skipping message.");
		m_failuresCounter++;
		return true;
	}

	/**
	 * Any handled message, including one that is deliberately suppressed, clears the failure
	 * streak.
	 */
	private boolean success() {
		m_failuresCounter = 0;
		return true;
	}

	/**
	 * Returns true when the message was handled, suppressed or skipped, and false only once
	 * failure() reports too many failures in a row.
	 */
	@Override
	public boolean invoke(String topic, EventMessage evMsg) {
		// A payload that cannot be parsed counts as a failure.
		EventData evData = EventData.fromString(evMsg.payload());
		if (evData == null) {
			m_logger.warning("Unable to instantiate AppNotificationEventData. The string parameter is incorrect: " + evMsg.payload());
			return failure();
		}

		// Event types outside the five registered ones leave feedType null, which leads to the
		// failure() at the end.
		FeedType feedType = null;
		if (evData.getEventType().equals(EventData.EventType2.PROFILE_VIEW)) {
			feedType = FeedType.VIEW;
		} else if (evData.getEventType().equals(EventData.EventType2.LIKE)) {
			feedType = FeedType.LIKE;
		} else if (evData.getEventType().equals(EventData.EventType2.HOTLIST)) {
			feedType = FeedType.HOTLIST;
		} else if (evData.getEventType().equals(EventData.EventType3.FLIRT_APPROVED)) {
			feedType = FeedType.FLIRT;
		} else if (evData.getEventType().equals(EventData.EventType3.EMAIL_APPROVED)) {
			feedType = FeedType.EMAIL;
		}

		// Id2 is the receiver, id1 the sender and id3 the thread id handed to the push threads.
		long lToUserId = evData.getId2();
		long lFromUserId = evData.getId1();
		long lThreadId = evData.getId3();

		m_logger.fine("AppNotificationConsumer: " + lFromUserId + ", " + feedType + ", " + lToUserId);

		if (feedType != null) {

			// filter unblocked users if we have to

			Profile evaluatedProfile;

			try {
				// The block filter runs only for HOTLIST, FLIRT and EMAIL. Any exception from the
				// profile lookups counts as a failure.
				if (!feedType.equals(FeedType.VIEW) && !feedType.equals(FeedType.LIKE)) {
					evaluatedProfile = m_profileDAO.getById(Profile.class, lToUserId);
					Profile profile = m_profileDAO.getById(Profile.class, lFromUserId);
					List<Long> ids = new LinkedList<Long>();
					ids.add(evaluatedProfile.getId());
					List<Long> unblockedUsers = m_profileDAO.filterUnblockedUsers(profile, ids);

					// An empty result means the receiver was filtered out, so nothing is sent and
					// the message counts as handled.
					if (unblockedUsers.size() == 0) {
						return success();
					}
				}

			} catch (Exception e) {
				m_logger.severe("Caught exception processing " + feedType + " event for profile " + lFromUserId + ": " + ExceptionUtil.getMessageAndStackTrace(e, true));
				return failure();
			}

			// The marker key is written before the rate checks, so a view suppressed by the cap
			// still blocks repeats from the same sender for 24 hours.
			if (feedType.equals(FeedType.VIEW)) {
				// if this user sent a u_view event to this user, we don't send another u_view feed, else set a new u_view feed
				if (isViewSeenWithinOneDay(lToUserId, lFromUserId)) {
					return success();
				} else {
					setFeedToRedis(lToUserId, lFromUserId);
				}
			}
			
			// Only VIEW, LIKE and HOTLIST are recorded as list read info. Enum.valueOf with name()
			// yields the same constant.
			if(feedType.equals(FeedType.VIEW) || feedType.equals(FeedType.LIKE) || feedType.equals(FeedType.HOTLIST)) {
				ListReadInfo counter = new ListReadInfo();
				counter.setActionType(Enum.valueOf(FeedType.class, feedType.name()));
				counter.setFromProfileId(lFromUserId);
				counter.setToProfileId(lToUserId);
				m_listDAO.saveOrUpdateListReadInfo(counter);
			}

			// Computed once and passed to whichever channel sends.
			int sumUnreads = getUnreadCount(lToUserId);

			// if the user is online, then we send XMPP notification
			if (m_profileDAO.isOnline(lToUserId)) {

				m_logger.fine("Profile " + lToUserId + " is online, will send notif through xmpp");

				// The cap is checked before the counter is incremented. The increment happens even
				// when m_xmppManager is null.
				if (maxNotificationSent(lToUserId, feedType, true)) {
					m_logger.fine("Reached limit for feed: " + feedType);
					return success();
				}

				incrNotificationToRedis(lToUserId, feedType, true);

				if (m_xmppManager != null) {
					// The log is saved before sending, so its id can go to the PushThread and be
					// marked by updateNotificationLog if the send fails.
					long lLogId = saveNotificationLog(lToUserId, lFromUserId, feedType, Resource.XMPP);
					try {
						m_logger.fine("Sending notif through xmpp");
						// get() blocks until the task ends. An exception thrown inside the task
						// arrives wrapped and is caught below, as is an interruption.
						m_esXmpp.submit(m_xmppManager.new PushThread(lToUserId, lFromUserId, lThreadId, feedType.name(), sumUnreads, lLogId)).get();
					} catch (Exception e) {
						m_logger.warning("Cannot push GCM notification message!" + ExceptionUtil.getMessageAndStackTrace(e, true));
						updateNotificationLog(lLogId);
						return failure();
					}
				}
			}

			// if user is offline, then we send PUSH notification
			else {

				m_logger.fine("Profile " + lToUserId + " is offline, will send notif through push");

				// The same interval and cap logic as for XMPP, but in the "APNS_notif:" hash.
				if (maxNotificationSent(lToUserId, feedType, false)) {
					m_logger.fine("Reached limit for feed: " + feedType);
					return success();
				}

				incrNotificationToRedis(lToUserId, feedType, false);

				if (m_pushNotificationManager != null) {
					long lLogId = saveNotificationLog(lToUserId, lFromUserId, feedType, Resource.APNS);
					try {
						m_logger.fine("Sending notif through push");
						m_esPushNotif.submit(m_pushNotificationManager.new PushThread(lToUserId, lFromUserId, lThreadId, feedType.name(), sumUnreads, lLogId)).get();
					} catch (Exception e) {
						m_logger.warning("Cannot push apple notification message!" + ExceptionUtil.getMessageAndStackTrace(e, true));
						updateNotificationLog(lLogId);
						return failure();
					}
				}
			}

			// Also reached when the chosen channel's manager is null, so nothing was sent.
			return success();
		}

		return failure();
	}

	/**
	 * Updates the notification log passed to the method to have its sent time set to 0
	 * @param lLogId
	 */
	private boolean updateNotificationLog(long lLogId) {
		try {
			// A missing log or a DAO error is caught, logged and reported as false. A Timestamp of
			// 0 is the epoch, which sets a failed send apart from the real time stored at save.
			NotificationLog log = m_IdObjectDAO.getById(NotificationLog.class, lLogId);
			log.setSentTime(new Timestamp(0));
			m_mobileNotificationDao.saveOrUpdateNotificationLog(log);
			return true;
		} catch(Exception e2) {
			m_logger.severe("Problem updating the notification log with id " + lLogId + " while settings it's sent time to 0: " + ExceptionUtil.getMessageAndStackTrace(e2, true));
			return false;
		}
	}
	
	/**
	 * A profile with no counter row is treated as a new ProfileCounter. For example, 2 unread
	 * emails, 1 flirt and 4 list items give 7.
	 */
	private int getUnreadCount(long lToProfileId) {
		// get unread messages and views
		ProfileCounter profileCounter = m_intInternalMessageDAO.getProfileCounter(lToProfileId);
		if (profileCounter == null) {
			profileCounter = new ProfileCounter();
			profileCounter.setProfileId(lToProfileId);
		}
		int unreadEmails = profileCounter.getUnreadCustom();
		int unreadFlirts = profileCounter.getUnreadFlirt();
		int unreadHotListViewLike = m_listDAO.getUnreadCounterForMobileApp(lToProfileId, null);
		int sumUnreads = unreadEmails + unreadFlirts + unreadHotListViewLike;
		return sumUnreads;
	}

	/**
	 * Writes "<FEED>_latest_time" = now and increments "<FEED>_cnt" in "XMPP_notif:<id>" or
	 * "APNS_notif:<id>". HINCRBY starts a missing field at 0, so the first increment gives 1. No
	 * expiry is set here.
	 */
	private void incrNotificationToRedis(final long lToUserId, final FeedType feedType, final boolean isXmpp) {
		JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Long>() {
			@Override
			public Long work(Jedis j) {
				String strNotificationType = "APNS";
				if (isXmpp) {
					strNotificationType = "XMPP";
				}

				String key = String.valueOf(strNotificationType + "_notif:" + String.valueOf(lToUserId));
				String strLatestTimeField = feedType.toString() + "_latest_time";
				j.hset(key, strLatestTimeField, String.valueOf(System.currentTimeMillis()));

				String strCounterField = feedType.toString() + "_cnt";
				return j.hincrBy(key, strCounterField, 1L);
			}
		});
	}

	/**
	 * Returns true when the notification must be suppressed. It reads this feed's three fields
	 * from the channel hash, which other feed types share. A field that is missing or not numeric
	 * makes valueOf throw NumberFormatException, and the entry is rebuilt with only "<FEED>_time".
	 */
	private Boolean maxNotificationSent(final long lToUserId, final FeedType feedType, final boolean isXmpp) {

		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {
			@Override
			public Boolean work(Jedis j) {
				String strNotificationType = "APNS";
				if (isXmpp) {
					strNotificationType = "XMPP";
				}

				String key = String.valueOf(strNotificationType + "_notif:" + String.valueOf(lToUserId));
				Map<String, String> map = j.hgetAll(key);

				String strTimeField = feedType.toString() + "_time";
				String strCounterField = feedType.toString() + "_cnt";
				String strLatestTimeField = feedType.toString() + "_latest_time";
				long lNow = System.currentTimeMillis();
				String value;

				// Look for a call in the past 24hours
				if (map != null && !map.isEmpty()) {

					Long lTime = null;
					Long lLatestTime = null;
					Integer intCount = null;

					// check if the value in the first key was a long value
					value = map.get(strTimeField);
					try {
						lTime = Long.valueOf(value);
					} catch (NumberFormatException e) {
						m_logger.fine("Cannot cast'" + value + "' to a long value. Recreating the entry in Redis.");
						// Only this feed's fields are removed, while the two handlers below delete
						// the whole hash and so clear other feed types' fields too.
						j.hdel(key, strTimeField, strCounterField, strLatestTimeField);
						j.hset(key, strTimeField, String.valueOf(lNow));
						return false;
					}

					// check if the value in the second key was a int value
					value = map.get(strCounterField);
					try {
						intCount = Integer.valueOf(value);
					} catch (NumberFormatException e) {
						m_logger.fine("Cannot cast'" + value + "' to an int value. Recreating the entry in Redis.");
						j.del(key);
						j.hset(key, strTimeField, String.valueOf(lNow));
						return false;
					}

					// check if the value in the third key was a long value
					value = map.get(strLatestTimeField);
					try {
						lLatestTime = Long.valueOf(value);
					} catch (NumberFormatException e) {
						m_logger.fine("Cannot cast'" + value + "' to a long value. Recreating the entry in Redis.");
						j.del(key);
						j.hset(key, strTimeField, String.valueOf(lNow));
						return false;
					}

					// if all values were successfully casted, continue

					// if one of the values was not found
					if (lTime == null || intCount == null || lLatestTime == null) {
						m_logger.warning(new StringBuilder()//
								.append("Cannot find lTime '") //
								.append(lTime) //
								.append("'or counter value '") //
								.append(intCount) //
								.append("' ") //
								.append("Removing this key and treat it as if this key did not exist in Redis") //
								.toString());
						j.del(key);
						j.hset(key, strTimeField, String.valueOf(lNow));
						return false;
					}

					// if we are in another day time
					if (lNow - lTime > ONE_DAY) {
						j.hset(key, strTimeField, String.valueOf(lNow));
						// Remove the call counter field
						j.hdel(key, strCounterField);
						return false;
					} else if (m_mapNotificationFrequency != null && m_mapNotificationFrequency.get("INTERVAL") != null
							&& lNow - lLatestTime <= m_mapNotificationFrequency.get("INTERVAL") * 1000) {
						// For example, with INTERVAL 60 and the latest send 30 s ago, 30,000 <=
						// 60,000 suppresses the notification. INTERVAL times 1000 is int
						// arithmetic, so the value must stay below 2,147,484 seconds.
						return true;
					} else {
						if (m_mapNotificationFrequency != null){
							m_logger.fine("keyset: "+m_mapNotificationFrequency.keySet());								
						}

						// For example, with LIKE_XMPP = 5 a count of 4 is allowed and incremented
						// to 5, and a count of 5 is blocked for the rest of the window.
						if (m_mapNotificationFrequency != null && m_mapNotificationFrequency.containsKey(feedType.toString() + "_" + strNotificationType)) {
							// Still within the same day, we just check if the call limit has been reached
							if (intCount < m_mapNotificationFrequency.get(feedType.toString() + "_" + strNotificationType)) {
								return false;
							} else {
								return true;
							}
						} else {
							// With no cap configured for this feed and channel, execution falls
							// through to the final false, so there is no limit.
							m_logger.warning(new StringBuilder()//
									.append("'").append(feedType.toString()).append("_").append(strNotificationType) //
									.append("' was ") //
									.append("not found in the m_mapNotificationFrequency. Either it was not configured") //
									.append(" properly, or the AppNotificationConsumer is subscribed to an unknown event.") //
									.toString());
						}
					}
				}
				// else if no notification was sent to this user in the past 24 hours
				// Set the current time, and expire time 24 hours
				else {
					// Only this branch sets an expiry, so a hash created here vanishes 86,400
					// seconds later.
					j.hset(key, strTimeField, String.valueOf(lNow));
					j.expire(key, 60 * 60 * 24);
				}
				// Reached for a new hash and for a missing cap entry, in both cases allowing the
				// send.
				return false;
			}
		});
	}

	/**
	 * Marks that the sender's view was notified to this receiver. SET and EXPIRE are separate
	 * commands, and the SET reply is returned but unused by invoke.
	 */
	private String setFeedToRedis(final long lToUserId, final long lFromUserId) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<String>() {
			@Override
			public String work(Jedis j) {
				String key = String.valueOf("VIEW_NOTIFICATION:" + String.valueOf(lToUserId) + ":" + String.valueOf(lFromUserId));
				String returnValue = j.set(key, "1");
				j.expire(key, 60 * 60 * 24);
				return returnValue;
			}
		});
	}

	/**
	 * True while the 24-hour marker written by setFeedToRedis still exists.
	 */
	private Boolean isViewSeenWithinOneDay(final long lToUserId, final long lFromUserId) {
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>() {
			@Override
			public Boolean work(Jedis j) {
				String key = String.valueOf("VIEW_NOTIFICATION:" + String.valueOf(lToUserId) + ":" + String.valueOf(lFromUserId));
				return j.exists(key);
			}
		});
	}

	/**
	 * Saves the notification log about the push message while it's being sent.
	 * 
	 * @param lToUserId
	 * @param lFromUserId
	 * @param feedType
	 * @param resource
	 * @return the id of the saved notification log
	 */
	private long saveNotificationLog(long lToUserId, long lFromUserId, FeedType feedType, Resource resource) {
		// Returns the id the object holds after saveOrUpdateNotificationLog, which invoke passes
		// to the push thread.
		NotificationLog notificationLog = new NotificationLog();
		notificationLog.setFromProfileId(lFromUserId);
		notificationLog.setToProfileId(lToUserId);
		// The current time is stored before the send, and updateNotificationLog replaces it with
		// the epoch if the send fails.
		notificationLog.setSentTime(new java.sql.Timestamp(System.currentTimeMillis()));
		notificationLog.setType(feedType);
		notificationLog.setResource(resource);
		m_mobileNotificationDao.saveOrUpdateNotificationLog(notificationLog);
		return notificationLog.getId();
	}

}
