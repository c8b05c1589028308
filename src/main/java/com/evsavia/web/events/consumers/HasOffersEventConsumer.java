/*
 * Listens for incoming postback log events: start registers one callback for that event type under
 * the consumer's group, and stop removes that same callback, so stop relies on start having run.
 * The callback records consumer state and decodes the JSON message into a PostbackAvroLog using
 * the schema for the topic. It drops empty, unparsable, partner-less and non-hasoffers events.
 * Events from hasoffers reach only a severe log line and are otherwise not acted on.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.data.dto.avro.PostbackAvroLog;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventDataAvro;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.avro.Schema;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.Decoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificDatumReader;

public class HasOffersEventConsumer extends PixelAwareConsumer
{
    private Logger m_logger = Logger.getLogger(getClass().getName());
    /**
     * Set by start and kept so stop can unsubscribe the very same instance.
     */
    private AvroLogCallback              m_callback;

    @Override
    public void start() throws Exception
    {
        // build the hashmaps and register the callback
        Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<>();

        m_callback = new AvroLogCallback();

        mapEventCb.put(EventDataAvro.EventTypeAvro.INCOMING_POSTBACK_LOG, m_callback);
        EventManagerUtil.subscribe(mapEventCb, getGroup());
    }

    @Override
    public void stop()
    {
        EventManager.unsubscribe(m_callback);
    }

    private class AvroLogCallback extends SubscribeCallback
    {
        @Override
        public void invoke(String topic, String msg)
        {
            // Runs before any check, so state is updated even for messages that are then
            // discarded.
            updateConsumerState();

            // process the message...
            if (msg == null || msg.isEmpty()) {
                m_logger.warning("HasOffersEventConsumer.invoke received a null or empty message from channel '" + topic + "'");
                return;
            }

            PostbackAvroLog event = null;
            try{
                // The topic name must be the name of an EventTypeAvro constant; that constant's
                // schema drives both the reader and the JSON decoder.
                Schema schema = EventDataAvro.EventTypeAvro.valueOf(topic).getSchema();
                DatumReader<PostbackAvroLog> reader = new SpecificDatumReader<PostbackAvroLog>(schema);
                Decoder decoder = DecoderFactory.get().jsonDecoder(schema, msg);
                event = reader.read(null, decoder);
            } catch (IOException e){
                m_logger.warning("HasOffersEventConsumer failed to parse a message it received. Enable FINE logging to see the stacktrace.");
                m_logger.fine(Arrays.toString(e.getStackTrace()));
                return;
            }

            if (event.getPartnerId() == null){
                m_logger.severe("HasOffersEventConsumer was fed an event with a null partner Id.  Ignoring.");
                return;
            }

            // The partner id is compared through toString because Avro string fields are exposed
            // as CharSequence.
            if (!event.getPartnerId().toString().equals("hasoffers")){
                // not ours.
                return;
            }

            m_logger.severe("In the HasOffersEventConsumer which is legacy, and does nothing.");
            return;
        }
    }

}
