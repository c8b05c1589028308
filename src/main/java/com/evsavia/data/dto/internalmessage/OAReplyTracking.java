package com.evsavia.data.dto.internalmessage;

import java.sql.Timestamp;

public class OAReplyTracking extends OAReplyTrackingId {
	private static final long serialVersionUID = -8246614644367168490L;

	protected Timestamp m_sentTime = null;

	protected OAReplyStatus m_OAReplyStatus = OAReplyStatus.NEW;
	protected InternalMessageType m_messageType;

	public InternalMessageType getMessageType() {
		return m_messageType;
	}

	public void setMessageType(InternalMessageType messageType) {
		this.m_messageType = messageType;
	}

	public Timestamp getSentTime() {
		return m_sentTime;
	}

	public void setSentTime(Timestamp time) {
		this.m_sentTime = time;
	}

	public OAReplyStatus getOAReplyStatus() {
		return m_OAReplyStatus;
	}

	public void setOAReplyStatus(OAReplyStatus replyStatus) {
		this.m_OAReplyStatus = replyStatus;
	}
}
