/*
 * Keeps search indexes in step with profile events. invoke first honours a per-group reset flag
 * stored in Redis, then parses the payload, accepts only the four registered event types and hands
 * off to processEvent. processEvent loads the profile by its id and then either deletes it from or
 * adds it to every index of the SolrServerDAO built in setConfiguration, sleeping and retrying on
 * failure. The failure counter lives in the instance and carries over between events, so earlier
 * failures count against later ones.
 */
package com.evsavia.web.events.consumers.solr;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.JedisFactory;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.profile.RemovalCode;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.EventMessage;
import com.evsavia.data.search.solr.SolrServerDAO;
import com.evsavia.util.search.SearchUtil;
import com.evsavia.web.events.consumers.AbstractConsumer;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.impl.CommonsHttpSolrServer;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class SolrPopulatorConsumer extends AbstractConsumer
{
    private Logger m_logger = Logger.getLogger(getClass().getName());
    private String m_strRedisFlagKey;
	private ProfileDAO m_profileDAO = new ProfileDAO();
	private SolrServerDAO m_solrServerDAO;
	/**
	 * These defaults apply until setConfiguration replaces them: one second between attempts, one
	 * retry and one allowed failure.
	 */
	private long m_lSleepTime = 1000;
	private int m_intNumRetries = 1;
	private int m_intNumAllowedFailures = 1;
	/**
	 * Shared across calls. Only a successful retry resets it to zero; a first-try success leaves
	 * it as it is.
	 */
	private int m_intNumFailures = 0;
	private Map<Integer, String> m_mapSolrIndexerHosts = new HashMap<Integer, String>();
	
	public SolrPopulatorConsumer()
	{
		m_topicMap.put(EventData.EventType1.PROFILE_CREATED, 1);
		m_topicMap.put(EventData.EventType1.PROFILE_UPDATE, 1);
		m_topicMap.put(EventData.EventType1.ADMIN_UPDATE, 1);
		m_topicMap.put(EventData.EventType2.IMAGE_REMOVE, 1);
	}
	
	@Override
	public boolean invoke(String topic, EventMessage evMsg)
	{
		// The key is rebuilt on every call from the group, so group g1 gives
		// SolrPopulatorConsumer-g1. The flag is checked before each event, so a stored true
		// rewinds the listed topics for this group and then clears itself.
		m_strRedisFlagKey =  "SolrPopulatorConsumer-" + getGroup();
		//Need to reset the queue to the beginning for the profile solr core
		if (getResetFlagInRedis(m_strRedisFlagKey))
		{
			EventManagerUtil.resetGroupTopicOffset(getGroup(), EventData.EventType1.PROFILE_CREATED);
			EventManagerUtil.resetGroupTopicOffset(getGroup(), EventData.EventType1.PROFILE_UPDATE);
			EventManagerUtil.resetGroupTopicOffset(getGroup(), EventData.EventType2.IMAGE_REMOVE);
			setResetFlagInRedis(m_strRedisFlagKey, false);
		}
		EventData evData = EventData.fromString(evMsg.payload());
		if (evData == null)
		{
			m_logger.warning("Unable to instantiate Profile_Created data. The string parameter is incorrect: " + evMsg.toString());
			return false;
		} 
		else if (!evData.getEventType().equals(EventData.EventType1.PROFILE_CREATED) 
				&& !evData.getEventType().equals(EventData.EventType1.PROFILE_UPDATE) 
				&& !evData.getEventType().equals(EventData.EventType1.ADMIN_UPDATE)
				&& !evData.getEventType().equals(EventData.EventType2.IMAGE_REMOVE))
		{
			m_logger.warning("SolrPopulator consumer couldn't get a PROFILE_CREATED, PROFILE_UPDATE, or ADMIN_UPDATE event from param: " + evMsg);
			return false;
		}
		
		return processEvent(evData, evMsg.payload().toString());
	}

	public boolean getResetFlagInRedis(final String redisKey)
	{
		return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>()
		{
			@Override
			public Boolean work(Jedis jedis)
			{
				try
				{
					// Boolean.valueOf gives true only for the text true in any case, so a missing
					// key, which yields null, or any other stored text reads as false.
					return Boolean.valueOf(jedis.get(redisKey));
				}
				catch (NumberFormatException e)
				{
					return Boolean.valueOf(false);
				}
				catch (Exception e)
				{
					m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				return Boolean.valueOf(false);
			}
		}).booleanValue();
	}

	
	public void setResetFlagInRedis(final String redisKey, final boolean resetFlag)
	{
		JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Boolean>()
		{
			@Override
			public Boolean work(Jedis jedis)
			{
				try
				{
					// Stores the flag as the text true or false, which is what getResetFlagInRedis
					// parses. A failure is swallowed and returns false, and the caller here
					// ignores that result.
					jedis.set(redisKey, "" + resetFlag);
					return Boolean.valueOf(true);
				}
				catch (Exception e)
				{
				}
				return Boolean.valueOf(false);
			}	
		});
	}

	@Override
	public void setConfiguration(JSONObject conf) throws Exception
	{
		if (conf == null)
		{
			m_logger.severe("Cannot set the configuration of SolrPopulatorConsumer because the configuration has not been set in the JSON file.");
			return;
		}
		try
		{
			//Initialize the list of SOLR indexers
			int numShards = conf.getInt("numShards");
			// Shard hosts come from keys shard-0 up to shard-(numShards-1) and are stored under
			// index i, so numShards 2 reads shard-0 and shard-1 into keys 0 and 1.
			for (int i = 0; i < numShards; i++)
			{
				m_mapSolrIndexerHosts.put(i, conf.getString("shard-" + i));
			}
			m_solrServerDAO = new SolrServerDAO(m_mapSolrIndexerHosts);
			// Keys are read in order inside one try. A missing key stops the rest, leaves those
			// fields at their defaults and is only logged.
			m_lSleepTime = conf.getLong("sleep_time");
			m_intNumAllowedFailures = conf.getInt("num_allowed_failures");
			m_intNumRetries = conf.getInt("num_retries");
		}
		catch (Exception e)
		{
			m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}

	public boolean processEvent(EventData eventData, String strEventMessage)
	{
		m_logger.finer("Processing message: " + strEventMessage);
		
		Profile profile = null;
		//Index the profile
		try
		{
			m_logger.fine("SolrPopulatorConsumer " + getName() + ": " + eventData.getId1() + " " + eventData.getEventType().toString() + " Timestamp: " + eventData.getTimestamp());
			// Retries reuse this profile and reload it only if loading it failed.
			profile = m_profileDAO.getById(Profile.class, eventData.getId1());
			processProfileForSolr(profile);
			updateConsumerLastEventProcessedTime(eventData);	
			return true;
		}
		catch(Exception e)
		{
			//Wait a bit before retrying again
			sleep();
			//Try to re-add the profile.
			m_intNumFailures++;
			// With the default of one allowed failure, the first exception already reaches the
			// limit, so no retry runs. With 3 allowed failures and 2 retries, the count is 1 here,
			// becomes 2 and then 3 after two failed retries, and the method returns false.
			if (m_intNumFailures >= m_intNumAllowedFailures)
			{
				return false;
			}
			int intNumRetries = 0;
			while (intNumRetries < m_intNumRetries)
			{		
				try
				{
					if (profile == null)
					{
						profile = m_profileDAO.getById(Profile.class, eventData.getId1());
					}
					processProfileForSolr(profile);
					m_intNumFailures = 0;
					updateConsumerLastEventProcessedTime(eventData);	
					return true;
				}
				catch (Exception ex)
				{
					//If anything happens, wait a while, then retry again
					intNumRetries++;
					m_intNumFailures++;
					sleep();
				}
			}
			m_logger.warning("Could not add / delete profile id " + eventData.getId1() + " in SOLR: " + ExceptionUtil.getMessageAndStackTrace(e, true));
			// When the retries are used up but the count is still under the limit, the method
			// falls through and returns true, the same result as a success. For example, a count
			// of 3 with 5 allowed failures returns true.
			if (m_intNumFailures >= m_intNumAllowedFailures)
			{
				return false;
			}
		}
		return true;
	}
	
	private void sleep()
	{
		try
		{	
			Thread.sleep(m_lSleepTime);
		}
		catch(InterruptedException ie)
		{
			//Do Nothing
		}
	}
	
	private void processProfileForSolr(Profile profile) throws Exception
	{
		try {
			RemovalCode removalCode = profile.getRemovalCode();
			//Remove the profile if it is hidden or ghettoed.
			if (profile.getHidden() || profile.getGhetto() || removalCode.getId() != 1L) {
				SearchUtil.delete(profile.getId(), m_solrServerDAO.getSolrIndexes());
			} else {
				SearchUtil.add(profile, m_solrServerDAO.getSolrIndexes());
			}
		} catch (Exception e) {
			// Every failure, including a null profile, surfaces as a checked Exception wrapping
			// the cause, which processEvent catches to drive its retries.
			throw new Exception(e);
		}
	}
	
	@Override
	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("SolrPopulatorConsumer - group: " + this.getGroup() + " name: " + this.getName() + "\n");
		strBuff.append("\tsolr servers in this class: \n");
		for (Map.Entry<Integer, String> entrySet : m_mapSolrIndexerHosts.entrySet())
		{
			strBuff.append("\t\t" + entrySet.getValue() + "\n");
		}
		strBuff.append("\tSolrServerDAO indexers: \n");
		// The DAO stays null until setConfiguration builds it, so before then only the configured
		// host strings are listed.
		if (m_solrServerDAO != null)
		{
			for (Map.Entry<Integer, CommonsHttpSolrServer> entrySet : m_solrServerDAO.getSolrIndexes().entrySet())
			{
				strBuff.append("\t\t" + entrySet.getValue().getBaseURL() + "\n");
			}
		}
		return strBuff.toString();
	}
}
