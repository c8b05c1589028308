/*
 * Log4j appender that sends each accepted event, together with any events whose earlier posting
 * failed, as a form-encoded HTTP POST to a configured host, port and path. Log4j fills the four
 * options through the setters, and activateOptions marks the appender configured only when all of
 * them are set; append ignores events until then. Formatted events collect in a buffer that is
 * cleared only after an HTTP 200 response. Failures are reported to the inherited errorHandler and
 * not thrown.
 */
package com.evsavia.common.logging;

import com.evsavia.common.util.ExceptionUtil;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.ErrorCode;
import org.apache.log4j.spi.LoggingEvent;

public class AdminValueLog4jAppender extends AppenderSkeleton {
	/**
	 * While posts keep failing, this buffer grows with every event, and each later post resends
	 * its whole content.
	 */
	protected StringBuffer m_strBufferLog = new StringBuffer();
	protected HttpURLConnection m_httpConnection;
	protected String m_strPostHost = null;
	protected String m_strPostPort = null;
	protected String m_strPostPath = null;
	protected String m_strName     = null;
	protected static final String m_strNameParameter = "admin_value_name";
	protected static final String m_strValueParameter = "admin_value";

	protected static final String CHARSET = "UTF-8";

	/**
	 * Only activateOptions sets this, and nothing here resets it.
	 */
	protected boolean m_boolIsConfigured = false;

	@Override
	public void activateOptions() {
		// If any option is missing, the appender stays unconfigured and append silently drops
		// every event.
		if (m_strName == null || m_strPostHost == null ||
		    m_strPostPath == null || m_strPostPort == null) {
			errorHandler.error("Missing configuration option for appender " + name, null, ErrorCode.GENERIC_FAILURE);
		} else {
			m_boolIsConfigured = true;   
		}
	}

	@Override
	protected void append(LoggingEvent event) {
		
		// Events are dropped here before buffering, so events below the threshold, or any event
		// before configuration, are never sent later.
		if (!isAsSevereAsThreshold(event.getLevel()) || !m_boolIsConfigured) {
			return;
		}
		if (layout == null) {
			errorHandler.error("No layout for appender " + name, null, ErrorCode.MISSING_LAYOUT);
			return;
		}
		String strMsg = layout.format(event);
		// Cleared after each post that succeeds. Events are joined without a separator, so the
		// layout must end each event with its own line break.
		m_strBufferLog.append(strMsg);

		OutputStreamWriter outputStreamWriter = null;
		try {
			// A non-numeric port makes Integer.valueOf throw, which the catch below reports, and
			// the event stays buffered.
			URL url = new URL("http", m_strPostHost, Integer
					.valueOf(m_strPostPort), m_strPostPath);

			m_httpConnection = (HttpURLConnection) url.openConnection();
			m_httpConnection.setRequestMethod("POST");
			m_httpConnection.setDoOutput(true);

			// With name "app" and buffer "a b\n", the body becomes
			// "admin_value_name=app&admin_value=a+b%0A".
			String strData = m_strNameParameter + "="
					+ URLEncoder.encode(m_strName, CHARSET) + "&"
					+ m_strValueParameter + "="
					+ URLEncoder.encode(m_strBufferLog.toString(), CHARSET);

			// The writer uses the platform charset, but the URL-encoded body is plain ASCII, so
			// the bytes are the same.
			outputStreamWriter = new OutputStreamWriter(m_httpConnection.getOutputStream());
			outputStreamWriter.write(strData);
			outputStreamWriter.flush();
			m_httpConnection.connect();

			// Reading the response code completes the request and waits for the server's reply.
			Integer intResponseCode = m_httpConnection.getResponseCode();
			// Any code other than 200, including other 2xx codes, counts as a failure and keeps
			// the buffer for the next post.
			if (intResponseCode != HttpURLConnection.HTTP_OK) {
				throw new IOException(intResponseCode + " "
						+ m_httpConnection.getResponseMessage()
						+ "\nFailed to send log to AdminValue.");
			}
			m_strBufferLog.setLength(0);

		} catch (Exception e) {
			// The failure is reported as WRITE_FAILURE, and append returns normally.
			errorHandler.error("Failed to post log to admin value interface " + 
					name + "\n" + ExceptionUtil.getMessageAndStackTrace(e, true), null, 
					ErrorCode.WRITE_FAILURE);
		} finally {
			if (outputStreamWriter != null) {
				try {
					outputStreamWriter.close();
				} catch (IOException e) {
					errorHandler.error("Failed to post log to admin value interface " + name, null, ErrorCode.WRITE_FAILURE);
				}
			}
			// The field keeps the last connection, which is disconnected after every attempt.
			if (m_httpConnection != null) {
				m_httpConnection.disconnect();
			}
		}
	}

	@Override
	public boolean requiresLayout() {
		// Returning true tells log4j this appender needs a layout, while append still guards
		// against a null one.
		return true;
	}

	@Override
	public void close() {
	}

	public String getPostHost() {
		return m_strPostHost;
	}

	/**
	 * Log4j maps the property names PostHost, PostPort, PostPath and AdminValueName onto these
	 * setters.
	 */
	public void setPostHost(String postHost) {
		m_strPostHost = postHost;
	}

	public String getPostPort() {
		return m_strPostPort;
	}

	public void setPostPort(String postPort) {
		m_strPostPort = postPort;
	}

	public String getPostPath() {
		return m_strPostPath;
	}

	public void setPostPath(String postPath) {
		m_strPostPath = postPath;
	}

	public String getAdminValueName() {
		return m_strName;
	}

	public void setAdminValueName(String strName) {
		m_strName = strName;
	}
}
