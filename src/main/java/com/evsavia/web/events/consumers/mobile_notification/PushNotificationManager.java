/*
 * Delivers push notifications to a receiver's registered mobile devices, sending APNs payloads
 * through a javapns queue and GCM messages through a Sender. startWork must run first: it reads
 * the config map into the fields, wraps the certificate stream so it can be read repeatedly,
 * builds the GCM sender and starts a feedback thread. Each PushThread run loads the receiver's
 * devices, builds a payload per platform, builds the APNs queue on first use and deactivates
 * devices whose tokens fail. The feedback thread and the queue setup share the keystore stream and
 * lock on it, and both mark bad devices through setDeviceStatusToFalse. stopWork only ends the
 * feedback thread.
 */
package com.evsavia.web.events.consumers.mobile_notification;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.ResourceUtil;
import com.evsavia.data.dao.AvroDAO;
import com.evsavia.data.dao.MobileNotificationDAO;
import com.evsavia.data.dto.avro.ApnsDevice;
import com.evsavia.data.dto.profile.ProfileIdToMobileDevice;
import com.google.android.gcm.server.Message;
import com.google.android.gcm.server.Result;
import com.google.android.gcm.server.Sender;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javapns.Push;
import javapns.communication.ConnectionToAppleServer;
import javapns.communication.exceptions.CommunicationException;
import javapns.communication.exceptions.KeystoreException;
import javapns.devices.Device;
import javapns.devices.exceptions.InvalidDeviceTokenFormatException;
import javapns.feedback.AppleFeedbackServerBasicImpl;
import javapns.feedback.FeedbackServiceManager;
import javapns.notification.AppleNotificationServer;
import javapns.notification.AppleNotificationServerBasicImpl;
import javapns.notification.PushNotificationPayload;
import javapns.notification.PushedNotification;
import javapns.notification.transmission.NotificationThread;
import javapns.notification.transmission.NotificationThreads;
import javapns.notification.transmission.PushQueue;

import org.json.JSONException;


public class PushNotificationManager implements IPushManager
{
	private Logger m_logger = Logger.getLogger(this.getClass().getName());
	
	// properties of json
	private boolean m_bApnsEnabled = false;
	private boolean m_bGcmEnabled = false;
	
	/**
	 * Certificate path or classpath name; startWork reads it once into m_keystore.
	 */
	private String m_nameOfCertificate = null;
	/**
	 * One or less gives a single NotificationThread, and larger values give NotificationThreads
	 * with that many threads; the queue is rebuilt when its critical exception count reaches this
	 * number.
	 */
	private int m_numThreads = 1;
	
	private boolean m_production = false;
	private String m_password = "";
	private int m_maxNotificationsPerConnection = 200;
	/**
	 * Passed unchanged to the queue's setSleepBetweenNotifications.
	 */
	private long m_sleepBetweenNotifications = 0;
	/**
	 * Expiry given to every APNs payload through setExpiry.
	 */
	private int m_payloadExpire = 10;
	/**
	 * Hours between feedback polls; 24 gives a sleep of 24 * 3600 * 1000 = 86,400,000 ms.
	 */
	private int m_feedbackPeriod = 24;
	/**
	 * Shared by queue setup and the feedback thread; both lock on it because its close only
	 * rewinds one shared read position.
	 */
	private ResetOnCloseInputStream m_keystore;
	// set only to reach another APNs than Apple's (e.g. the stand-in)
	private String m_apnsHost = null;
	/**
	 * Used only when m_apnsHost is set, and read from apns-port and apns-feedback-port.
	 */
	private int m_apnsPort;
	private int m_apnsFeedbackPort;
	
	//queues
	private PushQueue m_queue = null;
	/**
	 * Set after the first successful queue build; until then, each iOS send tries to build the
	 * queue.
	 */
	private boolean m_isQueueBuiltAndStarted = false;
	
	//feedback 
	private FeedBackThread m_feedbackThread = new FeedBackThread();
	/**
	 * Volatile so the loop in FeedBackThread sees the false value written by stopWork without
	 * locking.
	 */
	private volatile boolean m_isFeedbackThreadRun = false;

	//gcm
	private String m_gcmKey = "";
	private String m_gcmUrl = null;
	private Sender m_gcmSender;
	/**
	 * Retry count passed to each Sender.send call.
	 */
	private int m_gcmRetries = 0;

