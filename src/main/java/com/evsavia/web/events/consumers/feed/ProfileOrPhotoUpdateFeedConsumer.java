/*
 * On a profile update or an approved image, fans feed entries out to the users on the profile's
 * myinterests list at tier three and its interestedinme list at tier two, skipping users removed
 * by the profile's block filter. Both lists are handled in parallel as futures on an Akka
 * dispatcher, and the callback blocks for up to 30 seconds on both before logging how long the
 * event took. Each recipient gets a stored feed, an optional cache clear and an ADD_FEED_LOG
 * event. stop shuts down and nulls the ActorSystem and start recreates it, so it exists before
 * start builds the callbacks that look up their dispatcher from it.
 */
package com.evsavia.web.events.consumers.feed;

import akka.actor.ActorSystem;
import akka.dispatch.Futures;
import akka.dispatch.MessageDispatcher;

import com.eaio.uuid.UUID;
import com.evsavia.common.util.ExceptionUtil;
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
import com.evsavia.feed.util.UserListUtil;
import com.evsavia.web.events.EventConsumer;
import com.evsavia.web.events.util.ConsumerUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.json.JSONObject;

import scala.concurrent.Await;
import scala.concurrent.Future;
import scala.concurrent.duration.Duration;

public class ProfileOrPhotoUpdateFeedConsumer extends EventConsumer
{
	/**
	 * Seconds to wait for both fan-out futures of one event before the wait is abandoned and
	 * logged.
	 */
	private final Integer FUTURE_AWAIT = 30;
	
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	private SubscribeCallback m_profileUpdateCb;
	private SubscribeCallback m_imageApproveCb;
	private Boolean m_boolClearCache = true ;
	/**
	 * Created with the consumer; stop shuts it down and sets it to null, which start checks so
	 * that a restart gets a fresh system.
	 */
	private ActorSystem m_system = ActorSystem.create("profile-or-photo-update-consumer");
	
	public ProfileOrPhotoUpdateFeedConsumer()
	{
	}
	
	@Override
	public void start()
	{
		// Must run before the callbacks are built below, because each callback looks up its
		// dispatcher on m_system when it is constructed.
		if (this.m_system == null)
			this.m_system = ActorSystem.create("profile-or-photo-update-consumer");
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		this.m_profileUpdateCb = new ProfileOrPhotoUpdateEventCallback();
		this.m_imageApproveCb = new ProfileOrPhotoUpdateEventCallback();
		mapEventCb.put(EventData.EventType1.PROFILE_UPDATE, this.m_profileUpdateCb);
		mapEventCb.put(EventData.EventType2.IMAGE_APPROVE, this.m_imageApproveCb);
		EventManagerUtil.subscribe(mapEventCb, this.getGroup());
	}
	

	@Override
	public void stop() 
	{
		EventManager.unsubscribe(this.m_profileUpdateCb);
		EventManager.unsubscribe(this.m_imageApproveCb);
		if (this.m_system != null)
		{
			this.m_system.shutdown();
			this.m_system = null;
		}
		this.m_logger.info("Stopping ProfileOrPhotoUpdateFeedConsumer consumer...");
	}

