package com.evsavia.web.events.consumers.log;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dto.conf.SiteConfig;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.web.events.ContextListener;
import com.evsavia.web.events.EventConsumer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.client.HTable;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.util.Bytes;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.json.JSONObject;

/**
 * The AccessLogConsumer class has the ability to consume log messages, format them, adding some additional information
 * and store them in HBase. By HBase we understand the Java client but not necessarily the underlying HBase
 * server/cluster. The HBase server/cluster to which AccessLogConsumer connects to is transparent to it and depends
 * on the HBase client configuration.
 */
public class AccessLogConsumer extends EventConsumer {
	private Logger m_logger = Logger.getLogger(getClass().getName());
	private byte[] m_consumerId;
	private byte[] m_defaultUnknowValue = null;
	private String m_strColumnFamilyName = null;
	private String m_strRawLogColumnQualifier = null;
	private Map<String, byte[]> m_servers = new ConcurrentHashMap<>();
	private Boolean m_boolAllowUnknownConsumerId = null;
	private AtomicInteger m_counter;
	/**
	 * 65535 is the largest value that fits the two counter bytes of the row key.
	 */
	private static Integer m_intMaxCounterValue = (int)(Math.pow(2,16)-1);
	protected static Gson m_gson = new Gson();
	private SubscribeCallback m_addLogCb = new AccessLogEventCallBack();
	private String m_strZkEnsembleConnectString = null;
	private Integer m_intZkTimeout = null;
	private String m_strZkPathForServers = null;
	private String m_strZkPathForConsumers = null;
	private ZooKeeper m_zk = null;
	private String m_strHBaseZkQuorum = null;
	private String m_strHBaseZkClientPort = null;
	protected HTable m_htable = null;
	private ByteArrayOutputStream m_byteArrayOutputStream = null;

	@Override
	public void start () {
		this.m_logger.info("Starting AccessLogConsumer...");

		// ==============================================================================================================
		// Check whether the SiteConfig table has been read and if we have a config object :
		// ==============================================================================================================
		SiteConfig siteConfig = ContextListener.getSiteConfig();
		if (siteConfig == null) {
			this.m_logger.severe("Cannot start AccessLogConsumer because SiteConfig is null.");
			return;
		}
		
		// ==============================================================================================================
		// Then set relevant data from it :
		// ==============================================================================================================
		m_strZkEnsembleConnectString = siteConfig.getEventConsumersZkHostsAndPorts();
		m_strHBaseZkQuorum = siteConfig.getHBaseZkHosts();
		
		// Every field set by setConfiguration must be non-null. If one getter there throws, the
		// later fields stay null and start refuses to continue.
		if (m_strZkEnsembleConnectString == null  ||  m_strZkPathForServers == null  ||  m_strZkPathForConsumers == null  ||  m_strHBaseZkQuorum == null  ||  m_intZkTimeout == null  ||  m_strHBaseZkClientPort == null  ||  m_strZkPathForServers == null  ||  m_strZkPathForConsumers == null  ||  m_strColumnFamilyName == null  ||  m_strRawLogColumnQualifier == null  ||  m_defaultUnknowValue == null  ||  m_boolAllowUnknownConsumerId == null) {
			this.m_logger.severe(
				"Cannot start AccessLogConsumer because some required field is null.\n"+
				" From the SiteConfig table : "+
				"\n Deployment mode: "+siteConfig.getDeploymentMode()+
				"\n event_consumers_zk_hosts_and_ports : "+m_strZkEnsembleConnectString+
				"\n hbase_zk_quorum : "+m_strHBaseZkQuorum+
				"\n From the configuration attribute in the JSON file : "+
				"\n zookeeper-path-for-servers : "+m_strZkPathForServers+
				"\n zookeeper-path-for-consumers : "+m_strZkPathForConsumers+
				"\n zookeeper-timeout : "+m_intZkTimeout+
				"\n zookeeper-port-for-hbase : "+m_strHBaseZkClientPort+
				"\n columnFamilyName : "+m_strColumnFamilyName+
				"\n hbase-column-qualifier-for-raw-logs : "+m_strRawLogColumnQualifier+
				"\n default-unknown-value : "+m_defaultUnknowValue+
				"\n allow-unknown-consumer-id : "+m_boolAllowUnknownConsumerId
			);
			return;
		}
		
		// ==============================================================================================================
		// Initialize our HBase client
		// ==============================================================================================================
		Configuration conf = HBaseConfiguration.create();
		conf.set("hbase.zookeeper.quorum", m_strHBaseZkQuorum);
		conf.set("hbase.zookeeper.property.clientPort", m_strHBaseZkClientPort);
		
		try
		{
			// This initiates a connection with the HBase server/cluster and may throw an exception if the
			// HBase server/cluster is unavailable.
			m_htable = new HTable(conf, "web_access_logs");
		}
		catch (Exception e)
		{
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
			this.stop();
			return;
		}
		
		// ==============================================================================================================
		// Initialize our ZooKeeper client
		// ==============================================================================================================
		try
		{
			// No default watcher is given. Only the watchers passed explicitly to getChildren and
			// getData receive events.
			m_zk = new ZooKeeper(m_strZkEnsembleConnectString, m_intZkTimeout, null);
			// Create and attach our watcher for the existence of servers :
			new ServerExistenceWatcher();
			// Fetch a valid consumer id :
			m_consumerId = fetchConsumerId();
		}
		catch(Exception e)
		{
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
			this.stop();
			return;
		}
		
		// ==============================================================================================================
		// Initialize the counter :
		// ==============================================================================================================
		m_counter = new AtomicInteger(0);
		
		// ==============================================================================================================
		// Now subscribe to events
		// ==============================================================================================================
		Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<>();
		// The subscription is made once HBase, ZooKeeper and the counter are ready.
		mapEventCb.put(EventData.EventTypeString.WEB_ACCESS_LOG, m_addLogCb);
		EventManagerUtil.subscribe(mapEventCb, getGroup());
		
		this.m_logger.info("AccessLogConsumer started with consumer ID '"+getConsumerId()[0]+"'!!!");
	}

