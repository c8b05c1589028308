package com.evsavia.data.dto.internalmessage;

import com.evsavia.data.dto.AbstractActiveMessageObject;
import com.evsavia.data.dto.IProfileId;

public class InternalMessageCustom extends AbstractActiveMessageObject
implements IProfileId {
    private static final long serialVersionUID = -2757906836567611726L;
    protected long m_lProfileId;

    @Override
    public boolean getActive() {
        return true;
    }

    @Override
    public void setActive(boolean boolActive) {
        
    }

    @Override
    public long getProfileId() {
    	return m_lProfileId;
    }

    @Override
    public void setProfileId(long intProfileId) {
    	m_lProfileId = intProfileId;
    }
}
