package com.evsavia.data.dto.internalmessage;

import com.evsavia.data.dto.AbstractIdObject;

public abstract class AbstractInternalMessageIdObject extends AbstractIdObject {
    private static final long serialVersionUID = 2575020492247285580L;

	protected long m_lMessageId;

	public long getMessageId() {
		return m_lMessageId;
	}

	public void setMessageId(long lMessageId) {
		m_lMessageId = lMessageId;
	}
}
