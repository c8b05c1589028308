/*
 * Persists several kinds of Avro log events from the event bus. start() maps seven event types to
 * one shared callback. That callback decodes each JSON message with the schema named by its topic
 * and saves the record through the DAO; any failure is logged and that message is dropped.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.AvroDAO;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventDataAvro;
import com.evsavia.data.events.EventManager;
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
import org.apache.avro.specific.SpecificRecord;

public class LogConsumer extends EventConsumer
{
	private Logger m_logger = Logger.getLogger( getClass().getName() );
	private AvroLogCallback m_callback;
	/**
	 * One DAO instance is shared by every callback invocation.
	 */
	private AvroDAO m_avroDao = new AvroDAO();
	
	/**
	 * Each call creates a new callback and overwrites m_callback, and stop() unsubscribes only the
	 * callback stored there.
	 */
	@Override
	public void start() throws Exception {
		Map< EventData.EventType, SubscribeCallback > mapEventCb = new HashMap< EventData.EventType, SubscribeCallback >();
		m_callback = new AvroLogCallback();

		mapEventCb.put( EventDataAvro.EventTypeAvro.HOT_BLOCK_LIST_LOG, m_callback );
		mapEventCb.put( EventDataAvro.EventTypeAvro.PROFILE_ID_TO_MOBILE_DEVICE_LOG, m_callback );
		mapEventCb.put( EventDataAvro.EventTypeAvro.MOBILE_LOG, m_callback );
		mapEventCb.put( EventDataAvro.EventTypeAvro.APP_INSTALL_LOG, m_callback );
		mapEventCb.put( EventDataAvro.EventTypeAvro.INTERNAL_MESSAGE_LOG, m_callback );
		mapEventCb.put( EventDataAvro.EventTypeAvro.WHOS_SEEN_WHO, m_callback );
		mapEventCb.put( EventDataAvro.EventTypeAvro.SERVER_POSTBACK_LOG, m_callback );

		EventManagerUtil.subscribe( mapEventCb, this.getGroup() );
	}
	
	@Override
	public void stop()
	{
		EventManager.unsubscribe( m_callback );
	}
	
// Callback class to receive EventManager events.
	private class AvroLogCallback extends SubscribeCallback
	{
		
		@Override
		public void invoke( String topic, String msg )
		{
			updateConsumerState();

			SpecificRecord log;
			// Decoding and saving share one catch, so a bad message, an unknown topic or a failed
			// save affects only that message.
			try {
				Schema schema = EventDataAvro.EventTypeAvro.valueOf( topic ).getSchema();
				DatumReader< SpecificRecord > reader = new SpecificDatumReader< SpecificRecord >( schema );
				Decoder decoder = DecoderFactory.get().jsonDecoder( schema, msg );
				log = reader.read( null, decoder );

				m_avroDao.save( log );
			} catch ( Exception e ) {
				m_logger.warning( ExceptionUtil.getMessageAndStackTrace( e, true ) );
			}
		}
	}
}
