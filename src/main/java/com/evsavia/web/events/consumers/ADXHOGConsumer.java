/*
 * Consumes incoming postback log events and turns postback details into ADX postback log records
 * that go back onto the event bus. The constructor fills inherited tables keyed by event name:
 * handlers, pixel locations and page names. start subscribes one AvroLogCallback to
 * INCOMING_POSTBACK_LOG, and stop unsubscribes it and clears the reference so start can subscribe
 * again. The callback decodes each JSON message with the Avro schema for its topic and keeps only
 * events whose partner id is "adxhog". handleADXPostbackLog builds an ADXPostbackLog from the
 * query string, the HasOffers arguments, the extra values and the profile, then publishes it as
 * ADX_POSTBACK_LOG.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dto.avro.PostbackAvroLog;
import com.evsavia.data.dto.avro.util.AvroUtil;
import com.evsavia.data.dto.location.Ip2Location;
import com.evsavia.data.dto.logging.register.ADXPostbackLog;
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

@SuppressWarnings( "unused" )
public class ADXHOGConsumer extends HOGLookAlikeConsumer
{
    private Logger m_logger = Logger.getLogger( getClass().getName() );
    /**
     * Non-null only while subscribed, so start and stop use it as their guard.
     */
    private AvroLogCallback m_callback;

    /**
     * "profile-id" gets a pixel location and a page name but no handler. Open, Close, RawInstall
     * and Update each get a DoNothingEventHandler. Only Install and profile-created get handlers
     * of their own.
     */
    public ADXHOGConsumer()
    {
        m_handlers = new HashMap<>();
        m_handlers.put( "Install", new InstallEventHandler() );
        m_handlers.put( "Open", new DoNothingEventHandler() );
        m_handlers.put( "Close", new DoNothingEventHandler() );
        m_handlers.put( "RawInstall", new DoNothingEventHandler() );
        m_handlers.put( "Update", new DoNothingEventHandler() );
        m_handlers.put( "profile-created", new ProfileEventHandler() );

        m_pxLocations = new HashMap<>();
        m_pxLocations.put( "profile-id", Location.APP_NEW_PROFILE_CALLBACK );
        m_pxLocations.put( "profile-created", Location.APP_NEW_PROFILE_CALLBACK );
        m_pxLocations.put( "Install", Location.APP_INSTALLATION_CALLBACK );

        m_eventToPageName = new HashMap<>();
        m_eventToPageName.put( "profile-id", "ProfileLoad" );
        m_eventToPageName.put( "Install", "Install" );
        m_eventToPageName.put( "Open", "Open" );
        m_eventToPageName.put( "Close", "Close" );
        m_eventToPageName.put( "profile-created", "Registration" );
        m_eventToPageName.put( "RawInstall", "RawInstall" );
        m_eventToPageName.put( "Update", "Update" );
    }

    @Override
    public void start() throws Exception
    {
        // Returning early stops a second start from subscribing a second callback; stop has to run
        // first.
        if ( m_callback != null )
            return;
        Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<>();
        m_callback = new AvroLogCallback();
        mapEventCb.put( EventDataAvro.EventTypeAvro.INCOMING_POSTBACK_LOG, m_callback );
        EventManagerUtil.subscribe( mapEventCb, getGroup() );
    }

    @Override
    public void stop()
    {
        if ( m_callback != null )
            EventManager.unsubscribe( m_callback );
        // Clearing the reference lets a later start subscribe again.
        m_callback = null;
    }

    /**
     * Fills the log from three sources: the raw query string (affids and tracking values),
     * simplifiedArgs (event name, HasOffers data, fallback profile id) and extraVals (browser,
     * platform, hardware and fallback UA/IP). It publishes exactly one ADX_POSTBACK_LOG per call.
     */
    private void handleADXPostbackLog( PostbackAvroLog event, Map<String, String> simplifiedArgs, Map<String, String> extraVals,
            String strSubType, Profile profile, ProfileAdData adData, long lCampaignId, long lLinkId, String strQueryString, String strMate1UUID )
    {

        // Parses the query string into a map of single values, which is the form
        // PixelUtil.extractAffIds and the containsKey checks below read.
        Map<String, String> qsMap = StringUtil.simplifyQueryDecomposition( StringUtil.permissiveDecomposeQuery( strQueryString, false ), true );

        ADXPostbackLog hoLog = new ADXPostbackLog();
        // Set up to five affids, in order.
        List<String> affids = PixelUtil.extractAffIds( qsMap );

        // Each remove(0) consumes the next affid. With three affids, affid1 to affid3 are set and
        // affid4 and affid5 stay unset. Any affid past the fifth is ignored.
        if ( affids.size() > 0 )
            hoLog.setAffid1( new Utf8( affids.remove( 0 ) ) );
        if ( affids.size() > 0 )
            hoLog.setAffid2( new Utf8( affids.remove( 0 ) ) );
        if ( affids.size() > 0 )
            hoLog.setAffid3( new Utf8( affids.remove( 0 ) ) );
        if ( affids.size() > 0 )
            hoLog.setAffid4( new Utf8( affids.remove( 0 ) ) );
        if ( affids.size() > 0 )
            hoLog.setAffid5( new Utf8( affids.remove( 0 ) ) );

        // Copy the tracking values from the query string.
        if ( qsMap.containsKey( "creative" ) )
            hoLog.setCreative( new Utf8( qsMap.get( "creative" ) ) );
        if ( qsMap.containsKey( "keyword" ) )
            hoLog.setKeyword( new Utf8( qsMap.get( "keyword" ) ) );
        if ( qsMap.containsKey( "placement" ) )
            hoLog.setPlacement( new Utf8( qsMap.get( "placement" ) ) );
        if ( qsMap.containsKey( "postback" ) )
            hoLog.setPostback( new Utf8( qsMap.get( "postback" ) ) );
        // Keys match exactly, so the plain "subid" key fills subid1 and a "subid1" key is never
        // read.
        if ( qsMap.containsKey( "subid" ) )
            hoLog.setSubid1( new Utf8( qsMap.get( "subid" ) ) );
        if ( qsMap.containsKey( "subid2" ) )
            hoLog.setSubid2( new Utf8( qsMap.get( "subid2" ) ) );
        if ( qsMap.containsKey( "subid3" ) )
            hoLog.setSubid3( new Utf8( qsMap.get( "subid3" ) ) );
        if ( qsMap.containsKey( "subid4" ) )
            hoLog.setSubid4( new Utf8( qsMap.get( "subid4" ) ) );
        if ( qsMap.containsKey( "subid5" ) )
            hoLog.setSubid5( new Utf8( qsMap.get( "subid5" ) ) );
        if ( qsMap.containsKey( "subid6" ) )
            hoLog.setSubid6( new Utf8( qsMap.get( "subid6" ) ) );
        if ( qsMap.containsKey( "subid7" ) )
            hoLog.setSubid7( new Utf8( qsMap.get( "subid7" ) ) );
        if ( qsMap.containsKey( "subid8" ) )
            hoLog.setSubid8( new Utf8( qsMap.get( "subid8" ) ) );
        if ( qsMap.containsKey( "subid9" ) )
            hoLog.setSubid9( new Utf8( qsMap.get( "subid9" ) ) );
        if ( qsMap.containsKey( "subid10" ) )
            hoLog.setSubid10( new Utf8( qsMap.get( "subid10" ) ) );

        String strEventName = StringUtil.getNullSafe( simplifiedArgs.get( "e" ) );

        // Only names in m_eventToPageName set the event, and the page name is written rather than
        // the raw name. For example, e=profile-created becomes "Registration", while an unmapped
        // name leaves the event unset.
        if ( m_eventToPageName.containsKey( strEventName ) ) {
            strEventName = StringUtil.getNullSafe( m_eventToPageName.get( strEventName ) );
            hoLog.setEvent( new Utf8( strEventName ) );
        }
        hoLog.setCampaignId( lCampaignId );
        // The header is built from the incoming event's logged time rather than the time this
        // consumer runs.
        hoLog.setHeader( AvroUtil.getLogHeader( event.getLoggedTime().longValue() ) );
        hoLog.setLinkId( lLinkId );
        hoLog.setMate1Uuid( new Utf8( StringUtil.getNullSafe( strMate1UUID ) ) );
        // Embeds the whole incoming postback so the published record carries its source event.
        hoLog.setPostbackAvroLog( event );

        // The HasOffers values are preferred below, and extraVals serves only as the fallback for
        // user agent and IP.
        Map<String, String> hoData = URLManglingUtil.extractAndExpandHasOffersArgs( simplifiedArgs );
        // User Agent, if there is one.
        String strUA = StringUtil.getNullSafe( hoData.get( "conversion_user_agent" ) );
        if ( strUA.isEmpty() )
            strUA = StringUtil.getNullSafe( extraVals.get( "userAgent" ) );
        hoLog.setUserAgent( new Utf8( strUA ) );

        // User IP address, falling back to the one from the extra values.
        String strIp = StringUtil.getNullSafe( hoData.get( "device_ip" ) );
        if ( strIp.isEmpty() )
            strIp = StringUtil.getNullSafe( extraVals.get( "ipAddress" ) );

        hoLog.setIpAddress( new Utf8( strIp ) );

        // Look up ISP and country for the IP.
        Ip2Location location = UserAgentUtil.getIp2Location( strIp );
        // When no location is found, the ISP name and country code stay unset and the log is still
        // published.
        if ( location == null )
        {
            m_logger.severe( "ADXHOGConsumer: location returned null for '" + strIp + "'. -- Marvin" );
        }
        else
        {
            hoLog.setIspName( new Utf8( StringUtil.getNullSafe( location.getIspName() ) ) );
            hoLog.setCountryCode( new Utf8( StringUtil.getNullSafe( location.getCountryCode() ) ) );
        }

        // The browser, platform and hardware fields are always set, each made null-safe from
        // extraVals.
        hoLog.setBrowserName( new Utf8( StringUtil.getNullSafe( extraVals.get( "browserName" ) ) ) );
        hoLog.setBrowserVendor( new Utf8( StringUtil.getNullSafe( extraVals.get( "browserVendor" ) ) ) );
        hoLog.setBrowserVersion( new Utf8( StringUtil.getNullSafe( extraVals.get( "browserVersion" ) ) ) );
        hoLog.setPlatformName( new Utf8( StringUtil.getNullSafe( extraVals.get( "platformName" ) ) ) );
        hoLog.setPlatformVendor( new Utf8( StringUtil.getNullSafe( extraVals.get( "platformVendor" ) ) ) );
        hoLog.setPlatformVersion( new Utf8( StringUtil.getNullSafe( extraVals.get( "platformVersion" ) ) ) );
        hoLog.setHardwareModel( new Utf8( StringUtil.getNullSafe( extraVals.get( "hardwareModel" ) ) ) );
        hoLog.setHardwareName( new Utf8( StringUtil.getNullSafe( extraVals.get( "hardwareName" ) ) ) );
        hoLog.setHardwareVendor( new Utf8( StringUtil.getNullSafe( extraVals.get( "hardwareVendor" ) ) ) );

        // The profile id comes from the Profile object if present, otherwise from the "p"
        // argument. For example, p=42 gives 42, while p=abc or a missing p gives 0.
        if ( profile != null )
        {
            hoLog.setProfileId( profile.getId() );
        }
        else
        {
            String profileAsPassed = StringUtil.getNullSafe( simplifiedArgs.get( "p" ) );
            if ( !profileAsPassed.isEmpty() )
            {
                try {
                    hoLog.setProfileId( Long.valueOf( profileAsPassed ) );
                }
                catch ( Exception e )
                {
                    // Not a valid profile id
                    hoLog.setProfileId( 0L );
                }
            }
            else
                hoLog.setProfileId( 0L );
        }

        // Publishes to a different event type than the one this class subscribes to.
        EventManagerUtil.publish( new EventDataAvro( hoLog, EventDataAvro.EventTypeAvro.ADX_POSTBACK_LOG ) );
    }

    /**
     * Receives each raw message on the subscribed topic as JSON text.
     */
    private class AvroLogCallback extends SubscribeCallback
    {
        @Override
        public void invoke( String topic, String msg )
        {
            // Runs before any validation, so it runs for every delivered message, including empty
            // or unparseable ones.
            updateConsumerState();

            if ( msg == null || msg.isEmpty() )
            {
                m_logger.warning( "ADXHOGConsumer.invoke received a null or empty message from channel '" + topic + "'" );
                return;
            }

            PostbackAvroLog event;
            try
            {
                // The topic name picks the enum constant whose schema decodes the message, so the
                // topic string has to match a constant name.
                Schema schema = EventDataAvro.EventTypeAvro.valueOf( topic ).getSchema();
                DatumReader<PostbackAvroLog> reader = new SpecificDatumReader<>( schema );
                Decoder decoder = DecoderFactory.get().jsonDecoder( schema, msg );
                event = reader.read( null, decoder );
            }
            catch ( IOException e )
            {
                m_logger.warning( "ADXHOGConsumer failed to parse a message it received. Enable FINE logging to see the stacktrace." );
                m_logger.fine( Arrays.toString( e.getStackTrace() ) );
                return;
            }
            // Checked before the partner comparison because toString on a null partner id would
            // throw.
            if ( event.getPartnerId() == null )
            {
                m_logger.severe( "ADXHOGConsumer was fed an event with a null partner Id.  Ignoring." );
                return;
            }

            // Events from other partners are dropped silently, without logging.
            if ( !event.getPartnerId().toString().equals( "adxhog" ) ) return;

            // Matching events end here with only this warning; no ADXPostbackLog is built or
            // published from this path.
            m_logger.warning( "ADXHOGConsumer was reached, but isn't configured for postbacks yet. -- Marvin" );

        }
    }

}
