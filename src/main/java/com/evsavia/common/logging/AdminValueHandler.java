package com.evsavia.common.logging;

import com.evsavia.common.util.ExceptionUtil;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.XMLFormatter;

/**
 * A log 'handler' must export its logging pieces to some external location.
 * (File, IO, Socket, Middleware, etc, ...)
 * A 'handler' can only publish() this way.
 * 
 */
public class AdminValueHandler extends Handler {
	/**
	 * Cleared after each POST that succeeds, so a POST carries the records not yet sent.
	 */
	protected StringBuffer m_strBufferLog = new StringBuffer();
	protected HttpURLConnection m_httpConnection;
	private Logger m_logger = Logger.getLogger(getClass().getName());
	protected String m_strPostHost;
	protected String m_strPostPort;
	protected String m_strPostPath;
	protected String m_strName;
	protected static final String m_strNameParameter = "admin_value_name";
	protected static final String m_strValueParameter = "admin_value";
	private LogManager manager = LogManager.getLogManager();
	protected boolean m_boolConfigured = false;


	/**
	 * Settings are read under this class's canonical name, e.g. "<name>.host". If any of the four
	 * is missing, the handler stays unconfigured and publish() drops every record.
	 */
	public AdminValueHandler() {
		// This Handler will publish log records to the admin value CGI script
		// specified as a property.
		// The API for AdminValue is that there must be a parameter named
		// "admin_value" and a post value
		// "admin_value_name".
		m_strPostHost = manager.getProperty(getClass().getCanonicalName() + ".host");
		m_strPostPort = manager.getProperty(getClass().getCanonicalName() + ".port");
		m_strPostPath = manager.getProperty(getClass().getCanonicalName() + ".path");
		m_strName     = manager.getProperty(getClass().getCanonicalName() + ".name");

		if (m_strPostHost == null || m_strPostPort == null ||
		    m_strPostPath == null || m_strName == null) {
			System.err.println("Failed to configure AdminValueHandler. A required param was not set.");
		} else {
			m_boolConfigured = true;
		}
		// element overrides for: filter, formatter
		String strFilter = manager.getProperty(getClass().getCanonicalName() + ".filter");
		if (strFilter != null && !strFilter.equals("")) { 
			try {
				// Filter and formatter classes need a public no-arg constructor. On failure the
				// handler keeps running without them.
				Class<?> classT = Class.forName(strFilter);
				Filter filter = (Filter)classT.newInstance();
				setFilter(filter);
			} catch (Exception e) {
				// Failed to create filter
				System.err.println("Could not create filter: " + strFilter);
			}
		}
		String strFormatter = manager.getProperty(getClass().getCanonicalName() + ".formatter");
		if (strFormatter != null && !strFormatter.equals("")) { 
			try {
				Class<?> classT = Class.forName(strFormatter);
				Formatter formatter = (Formatter)classT.newInstance();
				setFormatter(formatter);
			} catch (Exception e) {
				// Failed to create formatter
				System.err.println("Could not create Formatter: " + strFormatter);
			}
		}
	}

	@Override
	public void close() {
	}

	@Override
	public void flush() {
	}

	@Override
	public synchronized void publish(LogRecord record) {

		if ( !isLoggable(record) || !m_boolConfigured) {
			return;
		}
		// Records from this handler's own logger are not sent back to the same endpoint.
		if (m_logger.getName().equals(record.getLoggerName())) {
			return;
		}
		// Check filter
		Filter filter = getFilter();
		if (filter != null && !filter.isLoggable(record)) {
			return;
		}
		// Format the record, as XML by default.
		Formatter formatter = getFormatter();
		if (formatter == null) {
			formatter = new XMLFormatter();
		}
		m_strBufferLog.append(formatter.format(record)).append("\n");

		OutputStreamWriter outputStreamWriter = null;
		try {
			// The port string is parsed on every publish. A non-numeric value throws here and is
			// logged below, once per record.
			URL url = new URL("http", m_strPostHost, Integer
					.valueOf(m_strPostPort), m_strPostPath);

			m_httpConnection = (HttpURLConnection) url.openConnection();
			m_httpConnection.setRequestMethod("POST");
			m_httpConnection.setDoOutput(true);

			// Form body "admin_value_name=<name>&admin_value=<buffer>", both URL-encoded as UTF-8;
			// for example, a name "a b" is sent as "a+b".
			String strData = m_strNameParameter + "="
					+ URLEncoder.encode(m_strName, "UTF-8") + "&"
					+ m_strValueParameter + "="
					+ URLEncoder.encode(m_strBufferLog.toString(), "UTF-8");

			// The default charset is sufficient because URL-encoded data is plain ASCII.
			outputStreamWriter = new OutputStreamWriter(m_httpConnection.getOutputStream());
			outputStreamWriter.write(strData);
			outputStreamWriter.flush();
			m_httpConnection.connect();

			// Reading the response code completes the request. Any status other than 200 is
			// treated as a failure.
			Integer intResponseCode = m_httpConnection.getResponseCode();
			if (intResponseCode != HttpURLConnection.HTTP_OK) {
				throw new IOException(intResponseCode + " "
						+ m_httpConnection.getResponseMessage()
						+ "\nFailed to send log to AdminValue.");
			}
			m_strBufferLog.setLength(0);

		} catch (Exception e) {
			m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
		} finally {
			if (outputStreamWriter != null) {
				try {
					outputStreamWriter.close();
				} catch (IOException e) {
					m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
				}
			}
			if (m_httpConnection != null) {
				m_httpConnection.disconnect();
			}
		}
	} 
	
	protected static final String CHARSET = "UTF-8";
}
