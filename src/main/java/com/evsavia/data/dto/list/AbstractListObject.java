/*
 * Shared state for profile-to-profile list entries: the two ids inherited from ListId plus a
 * selection flag, free-text notes and a last-updated timestamp. Equality and hashing come from
 * ListId.
 */
package com.evsavia.data.dto.list;

import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

/**
 * Implements necessary functionality for Hot/Block/Hidden List objects.
 *
 */
public abstract class AbstractListObject extends ListId implements IProfileId{

	
	private static final long serialVersionUID = -1229021568443013673L;


	protected boolean m_boolSelected = false;
	
	protected String m_strNotes = "";

	/**
	 * Defaults to the moment of construction, so an entry that is never given a time carries its
	 * creation time.
	 */
	protected Timestamp m_tstampLastUpdated = new Timestamp(System.currentTimeMillis());

	/**
	 * Matches on the two ids only, while equals also requires the same runtime class, so a HotList
	 * and a BlockList with the same pair count as identical here; a null argument throws
	 * NullPointerException.
	 */
	public <T extends AbstractListObject> boolean containsIdenticalIds(T dto ) {
		if (dto.getProfileId() == m_lProfileId  && dto.getListedProfileId() == m_lListedProfileId)
			return true;
		
		return false;
	}




	
	/**
	 * Returns Create Date/Last Update <Code>java.sql.Timestamp</Code>.
	 */
	public Timestamp getLastUpdated() {
		return m_tstampLastUpdated;
	}




	
	/**
	 * Sets Create/Update Date.
	 * @param tstampLastUpdated
	 */
	public void setLastUpdated(Timestamp tstampLastUpdated) {
		m_tstampLastUpdated = tstampLastUpdated;
	}

	public String getNotes() {
		return m_strNotes;
	}

	
	public void setNotes(String strNotes) {
		// Null is ignored, so notes set through this setter stay non-null, starting from the empty
		// default.
		if (strNotes != null)
			m_strNotes = strNotes;
	}

	
	public boolean getSelected() {
		return m_boolSelected;
	}

	
	public void setSelected(boolean boolSelected) {
		m_boolSelected = boolSelected;
	}




	
}
