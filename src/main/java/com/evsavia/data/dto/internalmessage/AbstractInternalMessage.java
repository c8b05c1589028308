package com.evsavia.data.dto.internalmessage;

import com.evsavia.data.dto.AbstractActiveMessageObject;
import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class AbstractInternalMessage extends AbstractIdObject {
    private static final long serialVersionUID = 8278149143716588437L;

    protected boolean m_boolRecipientStarFlag = false;
    protected boolean m_boolSenderStarFlag = false;
    protected long m_lRecipientId;
    protected long m_lSenderId;

	protected RecipientMailbox m_recipientMailbox;
	protected SenderMailbox m_senderMailbox;

	protected Timestamp m_tstampReadTime = null;
   
	protected Timestamp m_tstampSentTime = new Timestamp(System.currentTimeMillis());
	protected long m_lmessageId;

    public long getMessageId() {
		return m_lmessageId;
	}

	public void setMessageId(long lMessageId) {
		m_lmessageId = lMessageId;
	}

    protected AbstractActiveMessageObject m_abstractActiveMessageObject;

    public AbstractActiveMessageObject getAbstractActiveMessageObject() {
        return m_abstractActiveMessageObject;
    }

    public void setAbstractActiveMessageObject(
            AbstractActiveMessageObject abstractActiveMessageObject) {
        this.m_abstractActiveMessageObject = abstractActiveMessageObject;
    }

    /**
     * @return the m_tstampReadTime
     */
    public Timestamp getReadTime() {
        return m_tstampReadTime;
    }

    /**
     * @param readTime the m_tstampReadTime to set
     */
    public void setReadTime(Timestamp readTime) {
        this.m_tstampReadTime = readTime;
    }

    /**
     * @return the m_lRecipientId
     */
    public long getRecipientId() {
        return m_lRecipientId;
    }

    /**
     * @param recipientId the m_lRecipientId to set
     */
    public void setRecipientId(long recipientId) {
        this.m_lRecipientId = recipientId;
    }

    public RecipientMailbox getRecipientMailbox() {
		return m_recipientMailbox;
	}

	public void setRecipientMailbox(RecipientMailbox mailbox) {
		m_recipientMailbox = mailbox;
	}

	/**
     * @return the m_boolRecipientStarFlag
     */
    public boolean getRecipientStarFlag() {
        return m_boolRecipientStarFlag;
    }

    /**
     * @param recipientStarFlag the m_boolRecipientStarFlag to set
     */
    public void setRecipientStarFlag(boolean recipientStarFlag) {
        this.m_boolRecipientStarFlag = recipientStarFlag;
    }

    /**
     * @return the m_lSenderId
     */
    public long getSenderId() {
        return m_lSenderId;
    }

    /**
     * @param senderId the m_lSenderId to set
     */
    public void setSenderId(long senderId) {
        this.m_lSenderId = senderId;
    }

    public SenderMailbox getSenderMailbox() {
		return m_senderMailbox;
	}

	public void setSenderMailbox(SenderMailbox mailbox) {
		m_senderMailbox = mailbox;
	}

	public boolean getSenderStarFlag() {
        return m_boolSenderStarFlag;
    }

    /**
     * @param senderStarFlag the m_boolSenderStarFlag to set
     */
    public void setSenderStarFlag(boolean senderStarFlag) {
        this.m_boolSenderStarFlag = senderStarFlag;
    }

    public Timestamp getSentTime() {
        return m_tstampSentTime;
    }

    public void setSentTime(Timestamp sentTime) {
        this.m_tstampSentTime = sentTime;
    }
}
