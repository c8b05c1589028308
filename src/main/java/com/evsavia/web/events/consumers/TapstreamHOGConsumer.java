/*
 * Consumes incoming postback log events, keeps only those whose partner id is "tshog", and routes
 * each one by its "e" query argument to a per-subtype handler before publishing a
 * TAPSTREAM_POSTBACK_LOG record built from the same data. start registers a callback for
 * INCOMING_POSTBACK_LOG under the consumer group, and stop removes it. The callback parses the
 * JSON-encoded Avro message and checks partner and subtype. It then loads profile and ad data and
 * extracts campaign, link, query string and UUID through inherited helpers, and passes them first
 * to the handler and then to handlePostbackLog. The constructor fills three inherited maps shared
 * by both steps.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.common.util.Pair;
import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dto.avro.PostbackAvroLog;
import com.evsavia.data.dto.avro.util.AvroUtil;
import com.evsavia.data.dto.location.Ip2Location;
import com.evsavia.data.dto.logging.register.TapstreamPostbackLog;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.avro.Schema;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.Decoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.util.Utf8;

/**
 * This class will process Tapstream-based Postback events for the 'tshog' partner.
 * 
 * Several kinds of events can be fed to this consumer, so the 'e' parameter
 * in the Query String is used to distinguish them. For example,
 * for 'profile loading' apps an 'e' of 'profile-id' needs to be passed along.
 * 
 * Each recognized event is handed to its subtype handler, and then a
 * TAPSTREAM_POSTBACK_LOG event is published for it.
 */
public class TapstreamHOGConsumer extends HOGLookAlikeConsumer {
   
   private Logger m_logger = Logger.getLogger(getClass().getName());
   /**
    * Non-null only between start and stop; start uses it as a guard so a second call does not
    * subscribe twice.
    */
   private AvroLogCallback m_callback ;
   
   /**
    * The keys of m_handlers decide which "e" values are accepted, and any other value is dropped
    * by the callback. Open and profile events get DoNothingEventHandler so they still reach the
    * postback log. Open events have no pixel location entry. Every handler key also has a page
    * name, which becomes the logged event name.
    */
   public TapstreamHOGConsumer() {
      m_handlers = new HashMap<>();
      m_handlers.put("ios-mate1-install", new InstallEventHandler());
      m_handlers.put("android-mate1-install", new InstallEventHandler());
      m_handlers.put("ios-mate1-open", new DoNothingEventHandler());
      m_handlers.put("android-mate1-open", new DoNothingEventHandler());
      m_handlers.put("profile-id", new DoNothingEventHandler());
      m_handlers.put("profile-created", new DoNothingEventHandler());
      m_pxLocations = new HashMap<>();
      m_pxLocations.put("profile-id", Location.APP_NEW_PROFILE_CALLBACK);
      m_pxLocations.put("profile-created", Location.APP_NEW_PROFILE_CALLBACK);
      m_pxLocations.put("ios-mate1-install", Location.APP_INSTALLATION_CALLBACK);
      m_pxLocations.put("android-mate1-install", Location.APP_INSTALLATION_CALLBACK);
      m_eventToPageName = new HashMap<>();
      m_eventToPageName.put("profile-id", "ProfileLoad");
      m_eventToPageName.put("profile-created", "Registration");
      m_eventToPageName.put("ios-mate1-install", "Install");
      m_eventToPageName.put("android-mate1-install", "Install");
      m_eventToPageName.put("ios-mate1-open", "Open");
      m_eventToPageName.put("android-mate1-open", "Open");
   }

   @Override
   public void start() throws Exception {
      if (m_callback != null)
         return;
      // The map pairs the incoming postback topic with this consumer's callback, and getGroup
      // supplies the subscription group.
      Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
      m_callback = new AvroLogCallback();
      mapEventCb.put(EventDataAvro.EventTypeAvro.INCOMING_POSTBACK_LOG, m_callback);
      EventManagerUtil.subscribe(mapEventCb, getGroup());
   }

