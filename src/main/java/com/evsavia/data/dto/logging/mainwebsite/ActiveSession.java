/*
 * Holds one profile's logged-in web session: the profile id, the hash of its JSESSIONID and the
 * last access time. The accessors store and return values without checks; nothing here hashes a
 * session id or refreshes the time.
 */
package com.evsavia.data.dto.logging.mainwebsite;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

/**
 * A logged-in web session of a profile, keyed by the hash of its JSESSIONID.
 */
public class ActiveSession extends AbstractIdObject {
	private static final long serialVersionUID = 7005009249344962433L;

	private long m_lProfileId;
	private String m_strJSessionIdHash;
	private Timestamp m_tstampLastAccessTime;

	public long getProfileId() {
		return m_lProfileId;
	}

	public void setProfileId(long lProfileId) {
		m_lProfileId = lProfileId;
	}

	public String getJSessionIdHash() {
		return m_strJSessionIdHash;
	}

	public void setJSessionIdHash(String strJSessionIdHash) {
		m_strJSessionIdHash = strJSessionIdHash;
	}

	public Timestamp getLastAccessTime() {
		return m_tstampLastAccessTime;
	}

	public void setLastAccessTime(Timestamp tstampLastAccessTime) {
		m_tstampLastAccessTime = tstampLastAccessTime;
	}
}
