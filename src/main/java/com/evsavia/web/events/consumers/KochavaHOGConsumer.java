/*
 * Consumes incoming postback log events from the event bus, keeps only those whose partner id is
 * 'kgc', and turns each one into a handler call, pixel work and a published postback log record.
 * The subscribed callback decodes the JSON-encoded Avro message and reads the event name from the
 * query string's 'e' argument. It drops the event unless the constructor registered a handler for
 * that name. It then derives the profile, ad data, link id, campaign id, query string and UUID,
 * and passes them to the handler. It runs the pixel step unless the handler flagged a duplicate,
 * then builds and publishes the postback log.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.Pair;
import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dao.MarketingDAO;
import com.evsavia.data.dto.avro.PostbackAvroLog;
import com.evsavia.data.dto.avro.util.AvroUtil;
import com.evsavia.data.dto.location.Ip2Location;
import com.evsavia.data.dto.logging.register.KochavaPostbackLog;
import com.evsavia.data.dto.m1.marketing.Link;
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
import java.util.logging.Logger;

import org.apache.avro.Schema;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.Decoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.util.Utf8;

public class KochavaHOGConsumer extends HOGLookAlikeConsumer
{
	private Logger m_logger = Logger.getLogger( getClass().getName() );
	
	/**
	 * Non-null only while subscribed; start() checks it so a repeated call does not subscribe a
	 * second callback, and stop() clears it.
	 */
	private AvroLogCallback m_callback;
	
	/**
	 * Fills the three inherited maps, all keyed by event name. The handler map decides which
	 * events are processed at all; the pixel map covers only install and profile-created; the
	 * page-name map supplies the logged event name. 'profile-id' and 'profile-created' get
	 * separate ProfileEventHandler instances, and the two open-style keys map to
	 * DoNothingEventHandler.
	 */
	public KochavaHOGConsumer()
	{
		// Setup partner-specific handlers, here.
		m_handlers = new HashMap< String, GenericEventHandler >();
		m_handlers.put( "install", new InstallEventHandler() );
		m_handlers.put( "** PLACEHOLDER ** ios-mate1-open", new DoNothingEventHandler() );
		m_handlers.put( "** PLACEHOLDER ** android-mate1-open", new DoNothingEventHandler() );
		m_handlers.put( "profile-id", new ProfileEventHandler() );
		m_handlers.put( "profile-created", new ProfileEventHandler() );
		
		// Setup partner-specific pixel locations, here.
		m_pxLocations = new HashMap< String, Location >();
		m_pxLocations.put( "profile-created", Location.APP_NEW_PROFILE_CALLBACK );
		m_pxLocations.put( "install", Location.APP_INSTALLATION_CALLBACK );
		
		// Setup partner-specific remapping logic, if there is anything, here.
		m_eventToPageName = new HashMap< String, String >();
		m_eventToPageName.put( "profile-id", "ProfileLoad" );
		m_eventToPageName.put( "profile-created", "Registration" );
		m_eventToPageName.put( "install", "Install" );
		m_eventToPageName.put( "** PLACEHOLDER ** ios-mate1-open", "Open" );
		m_eventToPageName.put( "** PLACEHOLDER ** android-mate1-open", "Open" );
		
	}
	
	@Override
	public void start() throws Exception {
		if ( m_callback != null )
			return;
		Map< EventData.EventType, SubscribeCallback > mapEventCb = new HashMap< EventData.EventType, SubscribeCallback >();
		m_callback = new AvroLogCallback();

		// Only this one event type is subscribed; invoke() later turns the topic name back into
		// the enum constant to pick the Avro schema.
		mapEventCb.put( EventDataAvro.EventTypeAvro.INCOMING_POSTBACK_LOG, m_callback );

		EventManagerUtil.subscribe( mapEventCb, this.getGroup() );
	}
	
	@Override
	public void stop()
	{
		if ( m_callback != null )
			EventManager.unsubscribe( m_callback );
		// Clearing the field lets a later start() subscribe again.
		m_callback = null;
	}
	
	/**
	 * Builds one postback log record from the parsed query string, event metadata, device details
	 * and IP location, and publishes it on the bus. The caller has already checked the event's
	 * partner and subtype, and has resolved the link and campaign ids.
	 */
	private void handlePostbackLog( PostbackAvroLog event, Map< String, String > simplifiedArgs, Map< String, String > extraVals, String strSubType, Profile profile, ProfileAdData adData, long lCampaignId, long lLinkId, String strQueryString, String strMate1UUID )
	{
		
		// Parses the string returned by extractQueryString, not the event's own arguments, keeping
		// one value per key for the field lookups below.
		Map< String, String > qsMap = StringUtil.simplifyQueryDecomposition(
				StringUtil.permissiveDecomposeQuery( strQueryString, false ),
				true
				);
		
		KochavaPostbackLog pbLog = new KochavaPostbackLog();
		
		List< String > affids = PixelUtil.extractAffIds( qsMap );
		
		// The ids fill the five slots in list order, each taken from the front so the next check
		// sees the rest. With three ids, slots 1 to 3 are set and slots 4 and 5 stay unset; any
		// ids beyond five are not logged.
		if ( affids.size() > 0 )
		{
			pbLog.setAffid1( new Utf8( affids.remove( 0 ) ) );
		}
		if ( affids.size() > 0 )
		{
			pbLog.setAffid2( new Utf8( affids.remove( 0 ) ) );
		}
		if ( affids.size() > 0 )
		{
			pbLog.setAffid3( new Utf8( affids.remove( 0 ) ) );
		}
		if ( affids.size() > 0 )
		{
			pbLog.setAffid4( new Utf8( affids.remove( 0 ) ) );
		}
		if ( affids.size() > 0 )
		{
			pbLog.setAffid5( new Utf8( affids.remove( 0 ) ) );
		}
		// Each optional parameter is copied only when its key is present, so an absent key leaves
		// that record field at its default.
		if ( qsMap.containsKey( "creative" ) )
		{
			pbLog.setCreative( new Utf8( qsMap.get( "creative" ) ) );
		}
		if ( qsMap.containsKey( "keyword" ) )
		{
			pbLog.setKeyword( new Utf8( qsMap.get( "keyword" ) ) );
		}
		if ( qsMap.containsKey( "placement" ) )
		{
			pbLog.setPlacement( new Utf8( qsMap.get( "placement" ) ) );
		}
		if ( qsMap.containsKey( "postback" ) )
		{
			pbLog.setPostback( new Utf8( qsMap.get( "postback" ) ) );
		}
		if ( qsMap.containsKey( "subid" ) )
		{
			pbLog.setSubid1( new Utf8( qsMap.get( "subid" ) ) );
		}
		if ( qsMap.containsKey( "subid2" ) )
		{
			pbLog.setSubid2( new Utf8( qsMap.get( "subid2" ) ) );
		}
		if ( qsMap.containsKey( "subid3" ) )
		{
			pbLog.setSubid3( new Utf8( qsMap.get( "subid3" ) ) );
		}
		if ( qsMap.containsKey( "subid4" ) )
		{
			pbLog.setSubid4( new Utf8( qsMap.get( "subid4" ) ) );
		}
		if ( qsMap.containsKey( "subid5" ) )
		{
			pbLog.setSubid5( new Utf8( qsMap.get( "subid5" ) ) );
		}
		if ( qsMap.containsKey( "subid6" ) )
		{
			pbLog.setSubid6( new Utf8( qsMap.get( "subid6" ) ) );
		}
		if ( qsMap.containsKey( "subid7" ) )
		{
			pbLog.setSubid7( new Utf8( qsMap.get( "subid7" ) ) );
		}
		if ( qsMap.containsKey( "subid8" ) )
		{
			pbLog.setSubid8( new Utf8( qsMap.get( "subid8" ) ) );
		}
		if ( qsMap.containsKey( "subid9" ) )
		{
			pbLog.setSubid9( new Utf8( qsMap.get( "subid9" ) ) );
		}
		if ( qsMap.containsKey( "subid10" ) )
		{
			pbLog.setSubid10( new Utf8( qsMap.get( "subid10" ) ) );
		}
		
		String strEventName = StringUtil.getNullSafe( simplifiedArgs.get( "e" ) );
		
		// The event is logged under its page name, for example e=install is logged as 'Install'; a
		// name without a mapping leaves the event field unset.
		if ( m_eventToPageName.containsKey( strEventName ) )
		{
			strEventName = StringUtil.getNullSafe( m_eventToPageName.get( strEventName ) );
			pbLog.setEvent( new Utf8( strEventName ) );
		}
		
		pbLog.setCampaignId( lCampaignId );
		// The header is built from the incoming event's logged time, not the current time.
		pbLog.setHeader( AvroUtil.getLogHeader( event.getLoggedTime() ) );
		pbLog.setLinkId( lLinkId );
		pbLog.setMate1Uuid( new Utf8( StringUtil.getNullSafe( strMate1UUID ) ) );
		pbLog.setPostbackAvroLog( event );
		
		/*
		 * The user agent prefers what we pulled out and falls back to the HasOffers arg; the IP prefers the HasOffers arg and falls back to what we pulled out.
		 */
		Map< String, String > hoData = URLManglingUtil.extractAndExpandHasOffersArgs( simplifiedArgs );
		String strUA = StringUtil.getNullSafe( extraVals.get( "userAgent" ) );
		if ( strUA.isEmpty() )
		{
			strUA = StringUtil.getNullSafe( hoData.get( "conversion_user_agent" ) );
		}
		pbLog.setUserAgent( new Utf8( strUA ) );

		String strIp = StringUtil.getNullSafe( hoData.get( "device_ip" ) );
		if ( strIp.isEmpty() )
		{
			strIp = StringUtil.getNullSafe( extraVals.get( "ipAddress" ) );
		}
		pbLog.setIpAddress( new Utf8( strIp ) );
		
		// A failed lookup is only logged: ISP name and country code stay unset and the rest of the
		// record is still published.
		Ip2Location location = UserAgentUtil.getIp2Location( strIp );
		if ( location == null )
		{
			m_logger.severe( "KochavaHOGConsumer: location returned null for: '" + strIp + "'. -- Sam" );
		}
		else
		{
			pbLog.setIspName( new Utf8( StringUtil.getNullSafe( location.getIspName() ) ) );
			pbLog.setCountryCode( new Utf8( StringUtil.getNullSafe( location.getCountryCode() ) ) );
		}
		
		pbLog.setBrowserName( new Utf8( StringUtil.getNullSafe( extraVals.get( "browserName" ) ) ) );
		pbLog.setBrowserVendor( new Utf8( StringUtil.getNullSafe( extraVals.get( "browserVendor" ) ) ) );
		pbLog.setBrowserVersion( new Utf8( StringUtil.getNullSafe( extraVals.get( "browserVersion" ) ) ) );
		pbLog.setPlatformName( new Utf8( StringUtil.getNullSafe( extraVals.get( "platformName" ) ) ) );
		pbLog.setPlatformVendor( new Utf8( StringUtil.getNullSafe( extraVals.get( "platformVendor" ) ) ) );
		pbLog.setPlatformVersion( new Utf8( StringUtil.getNullSafe( extraVals.get( "platformVersion" ) ) ) );
		pbLog.setHardwareModel( new Utf8( StringUtil.getNullSafe( extraVals.get( "hardwareModel" ) ) ) );
		pbLog.setHardwareName( new Utf8( StringUtil.getNullSafe( extraVals.get( "hardwareName" ) ) ) );
		pbLog.setHardwareVendor( new Utf8( StringUtil.getNullSafe( extraVals.get( "hardwareVendor" ) ) ) );
		
		if ( profile != null )
		{
			pbLog.setProfileId( profile.getId() );
		}
		else
		{
			// With no loaded profile, the raw 'p' argument is used; a missing or non-numeric value
			// such as 'abc' becomes profile id 0.
			String profileAsPassed = StringUtil.getNullSafe( simplifiedArgs.get( "p" ) );
			if ( !profileAsPassed.isEmpty() )
			{
				try
				{
					pbLog.setProfileId( Long.valueOf( profileAsPassed ) );
				}
				catch ( Exception e )
				{
					pbLog.setProfileId( 0L );
				}
			}
			else
			{
				pbLog.setProfileId( 0L );
			}
		}
		EventManagerUtil.publish(
				new EventDataAvro( pbLog, EventDataAvro.EventTypeAvro.KOCHAVA_POSTBACK_LOG )
				);
		
	}
	
