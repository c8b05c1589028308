/*
 * Consumes incoming postback log events, keeps only those whose partner id is "hgc", runs the
 * handler registered for the event's "e" subtype, fires pixels and publishes an enriched postback
 * log record. start subscribes one inner callback and stop removes it, with m_callback showing
 * whether a subscription is live. For each message the callback decodes the JSON Avro payload and
 * validates partner and subtype. It then loads profile and ad data and pulls campaign, link, query
 * string and uuid from the arguments. Finally it calls the handler, the pixel step and the log
 * builder in that order. The three lookup maps filled in the constructor are read by the callback
 * and the log builder.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.common.util.Pair;
import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dto.avro.PostbackAvroLog;
import com.evsavia.data.dto.avro.util.AvroUtil;
import com.evsavia.data.dto.location.Ip2Location;
import com.evsavia.data.dto.logging.register.HasOffersPostbackLog;
import com.evsavia.data.dto.m1.marketing.ProfileAdData;
import com.evsavia.data.dto.pixel.Location;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventDataAvro;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.util.pixels.PixelUtil;
import com.evsavia.util.url.URLManglingUtil;
import com.evsavia.util.user.agent.UserAgentUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.avro.Schema;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.Decoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.util.Utf8;

public class HasOffersGenericEventConsumer
	extends HOGLookAlikeConsumer {

	/**
	 * Shared by the inner callback, which logs parse failures, ignored events and missing
	 * locations through it.
	 */
	private Logger m_logger = Logger.getLogger(getClass().getName());

	/**
	 * Non-null only while subscribed, which lets start return early instead of subscribing a
	 * second callback.
	 */
	private AvroLogCallback m_callback;

	public HasOffersGenericEventConsumer() {
		// Only subtypes keyed here are processed; the callback drops any other "e" value before
		// loading a profile. Install and the two profile subtypes get real handlers, while the
		// other four are accepted but do nothing in the handler step.
		m_handlers = new HashMap<String, GenericEventHandler>();
		m_handlers.put("Install", new InstallEventHandler());
		m_handlers.put("Open", new DoNothingEventHandler());
		m_handlers.put("Close", new DoNothingEventHandler());
		m_handlers.put("RawInstall", new DoNothingEventHandler());
		m_handlers.put("Update", new DoNothingEventHandler());
		m_handlers.put("profile-id", new ProfileEventHandler());
		m_handlers.put("profile-created", new ProfileEventHandler());

		// Only three of the seven subtypes get a pixel location here.
		m_pxLocations = new HashMap<String, Location>();
		m_pxLocations.put("profile-id", Location.APP_NEW_PROFILE_CALLBACK);
		m_pxLocations.put("profile-created", Location.APP_NEW_PROFILE_CALLBACK);
		m_pxLocations.put("Install", Location.APP_INSTALLATION_CALLBACK);

		// Translates the raw subtype into the event name written to the log, for example
		// "profile-created" becomes "Registration" and "profile-id" becomes "ProfileLoad".
		m_eventToPageName = new HashMap<String, String>();
		m_eventToPageName.put("profile-id", "ProfileLoad");
		m_eventToPageName.put("Install", "Install");
		m_eventToPageName.put("Open", "Open");
		m_eventToPageName.put("Close", "Close");
		m_eventToPageName.put("profile-created", "Registration");
		m_eventToPageName.put("RawInstall", "RawInstall");
		m_eventToPageName.put("Update", "Update");
	}

	@Override
	public void start()
		throws Exception {
		if (m_callback != null)
			return;
		// Registers a single callback under INCOMING_POSTBACK_LOG for this consumer's group.
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		m_callback = new AvroLogCallback();
		mapEventCb.put(EventDataAvro.EventTypeAvro.INCOMING_POSTBACK_LOG, m_callback);
		EventManagerUtil.subscribe(mapEventCb, getGroup());
	}

	@Override
	public void stop() {
		if (m_callback != null)
			EventManager.unsubscribe(m_callback);
		// Cleared even if it was already null, so a later start subscribes afresh.
		m_callback = null;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	// Postback logging
	/////////////////////////////////////////////////////////////////////////////////////////////

	private void handleHasOfferPostbackLog(
		                                      PostbackAvroLog event,
		                                      Map<String, String> simplifiedArgs,
		                                      Map<String, String> extraVals,
		                                      String strSubType,
		                                      Profile profile,
		                                      ProfileAdData adData,
		                                      long lCampaignId,
		                                      long lLinkId,
		                                      String strQueryString,
		                                      String strMate1UUID
	                                      ) {
		// Parses the query string extracted from the arguments, not the outer postback query, into
		// single-valued entries for the optional tracking fields below.
		Map<String, String> qsMap = StringUtil.simplifyQueryDecomposition(StringUtil.permissiveDecomposeQuery(strQueryString, false),
			true);
		HasOffersPostbackLog hoLog = new HasOffersPostbackLog();

		// copy up to five affiliate ids from the query string
		List<String> affids = PixelUtil.extractAffIds(qsMap);
		if (affids.size() > 0) {
			// Each remove(0) takes the next id from the front of the list, so ids fill slots one
			// to five in list order and any past the fifth are dropped.
			hoLog.setAffid1(new Utf8(affids.remove(0)));
		}
		if (affids.size() > 0) {
			hoLog.setAffid2(new Utf8(affids.remove(0)));
		}
		if (affids.size() > 0) {
			hoLog.setAffid3(new Utf8(affids.remove(0)));
		}
		if (affids.size() > 0) {
			hoLog.setAffid4(new Utf8(affids.remove(0)));
		}
		if (affids.size() > 0) {
			hoLog.setAffid5(new Utf8(affids.remove(0)));
		}

		// Each optional field is set only when its key is present, so absent keys leave the field
		// unset rather than empty.
		if (qsMap.containsKey("creative")) {
			hoLog.setCreative(new Utf8(qsMap.get("creative")));
		}

		if (qsMap.containsKey("keyword")) {
			hoLog.setKeyword(new Utf8(qsMap.get("keyword")));
		}

		if (qsMap.containsKey("placement")) {
			hoLog.setPlacement(new Utf8(qsMap.get("placement")));
		}

		if (qsMap.containsKey("postback")) {
			hoLog.setPostback(new Utf8(qsMap.get("postback")));
		}

		if (qsMap.containsKey("subid")) {
			hoLog.setSubid1(new Utf8(qsMap.get("subid")));
		}

		if (qsMap.containsKey("subid2")) {
			hoLog.setSubid2(new Utf8(qsMap.get("subid2")));
		}

		if (qsMap.containsKey("subid3")) {
			hoLog.setSubid3(new Utf8(qsMap.get("subid3")));
		}

		if (qsMap.containsKey("subid4")) {
			hoLog.setSubid4(new Utf8(qsMap.get("subid4")));
		}

		if (qsMap.containsKey("subid5")) {
			hoLog.setSubid5(new Utf8(qsMap.get("subid5")));
		}

		if (qsMap.containsKey("subid6")) {
			hoLog.setSubid6(new Utf8(qsMap.get("subid6")));
		}

		if (qsMap.containsKey("subid7")) {
			hoLog.setSubid7(new Utf8(qsMap.get("subid7")));
		}

		if (qsMap.containsKey("subid8")) {
			hoLog.setSubid8(new Utf8(qsMap.get("subid8")));
		}

		if (qsMap.containsKey("subid9")) {
			hoLog.setSubid9(new Utf8(qsMap.get("subid9")));
		}

		if (qsMap.containsKey("subid10")) {
			hoLog.setSubid10(new Utf8(qsMap.get("subid10")));
		}

		String strEventName = StringUtil.getNullSafe(simplifiedArgs.get("e"));
		// When "e" has no mapping, the event field stays unset.
		if (m_eventToPageName.containsKey(strEventName)) {
			strEventName = StringUtil.getNullSafe(m_eventToPageName.get(strEventName));
			hoLog.setEvent(new Utf8(strEventName));
		}

		hoLog.setCampaignId(lCampaignId);
		// The header is stamped with the incoming event's logged time, not the current time.
		hoLog.setHeader(AvroUtil.getLogHeader(event.getLoggedTime()));
		hoLog.setLinkId(lLinkId);
		hoLog.setMate1Uuid(new Utf8(StringUtil.getNullSafe(strMate1UUID)));

		// Embeds the whole incoming record so the published log carries the original postback.
		hoLog.setPostbackAvroLog(event);

		// HasOffers args take precedence; extraVals is the fallback
		Map<String, String> hoData = URLManglingUtil.extractAndExpandHasOffersArgs(simplifiedArgs);

		// For example, when conversion_user_agent is missing or empty, the userAgent value from
		// extraVals is used, and an empty string is written if neither exists.
		String strUA = StringUtil.getNullSafe(hoData.get("conversion_user_agent"));
		if (strUA.isEmpty()) {
			strUA = StringUtil.getNullSafe(extraVals.get("userAgent"));
		}
		hoLog.setUserAgent(new Utf8(strUA));

		String strIp = StringUtil.getNullSafe(hoData.get("device_ip"));
		if (strIp.isEmpty()) {
			strIp = StringUtil.getNullSafe(extraVals.get("ipAddress"));
		}
		hoLog.setIpAddress(new Utf8(strIp));

		// The lookup uses the chosen address, which may be the empty string when both sources lack
		// one.
		Ip2Location location = UserAgentUtil.getIp2Location(strIp);
		if (location == null) {
			// On a failed lookup the record is still published, just without ISP and country code.
			m_logger.severe("HasOffersGenericEventConsumer: location returned null for '" + strIp + "'. -- Casey");
		} else {
			hoLog.setIspName(new Utf8(StringUtil.getNullSafe(location.getIspName())));
			hoLog.setCountryCode(new Utf8(StringUtil.getNullSafe(location.getCountryCode())));
		}

		hoLog.setBrowserName(new Utf8(StringUtil.getNullSafe(extraVals.get("browserName"))));
		hoLog.setBrowserVendor(new Utf8(StringUtil.getNullSafe(extraVals.get("browserVendor"))));
		hoLog.setBrowserVersion(new Utf8(StringUtil.getNullSafe(extraVals.get("browserVersion"))));
		hoLog.setPlatformName(new Utf8(StringUtil.getNullSafe(extraVals.get("platformName"))));
		hoLog.setPlatformVendor(new Utf8(StringUtil.getNullSafe(extraVals.get("platformVendor"))));
		hoLog.setPlatformVersion(new Utf8(StringUtil.getNullSafe(extraVals.get("platformVersion"))));
		hoLog.setHardwareModel(new Utf8(StringUtil.getNullSafe(extraVals.get("hardwareModel"))));
		hoLog.setHardwareName(new Utf8(StringUtil.getNullSafe(extraVals.get("hardwareName"))));
		hoLog.setHardwareVendor(new Utf8(StringUtil.getNullSafe(extraVals.get("hardwareVendor"))));

		// Resolution order is the loaded profile's id, then a numeric "p" argument, then 0.
		if (profile != null) {
			hoLog.setProfileId(profile.getId());
		} else {
			// try for a straight profile id
			String profileAsPassed = StringUtil.getNullSafe(simplifiedArgs.get("p"));
			if (!profileAsPassed.isEmpty()) {
				try {
					// For example, "p=123" yields 123, while "p=abc" makes the parse throw and the
					// catch stores 0.
					hoLog.setProfileId(Long.valueOf(profileAsPassed));
				} catch (Exception e) {
					hoLog.setProfileId(0L);
				}
			} else {
				hoLog.setProfileId(0L);
			}
		}

		// Published for every event that reaches this method, including those the handler marked
		// as duplicates.
		EventManagerUtil.publish(new EventDataAvro(hoLog, EventDataAvro.EventTypeAvro.HAS_OFFERS_POSTBACK_LOG));
	}

	private class AvroLogCallback
		extends SubscribeCallback {

		@Override
		public void invoke(
			                  String topic,
			                  String msg
		                  ) {
			// Runs before any validation, so empty or rejected messages still update the consumer
			// state.
			updateConsumerState();
			PostbackAvroLog event = null;

			if (msg == null || msg.isEmpty()) {
				m_logger.warning("HasOffersGenericEventConsumer.invoke received a null or empty message from channel '" + topic +
					"'");
				return;
			}

			try {

				// The schema is looked up from the topic name, so the topic must match an
				// EventTypeAvro constant name.
				final Schema schema = EventDataAvro.EventTypeAvro.valueOf(topic).getSchema();
				final DatumReader<PostbackAvroLog> reader = new SpecificDatumReader<>(schema);
				// Messages are decoded as Avro JSON encoding, not binary.
				final Decoder decoder = DecoderFactory.get().jsonDecoder(schema, msg);
				event = reader.read(null, decoder);

			} catch (IOException e) {
				// Parse failures drop the message after logging; the stack trace appears only at
				// FINE level.
				m_logger.warning("HasOffersGenericEventConsumer failed to parse a message it received. Enable FINE logging to see the stacktrace.");
				m_logger.fine(Arrays.toString(e.getStackTrace()));
				return;
			}

			if (event.getPartnerId() == null) {
				m_logger.severe("HasOffersGenericEventConsumer was fed an event with a null partner Id.  Ignoring.");
				return;
			}

			// Events from any other partner are dropped without logging.
			if (!event.getPartnerId().toString().equals("hgc")) {
				return;
			}

			// The multi-valued decomposition is kept here so that repeated "e" parameters can be
			// detected before simplifying.
			Map<String, List<String>> fullArgs = StringUtil.permissiveDecomposeQuery(event.getQueryString().toString(), false);

			// the subtype is the value of the "e" query parameter
			String strSubType = null;
			if (!fullArgs.containsKey("e")) {
				m_logger.severe("HasOffersGenericEventConsumer was fed an event with no event name.  Ignoring.");
				return;
			}
			List<String> values = fullArgs.get("e");
			if (values.size() > 1) {
				m_logger.warning(
					"HasOffersGenericEventConsumer was given a query string with more than one event name.  That's just weird, son.  Will proceed with the first.");
			} else if (values.size() == 0) {
				m_logger.severe(
					"HasOffersGenericEventConsumer was given a event name with no values, which should be impossible.  Ignoring?  Also, look into this.");
				return;
			}
			// When "e" appears more than once, the first value decides which handler runs.
			strSubType = values.get(0);

			if (!m_handlers.containsKey(strSubType)) {
				m_logger.warning("HasOffersGenericEventConsumer was given an unrecognized subtype: '" + strSubType + "'.  Ignoring.");
				return;
			}

			// Collapses each parameter to one value; this map feeds every extraction helper below.
			Map<String, String> simplifiedArgs = StringUtil.simplifyQueryDecomposition(fullArgs, true);

			// load the profile and its ad data, if any
			Profile profile = null;
			ProfileAdData adData = null;
			Pair<Profile, ProfileAdData> pair = loadProfileAndAdDataOrNot(simplifiedArgs);
			profile = pair.getFirst();
			adData = pair.getSecond();

			Map<String, String> extraVals = extractExtraVals(simplifiedArgs);
			long lCampaignId = extractCampaignId(simplifiedArgs);
			long lLinkId = extractLinkId(simplifiedArgs);
			String strQueryString = extractQueryString(simplifiedArgs);
			// The uuid extraction may also consult the query string extracted on the previous
			// line, so that line must run first.
			String strMate1UUID = extractMate1UUID(simplifiedArgs, strQueryString);

			// The handler fills this object, so it must be invoked before the duplicate check that
			// reads it.
			TraitsDetected traits = new TraitsDetected();
			m_handlers.get(strSubType).invoke(
				event,
				simplifiedArgs,
				extraVals,
				profile,
				adData,
				lCampaignId,
				lLinkId,
				strQueryString,
				strMate1UUID,
				traits
			);

			// no pixels for duplicates
			if (!traits.bDuplicateDetected) {
				allThingsPixel(
					strSubType,
					lCampaignId,
					lLinkId,
					strMate1UUID,
					simplifiedArgs,
					extraVals,
					profile,
					strQueryString,
					adData
				);
			}

			// Runs after the pixel step whatever the duplicate outcome.
			handleHasOfferPostbackLog(
				event,
				simplifiedArgs,
				extraVals,
				strSubType,
				profile,
				adData,
				lCampaignId,
				lLinkId,
				strQueryString,
				strMate1UUID
			);
		}
	}
}
