/*
 * Keeps a stored activity-feed log in step with feed events. ADD_FEED_LOG messages carry a feed as
 * JSON and become saved ActivityFeedLog rows. READ_FEED_LOG messages carry Avro-encoded JSON and
 * update the read time and flag of an existing entry by feed UUID. start subscribes both callbacks
 * under the consumer group, stop unsubscribes the same instances, and both callbacks write through
 * one shared FeedLogDAO.
 */
package com.evsavia.web.events.consumers.feed.log;

import com.evsavia.data.dao.FeedLogDAO;
import com.evsavia.data.dto.avro.ReadFeedLog;
import com.evsavia.data.dto.feed.Feed;
import com.evsavia.data.dto.feed.FeedType;
import com.evsavia.data.dto.list.FeedTier;
import com.evsavia.data.dto.logging.activityfeed.ActivityFeedLog;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventDataAvro;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.feed.util.FeedUtil;
import com.evsavia.web.events.EventConsumer;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.avro.Schema;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.Decoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificDatumReader;

public class FeedLogConsumer extends EventConsumer 
{
	private Logger m_logger = Logger.getLogger(getClass().getName());

	FeedLogDAO m_feedLogDao = new FeedLogDAO();
	
	/**
	 * Created with the consumer so stop unsubscribes exactly the instances that start subscribed.
	 */
	private SubscribeCallback m_addFeedLogCb = new AddFeedLogEventCallBack();
	private	SubscribeCallback m_readFeedLogCb = new ReadFeedLogEventCallBack();
	
	@Override
	public void start() 
	{
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		mapEventCb.put(EventData.EventTypeString.ADD_FEED_LOG, m_addFeedLogCb);
		mapEventCb.put(EventDataAvro.EventTypeAvro.READ_FEED_LOG, m_readFeedLogCb);
		EventManagerUtil.subscribe(mapEventCb, getGroup());
	}

	@Override
	public void stop() 
	{
		EventManager.unsubscribe(m_addFeedLogCb);
		EventManager.unsubscribe(m_readFeedLogCb);
		m_logger.info("Stopping FeedLogConsumer consumer...");
	}
	
	private class AddFeedLogEventCallBack extends SubscribeCallback {
		
		@Override
		public void invoke(String channel, String msg)
		{
			updateConsumerState();
			String strMsg = msg;
			// Null or empty messages are ignored without a log line.
			if( strMsg != null && !strMsg.isEmpty() )
			{
				// strip everything before the JSON body
				String feedJson = strMsg.substring(strMsg.indexOf("{"));
				// The JSON is taken from the first "{". A message with none makes substring(-1)
				// throw, and nothing here catches it.
				Feed feed = (Feed)FeedUtil.fromJson(feedJson, Feed.class);
				ActivityFeedLog feedLog = new ActivityFeedLog();
				
				// Tier and type are converted by constant name between the feed and log enums; a
				// name missing in the target enum makes valueOf throw IllegalArgumentException.
				feedLog.setFeedTier(Enum.valueOf(FeedTier.class, feed.getTier().name()));
				feedLog.setFeedTime(feed.getTime());
				feedLog.setFeedType(Enum.valueOf(FeedType.class, feed.getType().name()));
				// Profile ids travel as strings in the feed JSON and must parse as longs, or
				// NumberFormatException escapes.
				feedLog.setFromProfileId(Long.parseLong(feed.getFromUserId()));
				// A true read flag is stored as SYSTEM_READ, and false as 0.
				feedLog.setReadFlag(feed.getReadFlag() ? ActivityFeedLog.SYSTEM_READ : 0);
				feedLog.setToProfileId(Long.parseLong(feed.getToUserId()));
				feedLog.setUuid(feed.getId());
	
				m_logger.fine("FeedLogConsumer - Feedtype: " + feedLog.getFeedType().name()
						+ ", FromProfile: " +  feedLog.getFromProfileId()
						+ ", ToProfile: " + feedLog.getToProfileId()
						+ ", Timestamp: " + feedLog.getFeedTime());

				m_feedLogDao.saveOrUpdateActivityFeedLog(feedLog);
			}
		}
	}
	
	private class ReadFeedLogEventCallBack extends SubscribeCallback
	{
		@Override
		public void invoke(String channel, String msg)
		{
			updateConsumerState();
			if(msg != null && !msg.isEmpty()){
				try
				{
					// The channel name is used as the enum constant name. An unknown channel
					// throws IllegalArgumentException, which the IOException handler below does
					// not catch.
					Schema schema = EventDataAvro.EventTypeAvro.valueOf(channel).getSchema();

				    DatumReader<ReadFeedLog> reader = new SpecificDatumReader<ReadFeedLog>(schema);
				    Decoder decoder = DecoderFactory.get().jsonDecoder(schema, msg);
					// Passing null as the reuse argument makes the reader build a fresh record.
					ReadFeedLog event = reader.read(null, decoder);
					// Read time arrives in seconds and is multiplied by 1000 for the millisecond
					// Timestamp; for example, 1500 becomes 1,500,000 ms.
					m_feedLogDao.updateFeedRead(event.getFeedUUID().toString(), new java.sql.Timestamp(event.getReadTime() * 1000), event.getReadFlag());
					m_logger.fine("ReadFeedLogEventCallBack created for Profile " + event.getProfileId() + " for feedUUID " + event.getFeedUUID().toString());
				}
				catch( IOException e )
				{
					m_logger.warning("ReadFeedLogEventCallBack failed to parse a message it received. Enable FINE logging to see the stacktrace.");
					m_logger.fine(Arrays.toString(e.getStackTrace()));
				}
			}
			else
			{
				m_logger.warning("ReadFeedLogEventCallBack.invoke received a null or empty message from channel '" + channel + "'");
			}
		}
	}
}
