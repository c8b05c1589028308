/*
 * Login statistics for one profile: the latest login time, the login before it, and a login count.
 * It is keyed by profile id through IProfileId and does not have an id of its own.
 */
package com.evsavia.data.dto.generallog;

import com.evsavia.data.dto.INotIdChecked;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

public class LoginSummary implements INotIdChecked, IProfileId {
	private static final long serialVersionUID = -1123120178356071239L;

	/**
	 * Both timestamps default to null and the count to 0 until set.
	 */
	private Timestamp m_tmspLastLoginTime;
	private Timestamp m_tmspSecondLastLoginTime;
	private int m_intLoginCount;
	/**
	 * The profile this summary describes, read and written through the IProfileId methods.
	 */
	private long m_lProfileId;

	@Override
	public long getProfileId() {
		return m_lProfileId;
	}
	@Override
	public void setProfileId(long lProfileId) {
		m_lProfileId = lProfileId;
	}
	public Timestamp getLastLoginTime() {
		return m_tmspLastLoginTime;
	}
	public void setLastLoginTime(Timestamp tmspLastLoginTime) {
		m_tmspLastLoginTime = tmspLastLoginTime;
	}
	public Timestamp getSecondLastLoginTime() {
		return m_tmspSecondLastLoginTime;
	}
	public void setSecondLastLoginTime(Timestamp tmspSecondLastLoginTime) {
		m_tmspSecondLastLoginTime = tmspSecondLastLoginTime;
	}
	public int getLoginCount() {
		return m_intLoginCount;
	}
	public void setLoginCount(int intLoginCount) {
		m_intLoginCount = intLoginCount;
	}
}