	@Override
	public void setConfiguration(JSONObject conf) throws Exception
	{
		if (conf == null)
		{
			this.m_logger.severe("Cannot set the configuration of " +
					this.getClass().getName() + 
					" because the configuration has not been set in the JSON file.");
			return;
		}
		
		try
		{
			this.m_boolClearCache = conf.getBoolean("clear-cache");
		}
		catch(Exception e)
		{
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}
	
	private class ProfileOrPhotoUpdateEventCallback extends SubscribeCallback
	{
		/**
		 * Each callback instance has its own DAO, used by invoke, by fanout and by both futures it
		 * starts.
		 */
		protected ProfileDAO m_profileDAO = new ProfileDAO();
		/**
		 * Looked up by name from the consumer's ActorSystem when the callback is created; both
		 * futures and their sequence run on this dispatcher.
		 */
		protected MessageDispatcher m_dispatcher = m_system.dispatchers().lookup("profile-or-photo-update-dispatcher");
		
		@Override
		public void invoke(String channel, String msg) 
		{
			updateConsumerState();
			long start = System.currentTimeMillis();
			
			final EventData evData = EventData.fromString(msg);
			if (evData == null)
			{
				m_logger.warning("Unable to instantiate ProfileOrPhotoUpdateEventData. The string parameter is incorrect: " + msg);
				return;
			}

			m_logger.fine("ProfileOrPhotoUpdateFeedConsumer: " + evData.getId1() + ", " + evData.getEventType()  
					+ " Timestamp: " + evData.getTimestamp());
			
			// The profile is loaded once and captured by both futures, which pass it to the block
			// filter in fanout.
			final Profile profile = m_profileDAO.getById(Profile.class, evData.getId1());
			m_profileDAO.attachProfileLooking(profile);
			
			if (evData.getEventType().equals(EventData.EventType1.PROFILE_UPDATE))
			{				
				// The myinterests fan-out uses tier three and the interestedinme fan-out below
				// uses tier two; the two run concurrently.
				Future<Integer> f1 = Futures.future(new Callable<Integer>() {
					public Integer call() {

						List<String> myInterests =  UserListUtil.getUserList(String.valueOf(evData.getId1()), "myinterests");
						fanout(myInterests, profile, evData, FeedType.UPDATE_PROFILE, FeedTier.TIER3);

						return myInterests.size();
					}
				}, m_dispatcher);
				
				Future<Integer> f2 = Futures.future(new Callable<Integer>() {
					public Integer call() {

						List<String> interestedInMe =  UserListUtil.getUserList(String.valueOf(evData.getId1()), "interestedinme");
						fanout(interestedInMe, profile, evData, FeedType.UPDATE_PROFILE, FeedTier.TIER2);

						return interestedInMe.size();
					}
				}, m_dispatcher);
				
				List<Future<Integer>> listFutures = new LinkedList<Future<Integer>>();
				listFutures.add(f1);
				listFutures.add(f2);
				
				// sequence merges both futures into one, so a single Await covers both lists; a
				// timeout or failure is only logged, and invoke then continues to its timing log.
				Future<Iterable<Integer>> futures = Futures.sequence(listFutures, m_dispatcher);
				try
				{
					Await.result(futures, Duration.create(FUTURE_AWAIT, TimeUnit.SECONDS));
				}
				catch(Exception e)
				{
					m_logger.severe("Failed waiting on futures: " + 
							ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				
			}
			else if (evData.getEventType().equals(EventData.EventType2.IMAGE_APPROVE))
			{
				Future<Integer> f1 = Futures.future(new Callable<Integer>() {
					public Integer call() {

						List<String> myInterests =  UserListUtil.getUserList(String.valueOf(evData.getId1()), "myinterests");
						// Unlike the profile-update branch, an empty list returns 0 here and skips
						// fanout and its block-filter call.
						if (myInterests.isEmpty())
							return 0;

						fanout(myInterests, profile, evData, FeedType.POST_PHOTO, FeedTier.TIER3);
						return myInterests.size();
					}
				}, m_dispatcher);
				
				Future<Integer> f2 = Futures.future(new Callable<Integer>() {
					public Integer call() {

						List<String> interestedInMe =  UserListUtil.getUserList(String.valueOf(evData.getId1()), "interestedinme");
						if (interestedInMe.isEmpty())
							return 0;
						
						fanout(interestedInMe, profile, evData, FeedType.POST_PHOTO, FeedTier.TIER2);
						return interestedInMe.size();
					}
				}, m_dispatcher);
				
				List<Future<Integer>> listFutures = new LinkedList<Future<Integer>>();
				listFutures.add(f1);
				listFutures.add(f2);
				
				Future<Iterable<Integer>> futures = Futures.sequence(listFutures, m_dispatcher);
				try
				{
					Await.result(futures, Duration.create(FUTURE_AWAIT, TimeUnit.SECONDS));
				}
				catch(Exception e)
				{
					m_logger.severe("Failed waiting on futures: " + 
							ExceptionUtil.getMessageAndStackTrace(e, true));
				}
			}
			
			// The elapsed time includes the profile load and the wait on both futures, so a
			// timed-out wait shows up as at least 30 seconds.
			long end = System.currentTimeMillis();
			m_logger.fine("ProfileOrPhotoUpdateFeedConsumer: " + evData.getId1() + ", " + evData.getEventType() 
					+ " Timestamp: " + evData.getTimestamp() + " took " + (end - start) + " ms.");
							}

		/**
		 * Converts a list of user id strings into stored and published feeds for each unblocked
		 * user, with the event's id1 as the second Feed argument and its timestamp scaled from
		 * seconds to milliseconds.
		 */
		public void fanout(List<String> listIds, Profile profile, EventData evData, FeedType feedType, FeedTier feedTier)
		{
			try
			{
				List<Long> ids = new LinkedList<Long>();
				// Ids that are not valid longs are dropped without logging, e.g. ["12", "abc",
				// "7"] becomes [12, 7].
				for(String id:listIds) {
					try {
						ids.add(Long.valueOf(id));
					}
					catch(Exception e) {
					}	
				}
				// Only the ids that filterUnblockedUsers keeps for this profile receive a feed.
				List<Long> unblockedUsers = m_profileDAO.filterUnblockedUsers(profile, ids);
				for(Long lId : unblockedUsers) { 
					Feed feed = new Feed(lId.toString(), String.valueOf(evData.getId1()), feedType, feedTier,
								new Timestamp(evData.getTimestamp()*1000L));
					UUID uuid = FeedUtil.addOneFeed(feed);
					// The cache is cleared for each recipient, not for the profile that changed.
					if (m_boolClearCache)
						ConsumerUtil.clearCacheForProfile(lId);
					
					feed.setId(uuid.toString());
					String strFeedLog = FeedUtil.toJson(feed);
					EventData eventData = new EventData(EventData.EventTypeString.ADD_FEED_LOG, strFeedLog);
					
					EventManagerUtil.publish(eventData);
				}
			}
			catch(Exception e) 
			{
				// Any failure in the DAO, the feed store or the publish ends the loop; feeds
				// already written and published remain, and the error is only logged.
				m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
			}
		}
	}
	
}
