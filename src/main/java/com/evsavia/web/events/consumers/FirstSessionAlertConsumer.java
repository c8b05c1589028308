/*
 * Sends a one-time first-session message to newly signed-up profiles when FSA_CREATE events
 * arrive. The subscriber callback only validates each event and hands it to a fixed pool of worker
 * threads, so slow database and search work stays off the subscriber thread. Each worker loads the
 * recipient, skips profiles that signed up before the configured cutoff or that already have a
 * first-session message, then runs a match search. It sends the message from a randomly chosen
 * match, or with sender id 0 when there are no matches. stop unsubscribes first and then drains
 * the pool.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.InternalMessageDAO;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.conf.SiteConfig;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.search.ProfileSearcher;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.data.search.solr.SolrServerDAO;
import com.evsavia.util.search.SearchUtil;
import com.evsavia.web.events.ContextListener;
import com.evsavia.web.events.EventConsumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public class FirstSessionAlertConsumer extends EventConsumer {

	private Logger m_logger = Logger.getLogger(getClass().getName());
	private SubscribeCallback m_firstSessionAlertCb;

	private int m_intPoolSize = 12;
	/**
	 * Created with the consumer rather than in start; an ExecutorService cannot be restarted after
	 * shutdown, so the pool lasts as long as this instance.
	 */
	private ExecutorService m_threadPool = Executors.newFixedThreadPool(m_intPoolSize);

	public void start() {
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		m_firstSessionAlertCb = new FirstSessionAlertEventCallback();
		mapEventCb.put(EventData.EventType1.FSA_CREATE, m_firstSessionAlertCb);
		EventManagerUtil.subscribe(mapEventCb, getGroup());
	}

	public void stop() {
		// Unsubscribing first means no new tasks are queued while the pool drains.
		EventManager.unsubscribe(m_firstSessionAlertCb);

		try {
			m_threadPool.shutdown();
			// Two stages: wait up to 60 s for queued and running tasks to finish, then interrupt
			// them and wait up to 60 s more, so stop can block for about two minutes.
			if (!m_threadPool.awaitTermination(60, TimeUnit.SECONDS)) {
				m_threadPool.shutdownNow();
				if (!m_threadPool.awaitTermination(60, TimeUnit.SECONDS))
					m_logger.warning("Pool did not terminate");
			}
		} catch (InterruptedException ie) {
			// If stop is itself interrupted, it forces the shutdown and restores the flag for its
			// caller.
			m_threadPool.shutdownNow();
			Thread.currentThread().interrupt();
		}
		m_logger.info("Stopping FirstSessionAlert consumer...");
	}

	private class FirstSessionAlertEventCallback extends SubscribeCallback {
		public void invoke(String channel, String msg) {
			updateConsumerState();

			EventData evData = EventData.fromString(msg);
			if (evData == null) {
				m_logger.warning("Unable to instantiate FirstSessionAlertEVent data. The string parameter is incorrect: " + msg);
				return;
			}
			// Only FSA_CREATE events reach the pool; any other type is logged and dropped.
			if (evData.getEventType().equals(EventData.EventType1.FSA_CREATE)) {
				// execute returns at once; if all 12 threads are busy, the task waits in the
				// pool's queue.
				m_threadPool.execute(new FirstSessionAlertWorker(evData, msg));
			} else {
				m_logger.warning("FirstSessionAlert consumer couldn't get an FSA_CREATE event from param: " + msg);
			}
		}
	}

	/**
	 * Thread for dealing with first session alert messages.
	 */
	private class FirstSessionAlertWorker implements Runnable {

		private ProfileDAO m_profileDAO = new ProfileDAO();
		/**
		 * Created lazily on the first search; each event gets a fresh worker, so this happens once
		 * per event.
		 */
		private SolrServerDAO m_solrServerDAO;
		private InternalMessageDAO m_internalMessageDAO = new InternalMessageDAO();
		private Random m_random = new Random();

		private EventData m_eventData;
		private String m_strEventMessage;

		public FirstSessionAlertWorker(EventData evData, String msg) {
			this.m_eventData = evData;
			this.m_strEventMessage = msg;
		}

		public void run() {
			m_logger.finer("Running thread for message: " + m_strEventMessage);

			try {
				// The event's first id is taken as the recipient's profile id.
				Profile recipientProfile = m_profileDAO.getById(Profile.class, m_eventData.getId1());
				if (recipientProfile == null) {
					m_logger.warning("Unable to get a recipient profile for FirstSessionAlert consumer from parameter: " + m_strEventMessage);
					return;
				}
				SiteConfig siteConfig = ContextListener.getSiteConfig();
				if (siteConfig == null) {
					m_logger.warning("Cannot run FirstSessionAlert consumer, SiteConfig is null.");
					return;
				}

				// skip profiles that signed up before the configured first session signup time
				if (recipientProfile.getSignupDate().compareTo(siteConfig.getFirstSessionProfileSignupTime()) < 0) {
					return;
				}

				// check if user already had a firstSessionMessage
				if (m_internalMessageDAO.hasFirstSessionMessage(recipientProfile.getId())) {
					return;
				}

				// do match
				ProfileSearcher profileSearcher = SearchUtil.getFirstSessionMatch(recipientProfile, siteConfig.getFirstSessionSearchType());

				try {
					if (m_solrServerDAO == null) {
						m_solrServerDAO = new SolrServerDAO();
					}
					List<Profile> listProfile = m_solrServerDAO.search(profileSearcher);

					if (!listProfile.isEmpty()) {
						// nextInt(size) returns 0 to size - 1; for example, 5 matches give an
						// index from 0 to 4.
						int intRandom = m_random.nextInt(listProfile.size());

						// send a mail from a random matching profile
						m_internalMessageDAO.sendFirstSessionMail(listProfile.get(intRandom).getId(), recipientProfile.getId());
					} else {
						// if no matching found, send a mail with the prepared content
						m_internalMessageDAO.sendFirstSessionMail(0L, recipientProfile.getId());
					}

					m_logger.fine("FirstSessionAlertConsumer: " + m_eventData.getId1() + ", FSA_CREATE");
				} catch (Exception e) {
					m_logger.warning("Exception occurred while saving firstSessionMessage to DB: " + ExceptionUtil.getMessageAndStackTrace(e, true));
				}
			} catch (Exception e) {
				m_logger.severe("Error while running FirstSessionAlertWorker thread for message: " + m_strEventMessage + " " + ExceptionUtil.getMessageAndStackTrace(e, true));
			}
		}
	}
}
