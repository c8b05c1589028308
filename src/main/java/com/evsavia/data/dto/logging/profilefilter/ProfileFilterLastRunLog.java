/*
 * Records when the profile filter last ran and how many profiles it altered, on top of the
 * inherited message log fields.
 */
package com.evsavia.data.dto.logging.profilefilter;

import com.evsavia.data.dto.logging.AbstractMessageLogObject;

import java.sql.Timestamp;

public class ProfileFilterLastRunLog extends AbstractMessageLogObject {

	private static final long serialVersionUID = 5408306052404087442L;
	private Timestamp m_tsLastRunTime;
	/**
	 * This starts at 0. Its getter and setter leave "Num" out of their names.
	 */
	private long m_lNumProfilesAltered;
	
	public Timestamp getLastRunTime() {
		return m_tsLastRunTime;
	}
	public void setLastRunTime(Timestamp tsLastRunTime) {
		this.m_tsLastRunTime = tsLastRunTime;
	}
	
	public long getProfilesAltered() {
		return m_lNumProfilesAltered;
	}
	public void setProfilesAltered(long lNumProfilesAltered) {
		this.m_lNumProfilesAltered = lNumProfilesAltered;
	}
}
