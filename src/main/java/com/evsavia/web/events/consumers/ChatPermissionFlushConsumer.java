/*
 * Subscribes to CHAT_PERMISSION_FLUSH events and, for each one, asks the chat servers to flush the
 * permissions of one profile. start reads the server URLs and chat domain from the site
 * configuration and subscribes only if both are present, so the callback relies on start having
 * succeeded. Each message is decoded from Avro JSON into a ChatPermissionFlush, turned into an XML
 * flush body and posted to the servers in turn until one reports success. The turn order comes
 * from a counter shared by all messages, so each message carries on from where the previous one
 * stopped.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.data.dto.avro.ChatPermissionFlush;
import com.evsavia.data.dto.conf.SiteConfig;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventDataAvro;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.util.http.RequestResponse;
import com.evsavia.web.events.ContextListener;
import com.evsavia.web.events.EventConsumer;
import com.google.gson.Gson;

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

public class ChatPermissionFlushConsumer extends EventConsumer {

	private Logger m_logger = Logger.getLogger(getClass().getName());
	/**
	 * Comma-split, trimmed server URLs, set only by start; the callback picks one with the counter
	 * modulo the array length.
	 */
	private String[] m_strChatServerUrls = null;
	protected static Gson m_gson = new Gson();
	/**
	 * Round-robin position, never reset and shared across messages; it advances once per loop
	 * pass, including passes that only skip a server.
	 */
	private int m_intCounter = 0;
	private String m_strChatDomainName = null;
	/**
	 * One instance, created with the consumer, so stop unsubscribes exactly the callback that
	 * start subscribed.
	 */
	private SubscribeCallback m_callBack = new ChatPermissionFlushEventCallBack();
	
	@Override
	public void start() {
		m_logger.info("Starting ChatPermissionFlushConsumer...");
		SiteConfig siteConfig = ContextListener.getSiteConfig();
		if(siteConfig == null) {
			m_logger.severe("Cannot start ChatPermissionFlushConsumer because SiteConfig is null.");
			return;
		}
		// For example "a, b" splits into ["a", " b"], and the loop below trims that to ["a", "b"].
		m_strChatServerUrls = siteConfig.getChatServerMessageFilterUrl() == null ? null : siteConfig.getChatServerMessageFilterUrl().split(",");
		for(int i = 0; m_strChatServerUrls != null && i < m_strChatServerUrls.length; i++) {
			m_strChatServerUrls[i] = m_strChatServerUrls[i].trim();
			m_logger.fine("After trim: m_strChatServerUrls["+i+"] = '"+m_strChatServerUrls[i]+"'");
		}
		m_strChatDomainName = siteConfig.getChatDomainName();
		// Without at least one URL and a domain the consumer stays unsubscribed and never receives
		// events.
		if(m_strChatServerUrls == null || m_strChatServerUrls.length == 0 || m_strChatDomainName == null) {
			m_logger.severe("Cannot start ChatPermissionFlushConsumer because some required field is null.\n"
					+ " From the SiteConfig table : \n"
					+ " Chat Server Message Filter URL: " + siteConfig.getChatServerMessageFilterUrl() + "\n"
					+ " Chat Domain Name: " + siteConfig.getChatDomainName());
			return;
		}

		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();
		mapEventCb.put(EventDataAvro.EventTypeAvro.CHAT_PERMISSION_FLUSH, m_callBack);
		EventManagerUtil.subscribe(mapEventCb, getGroup());

		m_logger.info("ChatPermissionFlushConsumer started");
	}

	@Override
	public void stop() {
		m_logger.info("Stopping ChatPermissionFlushConsumer...");
		EventManager.unsubscribe(m_callBack);
		m_logger.info("ChatPermissionFlushConsumer stopped");
	}
	
	private class ChatPermissionFlushEventCallBack extends SubscribeCallback {

		public void invoke(String channel, String msg) {
			m_logger.fine("ChatPermissionFlushConsumer.ChatPermissionFlushEventCallBack.invoke, channel: " + channel + ", msg: " + msg);
			// Consumer state is updated before any checks, so rejected messages are counted as
			// received too.
			updateConsumerState();
			
			// Data cleaning
			if (msg == null || msg.isEmpty()) {
				m_logger.warning("ChatPermissionFlushConsumer.invoke received a null or empty message from channel '"+channel+"'");
				return;
			}

			ChatPermissionFlush event;
			try {
				// De-serialize a JSON received through the event repo to a ChatPermissionFlush object
				Schema schema = EventDataAvro.EventTypeAvro.valueOf(channel).getSchema();
				DatumReader<ChatPermissionFlush> reader = new SpecificDatumReader<ChatPermissionFlush>(schema);
				Decoder decoder = DecoderFactory.get().jsonDecoder(schema, msg);
				// Passing null makes the reader allocate a new record rather than reuse one.
				event = reader.read(null, decoder);
				m_logger.fine("event.profileId: " + event.getProfileId() + ", event.localEjabberdNodeTried: " + event.getLocalEjabberdNodeTried());
			} catch (IOException e) {
				m_logger.warning("ChatPermissionFlushConsumer failed to parse a message it received. Enable FINE logging to see the stacktrace.");
				m_logger.fine(Arrays.toString(e.getStackTrace()));
				return;
			}

			// Profile id 42 with domain D gives the body <flush jid="42@D"/>.
			String strRawBody = "<flush jid=\"" + event.getProfileId() + "@" + m_strChatDomainName + "\"/>";
			Boolean boolFailure = true;
			// Starts true so that the server the event says was already tried is skipped once;
			// after that skip it is false and full rounds are separated by a pause.
			Boolean boolSkipFailedServer = true;
			while (boolFailure) {
				// With 3 servers and the already-tried node at index 0: pass 0 skips it, passes 1
				// and 2 try the others, and at counter 3 the flag is false and 3 % 3 == 0, so the
				// thread sleeps before retrying index 0. The loop has no attempt limit and ends
				// only on success or interruption.
				if (!boolSkipFailedServer && m_intCounter % m_strChatServerUrls.length == 0) {
					// We have tried all the servers without success, sleep 1 second before trying again
					m_logger.warning("Perms flush failed on all servers. Waiting 1000 ms before retrying again.");
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						// Restores the interrupt flag and drops this message, since the loop
						// cannot pause any more.
						Thread.currentThread().interrupt();
						return;
					}
				}
				String strServerToTry = m_strChatServerUrls[m_intCounter % m_strChatServerUrls.length];
				m_logger.fine("strServerToTry : " + strServerToTry);
				// Exact string match against the trimmed URL; when it matches, nothing is posted
				// on this pass.
				if (boolSkipFailedServer && strServerToTry.equals(event.getLocalEjabberdNodeTried().toString())) {
					m_logger.fine("Skipping the chat node that already failed. Will include it in the nodes to try next time if all the other ones fail.");
					boolSkipFailedServer = false;
				} else {
					String response = RequestResponse.postHttpRequest(strServerToTry, strRawBody);
					m_logger.fine("RPC to flush perms on ejabberd node:\n"
							+ "\tRequesting: " + strServerToTry + "\n"
							+ "\tParams: " + strRawBody + "\n"
							+ "\tResponse (on the line below) :\n" + response);
					
					// Process the response
					if (response == null) {
						m_logger.fine("The chat perms flush RPC returned null, which probably means that RequestResponse.postHttpRequest threw an exception.");
					} else if (response.isEmpty()) {
						m_logger.fine("The chat perms flush RPC returned an empty string...");
					} else if (!response.contains("<status value=\"success\"/>")) {
						m_logger.fine("We received a response to the chat perms flush RPC, but it did not say it was successful. Response (on the line below) :\n" + response);
					} else {
						m_logger.fine("Perms flush succeeded on " + strServerToTry);
						boolFailure = false;
					}
				}
				// Advanced after a skip as well, so the skipped server uses up its turn.
				m_intCounter++;
			}
		}
	}
}