   @Override
   public void stop() {
      if (m_callback != null)
         EventManager.unsubscribe(m_callback);
      // Clearing the field lets a later start subscribe again.
      m_callback = null;
   }

   
   /**
    * Creates an avro object representation of this postback, and publishes an event 
    * containing this data.
    */
   private void handlePostbackLog(PostbackAvroLog event, 
                      Map<String, String> simplifiedArgs,
                      Map<String, String> extraVals,
                      String strSubType,
                      Profile profile,
                      ProfileAdData adData,
                      long lCampaignId,
                      long lLinkId,
                      String strQueryString,
                      String strMate1UUID) {
      
      // allArgs is decoded from the extracted query string, not from simplifiedArgs, so the affid,
      // creative, keyword, placement, postback and subid fields come from that string.
      Map<String, String> allArgs = StringUtil.simplifyQueryDecomposition(StringUtil.permissiveDecomposeQuery(strQueryString, false), true);
      
      TapstreamPostbackLog pbLog = new TapstreamPostbackLog();
      
      // remove(0) shifts the list, so each check takes the next id in order. With seven ids,
      // affid1 to affid5 get the first five and the last two are not logged. With two ids, only
      // affid1 and affid2 are set.
      List<String> affids = PixelUtil.extractAffIds(allArgs);
      
      if(affids.size() > 0)
         pbLog.setAffid1(new Utf8(affids.remove(0)));
      if(affids.size() > 0)
         pbLog.setAffid2(new Utf8(affids.remove(0)));
      if(affids.size() > 0)
         pbLog.setAffid3(new Utf8(affids.remove(0)));
      if(affids.size() > 0)
         pbLog.setAffid4(new Utf8(affids.remove(0)));
      if(affids.size() > 0)
         pbLog.setAffid5(new Utf8(affids.remove(0)));
      // Optional fields are set only when their key is present; absent keys leave the record field
      // unset rather than empty.
      if(allArgs.containsKey("creative"))
         pbLog.setCreative(new Utf8(allArgs.get("creative")));
      if(allArgs.containsKey("keyword"))
         pbLog.setKeyword(new Utf8(allArgs.get("keyword")));
      if(allArgs.containsKey("placement"))
         pbLog.setPlacement(new Utf8(allArgs.get("placement")));
      if(allArgs.containsKey("postback"))
         pbLog.setPostback(new Utf8(allArgs.get("postback")));
      
      // The bare "subid" key fills subid1; subid2 to subid10 match their keys directly.
      if(allArgs.containsKey("subid"))
         pbLog.setSubid1(new Utf8(allArgs.get("subid")));
      if(allArgs.containsKey("subid2"))
         pbLog.setSubid2(new Utf8(allArgs.get("subid2")));
      if(allArgs.containsKey("subid3"))
         pbLog.setSubid3(new Utf8(allArgs.get("subid3")));
      if(allArgs.containsKey("subid4"))
         pbLog.setSubid4(new Utf8(allArgs.get("subid4")));
      if(allArgs.containsKey("subid5"))
         pbLog.setSubid5(new Utf8(allArgs.get("subid5")));
      if(allArgs.containsKey("subid6"))
         pbLog.setSubid6(new Utf8(allArgs.get("subid6")));
      if(allArgs.containsKey("subid7"))
         pbLog.setSubid7(new Utf8(allArgs.get("subid7")));
      if(allArgs.containsKey("subid8"))
         pbLog.setSubid8(new Utf8(allArgs.get("subid8")));
      if(allArgs.containsKey("subid9"))
         pbLog.setSubid9(new Utf8(allArgs.get("subid9")));
      if(allArgs.containsKey("subid10"))
         pbLog.setSubid10(new Utf8(allArgs.get("subid10")));
      
      // The raw subtype is replaced by its page name, e.g. "android-mate1-install" becomes
      // "Install". An unmapped name leaves the event field unset.
      String strEventName = StringUtil.getNullSafe(simplifiedArgs.get("e"));
      if(m_eventToPageName.containsKey(strEventName)){
         strEventName = StringUtil.getNullSafe(m_eventToPageName.get(strEventName));
         pbLog.setEvent(new Utf8(strEventName));
      }
      
      pbLog.setCampaignId(lCampaignId);
      // The log header is built from the original event's logged time, not from the time of
      // processing.
      pbLog.setHeader(AvroUtil.getLogHeader(event.getLoggedTime()));
      pbLog.setLinkId(lLinkId);
      // A null UUID is stored as an empty string.
      pbLog.setMate1Uuid(new Utf8(StringUtil.getNullSafe(strMate1UUID)));
      pbLog.setPostbackAvroLog(event);
      
      Map<String, String> hoData = URLManglingUtil.extractAndExpandHasOffersArgs(simplifiedArgs);
      
      // The user agent prefers extraVals and falls back to conversion_user_agent from the expanded
      // arguments.
      String strUA = StringUtil.getNullSafe(extraVals.get("userAgent"));
      if(strUA.isEmpty())
         strUA = StringUtil.getNullSafe(hoData.get("conversion_user_agent"));
      pbLog.setUserAgent(new Utf8(strUA));
      
      // The IP uses the opposite priority: device_ip from the expanded arguments wins, and
      // extraVals ipAddress is used only when it is empty. With both present, device_ip is logged.
      String strIp = StringUtil.getNullSafe(hoData.get("device_ip"));
      if(strIp.isEmpty())
         strIp = StringUtil.getNullSafe(extraVals.get("ipAddress"));
      pbLog.setIpAddress(new Utf8(strIp));
      
      //can be null if no location is found for the ip address
      Ip2Location location = UserAgentUtil.getIp2Location(strIp);
      // Without a location the ISP and country fields stay unset, but the record is still
      // published.
      if(location == null) { 
         m_logger.severe("TapstreamHOGConsumer: location returned null for: '"+strIp+"'. -- Dana");
      } else {
         pbLog.setIspName(new Utf8(StringUtil.getNullSafe(location.getIspName())));
         pbLog.setCountryCode(new Utf8(StringUtil.getNullSafe(location.getCountryCode())));
      }
      
      //The following 9 may be missing from extraVals; they are logged as empty then.
      pbLog.setBrowserName(new Utf8(StringUtil.getNullSafe(extraVals.get("browserName"))));
      pbLog.setBrowserVendor(new Utf8(StringUtil.getNullSafe(extraVals.get("browserVendor"))));
      pbLog.setBrowserVersion(new Utf8(StringUtil.getNullSafe(extraVals.get("browserVersion"))));
      pbLog.setPlatformName(new Utf8(StringUtil.getNullSafe(extraVals.get("platformName"))));
      pbLog.setPlatformVendor(new Utf8(StringUtil.getNullSafe(extraVals.get("platformVendor"))));
      pbLog.setPlatformVersion(new Utf8(StringUtil.getNullSafe(extraVals.get("platformVersion"))));
      pbLog.setHardwareModel(new Utf8(StringUtil.getNullSafe(extraVals.get("hardwareModel"))));
      pbLog.setHardwareName(new Utf8(StringUtil.getNullSafe(extraVals.get("hardwareName"))));
      pbLog.setHardwareVendor(new Utf8(StringUtil.getNullSafe(extraVals.get("hardwareVendor"))));
      
      //without a loaded profile, fall back to the 'p' argument, or 0 if it is missing or not a number
      if(profile != null) {
         pbLog.setProfileId(profile.getId());
      } else {
         String profileAsPassed = StringUtil.getNullSafe(simplifiedArgs.get("p"));
         if(!profileAsPassed.isEmpty()) {
            try {
               // For example p="123" gives 123, while p="abc" makes Long.valueOf throw and the
               // catch stores 0.
               pbLog.setProfileId(Long.valueOf(profileAsPassed));
            } catch(Exception e) {
               pbLog.setProfileId(0l);
            }
         } else {
            pbLog.setProfileId(0l);
         }
      }

      // Publishing happens once per accepted message, after the subtype handler has already run.
      EventManagerUtil.publish(new EventDataAvro(pbLog, EventDataAvro.EventTypeAvro.TAPSTREAM_POSTBACK_LOG));
   }
   