	/**
	 * Alert text per feed type key, filled from the config; a type with no text gets no APNs alert
	 * and no GCM message.
	 */
	Map<String, String> m_mapAlertText = new HashMap<String, String>();
	
	/**
	 * Used for device lookups and status updates by both the push runs and the feedback thread.
	 */
	private AvroDAO m_avroDAO = new AvroDAO();
	
	
	@Override
	public boolean startWork(Map<String, String> mapConfig) {
		
		try {
			initPushConfig(mapConfig);
		} catch (Exception e) {
			m_logger.severe("PushNotificationManager cannot be started, because exceptions occur during initPushConfig");
			e.printStackTrace();
			return false;
		}
		
		try {
			// accessing the p12 keystore in the classpath or as a path
			// we should not get it working directly from the ResourceUtil.getResourceAsStream
			// it should be cached to avoid a "java.io.IOException: Steam closed" in AppleNotificationServer.loadKeystore
			m_keystore = new ResetOnCloseInputStream(ResourceUtil.getResourceAsStream(m_nameOfCertificate));
		} catch (Exception e1) {
			m_logger.severe("Certificate file not found or other exceptions occurs! Cannot start AppManager");
			return false;
		}
		
		// sender for Google Cloud Messaging
		m_gcmSender = m_gcmUrl == null ? new Sender(m_gcmKey) : new Sender(m_gcmKey) {
			@Override
			protected HttpURLConnection getConnection(String url) throws IOException {
				return super.getConnection(m_gcmUrl);
			}
		};
		
		// Set before start so that the first loop test in FeedBackThread passes.
		m_isFeedbackThreadRun = true;
		
		m_feedbackThread.start();
			
		return true;
	}

	@Override
	public void stopWork() {
		
		//close feedback threads
		m_isFeedbackThreadRun = false;
		// The interrupt cuts a sleep short; the loop then reads the false flag and ends.
		m_feedbackThread.interrupt();
	}
	
	/**
	 * Builds an APNs server from the shared keystore and starts a queue on it. With no apns-host,
	 * m_production picks Apple's production or sandbox server; otherwise the given host and port
	 * are used with a PKCS12 keystore.
	 */
	private void initApnsAndStartQueue() throws KeystoreException {
		// the errors whose info is mandatory shall be thrown and catched, others could be logged by logger.error()
		
		AppleNotificationServer appleNotificationServer;
		// Locked because the feedback thread reads the same stream, and interleaved reads would
		// corrupt both keystore loads.
		synchronized (m_keystore) {
			appleNotificationServer = m_apnsHost == null ? new AppleNotificationServerBasicImpl(m_keystore, m_password, m_production)
				: new AppleNotificationServerBasicImpl(m_keystore, m_password, ConnectionToAppleServer.KEYSTORE_TYPE_PKCS12, m_apnsHost, m_apnsPort);
		}
		
		if (m_numThreads <= 1) {
			m_queue = new NotificationThread(appleNotificationServer);
			((NotificationThread) m_queue).setMaxNotificationsPerConnection(m_maxNotificationsPerConnection);
			((NotificationThread) m_queue).setSleepBetweenNotifications(m_sleepBetweenNotifications);
			((NotificationThread) m_queue).setListener(new PushQueueProgressListener());
		} else {
			m_queue = new NotificationThreads(appleNotificationServer, m_numThreads);
			((NotificationThreads) m_queue).setMaxNotificationsPerConnection(m_maxNotificationsPerConnection);
			((NotificationThreads) m_queue).setSleepBetweenNotifications(m_sleepBetweenNotifications);
			((NotificationThreads) m_queue).setListener(new PushQueueProgressListener());
		}
		// Started before any add, since PushThread adds payloads right after this returns.
		m_queue.start();
		
		
	}	
	
