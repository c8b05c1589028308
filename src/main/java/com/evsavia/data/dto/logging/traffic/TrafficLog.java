/*
 * Carries one traffic assignment record: a profile id, a traffic rule id, a traffic id and an
 * assignment start and end time, held in plain fields with matching getters and setters and no
 * checks between them.
 */
package com.evsavia.data.dto.logging.traffic;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

public class TrafficLog extends AbstractIdObject implements IProfileId {
	private static final long serialVersionUID = -4533771469472965173L;
	/**
	 * This field is read and written through the IProfileId methods below, so code typed against
	 * that interface reaches it.
	 */
	private long m_lprofile_id;
	private long m_ltraffic_rule_id;
	private long m_ltraffic_id;
	private Timestamp m_tmstpassignment_time;
	/**
	 * Both timestamps stay null until set, and nothing requires the end time to come after the
	 * start time.
	 */
	private Timestamp m_tmstpassignment_end_time ;
	
	@Override
	public long getProfileId() {
		return m_lprofile_id;
	}

	@Override
	public void setProfileId(long lProfileId) {
		this.m_lprofile_id = lProfileId;
	}

	public long getTrafficRuleId() {
		return m_ltraffic_rule_id;
	}

	public void setTrafficRuleId(long lTrafficRuleId) {
		this.m_ltraffic_rule_id = lTrafficRuleId;
	}

	public long getTrafficId() {
		return m_ltraffic_id;
	}

	public void setTrafficId(long lTrafficId) {
		this.m_ltraffic_id = lTrafficId;
	}

	public Timestamp getAssignmentTime() {
		return m_tmstpassignment_time;
	}

	public void setAssignmentTime(Timestamp tmstpAssignmentTime) {
		this.m_tmstpassignment_time = tmstpAssignmentTime;
	}

	public Timestamp getAssignmentEndTime() {
		return m_tmstpassignment_end_time;
	}

	public void setAssignmentEndTime(Timestamp tmstpAssignmentEndTime) {
		this.m_tmstpassignment_end_time = tmstpAssignmentEndTime;
	}

}
