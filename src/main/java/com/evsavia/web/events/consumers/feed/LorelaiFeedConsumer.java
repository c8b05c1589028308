/*
 * Turns Lorelai match events into tier-one feed entries of type LORELAI. start subscribes a single
 * callback for LORELAI_MATCH under the consumer's group, and stop unsubscribes it. The callback
 * parses the message, stores a feed through FeedUtil and republishes it as an ADD_FEED_LOG event.
 * The clear-cache flag is read from configuration, but this flow clears no cache.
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

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

public class LorelaiFeedConsumer extends EventConsumer 
{
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	private SubscribeCallback m_lorelaiCb;
	private Boolean m_boolClearCache = true;
	
	public LorelaiFeedConsumer()
	{
	}
	
	@Override
	public void start() 
	{
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		this.m_lorelaiCb = new LorelaiCallBack();
		mapEventCb.put(EventData.EventType2.LORELAI_MATCH, this.m_lorelaiCb);
		EventManagerUtil.subscribe(mapEventCb, this.getGroup());
	}
	
	@Override
	public void stop() 
	{
		EventManager.unsubscribe(this.m_lorelaiCb);
		this.m_logger.info("Stopping Lorelai consumer...");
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
			// A missing or non-boolean clear-cache key makes getBoolean throw; the catch logs the
			// error and the default of true remains.
			this.m_boolClearCache = conf.getBoolean("clear-cache");
		}
		catch(Exception e)
		{
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}

	private class LorelaiCallBack extends SubscribeCallback
	{
		@Override
		public void invoke(String channel, String msg) 
		{
			// Called before parsing, so even a message that fails to parse reaches it.
			updateConsumerState();
			EventData evData = EventData.fromString(msg);
			if (evData == null)
			{
				m_logger.warning("Unable to instantiate LorelaiData. The string parameter is incorrect: " + msg);
				return;
			}
			
			FeedType feedType = null;
			// Only LORELAI_MATCH yields a feed type; any other event is logged with a null type
			// and dropped.
			if(evData.getEventType().equals(EventData.EventType2.LORELAI_MATCH))
			{
				feedType = FeedType.LORELAI;
			}
			
			m_logger.fine("LorelaiFeedConsumer: " + evData.getId1() + ", " + feedType + ", " 
					+ evData.getId2() + " Timestamp: " + evData.getTimestamp());
			
			if(feedType != null)
			{
				// Argument order matches the other feed consumers, with id2 first and id1 second,
				// and the event timestamp is multiplied by 1000, e.g. 1500 seconds becomes
				// 1,500,000 ms.
				Feed feed = new Feed(String.valueOf(evData.getId2()), String.valueOf(evData.getId1()), feedType, FeedTier.TIER1,
						new Timestamp(evData.getTimestamp()*1000L));
				UUID uuid = FeedUtil.addOneFeed(feed);
				if (m_boolClearCache)
				{
					// The cache is not cleared for this feed type
				}
				
				// The id from addOneFeed is attached before toJson, so the ADD_FEED_LOG payload
				// identifies the stored feed.
				feed.setId(uuid.toString());
				String strFeedLog = FeedUtil.toJson(feed);
				EventData eventData = new EventData(EventData.EventTypeString.ADD_FEED_LOG, strFeedLog);
				
				EventManagerUtil.publish(eventData);
			}
		}
	}
}
