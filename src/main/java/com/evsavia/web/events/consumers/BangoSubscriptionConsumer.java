/*
 * Listens for Bango postback events and expires a user's Bango default payment plan when a
 * subscription is revoked. start maps the mobile, payment and subscription postback topics to
 * their own BangoSubscriptionCallback and subscribes them under this consumer's group. Each
 * callback decodes the JSON message with the schema for its topic. It acts only on a SUBSCRIPTION
 * source with a REVOKE action, and it logs any failure instead of throwing it.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.BillingDAO;
import com.evsavia.data.dto.avro.BangoPostback;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventDataAvro;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.web.events.EventConsumer;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.avro.Schema;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.Decoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.util.Utf8;

public class BangoSubscriptionConsumer extends EventConsumer
{
    private Logger m_logger = Logger.getLogger( getClass().getName() );
    private BillingDAO m_billingDAO = new BillingDAO();

    @Override
    public void start() throws Exception
    {
        Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<>();

        // Each topic gets a separate callback instance, and all three share this consumer's logger
        // and BillingDAO.
        mapEventCb.put( EventDataAvro.EventTypeAvro.BANGO_MOBILE_POSTBACK, new BangoSubscriptionCallback() );
        mapEventCb.put( EventDataAvro.EventTypeAvro.BANGO_PAYMENT_POSTBACK, new BangoSubscriptionCallback() );
        mapEventCb.put( EventDataAvro.EventTypeAvro.BANGO_SUBSCRIPTION_POSTBACK, new BangoSubscriptionCallback() );
        EventManagerUtil.subscribe( mapEventCb, getGroup() );
    }

    /**
     * Unsubscribes nothing, so the callbacks stay registered after stop.
     */
    @Override
    public void stop()
    {
    }

    private class BangoSubscriptionCallback extends SubscribeCallback
    {
        @Override
        public void invoke( String topic, String msg )
        {
            // Runs first, for every message, including ones that later fail to decode.
            updateConsumerState();
            Map<CharSequence, CharSequence> mapData = null;
            try
            {
                Schema schema = EventDataAvro.EventTypeAvro.valueOf( topic ).getSchema();
                DatumReader<BangoPostback> reader = new SpecificDatumReader<>( schema );
                Decoder decoder = DecoderFactory.get().jsonDecoder( schema, msg );
                BangoPostback event = reader.read( null, decoder );
                mapData = event.getMapData();
                // contentEquals compares against the decoded CharSequence values. Any other source
                // or action pair, such as SUBSCRIPTION with a different action, is ignored.
                if ( "SUBSCRIPTION".contentEquals( event.getSource() ) && "REVOKE".contentEquals( event.getAction() ) )
                {
                    // Map keys are looked up as Utf8 to match the key type of the decoded map. A
                    // missing userId or a non-numeric one throws, and the catch below handles it.
                    Long lProfileId = Long.valueOf( mapData.get( new Utf8( "userId" ) ).toString() );
                    String strSubscriptionId = mapData.get( new Utf8( "subscriptionId" ) ).toString();
                    m_billingDAO.expireBangoDefaultPaymentPlan( lProfileId, strSubscriptionId );
                }
            }
            catch ( Exception e )
            {
                // The user details are included only if decoding got as far as reading the map;
                // otherwise the message has no user part.
                String strError = mapData == null ? "" : "for user '" + mapData.get( new Utf8( "userId" ) ) + "' with bangoId '" + mapData.get( new Utf8( "bango" ) ) + "'";

                m_logger.warning( "Unable to expire Bango DefaultPaymentPlan " + strError + ":\n" + ExceptionUtil.getMessageAndStackTrace( e, true ) );
            }
        }
    }
}
