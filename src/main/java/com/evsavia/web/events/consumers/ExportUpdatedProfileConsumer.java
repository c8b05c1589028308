/*
 * Keeps an Elasticsearch profile index in step with profile-related events. setConfiguration must
 * run before start: it supplies the index, hosts, cluster name and the on/off flag of each topic,
 * and start refuses to subscribe when any of them is missing. start builds one
 * ElasticSearchProfile shared by all instances, then subscribes the enabled event types. Profile
 * creation, update, login and purchase events all reload the profile from the database and export
 * it whole, while mailer clicks only update the profile's last-click time in the index.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.elasticsearch.profiles.ElasticSearchProfile;
import com.evsavia.web.events.EventConsumer;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

public class ExportUpdatedProfileConsumer extends EventConsumer {

	private Logger m_logger = Logger.getLogger(getClass().getName());;
	private SubscribeCallback m_profileUpdatedCb;
	private SubscribeCallback m_mailerclickCb;

	private String m_es_index = null;
	private String m_es_hosts = null;
	private String m_es_clusterName = null;

	/**
	 * setConfiguration always puts all five topic keys, so the lookups in start find a value for
	 * each of them.
	 */
	private HashMap<String, Boolean> m_activeTopics;

	/**
	 * Static, so the first start to run creates it with its own settings, and any later start in
	 * the process reuses that instance.
	 */
	private static ElasticSearchProfile esProfile;

	public void start() {
		// Any of these is null when setConfiguration was not called or was called with null.
		if(m_es_clusterName == null || m_es_hosts == null || m_es_index == null || m_activeTopics == null  ) {
			m_logger.severe("ExportUpdatedProfileConsumer is not configured properly, stopping the consumer");
			stop();
			return;
		}

		if(esProfile == null){
			m_logger.info("esProfile is null, creating instance with\nHosts: "+m_es_hosts+"\nClusterName: "+m_es_clusterName+"\nIndex: "+m_es_index);
			esProfile = new ElasticSearchProfile(m_es_hosts, m_es_clusterName, m_es_index);
		}

		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		// New callback objects on every start; stop unsubscribes whichever pair was created last.
		m_profileUpdatedCb = new ProfileUpdatedEventCallback();
		m_mailerclickCb = new MailerClickEventCallback();

		// Four event types share one callback because each of them only carries a profile id to
		// re-export; PURCHASE comes from EventType2 rather than EventType1.
		if(m_activeTopics.get("PROFILE_CREATED")){
			mapEventCb.put(EventData.EventType1.PROFILE_CREATED, m_profileUpdatedCb);
		}
		if(m_activeTopics.get("PROFILE_UPDATE")){
			mapEventCb.put(EventData.EventType1.PROFILE_UPDATE, m_profileUpdatedCb);
		}
		if(m_activeTopics.get("LOGIN")){
			mapEventCb.put(EventData.EventType1.LOGIN, m_profileUpdatedCb);
		}
		if(m_activeTopics.get("PURCHASE")){
			mapEventCb.put(EventData.EventType2.PURCHASE, m_profileUpdatedCb);
		}
		if(m_activeTopics.get("MAILER_CLICK")){
			mapEventCb.put(EventData.EventType1.MAILER_CLICK, m_mailerclickCb);
		}
		// Subscribes only when at least one topic is enabled.
		if(!mapEventCb.isEmpty()){
			m_logger.fine("subscribing!!");
			EventManagerUtil.subscribe(mapEventCb, getGroup());
		}
		m_logger.info("Starting ExportUpdatedProfileConsumer consumer...");
	}

	public void stop() {
		EventManager.unsubscribe(m_profileUpdatedCb);
		EventManager.unsubscribe(m_mailerclickCb);
		m_logger.info("Stopping ExportUpdatedProfileConsumer consumer...");
	}

	/**
	 * Eight keys are read with getString, which throws if any of them is absent, so a partial
	 * configuration fails here instead of reaching start.
	 */
	public void setConfiguration(JSONObject conf) throws Exception {
		if(conf!=null){
			m_es_index = conf.getString("elasticsearch-index");
			m_es_clusterName = conf.getString("elasticsearch-clusterName");
			m_es_hosts = conf.getString("elasticsearch-hosts");

			m_activeTopics = new HashMap<String, Boolean>();
			// Only "true", in any letter case, enables a topic; any other value disables it.
			if("true".equalsIgnoreCase(conf.getString("PROFILE_CREATED"))){
				m_activeTopics.put("PROFILE_CREATED", true);
			}else{
				m_activeTopics.put("PROFILE_CREATED", false);
			}
			if("true".equalsIgnoreCase(conf.getString("PROFILE_UPDATE"))){
				m_activeTopics.put("PROFILE_UPDATE", true);
			}else{
				m_activeTopics.put("PROFILE_UPDATE", false);
			}
			if("true".equalsIgnoreCase(conf.getString("LOGIN"))){
				m_activeTopics.put("LOGIN", true);
			}else{
				m_activeTopics.put("LOGIN", false);
			}
			if("true".equalsIgnoreCase(conf.getString("PURCHASE"))){
				m_activeTopics.put("PURCHASE", true);
			}else{
				m_activeTopics.put("PURCHASE", false);
			}
			if("true".equalsIgnoreCase(conf.getString("MAILER_CLICK"))){
				m_activeTopics.put("MAILER_CLICK", true);
			}else{
				m_activeTopics.put("MAILER_CLICK", false);
			}
		}
	}

	private class ProfileUpdatedEventCallback extends SubscribeCallback {
		public void invoke(String channel, String msg) {
			updateConsumerState();

			EventData evData = EventData.fromString(msg);
			if (evData == null) {
				m_logger.warning("Unable to instantiate EventData. The string parameter is incorrect: " + msg);
				return;
			}
			m_logger.fine("ExportUpdatedProfileConsumer: " + evData.toString());

			// The event's first id is taken as the profile id.
			exportToElasticSearch(evData.getId1());
		}

		private void exportToElasticSearch(long lProfileId) {
			ProfileDAO profileDAO = new ProfileDAO();
			// A profile that no longer exists is skipped without a log entry.
			Profile profile = profileDAO.getById(Profile.class, lProfileId);

			if(profile == null) {
				return;
			}
			m_logger.fine("Exporting profile " + lProfileId + " to ES...");
			esProfile.exportProfileToES(profile);
			m_logger.fine("Profile " + lProfileId + " exported!");
		}
	}

	private class MailerClickEventCallback extends SubscribeCallback {
		public void invoke(String channel, String msg) {
			updateConsumerState();

			EventData evData = EventData.fromString(msg);
			if (evData == null) {
				m_logger.warning("Unable to instantiate EventData. The string parameter is incorrect: " + msg);
				return;
			}
			m_logger.fine("ExportUpdatedProfileConsumer: " + evData.toString());

			updateMailerClick(evData.getId1(), evData.getTimestamp());
		}

		private void updateMailerClick(long lProfileId, long lEventTimestamp) {
			m_logger.fine("Updating last_click for " + lProfileId + " in ES...");
			// The event timestamp is in seconds; for example 1500 becomes new Timestamp(1500000)
			// milliseconds.
			esProfile.updateLastClick(Long.toString(lProfileId), new Timestamp(lEventTimestamp*1000));
			m_logger.fine("last_click for " + lProfileId + " updated!");
		}
	}
}
