/*
 * Turns profile-view, like, chat-invite and hotlist events into activity feed entries, and
 * publishes a feed-log event for each entry it saves. start builds one callback per event type and
 * subscribes them under the consumer group. Each callback maps its event to a feed type. For chat
 * requests and hotlists it loads both profiles in parallel on an actor dispatcher and drops the
 * event when the block filter leaves nothing. For views it drops repeats while a marker key lives
 * in the profiles Redis server. A saved feed gets its UUID and is then serialised into an
 * ADD_FEED_LOG event.
 */
package com.evsavia.web.events.consumers.feed;

import akka.actor.ActorSystem;
import akka.dispatch.Futures;
import akka.dispatch.MessageDispatcher;

import com.eaio.uuid.UUID;
import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.JedisFactory;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.feed.Feed;
import com.evsavia.data.dto.feed.FeedTier;
import com.evsavia.data.dto.feed.FeedType;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.feed.util.FeedUtil;
import com.evsavia.web.events.EventConsumer;
import com.evsavia.web.events.util.ConsumerUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.json.JSONObject;

import redis.clients.jedis.Jedis;

import scala.concurrent.Await;
import scala.concurrent.Future;
import scala.concurrent.duration.Duration;

public class ViewLikeChatHotListConsumer extends EventConsumer
{
	private Logger m_logger = Logger.getLogger(getClass().getName());

	private SubscribeCallback m_profileViewCb;
	private SubscribeCallback m_chatInviteCb;
	private SubscribeCallback m_likeCb;
	private SubscribeCallback m_hotlistCb;
	/**
	 * Defaults to true and stays true unless setConfiguration reads a clear-cache value of false.
	 */
	private Boolean m_boolClearCache = true;
	/**
	 * Created with the consumer because each callback looks up its dispatcher from this system
	 * when it is constructed, so the system must exist before start builds the callbacks.
	 */
	private ActorSystem m_system = ActorSystem.create("view-like-chat-hostlist-consumer");

	@Override
	public void start() {
		// stop shuts the system down and nulls it, so a restart must recreate it here or the
		// dispatcher lookup in the new callbacks would dereference null.
		if (m_system == null)
			m_system = ActorSystem.create("view-like-chat-hostlist-consumer");
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		m_profileViewCb = new ViewLikeChatHotListEventCallBack();
		m_chatInviteCb = new ViewLikeChatHotListEventCallBack();
		m_likeCb = new ViewLikeChatHotListEventCallBack();
		m_hotlistCb = new ViewLikeChatHotListEventCallBack();

		// Each event type gets its own callback instance, each with its own DAO and dispatcher
		// handle.
		mapEventCb.put(EventData.EventType2.PROFILE_VIEW, m_profileViewCb);
		mapEventCb.put(EventData.EventType2.CHAT_INVITE, m_chatInviteCb);
		mapEventCb.put(EventData.EventType2.LIKE, m_likeCb);
		mapEventCb.put(EventData.EventType2.HOTLIST, m_hotlistCb);
		
		EventManagerUtil.subscribe(mapEventCb, getGroup());
	}

	@Override
	public void stop() {
		EventManager.unsubscribe(m_profileViewCb);
		EventManager.unsubscribe(m_chatInviteCb);
		EventManager.unsubscribe(m_likeCb);
		EventManager.unsubscribe(m_hotlistCb);
		if (m_system != null) {
			m_system.shutdown();
			m_system = null;
		}
		m_logger.info("Stopping ViewLikeChatHotList consumer...");
	}

