package com.evsavia.data.dto.internalmessage;

public class InternalBulkMessage extends AbstractInternalMessage {
    private static final long serialVersionUID = 1812941996570094541L;
    protected InternalBulkMessageType m_messageType;

    public InternalBulkMessageType getMessageType() {
        return m_messageType;
    }

    public void setMessageType(InternalBulkMessageType messageType) {
        this.m_messageType = messageType;
    }
}