   /**
    * Receives each raw message on the subscribed topic. Every early return below drops the message
    * without calling a handler or publishing anything.
    */
   private class AvroLogCallback extends SubscribeCallback {

      @Override
      public void invoke(String topic, String msg) {
         // Runs first for every message, including the ones later dropped as empty, unparseable or
         // for another partner.
         updateConsumerState();

         if(msg == null || msg.isEmpty()) {
            m_logger.warning("TapstreamGenericEventConsumer.invoke received a null or empty message from channel '"+topic+"'");
            return;
         }
         
         //parse the message
         PostbackAvroLog event = null;
         try {
            // The schema is chosen by matching the topic name to an EventTypeAvro constant, and
            // the message is decoded as JSON against it.
            Schema schema = EventDataAvro.EventTypeAvro.valueOf(topic).getSchema();
            DatumReader<PostbackAvroLog> reader = new SpecificDatumReader<PostbackAvroLog>(schema);
            Decoder decoder = DecoderFactory.get().jsonDecoder(schema, msg);
            event = reader.read(null, decoder);
         } catch (IOException e) {
            m_logger.warning("TapstreamGenericEventConsumer failed to parse a message it received. Enable FINE logging to see the stacktrace.");
            m_logger.log(Level.FINE, "TapstreamGenericEventConsumer parse failure", e);
            return;
         }
         
         if(event.getPartnerId() == null){
            m_logger.severe("TapstreamGenericEventConsumer was fed an event with a null partner Id.  Ignoring.");
            return;
         } else if(!event.getPartnerId().toString().equals("tshog")){
            return;
         }
         
         // The multi-valued decomposition is kept here so that repeated "e" arguments can be
         // detected.
         Map<String, List<String>> fullArgs = StringUtil.permissiveDecomposeQuery(event.getQueryString().toString(), false);
         String strSubType = null;
         
         if(!fullArgs.containsKey("e")) {
            m_logger.severe("TapstreamGenericEventConsumer was fed an event with no event name.  Ignoring.");
            return;
         } else {
            List<String> values = fullArgs.get("e");
            // For example "e=profile-id&e=profile-created" logs a warning and proceeds as
            // "profile-id".
            if(values.size() > 1) {
               m_logger.warning("TapstreamGenericEventConsumer was given a query string with more than one event name.  That's just weird, son.  Will proceed with the first.");
            } else if(values.size() == 0) {
               m_logger.severe("TapstreamGenericEventConsumer was given a event name with no values, which should be impossible.  Ignoring?  Also, look into this.");
               return;
            }
            strSubType = values.get(0);
         }
         
         //verify that it is an event that we're equipped to handle.
         if(!m_handlers.containsKey(strSubType)) {
            m_logger.warning("TapstreamGenericEventConsumer was given an unrecognized subtype: '"+strSubType+"'.  Ignoring.");
            return;
         }
         
         // Collapsed to one value per key; every extractor and both later steps read from this
         // map.
         Map<String, String> simplifiedArgs = StringUtil.simplifyQueryDecomposition(fullArgs, true);
         Profile profile = null;
         ProfileAdData adData = null;
         
         // The pair's profile may come back null; handlePostbackLog then falls back to the "p"
         // argument.
         Pair<Profile, ProfileAdData> pair = loadProfileAndAdDataOrNot(simplifiedArgs);
         profile = pair.getFirst();
         adData = pair.getSecond();
         
         Map<String, String> extraVals = extractExtraVals(simplifiedArgs);

         long lCampaignId = extractCampaignId(simplifiedArgs);
         long lLinkId = extractLinkId(simplifiedArgs);
         String strQueryString = extractQueryString(simplifiedArgs);
         String strMate1UUID = extractMate1UUID(simplifiedArgs, strQueryString);
         // A new TraitsDetected is created for each message and is only passed to the handler.
         TraitsDetected traits = new TraitsDetected();
         
         //Handle the subtype-specific stuff (sending or not sending Pixel entries, making or not making Profile entries, etc)
         m_handlers.get(strSubType).invoke(event, simplifiedArgs, extraVals, profile, adData, lCampaignId, lLinkId, strQueryString, strMate1UUID, traits);
         
         //Log and publish the postback itself.
         handlePostbackLog(event, simplifiedArgs, extraVals, strSubType, profile, adData, lCampaignId, lLinkId, strQueryString, strMate1UUID);
         
         return;
      }
   }
}
