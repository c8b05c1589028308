/*
 * Turns flirt-approved and email-approved events into tier-one feed entries. start registers one
 * callback instance per event type under the consumer's group, and stop unsubscribes both. Each
 * callback parses the message, stores a feed through FeedUtil, optionally clears the cache for the
 * event's id2 profile, and republishes the stored feed as an ADD_FEED_LOG event. setConfiguration
 * only sets the clear-cache flag that the callbacks read on every message.
 */
package com.evsavia.web.events.consumers.feed;

import com.eaio.uuid.UUID;
import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dto.feed.Feed;
import com.evsavia.data.dto.feed.FeedTier;
import com.evsavia.data.dto.feed.FeedType;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.feed.util.FeedUtil;
import com.evsavia.web.events.EventConsumer;
import com.evsavia.web.events.util.ConsumerUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

public class InternalMessageApprovalConsumer extends EventConsumer 
{
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	private SubscribeCallback m_flirtApprovedCb;
	private SubscribeCallback m_emailApprovedCb;
	/**
	 * Defaults to true and changes only when setConfiguration reads a boolean clear-cache key.
	 */
	private Boolean m_boolClearCache = true;

	public InternalMessageApprovalConsumer()
	{
	}
	
	@Override
	public void start() 
	{
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		// Two separate instances are kept so that stop can unsubscribe each event type by its own
		// callback reference.
		this.m_flirtApprovedCb = new InternalMessageApprovalEventCallBack();
		this.m_emailApprovedCb = new InternalMessageApprovalEventCallBack();
		mapEventCb.put(EventData.EventType3.FLIRT_APPROVED, this.m_flirtApprovedCb);
		mapEventCb.put(EventData.EventType3.EMAIL_APPROVED, this.m_emailApprovedCb);
		EventManagerUtil.subscribe(mapEventCb, this.getGroup());
	}
	
	@Override
	public void stop() 
	{
		EventManager.unsubscribe(this.m_flirtApprovedCb);
		EventManager.unsubscribe(this.m_emailApprovedCb);
		this.m_logger.info("Stopping InternalMessageApproveConsumer consumer...");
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
			// org.json getBoolean throws when the key is missing or not a boolean, so the catch
			// logs the error and the flag keeps its earlier value.
			this.m_boolClearCache = conf.getBoolean("clear-cache");
		}
		catch(Exception e)
		{
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}

	private class InternalMessageApprovalEventCallBack extends SubscribeCallback
	{
		@Override
		public void invoke(String channel, String msg) 
		{
			// Runs before parsing, so malformed messages also reach it.
			updateConsumerState();
			EventData evData = EventData.fromString(msg);
			if (evData == null)
			{
				m_logger.warning("Unable to instantiate InternalMessageApprovalEventData. The string parameter is incorrect: " + msg);
				return;
			}
			
			// Any event type other than the two subscribed ones leaves feedType null, so the
			// message is logged but no feed is written.
			FeedType feedType = null;
			if(evData.getEventType().equals(EventData.EventType3.FLIRT_APPROVED))
			{
				feedType = FeedType.FLIRT;
			}
			else if(evData.getEventType().equals(EventData.EventType3.EMAIL_APPROVED))
			{
				feedType = FeedType.EMAIL;
			}
			
			m_logger.fine("InternalMessageApprovalConsumer: " + evData.getId1() + ", " + feedType + ", " 
					+ evData.getId2() + " Timestamp: " + evData.getTimestamp());
			
			if(feedType != null)
			{
				// Multiplying by 1000 treats the event timestamp as seconds, e.g. 1500 becomes a
				// Timestamp of 1,500,000 ms; id2 is passed first and id1 second.
				Feed feed = new Feed(String.valueOf(evData.getId2()), String.valueOf(evData.getId1()), feedType, FeedTier.TIER1,
						new Timestamp(evData.getTimestamp()*1000L));
				UUID uuid = FeedUtil.addOneFeed(feed);
				if (m_boolClearCache)
					ConsumerUtil.clearCacheForProfile(evData.getId2());
				
				// The UUID returned by addOneFeed is set before serialising, so the published
				// ADD_FEED_LOG JSON carries the stored feed's id.
				feed.setId(uuid.toString());
				String strFeedLog = FeedUtil.toJson(feed);
				EventData eventData = new EventData(EventData.EventTypeString.ADD_FEED_LOG, strFeedLog);
				
				EventManagerUtil.publish(eventData);
			}
		}
	}
}