// Callback class to receive EventManager events.
	private class AvroLogCallback extends SubscribeCallback
	{
		
		/**
		 * Runs for each message on the subscribed topic. It filters in stages and returns early on
		 * an empty message, a decode failure, a null or foreign partner id, a missing event name,
		 * or an unregistered subtype. Each of these cases except the foreign partner is logged.
		 */
		@Override
		public void invoke( String topic, String msg )
		{
			updateConsumerState();
			
			if ( ( msg == null ) || msg.isEmpty() )
			{
				m_logger.warning( "KochavaGenericEventConsumer.invoke received a null or empty message from channel '" + topic + "'" );
				return;
			}
			
// parse the event
			PostbackAvroLog event;
			try
			{
				// The schema is chosen from the topic's enum constant, and the JSON decoder reads
				// msg against that schema.
				Schema schema = EventDataAvro.EventTypeAvro.valueOf( topic ).getSchema();
				DatumReader< PostbackAvroLog > reader = new SpecificDatumReader< PostbackAvroLog >( schema );
				Decoder decoder = DecoderFactory.get().jsonDecoder( schema, msg );
				event = reader.read( null, decoder );
			}
			catch ( IOException e )
			{
				m_logger.warning( "KochavaGenericEventConsumer failed to parse a message it received. Enable FINE logging to see the stacktrace." );
				m_logger.fine( ExceptionUtil.getMessageAndStackTrace( e, true ) );
				return;
			}
			
			if ( event.getPartnerId() == null )
			{
				m_logger.severe( "KochavaGenericEventConsumer was fed an event with a null partner Id.  Ignoring." );
				return;
			}
			
			// Events from other partners share this topic and are dropped without logging.
			if ( !event.getPartnerId().toString().equals( "kgc" ) )
			{
				return;
			}
			
// set up fullArgs
			Map< String, List< String > > fullArgs = StringUtil.permissiveDecomposeQuery( event.getQueryString().toString(), false );
			
// set up strSubType
			String strSubType = null;
			{
				// 'e' may repeat in the raw query; only the first value becomes the subtype, so
				// e=install&e=profile-id is handled as install.
				if ( !fullArgs.containsKey( "e" ) )
				{
					m_logger.severe( "KochavaGenericEventConsumer was fed an event with no event name.  Ignoring." );
					return;
				}
				List< String > values = fullArgs.get( "e" );
				if ( values.size() > 1 )
				{
					m_logger.warning( "KochavaGenericEventConsumer was given a query string with more than one event name.  That's just weird, son.  Will proceed with the first." );
				}
				else if ( values.size() == 0 )
				{
					m_logger.severe( "KochavaGenericEventConsumer was given a event name with no values, which should be impossible.  Ignoring?  Also, look into this." );
					return;
				}
				strSubType = values.get( 0 );
			}
			
			if ( !m_handlers.containsKey( strSubType ) )
			{
				m_logger.warning( "KochavaGenericEventConsumer was given an unrecognized subtype: '" + strSubType + "'.  Ignoring." );
				return;
			}

// set up simplifiedArgs
			Map< String, String > simplifiedArgs = StringUtil.simplifyQueryDecomposition( fullArgs, true );

// set up profile & ad data, if there is that data...
			Profile profile = null;
			ProfileAdData adData = null;
			{
				Pair< Profile, ProfileAdData > pair = loadProfileAndAdDataOrNot( simplifiedArgs );
				profile = pair.getFirst();
				adData = pair.getSecond();
			}

//set up extra values
			Map< String, String > extraVals = extractExtraVals( simplifiedArgs );

// set up the link id and campaign id
			long lLinkId = 0;
			// A non-empty 'r' is used directly. Otherwise 'r' is first written into simplifiedArgs
			// from site_ref_id, so that extractLinkId reads the derived value.
			if ( ( simplifiedArgs.get( "r" ) != null ) && !simplifiedArgs.get( "r" ).isEmpty() )
			{
				m_logger.warning( "KochavaGenericEventConsumer has started getting remote ad names. Will try to use.  Look into this.  -- Sam" );
				lLinkId = extractLinkId( simplifiedArgs );
			}
			else
			{
				Map< String, String > hoData = URLManglingUtil.extractAndExpandHasOffersArgs( simplifiedArgs );
				simplifiedArgs.put( "r", hackARemoteAdGroupFrom( hoData ) );
				lLinkId = extractLinkId( simplifiedArgs );
			}
			// The campaign is resolved after the link id because campaign 8276 is replaced by the
			// campaign stored for that link.
			long lCampaignId = extractCampaignId( simplifiedArgs );
			if ( lCampaignId == 8276 )
			{
				lCampaignId = hackAFacebookCampaignFrom( lLinkId );
			}

// set up query string & the Mate1 UUID
			String strQueryString = extractQueryString( simplifiedArgs );
			String strMate1UUID = extractMate1UUID( simplifiedArgs, strQueryString );
			
// set up the traits detected
			TraitsDetected traits = new TraitsDetected();
			
// handoff to the hander
			m_handlers.get( strSubType ).invoke( event, simplifiedArgs, extraVals, profile, adData, lCampaignId, lLinkId, strQueryString, strMate1UUID, traits );
			
// All things pixel!
			if ( !traits.bDuplicateDetected )
			{
				// Duplicates skip pixels, but the postback log below is still published for every
				// event that reaches the handler.
				allThingsPixel( strSubType, lCampaignId, lLinkId, strMate1UUID, simplifiedArgs, extraVals, profile, strQueryString, adData );
			}
			handlePostbackLog( event, simplifiedArgs, extraVals, strSubType, profile, adData, lCampaignId, lLinkId, strQueryString, strMate1UUID );
			
		}
		
// Looks up the campaign of the given link, falling back to campaign 8276.
		private long hackAFacebookCampaignFrom( long lLinkId )
		{
			
			// Ids below 1000, including 0, skip the database and keep 8276; link 512 returns 8276
			// while link 4321 is looked up.
			if ( lLinkId == 0 )
			{
				return 8276;
			}
			
			if ( lLinkId < 1000 )
			{
				return 8276;
			}
			
			// Any exception while loading the link or reading its campaign is logged with its
			// stack trace and also yields 8276.
			try
			{
				Link link = null;
				MarketingDAO dao = new MarketingDAO();
				link = dao.getById( Link.class, ( lLinkId + 0L ) );
				return link.getCampaignId();
			}
			catch ( Exception e )
			{
				m_logger.severe( "HOG (" + getName() + ")::hackAFacebookCampaignFrom: blew up loading link: " + Long.toString( lLinkId ) + " with exception: " + ExceptionUtil.getMessageAndStackTrace( e, true ) );
				return 8276;
			}
			
		}
		
		/**
		 * Uses the first space-separated token of site_ref_id, so '123 456' yields '123'. More
		 * than two tokens log a warning, and the first token is still used.
		 */
		private String hackARemoteAdGroupFrom( Map< String, String > hoData )
		{
			String[] strParts = StringUtil.getNullSafe( hoData.get( "site_ref_id" ) ).split( " " );
			
			if ( strParts.length > 2 )
			{
				m_logger.warning( "HOG (" + getName() + ")::hackARemoteAdGroupFrom got more parts than expected.  Using first. -- Sam" );
			}
			if ( strParts.length > 0 )
			{
				return strParts[ 0 ];
			}
			else
			{
				return null;
			}
			
		}
		
	}

}
