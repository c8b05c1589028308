package com.evsavia.data.dto.internalmessage;

import com.evsavia.data.dto.AbstractActiveMessageObject;
import com.evsavia.data.dto.IProfileId;

public class InternalMessageUserCanned extends AbstractActiveMessageObject
	implements IProfileId {
    private static final long serialVersionUID = 8577169883220183778L;
    protected long m_lProfileId;

	@Override
	public long getProfileId() {
    	return m_lProfileId;
    }

    @Override
    public void setProfileId(long intProfileId) {
    	m_lProfileId = intProfileId;
    }
}
