package com.evsavia.data.dto.m1.abuse;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

/**
 * m_lProfileId backs IProfileId. The reporting profile is kept separately in
 * m_lReportingProfileId, so the two ids can hold different profiles.
 */
public class AbuseLog extends AbstractIdObject implements IProfileId{
	private static final long serialVersionUID = 1082045161831204428L;
	/**
	 * Defaults to false until set.
	 */
	private boolean m_boolValid;
	/**
	 * Codes are listed in AbuseTypeStatics. A new record reads 0, which equals OTHER_ABUSE. The
	 * setter does no range check, so any int is stored.
	 */
	private int m_intAbuseType;
	/**
	 * Codes are listed in ActionTakenStatics. A new record reads 0, which equals UNPROCESSED,
	 * until an action is set.
	 */
	private int m_intActionTaken;
	private long m_lProcessingAdminId;
	private long m_lProfileId;
	private long m_lReportingProfileId;
	private String m_strDescription;
	/**
	 * Null until set, while the reported time is set on its own.
	 */
	private Timestamp m_tstampProcessedTime;
	private Timestamp m_tstampReportedTime;

	
	/**
	 * @return Returns the valid.
	 */
	public boolean getValid() {
		return m_boolValid;
	}
	/**
	 * @param boolValid The valid to set.
	 */
	public void setValid(boolean boolValid) {
		this.m_boolValid = boolValid;
	}
	/**
	 * @return Returns the abuseType.
	 */
	public int getAbuseType() {
		return m_intAbuseType;
	}
	/**
	 * @param intAbuseType The abuseType to set.
	 */
	public void setAbuseType(int intAbuseType) {
		this.m_intAbuseType = intAbuseType;
	}
	/**
	 * @return Returns the actionTaken.
	 */
	public int getActionTaken() {
		return m_intActionTaken;
	}
	/**
	 * @param intActionTaken The actionTaken to set.
	 */
	public void setActionTaken(int intActionTaken) {
		this.m_intActionTaken = intActionTaken;
	}
	/**
	 * @return Returns the processingAdminId.
	 */
	public long getProcessingAdminId() {
		return m_lProcessingAdminId;
	}
	/**
	 * @param lProcessingAdminId The processingAdminId to set.
	 */
	public void setProcessingAdminId(long lProcessingAdminId) {
		this.m_lProcessingAdminId = lProcessingAdminId;
	}
	/**
	 * @return Returns the profileId.
	 */
	@Override
	public long getProfileId() {
		return m_lProfileId;
	}
	/**
	 * @param lProfileId The profileId to set.
	 */
	@Override
	public void setProfileId(long lProfileId) {
		this.m_lProfileId = lProfileId;
	}
	/**
	 * @return Returns the reportingProfileId.
	 */
	public long getReportingProfileId() {
		return m_lReportingProfileId;
	}
	/**
	 * @param lReportingProfileId The reportingProfileId to set.
	 */
	public void setReportingProfileId(long lReportingProfileId) {
		this.m_lReportingProfileId = lReportingProfileId;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return m_strDescription;
	}
	/**
	 * @param strDescription The description to set.
	 */
	public void setDescription(String strDescription) {
		this.m_strDescription = strDescription;
	}
	/**
	 * @return Returns the processedTime.
	 */
	public Timestamp getProcessedTime() {
		return m_tstampProcessedTime;
	}
	/**
	 * @param tstampProcessedTime The processedTime to set.
	 */
	public void setProcessedTime(Timestamp tstampProcessedTime) {
		this.m_tstampProcessedTime = tstampProcessedTime;
	}
	/**
	 * @return Returns the reportedTime.
	 */
	public Timestamp getReportedTime() {
		return m_tstampReportedTime;
	}
	/**
	 * @param tstampReportedTime The reportedTime to set.
	 */
	public void setReportedTime(Timestamp tstampReportedTime) {
		this.m_tstampReportedTime = tstampReportedTime;
	}
}
