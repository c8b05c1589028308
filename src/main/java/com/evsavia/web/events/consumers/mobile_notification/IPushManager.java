package com.evsavia.web.events.consumers.mobile_notification;

import java.util.Map;

/**
 * Each channel manager is started with its own string configuration map. A false return from
 * startWork makes AppNotificationConsumer.start() stop early.
 */
public interface IPushManager {

	/**
	 * Connects to the Push service and handles the push messages
	 * @return true if connected, false if could not connect
	 */
	public boolean startWork(Map<String, String> mapConf);
	
	/**
	 * Disconnects from the Push service and stops handling push messages
	 */
	public void stopWork();

}
