/*
 * One received spam complaint: the profile, the reporting source from FeedBackLoopIsp, the mailer
 * id and the report time. Profile and mailer ids are primitive longs, so an unset one reads as 0,
 * not null.
 */
package com.evsavia.data.dto.email;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

public class SpamComplaintLog extends AbstractIdObject implements IProfileId {
	private static final long serialVersionUID = -5663389150038508455L;
	private long m_lProfileId;
	private java.sql.Timestamp m_tstampReportedDate;
	private FeedBackLoopIsp m_fblIsp;
	private long m_lMailerId;
	public java.sql.Timestamp getReportedDate() {
		return m_tstampReportedDate;
	}
	public void setReportedDate(java.sql.Timestamp reportedDate) {
		m_tstampReportedDate = reportedDate;
	}
	public FeedBackLoopIsp getFblIsp() {
		return m_fblIsp;
	}
	public void setFblIsp(FeedBackLoopIsp isp) {
		m_fblIsp = isp;
	}
	public long getMailerId() {
		return m_lMailerId;
	}
	public void setMailerId(long lMailerId) {
		m_lMailerId = lMailerId;
	}
	@Override
	public long getProfileId() {
		return m_lProfileId;
	}
	
	@Override
	public void setProfileId(long lProfileId) {
		m_lProfileId = lProfileId;
	}
	
	
}