	@Override
	public void setConfiguration(JSONObject conf) throws Exception {
		// With no configuration the default clear-cache value is kept.
		if (conf == null) {
			m_logger.severe("Cannot set the configuration of "
					+ getClass().getName()
					+ " because the configuration has not been set in the JSON file.");
			return;
		}
		try {
			// If the key is absent or not a boolean, getBoolean throws; the catch logs it and the
			// previous value stays.
			this.m_boolClearCache = conf.getBoolean("clear-cache");
		} catch (Exception ex) {
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(ex,
					true));
		}
	}

	private class ViewLikeChatHotListEventCallBack extends SubscribeCallback {
		
		protected ProfileDAO m_profileDAO = new ProfileDAO();
		protected MessageDispatcher m_dispatcher = m_system.dispatchers().lookup("view-like-chat-hotlist-dispatcher");
		protected final int FUTURE_AWAIT = 5;
		
		@Override
		public void invoke(String channel, String msg) {
			// Records activity for the consumer before any parsing, so unparseable messages still
			// count.
			updateConsumerState();
			EventData evData = EventData.fromString(msg);
			if (evData == null) {
				m_logger.warning("Unable to instantiate ViewLikeChatHotListEventData. The string parameter is incorrect: "
						+ msg);
				return;
			}
			
			// Determine the Feed type
			FeedType feedType = null;
			// An event type outside these four leaves feedType null, and the check below then
			// skips saving entirely.
			if (evData.getEventType().equals(EventData.EventType2.PROFILE_VIEW)) {
				feedType = FeedType.VIEW;
			}
			else if (evData.getEventType().equals(EventData.EventType2.LIKE)) {
				feedType = FeedType.LIKE;
			}
			else if (evData.getEventType().equals(EventData.EventType2.CHAT_INVITE)) {
				feedType = FeedType.CHAT_REQUEST;
			}
			else if (evData.getEventType().equals(EventData.EventType2.HOTLIST)) {
				feedType = FeedType.HOTLIST;
			}
			
			m_logger.fine("ViewLikeChatHotListConsumer: " + evData.getId1()
					+ ", " + feedType + ", " + evData.getId2() + " Timestamp: "
					+ evData.getTimestamp());

			if (feedType != null) {
				// Only CHAT_REQUEST and HOTLIST feeds go through the block check; views and likes
				// skip the profile loads.
				if (!feedType.equals(FeedType.VIEW) && !feedType.equals(FeedType.LIKE)) {
					Future<Profile> f1 = Futures.future(new Callable<Profile>() { // Future for Profile 2.
						@Override
						public Profile call() {
							return m_profileDAO.getById(Profile.class, evData.getId2());
						}
					}, m_dispatcher);
					
					Future<Profile> f2 = Futures.future(new Callable<Profile>() { // Future for Profile 1.
						@Override
						public Profile call() {
							return m_profileDAO.getById(Profile.class, evData.getId1());
						}
					}, m_dispatcher);
			
					try {
						List<Future<Profile>> listFutures = new LinkedList<Future<Profile>>();
						listFutures.add(f1);
						listFutures.add(f2);
						// sequence keeps list order, so the first result is the id2 profile
						// (viewed) and the second is the id1 profile (viewer), whatever order the
						// futures finish in.
						Future<Iterable<Profile>> futures = Futures.sequence(listFutures, m_dispatcher);
						// Waits at most 5 seconds. A timeout or a DAO failure throws, the catch
						// below logs it, and the event is dropped with no feed.
						Iterator<Profile> profileIds = Await.result(futures, Duration.create(FUTURE_AWAIT, TimeUnit.SECONDS)).iterator();
						Profile viewedProfile = profileIds.next();
						Profile viewerProfile = profileIds.next();
						
						// If the viewer has blocked the viewee, or the viewee has blocked the viewer then return.
						List<Long> ids = new LinkedList<Long>();
						ids.add(viewedProfile.getId());
						// An empty result means the viewed profile's id was filtered out, so no
						// feed is created.
						List<Long> unblockedUsers = m_profileDAO.filterUnblockedUsers(viewerProfile, ids);
						if (unblockedUsers.size() == 0)
							return;
					} catch (Exception e) {
						m_logger.severe("Caught exception processing profiles: " + ExceptionUtil.getMessageAndStackTrace(e, true));
						return;
					}
				}
				
				// Save feed
				Feed feed = new Feed(String.valueOf(evData.getId2()), String.valueOf(evData.getId1()),
						feedType, FeedTier.TIER1, new Timestamp(evData.getTimestamp()*1000L));

				// If the feed type is a view, we want to add it to Redis if we should.
				if (feedType.equals(FeedType.VIEW)) {
					// Returning here also skips the cache clear, the feed save and the log event,
					// so a repeat view within the marker's life leaves no trace.
					if (!isFeedReadyToBeSaved(feed)) {
						return;
					}
					
					// The marker is written before the feed is saved. If the save later fails,
					// further views stay suppressed until the key expires.
					setFeedToRedis(feed);
				}
				
				if (m_boolClearCache == true) {
					ConsumerUtil.clearCacheForProfile(evData.getId2());
				}

				// The UUID returned by the store is set on the feed before serialising, so the log
				// record can be matched to the stored feed.
				UUID uuid = FeedUtil.addOneFeed(feed);

				// Save feed log
				feed.setId(uuid.toString());
				String strFeedLog = FeedUtil.toJson(feed);
				EventData eventData = new EventData(EventData.EventTypeString.ADD_FEED_LOG, strFeedLog);
				EventManagerUtil.publish(eventData);
			}
		}
		
		private String setFeedToRedis(final Feed feed) {
			return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<String>(){
				@Override
				public String work(Jedis j) {
					// Marker key for this view, expiring one day after the feed time
					String key = String.valueOf("VIEW:" + (feed.getToUserId()) + ":" + feed.getFromUserId());
					String returnValue = j.set(key, "1");
					// Feed time is in milliseconds and was built as the event's seconds times
					// 1000, so dividing by 1000 recovers seconds; event time 5000 expires at 5000
					// + 86400 = 91400. The expiry is therefore a day after the view time, not
					// after now.
					j.expireAt(key, ((feed.getTime().getTime() / 1000) + (60 * 60 * 24)));
					
					return returnValue;
				}
			});
		}
		
		private Boolean isFeedReadyToBeSaved(final Feed feed) {
			return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>(){

				@Override
				public Boolean work(Jedis j) {
					// Ready only if no marker key for this view exists yet
					String key = String.valueOf("VIEW:" + (feed.getToUserId()) + ":" + feed.getFromUserId());
					// A missing key means no view from this pair was recorded in the last day.
					return !(j.exists(key));
				}
			});
		}
	}
}