	/**
	 * Copies the config entries into fields. A missing or unparsable entry throws inside the try,
	 * is logged and stops the remaining assignments, so later fields keep their previous values,
	 * and the exception does not reach startWork. A null map leaves every field at its default.
	 */
	private void initPushConfig(Map<String, String> mapConfig) throws Exception {
		if (mapConfig == null) {
			m_logger.severe("Cannot set the configuration of PushNotificationManager because the it has not been set in the JSON file.");
			return;
		}
		
		try {
			m_nameOfCertificate = mapConfig.get("certificate");
			m_password = mapConfig.get("password");
			m_numThreads = Integer.parseInt(mapConfig.get("numThreads"));
			m_sleepBetweenNotifications = Long.parseLong(mapConfig.get("sleepBetweenNotifications"));
			m_maxNotificationsPerConnection = Integer.parseInt(mapConfig.get("maxNotificationsPerConnection"));
			// Only the exact string "true" enables this; any other value means false, and a
			// missing key throws.
			m_production = mapConfig.get("production").equals("true");
			m_payloadExpire = Integer.parseInt(mapConfig.get("payloadExpire"));
			m_feedbackPeriod = Integer.parseInt(mapConfig.get("feedbackPeriod")); // in hours
			
			m_bApnsEnabled = mapConfig.get("apns-enabled").equals("true");
			m_bGcmEnabled = mapConfig.get("gcm-enabled").equals("true");
			m_gcmKey = mapConfig.get("gcm-key");
			m_gcmRetries = Integer.parseInt(mapConfig.get("gcm-retries"));
			
			m_mapAlertText.put("VIEW", mapConfig.get("VIEW"));
			m_mapAlertText.put("LIKE", mapConfig.get("LIKE"));
			m_mapAlertText.put("CHAT_REQUEST", mapConfig.get("CHAT_REQUEST"));
			m_mapAlertText.put("HOTLIST", mapConfig.get("HOTLIST"));
			m_mapAlertText.put("FLIRT", mapConfig.get("FLIRT"));
			m_mapAlertText.put("EMAIL", mapConfig.get("EMAIL"));			
			m_gcmUrl = mapConfig.get("gcm-url");
			m_apnsHost = mapConfig.get("apns-host");
			// The ports are read only with a custom host, so apns-port and apns-feedback-port may
			// be absent otherwise.
			if (m_apnsHost != null) {
				m_apnsPort = Integer.parseInt(mapConfig.get("apns-port"));
				m_apnsFeedbackPort = Integer.parseInt(mapConfig.get("apns-feedback-port"));
			}
		} catch (Exception e) {
			m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}
	
    /**
     * Wraps the certificate stream so javapns can load the keystore more than once: close rewinds
     * to the mark instead of closing, and read passes through.
     */
    private class ResetOnCloseInputStream extends InputStream {
        private final InputStream decorated;

        public ResetOnCloseInputStream(InputStream anInputStream) {
            /* Stream must support reset() in order to allow repeated reads. */
            if (!anInputStream.markSupported()) {
                throw new IllegalArgumentException("marking not supported");
            }
            /* Remember the starting position of this stream. */
            anInputStream.mark(1<<24);
            decorated = anInputStream;
        }

        /* Don't let anyone else close this stream.
         * 
         * The intended client of this class is 
         * AppleNotificationServerBasicImpl which closes
         * keystores after each read. However a keystore isn't
         * valid after its underlying stream has been closed.
         * The AppleNotificationServerBasicImpl doesn't have
         * access to the keystore's underlying stream. 
         * Thus we must create a new stream from which a 
         * keystore can be read and then closed. So to keep
         * things simple and invisible to the client we
         * prevent closing and instead replace close 
         * with a more logical action, resetting the 
         * decorated stream's start to zero. 
         */
        @Override
        public void close() throws IOException {
            decorated.reset();
        }

        @Override
        public int read() throws IOException {
            // Only the one-byte read is overridden, so the array reads inherited from InputStream
            // loop over this method.
            return decorated.read();
        }

    }
	
	/**
	 * Polls APNs feedback for devices reported inactive, marks each matching stored device with
	 * status 0, then sleeps m_feedbackPeriod hours. A communication or keystore error is logged,
	 * and the loop waits the full period before trying again.
	 */
	private class FeedBackThread extends Thread {
		public void run() {		
			while (m_isFeedbackThreadRun) {
				List<Device> inactiveDevices = null;
				try {
					synchronized (m_keystore) {
						// Without apns-host, Push.feedback contacts Apple's feedback service
						// chosen by m_production; with it, the feedback port at that host is
						// queried.
						inactiveDevices = m_apnsHost == null ? Push.feedback(m_keystore, m_password, m_production)
							: new FeedbackServiceManager().getDevices(new AppleFeedbackServerBasicImpl(m_keystore, m_password, ConnectionToAppleServer.KEYSTORE_TYPE_PKCS12, m_apnsHost, m_apnsFeedbackPort));
					}
					// methods from Device class: getDeviceId();  getDeviceType(); getToken();
				} catch (CommunicationException e) {
					m_logger.severe("Get communication exception when getting feedback from Apple!" + ExceptionUtil.getMessageAndStackTrace(e, true));
				} catch (KeystoreException e) {
					m_logger.severe("Get keystore exception when getting feedback from Apple!" + ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				
				if (inactiveDevices != null) {
					for (Device device : inactiveDevices) {
						// A token with no stored device gives null, which setDeviceStatusToFalse
						// ignores.
						setDeviceStatusToFalse(m_avroDAO.getApnsDeviceByDeviceToken(device.getToken()));
					}
				}
				
				try {
					Thread.sleep(m_feedbackPeriod * 3600 * 1000L); // default is 24h
				} catch (InterruptedException e) {
					
				}
			}
		}// end of run
	}
	
	/**
	 * Sends one event to every device of the receiver; a sender of -1 means no alert or GCM
	 * message is built.
	 */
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
			
			m_logger.fine("PUSH: Will send " + m_strNameOfFeedType + " notification to " + m_lReceiver);
			
			MobileNotificationDAO profileIdToMobileDao = new MobileNotificationDAO();
			List<ProfileIdToMobileDevice> listOfDevices = profileIdToMobileDao.getListOfMobileDevices(m_lReceiver);
			
			if (listOfDevices.size() > 0){
				
				m_logger.fine("PUSH: " + m_lReceiver + " has " + listOfDevices.size() + " devices");
				
				// Route sent with the notification: VIEW, LIKE and HOTLIST map to fixed pages, and
				// FLIRT and EMAIL map to the thread, e.g. FLIRT with thread 7 gives mailed-me/7/1;
				// CHAT_REQUEST and other types keep an empty route.
				String route = "";
				if(m_strNameOfFeedType != null) {
					if (m_strNameOfFeedType.equals("VIEW")) {
						route = "viewed-me";
					} 
					else if (m_strNameOfFeedType.equals("LIKE")) {
						route = "matches/likes-me";
					} 
					else if (m_strNameOfFeedType.equals("HOTLIST")) {
						route = "hotlisted-me";
					} 
					else if (m_strNameOfFeedType.equals("FLIRT")) {
						route = "mailed-me/" + String.valueOf(m_lThreadId) + "/1";						
					} 
					else if (m_strNameOfFeedType.equals("EMAIL")) {
						route = "mailed-me/" + String.valueOf(m_lThreadId) + "/0";
					} 
				}
				
				for (ProfileIdToMobileDevice device : listOfDevices) {
					// Platform id 3 is handled as iOS, and 4 as Android; each path also needs its
					// enabled flag from the config.
					if(m_bApnsEnabled && device.getDevicePlatformId() == 3) {
						m_logger.fine("Device is IOS");
						
							// Status 0 is the value that setDeviceStatusToFalse writes, so
							// deactivated devices are skipped here.
							ApnsDevice apnsDevice = m_avroDAO.getById(ApnsDevice.class, device.getDeviceId());
							// skip unknown or deactivated devices
							if(apnsDevice == null || apnsDevice.getStatus() == 0)
								continue;				
				
							PushNotificationPayload pushPayload = new PushNotificationPayload();
							// Adds badge, text and description to push notification payload
							try {
								// The badge is added only if the device allows badges; alert,
								// route and logId are added only if the device allows alerts, the
								// sender is known and the feed type has text.
								if (apnsDevice.getPushBadge() == 1)
									pushPayload.addBadge(m_intBadgeCounter);
								if ((m_lSender != -1) && (m_strNameOfFeedType != null)) {
									String alertText = m_mapAlertText.get(m_strNameOfFeedType);
									if ((alertText != null) && (apnsDevice.getPushAlert() == 1)) {								
										pushPayload.addAlert(alertText);
										pushPayload.addCustomDictionary("route", route);	
										pushPayload.addCustomDictionary("logId", String.valueOf(m_lLogId));
									}
								}
								pushPayload.setExpiry(m_payloadExpire); // expire time is defined in json config file
							} catch (JSONException e) {
								m_logger.warning("JSONException when add alert and badage to payload!" + ExceptionUtil.getMessageAndStackTrace(e, true));
								// Skips this device and goes on with the receiver's remaining
								// devices.
								continue;
							}
				
							
							//if badge===0 and alert text==null, the payload is "{"aps":{}}", this kind of package is INVALID in APNS.
							if(pushPayload.toString().equals("{\"aps\":{}}")) {
								continue;
							}
				
							// create queue and start thread
							if (!m_isQueueBuiltAndStarted || (m_queue.getCriticalExceptions().size() == m_numThreads)) {		
									try {
										initApnsAndStartQueue();
									} catch (KeystoreException ks) {
										m_logger.severe("There is KeystoreException, so have to stop AppNotificationConsumer!" + ExceptionUtil.getMessageAndStackTrace(ks, true));
										return;
									}
									m_isQueueBuiltAndStarted = true;
							}
								
							// get the exception from the exception queue of one notification thread, it is thread-safe way.
							List<Exception> exceptions = m_queue.getCriticalExceptions();								
							m_logger.fine("In the pushing queue, the number of exceptions is: " + exceptions.size());
								
							try {
								// Queues the payload for the worker threads; an unparsable token
								// deactivates the device and the loop goes on.
								m_queue.add(pushPayload, apnsDevice.getDeviceToken().toString());
							} catch (InvalidDeviceTokenFormatException e1) {
								setDeviceStatusToFalse(apnsDevice);
								m_logger.warning("Invalid DeviceTokenFormat!" + ExceptionUtil.getMessageAndStackTrace(e1, true));
							}

							// Checks every notification the queue has recorded as pushed, which
							// may include ones added by other runs, and deactivates the device of
							// each unsuccessful one; clearing afterwards keeps them from being
							// checked again.
							List<PushedNotification> notifications = m_queue.getPushedNotifications();
							for (PushedNotification notification : notifications) {
							    if (false == notification.isSuccessful()) {
							        /* Deactivate the device whose notification failed */
							        String invalidToken = notification.getDevice().getToken();
							        setDeviceStatusToFalse(m_avroDAO.getApnsDeviceByDeviceToken(invalidToken));
							    }
							}
								
							// delete all pushed notifications
							m_queue.clearPushedNotifications();
		
					}// end of if(ios)
					//if the device is Android
					if (m_bGcmEnabled && device.getDevicePlatformId() == 4) 
					{
						m_logger.fine("Device is Android");
						// Android records live in the same ApnsDevice table, and only a non-empty
						// regId is usable.
						ApnsDevice apnsDevice = m_avroDAO.getById(ApnsDevice.class, device.getDeviceId());
						
						
					
						if(apnsDevice != null && apnsDevice.getRegId() != null && apnsDevice.getRegId().length() >= 1)
						{		
							// Same rule as for iOS: an unknown sender or a type with no alert text
							// means nothing is sent.
							if((m_lSender != -1) && (m_strNameOfFeedType != null)) {
								String alertText = m_mapAlertText.get(m_strNameOfFeedType);
								if(alertText != null)
								{
									m_logger.fine("PUSH: Building notif");
									//build json message
									Message gcmMessage = new Message.Builder()
									.addData("message",alertText)
									.addData("route", route)
									.build();
									try 
									{
										m_logger.fine("PUSH: Pushing the notif");
										// Retries up to m_gcmRetries times; an error code in the
										// result is only logged, and the device keeps its status.
										Result result = m_gcmSender.send(gcmMessage, apnsDevice.getRegId().toString(), m_gcmRetries);
										if (result.getErrorCodeName() != null) {
											m_logger.warning("GCM: Error sending a notification to regId: " + apnsDevice.getRegId() + '\t' + ": " + result.getErrorCodeName());
										} else {
											m_logger.fine("GCM: Successfuly sent a notification to regId: " + apnsDevice.getRegId() + '\t' + ": " + gcmMessage);
										}
									}
									catch(Exception e)
									{
										m_logger.warning("Error sending a notification to regId: " + apnsDevice.getRegId() + '\t' + ExceptionUtil.getMessageAndStackTrace(e, true)); 
									}
								}
							}
						}
						else 
						{
							m_logger.fine("Device null OR regId not valid");
						}
					}					
				}
				
			}//if >0
			else
			{
				m_logger.fine("PUSH: " + m_lReceiver + " has no registrered devices");
			}
		}	
	}	
	
	/**
	 * Sets status 0 so later iOS runs skip the device, then saves it; null input does nothing, and
	 * a failed update is only logged.
	 */
	private void setDeviceStatusToFalse(ApnsDevice apnsDevice) {
		if(apnsDevice != null) {
			apnsDevice.setStatus(0);
			
			try {
				m_avroDAO.update(apnsDevice);
			} catch (Exception e) {
				m_logger.warning("Cannot update ApnsDevice data." + ExceptionUtil.getMessageAndStackTrace(e, true));
			}
		}
	}
}
