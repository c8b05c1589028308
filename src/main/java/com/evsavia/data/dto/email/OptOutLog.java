/*
 * One logged opt-in or opt-out change for a profile and an email type id, with the time it
 * happened. Both ids are primitive longs, so an unset id reads as 0.
 */
package com.evsavia.data.dto.email;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

public class OptOutLog extends AbstractIdObject implements IProfileId {
	private static final long serialVersionUID = 1L;
	protected long m_lProfileId;
    protected long m_lEmailTypeId;
    protected Timestamp m_tstampOptDate;
    protected OptOutState m_optOutState;
    
	@Override
    public long getProfileId() {
        return m_lProfileId;
    }
    
	@Override
    public void setProfileId(long profileId) {
        m_lProfileId = profileId;
    }

    public long getEmailTypeId() {
		return m_lEmailTypeId;
	}

	public void setEmailTypeId(long emailType) {
		m_lEmailTypeId = emailType;
	}

    public Timestamp getOptDate() {
        return m_tstampOptDate;
    }

    public void setOptDate(Timestamp optDate) {
        m_tstampOptDate = optDate;
    }
    
    public OptOutState getOptOutState() {
        return m_optOutState;
    }

    public void setOptOutState(OptOutState outState) {
        m_optOutState = outState;
    }
    
    @Override
    public String toString() {
        // Joins the fields with ", " except before the date, which gets only a comma. Profile 7,
        // type 3, OPTED_OUT and no date print as "7, 3, OPTED_OUT,null".
        return getProfileId() + ", " + getEmailTypeId() + ", " + getOptOutState() + "," + getOptDate();
    }
}
