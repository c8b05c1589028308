/*
 * Search query with a title that is stored for one profile and stamped with its creation time.
 * Identity rests only on the inherited id, so equals and hashCode ignore the query, title, owner
 * and time.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

public class SavedSearch extends AbstractIdObject implements IProfileId
{
	private static final long serialVersionUID = 143665512301428881L;
	/**
	 * Owner profile id, exposed through IProfileId.
	 */
	protected long m_lProfileId;
	protected Timestamp m_tstampCreationTime;	
	protected String m_strQuery;
	protected String m_strTitle;
	
	/**
	 * Equal only to an object of exactly the same runtime class with the same id, so a subclass
	 * instance never equals a plain SavedSearch even when the ids match.
	 */
	@Override public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		try {
			if (!object.getClass().equals(this.getClass()) || ((SavedSearch)object).getId()!= m_lId) {
				return false;
			}
			return true;
		} catch (Exception e) {}
		return false;
	}
	@Override public int hashCode() {
		int intResult = 11;
		// Folds the 64-bit id into an int by XOR-ing its high half into its low half; for id 5
		// this gives 37 * 11 + 5 = 412.
		intResult = 37 * intResult + (int)(m_lId^(m_lId>>>32));
		return intResult;
	}
	@Override public long getProfileId() {
		return m_lProfileId;
	}
	@Override public void setProfileId(long intProfileId) {
		m_lProfileId = intProfileId;
	}
	public Timestamp getCreationTime() {
		return m_tstampCreationTime;
	}
	public void setCreationTime(Timestamp tstampCreationTime) {
		m_tstampCreationTime = tstampCreationTime;
	}
	public String getQuery() {
		return m_strQuery;
	}
	public void setQuery(String strQuery) {
		m_strQuery = strQuery;
	}
	public String getTitle() {
		return m_strTitle;
	}
	public void setTitle(String strTitle) {
		m_strTitle = strTitle;
	}
}
