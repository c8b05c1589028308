package com.evsavia.data.dto.internalmessage;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class LastMessageNotified extends AbstractIdObject {
    private static final long serialVersionUID = -2970916186894911998L;

	private InternalMessageNotificationType m_internalMessageNotificationType;

	protected Timestamp m_tstampLastTimestamp;

	protected Long m_lMessageId;

	/**
	 * @return the m_lMessageId
	 */
	public Long getMessageId() {
		return m_lMessageId;
	}

	/**
	 * @param messageId the m_lMessageId to set
	 */
	public void setMessageId(Long messageId) {
		this.m_lMessageId = messageId;
	}

    public Timestamp getLastTimestamp() {
        return m_tstampLastTimestamp;
    }

    public void setLastTimestamp(Timestamp lastTimestamp) {
        this.m_tstampLastTimestamp = lastTimestamp;
    }

   public InternalMessageNotificationType getNotificationType() {
        return m_internalMessageNotificationType;
    }

    public void setNotificationType(
    		InternalMessageNotificationType notificationType) {
        this.m_internalMessageNotificationType = notificationType;
    }

}