	@Override
	public void stop () {
		this.m_logger.info("Stopping AccessLogConsumer...");
		EventManager.unsubscribe(m_addLogCb);
		
		try
		{
			if (m_htable != null)
				m_htable.close();
		}
		catch (IOException e)
		{
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
		
		try
		{
			if (m_zk != null)
			{
				// Removes the znode claimed in fetchConsumerId. Version -1 matches any version.
				try
				{
					if (m_consumerId != null)
						m_zk.delete(m_strZkPathForConsumers+"/"+(m_consumerId[0] & 0xFF), -1);
				}
				finally
				{
					m_zk.close();
				}
			}
		}
		catch(Exception e)
		{
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
		
		this.m_logger.info("AccessLogConsumer stopped!!");
	}

	@Override
	public void setConfiguration(JSONObject conf) throws Exception {
		// With no configuration every field stays null, and start() then refuses to run.
		if (conf == null) {
			this.m_logger.severe("Cannot set the configuration of AccessLogConsumer because the configuration has not been set in the JSON file.");
			return;
		}
		
		try {
			m_intZkTimeout = conf.getInt("zookeeper-timeout");
			m_strHBaseZkClientPort = conf.getString("zookeeper-port-for-hbase");
			m_strZkPathForServers = conf.getString("zookeeper-path-for-servers");
			m_strZkPathForConsumers = conf.getString("zookeeper-path-for-consumers");
			m_strColumnFamilyName = conf.getString("hbase-column-family-name");
			m_strRawLogColumnQualifier = conf.getString("hbase-column-qualifier-for-raw-logs");
			// Only the low byte is kept, e.g. 300 becomes 44, so the value fits the one-byte
			// server and consumer slots of the row key.
			m_defaultUnknowValue = new byte[] { (byte)conf.getInt("default-unknown-value") };
			m_boolAllowUnknownConsumerId = conf.getBoolean("allow-unknown-consumer-id");
		} catch (Exception e) {
			this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}

	/**
	 * Returns the next two-byte counter for the row key. Past 65535 the value is reduced modulo
	 * 65535, so 65536 becomes 1 and 0 never reappears. compareAndSet only stores the wrapped value
	 * if no other thread moved the counter meanwhile; otherwise the counter keeps climbing and the
	 * next caller above the limit wraps again.
	 */
	private byte[] getCounterValue() {
		int intValue = m_counter.incrementAndGet();
		if (intValue > m_intMaxCounterValue) {
			int newIntValue = intValue % m_intMaxCounterValue;
			m_counter.compareAndSet(intValue, newIntValue);
			intValue = newIntValue;
		}
		// Big-endian two bytes, e.g. 300 gives {1, 44}.
		return new byte[] { (byte)(intValue >>> 8), (byte)intValue };
	}

	private byte[] getServerId (String server) {
		if (m_servers.containsKey(server))
			return m_servers.get(server);
		else
			return m_defaultUnknowValue;
	}

	private byte[] getConsumerId () {
		return m_consumerId;
	}
	
	private byte[] fetchConsumerId () throws Exception {
		List<String> currentConsumers = m_zk.getChildren(m_strZkPathForConsumers, null);
		byte[] commitedConsumerId = m_defaultUnknowValue;
		int uncommitedConsumerId;
		
		// Candidate consumer IDs range from 1 to 254.
		Boolean success = false;
		// Consumer IDs 1 to 254 each fit in one byte. IDs listed at the start are skipped. If
		// another consumer claims an ID after that listing, create throws, the exception is logged
		// and the next ID is tried.
		for (uncommitedConsumerId = 1; uncommitedConsumerId < 255; uncommitedConsumerId++) {
			try
			{
				if (! currentConsumers.contains(String.valueOf(uncommitedConsumerId))) {
					// A random eight-byte payload lets the read-back check confirm that the znode
					// holds this session's write.
					byte[] data = new byte[8];
					// Generate a random value to write in the ZNode.
					ByteBuffer.wrap(data).putDouble(Math.random());

					commitedConsumerId = new byte[] { (byte)uncommitedConsumerId };
					String path = m_strZkPathForConsumers+"/"+uncommitedConsumerId;
					// The ephemeral node ties the claimed ID to this ZooKeeper session, so the ID
					// is released when the session ends.
					m_zk.create(path, data, ZooDefs.Ids.READ_ACL_UNSAFE, CreateMode.EPHEMERAL);
					byte[] dataFound = m_zk.getData(path, null, null);
					// Sanity check to make sure we are successful :
					if (Arrays.equals(dataFound, data)) {
						success = true;
						break;
					}
					else {
						this.m_logger.severe("We did not find the data we expected in in the znode '"+path+"'.");
						this.m_logger.info("(Expected) data (byte array) : "+data);
						this.m_logger.info("(Expected) data.length: "+data.length);
						for (int i=0; i<data.length; i++) {
							this.m_logger.info("(Expected) data["+i+"]: "+data[i]);
						}
						this.m_logger.info("dataFound (byte array) : "+dataFound);
						this.m_logger.info("dataFound.length: "+dataFound.length);
						for (int i=0; i<dataFound.length; i++) {
							this.m_logger.info("dataFound["+i+"]: "+dataFound[i]);
						}
					}
				}
			}
			catch (Exception e)
			{
				this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
			}
		}
		
		// With unknown IDs disallowed, this exception reaches start(), which then calls stop().
		if (! success) {
			if (! m_boolAllowUnknownConsumerId)
			{
				throw new Exception("This instance of the AccessLogConsumer could not set a valid consumer ID in ZK and will use the default unknown value instead ("+m_defaultUnknowValue+") !!");
			}
			else {
				commitedConsumerId = m_defaultUnknowValue;
				this.m_logger.severe("This instance of the AccessLogConsumer could not set a valid consumer ID in ZK and will use the default unknown value instead ("+m_defaultUnknowValue+") !!");
			}
		}
		
		return commitedConsumerId;
	}
	
	/**
	 * Implements the subscribe callback which actually does the work.
	 */
	private class AccessLogEventCallBack extends SubscribeCallback {
		@Override
		public void invoke (String channel, String msg) {
			AccessLogConsumer.this.updateConsumerState();

			Boolean failure = false;
			if (msg != null && ! msg.isEmpty())
			{
				int time = 0;
				Type type = new TypeToken<Map<String, String>>(){}.getType();
				
				// Declare some variables that we will use in our PUT operation :
				Put put = null;
				byte[] rowkey = null;
				try
				{
					// The message starts with the timestamp, which ends at the first comma :
					time = Integer.parseInt(msg.substring(0, msg.indexOf(",")));
					// The message is expected as "<seconds>,...{json}": the JSON part starts at the
					// first brace.
					String strJson = msg.substring(msg.indexOf("{"));
					Map<String,String> map = m_gson.fromJson(strJson, type);
					
					// Leaving this block through break abandons the structured Put. failure then
					// causes the whole message to be stored raw.
					et_PUT:
					{
						// Generate a rowkey for our HBase schema.
						rowkey = generateRowKey(getServerId(map.get("v")), time);
						put = new Put(rowkey);
						
						// Add column entries to the PUT object; every key must be exactly one character long.
						for (Map.Entry<String, String> e : map.entrySet()) {
							if (e.getKey().length() == 1) {
								if (e.getKey().equals("r")) {
									// The request line is split at its first and last space, e.g.
									// "GET /a b HTTP/1.1" gives GET, "/a b" and HTTP/1.1, so
									// spaces inside the URI survive. With no space, substring
									// throws and the message is stored raw.
									int firstWhiteSpace = e.getValue().indexOf(" ");
									int lastWhiteSpace = e.getValue().lastIndexOf(" ");
									
									// This column holds the HTTP method used in the request and can be GET, POST, etc.
									put.add(Bytes.toBytes(m_strColumnFamilyName), Bytes.toBytes("4"), Bytes.toBytes(e.getValue().substring(0, firstWhiteSpace)));
									// This column holds the URI that was requested from the server.
									put.add(Bytes.toBytes(m_strColumnFamilyName), Bytes.toBytes("5"), Bytes.toBytes(e.getValue().substring(firstWhiteSpace+1, lastWhiteSpace)));
									// This column holds the HTTP version advertised in the request.
									put.add(Bytes.toBytes(m_strColumnFamilyName), Bytes.toBytes("6"), Bytes.toBytes(e.getValue().substring(lastWhiteSpace+1)));
									// Skips the generic add below, so "r" is stored only as
									// columns 4, 5 and 6.
									continue;
								}
							}
							else {
								failure = true;
								break et_PUT;
							}
							
							if (! failure)
								put.add(Bytes.toBytes(m_strColumnFamilyName), Bytes.toBytes(e.getKey()), Bytes.toBytes(e.getValue()));
						}
					}
				}
				catch (Exception e)
				{
					AccessLogConsumer.this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
					failure = true;
				}
				finally {
					try
					{
						if (AccessLogConsumer.this.m_byteArrayOutputStream != null)
							AccessLogConsumer.this.m_byteArrayOutputStream.close();
					}
					catch (IOException e2)
					{
						AccessLogConsumer.this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e2, true));
					}
				}
				try
				{
					if (failure)
					{
						AccessLogConsumer.this.m_logger.warning("AccessLogConsumer.invoke received an invalid msg from channel '"+channel+"'. The msg: "+msg);

						// In case of error store the original message in the raw log column.
						if (rowkey == null) {
							// No rowkey was generated above; use the current timestamp if none was parsed.
							if (time == 0)
								time = (int)(new Date().getTime() / 1000);
							rowkey = generateRowKey(m_defaultUnknowValue, time);
						}
						// A new Put discards any columns added before the failure.
						put = new Put(rowkey);
						put.add(Bytes.toBytes(m_strColumnFamilyName), Bytes.toBytes(m_strRawLogColumnQualifier), Bytes.toBytes(msg));
					}
					// Write the PUT object to the HBase table.
					m_htable.put(put);
				}
				catch (Exception e)
				{
					AccessLogConsumer.this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
				}
				finally {
					try
					{
						AccessLogConsumer.this.m_byteArrayOutputStream.close();
					}
					catch (IOException e2)
					{
						AccessLogConsumer.this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e2, true));
					}
				}
			}
			else
				AccessLogConsumer.this.m_logger.warning("AccessLogConsumer.invoke received a null or empty message from channel '"+channel+"'");
		}
	}

	/**
	 * @see #m_byteArrayOutputStream
	 */
	private byte[] generateRowKey (byte[] serverId, int time) throws IOException {
		// Builds the row key. With one-byte server and consumer IDs the key is 1+4+1+2 = 8 bytes,
		// which matches the initial buffer capacity. HBase sorts rows by bytes, so rows group by
		// server, then by time.
		byte[] rowkey = null;
		
		// Generate a rowkey for our HBase schema:
		// <server id><timestamp (4 bytes)><consumer id><counter (2 bytes)>
		// On each invocation, create a new ByteArrayOutputStream object:
		m_byteArrayOutputStream = new ByteArrayOutputStream(8);
		
		m_byteArrayOutputStream.write(serverId);
		// Seconds since the epoch, big-endian, so byte order follows numeric order for
		// non-negative times.
		m_byteArrayOutputStream.write(new byte[] { (byte)(time >>>24), (byte)(time >>> 16), (byte)(time>>> 8), (byte)time });
		m_byteArrayOutputStream.write(getConsumerId());
		m_byteArrayOutputStream.write(getCounterValue());
		rowkey = m_byteArrayOutputStream.toByteArray();
		
		return rowkey;
	}
	
	/**
	 * A watcher to monitor the ZK path below which server names are registered in ZK.
	 */
	private class ServerExistenceWatcher implements Watcher {
		public ServerExistenceWatcher() {
			// Force invocation of the event processing code so the map of server names to IDs is populated upon creation :
			updateServerMap();
		}

		@Override
		public void process(WatchedEvent event) {
			switch (event.getType())
			{
				case NodeChildrenChanged:
					updateServerMap ();
					break;
				default:
					break;
			}
		}
		
		private void updateServerMap () {
			try
			{
				// ZooKeeper watches fire only once, so passing this re-arms the children watch on
				// every read. Every child, old or new, then gets a fresh
				// ServerModificationWatcher.
				List<String> servers = AccessLogConsumer.this.m_zk.getChildren(m_strZkPathForServers, this);
				for (String server : servers) {
					new ServerModificationWatcher(server);
				}
			}
			catch (KeeperException.NoNodeException e)
			{
				AccessLogConsumer.this.m_logger.severe("The ZK ensemble ("+m_strZkEnsembleConnectString+") does not contain the required path for server names ("+m_strZkPathForServers+").");
			}
			catch (Exception e)
			{
				// Errors are only logged, so start() continues even if the server map could not be
				// read.
				AccessLogConsumer.this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
			}
		}
	}
	
	/**
	 * A watcher to monitor server names registered in ZK.
	 */
	private class ServerModificationWatcher implements Watcher {
		private String m_strServerName;
		
		public ServerModificationWatcher(String serverName) {
			AccessLogConsumer.this.m_logger.fine("ServerModificationWatcher created for server name: "+serverName);
			m_strServerName = serverName;
			// Force invocation of the event processing code so the map of server names to IDs is populated upon creation :
			updateServerMap();
		}

		@Override
		public void process(WatchedEvent event) {
			switch (event.getType())
			{
				case NodeDataChanged:
					updateServerMap();
					break;
				default:
					break;
			}
		}
		
		private void updateServerMap () {
			try
			{
				// Passing this re-arms the one-shot data watch. The data is decimal text, e.g.
				// "12" gives byte 12, and 200 gives byte -56. On a parse failure the previous map
				// entry is kept.
				byte[] zkData = AccessLogConsumer.this.m_zk.getData(m_strZkPathForServers+"/"+m_strServerName, this, null);
				String serverIdString = new String(zkData);
				int serverIdInt = Integer.parseInt(serverIdString);
				byte[] serverId = { (byte)serverIdInt };
				AccessLogConsumer.this.m_servers.put(m_strServerName, serverId);
			}
			catch (KeeperException.NoNodeException e)
			{
				AccessLogConsumer.this.m_logger.severe("The ZK ensemble ("+m_strZkEnsembleConnectString+") does not contain the required path for a server we expected to find ("+m_strZkPathForServers+"/"+m_strServerName+").");
			}
			catch (Exception e)
			{
				AccessLogConsumer.this.m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
			}
		}
	}
}
