/*
 * Maintains a reverse hotlist in Redis through ListDAO, keyed by profile id pairs taken from
 * hotlist events. start subscribes one callback for HOTLIST events, and stop unsubscribes it. That
 * callback adds the pair when both profiles load and isProfileBlockedBy reports no block, and
 * removes the pair for HOTLIST_REMOVE or BLOCKLIST events. A second callback class builds a
 * profile's entry from the stored hotlist when Redis has none, and otherwise calls
 * updateRedisReverseHotlistTTL.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.data.dao.ListDAO;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.web.events.EventConsumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Consumer that stores in redis a profile's setting if a profile has been added
 * as HOTLIST.
 */
public class ReverseHotListConsumer extends EventConsumer {
	private Logger m_logger = Logger.getLogger(this.getClass().getName());

	private SubscribeCallback m_reverseHotListCb;

	@Override
	public void start() {
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();

		m_reverseHotListCb = new ReverseHotListEventCallback();

		mapEventCb.put(EventData.EventType2.HOTLIST, m_reverseHotListCb);
		EventManagerUtil.subscribe(mapEventCb, this.getGroup());
	}

	@Override
	public void stop() {
		EventManager.unsubscribe(m_reverseHotListCb);
		m_logger.info("Stopping ReverseHotlistConsumer consumer...");
	}

	private class ReverseHotListEventCallback extends SubscribeCallback {
		private ListDAO m_listDAO;
		private ProfileDAO m_profileDAO;

		/**
		 * The DAOs are created once per callback instance and reused for every event it handles.
		 */
		private ReverseHotListEventCallback() {
			m_listDAO = new ListDAO();
			m_profileDAO = new ProfileDAO();
		}

		@Override
		public void invoke(String channel, String msg) {
			updateConsumerState();
			EventData evData = EventData.fromString(msg);
			if(evData == null) {
				m_logger.warning("Unable to instantiate HotBlocklistEventData. The string parameter is incorrect: " + msg);
				return;
			}
			if (evData.getEventType().equals(EventData.EventType2.HOTLIST)) {
				Profile hotlisterProfile = m_profileDAO.getById(Profile.class, evData.getId1());
				Profile hotlisteeProfile = m_profileDAO.getById(Profile.class, evData.getId2());
				// If either profile can't be loaded, the event is dropped without a log entry.
				if(hotlisterProfile == null || hotlisteeProfile == null) {
					return;
				}
				if(!m_profileDAO.isProfileBlockedBy(hotlisterProfile, hotlisteeProfile)) {
					// id1 is the profile that made the hotlist entry and id2 the profile it was
					// made for; both go to Redis as decimal strings.
					m_listDAO.addRedisReverseHotlist(String.valueOf(evData.getId1()), String.valueOf(evData.getId2()), false);
				}
				m_logger.fine("ReverseHotListConsumer: " + evData.getId1() + ", HOTLIST, " + evData.getId2());
			} else if (evData.getEventType().equals(EventData.EventType2.HOTLIST_REMOVE) || 
							   evData.getEventType().equals(EventData.EventType2.BLOCKLIST)) {
				// Removal needs no profile lookup: the pair is removed by ids alone, for an
				// un-hotlist and for a block alike.
				m_listDAO.removeRedisReverseHotlist(String.valueOf(evData.getId1()), String.valueOf(evData.getId2()));
			}
		}
	}

	private class ReverseHotlistBuilderCallback extends SubscribeCallback {
		private ListDAO m_listDAO;
		private ProfileDAO m_profileDAO;

		private ReverseHotlistBuilderCallback() {
			m_listDAO = new ListDAO();
			m_profileDAO = new ProfileDAO();
		}

		@Override
		public void invoke(String channel, String msg) {
			updateConsumerState();
			EventData evData = EventData.fromString(msg);
			if(evData == null) {
				m_logger.warning("Unable to instantiate LoginEventData. The string parameter is incorrect: " + msg);
				return;
			}

			Profile profile = m_profileDAO.getById(Profile.class, evData.getId1());
			// When Redis holds no entry for id1, one is created from the full stored list returned
			// by getHotlistByListedProfileId, called with -1 for both trailing arguments; an
			// existing entry only has its TTL updated.
			if(!m_listDAO.existRedisReverseHotlist(String.valueOf(evData.getId1()))) {
				if(profile != null) {
					List<Long> listHotlistedMeIds = m_listDAO.getHotlistByListedProfileId(profile.getId(), -1, -1);
					m_listDAO.createRedisReverseHotlist(String.valueOf(profile.getId()), listHotlistedMeIds);
				}
			} else {
				m_listDAO.updateRedisReverseHotlistTTL(String.valueOf(profile.getId()));
			}
		}
	}
}
