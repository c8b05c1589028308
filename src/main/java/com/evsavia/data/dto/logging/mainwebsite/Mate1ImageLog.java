/*
 * Holds one image log entry: a timestamp, an action, and a message with its type. The action and
 * type setters accept any string but store only a constant name from the nested enums.
 */
package com.evsavia.data.dto.logging.mainwebsite;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;
import java.sql.Timestamp;

public class Mate1ImageLog extends AbstractIdObject implements Serializable {
	private static final long serialVersionUID = -7297766021639364630L;
	protected Timestamp m_timestamp;
	protected String m_action;
	protected String m_strMessage;
	protected String m_strMessageType;

	/**
	 * These are the message types that setMessageType keeps. Any other input is stored as INFO.
	 */
	public enum LOG {
		ERROR, INFO, WARNING, SEVERE
	}

	/**
	 * These are the actions that setAction keeps. Any other input is stored as OTHER.
	 */
	public enum ACTION {
		READ, WRITE, OTHER
	}
	
	public Mate1ImageLog() {
		super();
	}

	public String getAction() {
		return m_action;
	}

	public void setAction(String strAction) {
		try {
			// valueOf needs the exact, case-sensitive constant name. "WRITE" is stored as WRITE,
			// but null or "write" throws, and the catch then stores OTHER.
			ACTION action = ACTION.valueOf(strAction);
			m_action = action.toString();
		} catch (Exception e) {
			m_action = ACTION.OTHER.toString();
		}
	}

	public Timestamp getDate() {
		return m_timestamp;
	}

	public void setDate(Timestamp timestamp) {
		m_timestamp = timestamp;
	}

	public String getMessage() {
		return m_strMessage;
	}

	public void setMessage(String strMessage) {
		m_strMessage = strMessage;
	}

	public String getMessageType() {
		return m_strMessageType;
	}

	public void setMessageType(String logMessageType) {
		try {
			// Null or an unmatched name such as "warn" throws here, so INFO is stored instead.
			LOG log = LOG.valueOf(logMessageType);
			m_strMessageType = log.toString();
		} catch (Exception e) {
			m_strMessageType = LOG.INFO.toString();
		}
	}
}
