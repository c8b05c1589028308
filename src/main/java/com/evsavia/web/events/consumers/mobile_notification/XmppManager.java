/*
 * Delivers notifications as XMPP chat messages through Smack. startWork reads the config into
 * fields and builds an unconnected XMPPConnection. Each PushThread run turns a title|text|page
 * entry into a JSON payload, connects and logs in on demand, and sends the payload to the
 * receiver's JID. A CloseIdleConnectionThread started with each new connection disconnects it once
 * no send has happened for m_lIdleTimeOut seconds. The connection and the idle start time are
 * shared between these threads and changed under the XmppManager lock.
 */
package com.evsavia.web.events.consumers.mobile_notification;

import com.evsavia.common.util.ExceptionUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;

public class XmppManager implements IPushManager
{
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	
	// properties of json
	private String m_strEjabberdHost;
	private Integer m_intEjabberdPort;
	private String m_strDomainName;
	private String m_strUserName;
	private String m_strPassword;
	private String m_strResource;
	
	//close connection
	private volatile boolean m_boolConnectionNeeded = false;
	/**
	 * Time the last send finished, in ms; 0 means no idle period is being timed.
	 */
	private volatile long m_lBeginIdleTime = 0;
	/**
	 * Idle limit in seconds before the connection is closed.
	 */
	private long m_lIdleTimeOut = 3;
	
	/**
	 * For each feed type, a string of three fields split on '|': title, text and page.
	 */
	Map<String, String> m_mapMessageInfo = new HashMap<String, String>();
	
	ConnectionConfiguration m_connConfig;
	XMPPConnection m_connection;
	
	@Override
	public boolean startWork(Map<String, String> mapConfig) {
		// read the ejabberd client settings from the config map
		try {
			initEjabberdConfig(mapConfig);
		} catch (Exception e) {
			m_logger.severe("Cannot load Ejabberd Client Config file! Cannot connect to XMPP server!" + ExceptionUtil.getMessageAndStackTrace(e, true));
			return false;
		}
		
		SmackConfiguration.setLocalSocks5ProxyEnabled(false);
		
		m_connConfig = new ConnectionConfiguration(m_strEjabberdHost, m_intEjabberdPort);
		// Only created here; the first send connects and logs in.
		m_connection = new XMPPConnection(m_connConfig);
		
		return true;
	}

	@Override
	public void stopWork() {
		
		if(m_connection  != null && m_connection.isConnected()) {
			m_connection.disconnect();
		}
	}
	
	
	private void initEjabberdConfig(Map<String, String> mapConfig){
		// A null map or a parse error is logged and thrown, so startWork returns false.
		if(mapConfig == null) {
			m_logger.severe("Cannot set the configuration of Xmpp because the it has not been set in the JSON file.");
			throw new IllegalArgumentException("mapConfig is null");
		}
		
		try {
			// parse json
			m_strEjabberdHost = mapConfig.get("host");
			m_intEjabberdPort = Integer.parseInt(mapConfig.get("port"));
			m_lIdleTimeOut =  Long.parseLong(mapConfig.get("idleTimeOut"));
			m_strUserName = mapConfig.get("userName");
			m_strPassword = mapConfig.get("password");
			m_strResource = mapConfig.get("resource");
			m_strDomainName = mapConfig.get("domainName");
			
			m_mapMessageInfo.put("VIEW", mapConfig.get("VIEW"));
			m_mapMessageInfo.put("LIKE", mapConfig.get("LIKE"));
			m_mapMessageInfo.put("CHAT_REQUEST", mapConfig.get("CHAT_REQUEST"));
			m_mapMessageInfo.put("HOTLIST", mapConfig.get("HOTLIST"));
			m_mapMessageInfo.put("FLIRT", mapConfig.get("FLIRT"));
			m_mapMessageInfo.put("EMAIL", mapConfig.get("EMAIL"));
		}
		catch (Exception e) {
			m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
			throw new IllegalArgumentException(e);
		}
	}
	
