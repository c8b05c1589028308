/*
 * Keeps per-city profile counters in step with profile events: a new profile adds one to its
 * city's counter, and a city change moves one from the old city's counter to the new one. start
 * creates the callbacks and subscribes them for this consumer's group, and stop unsubscribes the
 * same two instances, so both fields are set only once start has run.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.data.dao.GeoDAO;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.geo.CityProfileCounter;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.web.events.EventConsumer;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class ProfileCountInCityConsumer extends EventConsumer {
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	
	private SubscribeCallback m_profileCreatedCb;
	private SubscribeCallback m_profileUpdateCityCb;

	@Override
	public void start() {
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		
		// Two instances of the same callback class give each event type its own handle to
		// unsubscribe in stop; the branch taken inside invoke depends on the event type in the
		// message, not on which instance received it.
		m_profileCreatedCb = new UpdateProfileCountEventCallback();
		m_profileUpdateCityCb = new UpdateProfileCountEventCallback();
		
		mapEventCb.put(EventData.EventType1.PROFILE_CREATED, m_profileCreatedCb);
		mapEventCb.put(EventData.EventType2.PROFILE_UPDATE_CITY, m_profileUpdateCityCb);

		EventManagerUtil.subscribe(mapEventCb, this.getGroup());
	}

	@Override
	public void stop() {
		EventManager.unsubscribe(m_profileCreatedCb);
		EventManager.unsubscribe(m_profileUpdateCityCb);
		m_logger.info("Stopping ProfileCountInCityConsumer consumer...");
	}

	private class UpdateProfileCountEventCallback extends SubscribeCallback {
		@Override
		public void invoke(String channel, String msg) {
			updateConsumerState();
			
			GeoDAO geoDao = new GeoDAO();
 
			EventData evData = EventData.fromString(msg);
			
			// A message that yields no EventData is only logged, and no counter changes.
			if (evData == null) {
				m_logger.warning("Unable to instantiate ProfileCreatedOrProfileUpdatedEventData. The string parameter is incorrect: " + msg);
			} else {
				m_logger.fine("ProfileCountInCityConsumer: " + msg);

				if (evData.getEventType().equals(EventData.EventType1.PROFILE_CREATED)) {
					ProfileDAO profileDAO = new ProfileDAO();
					Profile profile = profileDAO.getById(Profile.class, evData.getId1());
					
					// Only an existing counter row is incremented; a city with no counter is
					// skipped rather than created. For example, a new profile in a city whose
					// counter holds 41 leaves it at 42.
					CityProfileCounter cityProfileCounter = geoDao.getCityProfileCounter(profile.getCity().getId());
					if (cityProfileCounter != null) {
						cityProfileCounter.setProfileCount(cityProfileCounter.getProfileCount() + 1);
						geoDao.updateCityProfileCounter(cityProfileCounter);
					}
				} else if (evData.getEventType().equals(EventData.EventType2.PROFILE_UPDATE_CITY)) {
					// For a city change, id1 is the old city and id2 the new one. The old counter
					// is decremented only while above zero, so it never goes negative: old 0 and
					// new 5 end as old 0 and new 6.
					CityProfileCounter cpcOld = geoDao.getCityProfileCounter(evData.getId1());
					
					 if (cpcOld != null && cpcOld.getProfileCount() > 0) {						 
						 cpcOld.setProfileCount(cpcOld.getProfileCount() - 1);
						 
						 geoDao.updateCityProfileCounter(cpcOld);
					}
					
					CityProfileCounter cpcNew = geoDao.getCityProfileCounter(evData.getId2());
					
					 if (cpcNew != null) {						 
						 cpcNew.setProfileCount(cpcNew.getProfileCount() + 1);
						
						 geoDao.updateCityProfileCounter(cpcNew);
					}
				}
			}
		}
	}
}
