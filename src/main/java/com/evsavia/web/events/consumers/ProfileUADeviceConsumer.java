/*
 * Looks up the user agent and device details of each newly created profile through the device
 * lookup client and stores them under the profile's id. start takes the client from Context,
 * creates the DAO and subscribes one callback for profile creation; a failure in any of these
 * steps is only logged, and the steps after it are skipped. Each event builds the record through
 * UserAgentUtil and saves it, logging rather than rethrowing any failure.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.api.Context;
import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dto.profile.ProfileUADeviceInfo;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.device.DeviceLookupClient;
import com.evsavia.util.user.agent.UserAgentUtil;
import com.evsavia.web.events.EventConsumer;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Queries the device detection server for User Agent and store device info
 * in the DB
 */
public class ProfileUADeviceConsumer extends EventConsumer {
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	private SubscribeCallback m_callback;	
	private IdObjectDAO m_dao;
	DeviceLookupClient m_deviceLookupClient;
	
	@Override
	public void start() {
		try {

			m_deviceLookupClient = Context.getDeviceLookupClient();
			
			m_dao = new IdObjectDAO();
			
			Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
			
			m_callback = new EventCallback();					
			mapEventCb.put(EventData.EventType1.PROFILE_CREATED, m_callback);
			
			EventManagerUtil.subscribe(mapEventCb, this.getGroup());
		} catch (Exception e) {
			m_logger.severe("Could not start consumer, bailing out: " + ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}

	@Override
	public void stop() {
		m_logger.info("Stopping ProfileUADevice consumer...");
		EventManager.unsubscribe(m_callback);
	}

	private class EventCallback extends SubscribeCallback {
		@Override
		public void invoke(String channel, String msg) {
			updateConsumerState();
			
			EventData evData = EventData.fromString(msg);
			
			if (evData == null) {
				m_logger.warning("Unable to read EventData from string, skipping: " + msg);
				return;
			}
			
			// Any other event type that reaches this callback is logged as a warning and ignored.
			if (evData.getEventType().equals(EventData.EventType1.PROFILE_CREATED)) {
				long lId = evData.getId1();
				ProfileUADeviceInfo info = UserAgentUtil.getUserAgentAndDeviceInfoForProfile(lId, m_deviceLookupClient);
				
				// A null result from the lookup is logged and nothing is saved.
				if (info != null) {
					try {
						// The stored record takes the profile's id (id1) as its own id, so it is
						// keyed the same way as the profile.
						info.setId(lId);
						m_dao.save(info);
					} catch (Exception e) {
							m_logger.severe("Consumer could not save info for id " + lId + " from: " + msg + " - " + ExceptionUtil.getMessageAndStackTrace(e, true));
					} 
				} else {
					m_logger.severe("Consumer could not build proper info from: " + msg);
				}
			} else {
				m_logger.warning("Consumer couldn't get an PROFILE_CREATED event from param: " + msg);
			}
		}
	}
}