	private class CloseIdleConnectionThread extends Thread {
		public void run() {
			boolean boolDisconnected = false;
			do {	
				long idleDuration = 0;
				// Sleeps for the rest of the idle period: with a 3 s timeout and a send that ended
				// 1,000 ms ago, it sleeps 2,000 ms. While no send has finished, it sleeps the full
				// timeout. Idle time is compared in whole seconds, so 2,999 ms counts as 2.
				while (m_lBeginIdleTime == 0 || (idleDuration = System.currentTimeMillis() - m_lBeginIdleTime) / 1000 < m_lIdleTimeOut){
					try {
						Thread.sleep(m_lIdleTimeOut * 1000 - idleDuration);
					} catch (InterruptedException e) {
						
					}
				}
				synchronized (XmppManager.this) {
					// A send may have run since the wait ended, so the idle time is checked again.
					if (!m_boolConnectionNeeded && m_lBeginIdleTime != 0 && (System.currentTimeMillis() - m_lBeginIdleTime) / 1000 >= m_lIdleTimeOut) {
						// After disconnecting, this thread ends; the next send reconnects and
						// starts a new one.
						m_connection.disconnect();
						m_lBeginIdleTime = 0;
						boolDisconnected = true;
					}
				}
			} while (!boolDisconnected);
		}
	}
	
	class PushThread implements Runnable {
		private long m_lReceiver;
		private long m_lSender;
		private String m_strNameOfFeedType;
		private int m_intBadgeCounter;
		private long m_lThreadId;
		private long m_lLogId;
		public PushThread(long lToUserId, long lFromUserId, long lThreadId, String nameOfFeedType, int badgeCounter, long lLogId) {
			m_lReceiver = lToUserId;
			m_lSender = lFromUserId;
			m_strNameOfFeedType = nameOfFeedType;
			m_intBadgeCounter =  badgeCounter;
			m_lThreadId = lThreadId;
			m_lLogId = lLogId;
		}
		
		public void run() {
			// Receiver id plus the domain, e.g. 42@ followed by m_strDomainName.
			String userJID = String.valueOf(m_lReceiver) + "@" + m_strDomainName;
			
			String messageInfo = m_mapMessageInfo.get(m_strNameOfFeedType);
			// A missing type or entry gives an empty string and zero tokens, so the run logs and
			// returns; StringTokenizer drops empty fields, so a||c also fails the count.
			StringTokenizer stn = new StringTokenizer(messageInfo == null ? "" : messageInfo, "|");
			if(stn.countTokens() != 3) {
				m_logger.warning("title, text and page are not set correctly in the XmppConfig file");
				return;
			}
			String title = stn.nextToken();
			String text = stn.nextToken();
			String page = stn.nextToken();
			
			// Appends the thread or the sender to the page, e.g. page p with FLIRT and thread 7
			// becomes p/7/1.
			if (m_strNameOfFeedType.equals("FLIRT")) {
				page += "/" + String.valueOf(m_lThreadId) + "/1";						
			} 
			else if (m_strNameOfFeedType.equals("EMAIL")) {
				page += "/" + String.valueOf(m_lThreadId) + "/0";
			}
			else if (m_strNameOfFeedType.equals("CHAT_REQUEST")) {
				page += "/" + String.valueOf(m_lSender);
			}
		
			XmppPayloadType payload = new XmppPayloadType();
			
			payload.setBadge("inbox", m_intBadgeCounter);
			payload.setAlert(title, text, page, m_lLogId);
			
			Message msg = new Message();
			msg.setType(Message.Type.chat);
			Gson gson = new GsonBuilder().disableHtmlEscaping().setVersion(1.3).create();
			msg.setBody(gson.toJson(payload));
			System.out.println(gson.toJson(payload));
			msg.setSubject("@notification@");
			
			synchronized (XmppManager.this) {
				try {
					m_boolConnectionNeeded = true;
					if (!m_connection.isConnected()) {
						m_connection.connect();
						// On a failed login the connection is dropped and the error rethrown, so
						// the next send starts a fresh connect; the idle thread starts only after
						// a successful login.
						try {
							m_connection.login(m_strUserName, m_strPassword, m_strResource);
						} catch (XMPPException e) {
							m_connection.disconnect();
							throw e;
						}
						new CloseIdleConnectionThread().start();
					}
					
					ChatManager chatmanager = m_connection.getChatManager();
					Chat chat = chatmanager.createChat(userJID, null);
					chat.sendMessage(msg);
				} catch (XMPPException e) {
					m_logger.severe("XMPPException! Cannot connect to XMPP server!" + ExceptionUtil.getMessageAndStackTrace(e, true));
				} finally {
					// Set even when sending failed, so the idle thread counts from the last
					// attempt.
					m_lBeginIdleTime = System.currentTimeMillis();
					m_boolConnectionNeeded = false;
				}
			}
		}
	}
}
