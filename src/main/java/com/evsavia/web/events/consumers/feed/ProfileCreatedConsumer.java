/*
 * When a profile is created, fills its feed with tier-four JOIN_IN_YOUR_AREA entries for up to 20
 * profiles. These come from a Solr search for people in the same area who signed up within the
 * last year. start subscribes one callback for PROFILE_CREATED, and stop unsubscribes it. The
 * callback loads the new profile, runs the search, stores one feed per match and publishes each
 * one as an ADD_FEED_LOG event. After that it clears the new profile's cache when clear-cache is
 * on.
 */
package com.evsavia.web.events.consumers.feed;

import com.eaio.uuid.UUID;
import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.feed.Feed;
import com.evsavia.data.dto.feed.FeedTier;
import com.evsavia.data.dto.feed.FeedType;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.search.ProfileSearcher;
import com.evsavia.data.dto.search.SearchType;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.data.search.solr.SolrServerDAO;
import com.evsavia.feed.util.FeedUtil;
import com.evsavia.util.search.SearchUtil;
import com.evsavia.web.events.EventConsumer;
import com.evsavia.web.events.util.ConsumerUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

public class ProfileCreatedConsumer extends EventConsumer 
{
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	private SubscribeCallback m_profileCreatedCb;
	private Boolean m_boolClearCache = true;
	
	public ProfileCreatedConsumer()
	{
	}
	
	@Override
	public void start()
	{
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		this.m_profileCreatedCb = new ProfileCreatedEventCallback();
		mapEventCb.put(EventData.EventType1.PROFILE_CREATED, this.m_profileCreatedCb);
		EventManagerUtil.subscribe(mapEventCb, this.getGroup());
	}
	
	@Override
	public void stop() 
	{
		EventManager.unsubscribe(this.m_profileCreatedCb);
		this.m_logger.info("Stopping ProfileCreatedConsumer consumer...");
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
			// A missing or non-boolean clear-cache key is logged by the catch, and the flag keeps
			// its default of true.
			this.m_boolClearCache = conf.getBoolean("clear-cache");
		}
		catch(Exception e)
		{
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}
	
	private class ProfileCreatedEventCallback extends SubscribeCallback
	{
		@Override
		public void invoke(String channel, String msg) 
		{
			updateConsumerState();
			EventData evData = EventData.fromString(msg);
			if (evData == null)
			{
				m_logger.warning("Unable to instantiate ProfileCreatedEventData. The string parameter is incorrect: " + msg);
				return;
			}
			
			m_logger.fine("ProfileCreatedConsumer: " + evData.getId1() + ", ProfileCreated");
	
			// Only PROFILE_CREATED events are acted on; id1 is used as the created profile's id.
			if(evData.getEventType().equals(EventData.EventType1.PROFILE_CREATED))
			{
				createTier4Feeds(evData.getId1());
				// Runs after createTier4Feeds returns, even when that method stopped early because
				// of a missing profile or an empty search, so the cache is cleared whenever the
				// flag is on.
				if (m_boolClearCache)
					ConsumerUtil.clearCacheForProfile(evData.getId1());
			}
		}

		/**
		 * Builds the area search from the loaded profile and writes one feed per result; an id
		 * with no stored profile produces no feeds.
		 */
		private void createTier4Feeds(long lProfileId)
		{
			ProfileDAO profileDAO = new ProfileDAO();
			Profile profile = profileDAO.getById(Profile.class, lProfileId);
			if(profile == null)
				return;
			
			//Get people who joined in your area 
			ProfileSearcher profileSearcher = SearchUtil.getBySearchType(SearchType.IN_YOUR_AREA, profile, false);
			//Set the signup date to the past year
			profileSearcher.setSignupDate(new Timestamp(System.currentTimeMillis() - (365 * 24 * 3600 * 1000L)));
			//Set the number of rows returned
			profileSearcher.setRows(20);

			// The searcher above asks for at most 20 profiles that signed up after now minus
			// 31,536,000,000 ms (365 × 24 × 3600 × 1000). The long literal 1000L makes the last
			// multiplication long, so the result does not overflow int.
			List<Profile> resultSearchList;
			try 
			{		
				SolrServerDAO solrServerDAO = new SolrServerDAO();
				resultSearchList = solrServerDAO.search(profileSearcher);
			} 
			catch (Exception e) 
			{
				// A search failure is logged at info level and treated as an empty result, so no
				// feeds are written.
				m_logger.info(ExceptionUtil.getMessageAndStackTrace(e, true));
				resultSearchList = new ArrayList<Profile>();
			}
			
			if(resultSearchList.size() == 0)
				return;
			
			//Create feed for each profile in resultSearchList
			for(Profile matchedProfile : resultSearchList)
			{		
				// The new profile is the first argument and the matched profile the second, and
				// each feed is dated with the matched profile's signup date rather than the event
				// time.
				Feed feed = new Feed(String.valueOf(lProfileId), String.valueOf(matchedProfile.getId()), FeedType.JOIN_IN_YOUR_AREA,
									 FeedTier.TIER4, matchedProfile.getSignupDate());
				UUID uuid = FeedUtil.addOneFeed(feed);
				// The stored id is set before serialising, so each published log entry carries its
				// own feed id.
				feed.setId(uuid.toString());
				
				String strFeedLog = FeedUtil.toJson(feed);
				EventData eventData = new EventData(EventData.EventTypeString.ADD_FEED_LOG, strFeedLog);
				
				EventManagerUtil.publish(eventData);
			}
		}
	}
}
