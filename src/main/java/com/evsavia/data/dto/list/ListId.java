/*
 * Identity base for list and feed objects: a profile id paired with a listed profile id, with
 * equals and hashCode built from both.
 */
package com.evsavia.data.dto.list;

import java.io.Serializable;

public class ListId  implements Serializable {
	
	private static final long serialVersionUID = 8788876405021084206L;

	protected long m_lListedProfileId;
	
	protected long m_lProfileId;
	
	/**
	 * Equal only when the other object has exactly the same runtime class and both ids match;
	 * subclass fields such as notes or feed ids are ignored, and any exception yields false.
	 */
	public boolean equals(Object object) {
		try {

			if (
					(object == null) ||
					( ! object.getClass().equals (getClass ()) ) ||
					( ((ListId) object).getListedProfileId() != this.m_lListedProfileId) ||
					( ((ListId) object).getProfileId() != this.m_lProfileId)
					)
			{
				return false;
			}
							
			return true;
			
		} catch (final Exception e) {
			return false;
		}
	}
	
	/**
	 * Uses the same two ids as equals, keeping the two consistent. Example: with both ids 0 the
	 * result is 37*(37*6+0)+0 = 8214.
	 */
	@Override
	public int hashCode() {

		int intResult = 6;
		
		intResult = 37 * intResult + (int) (m_lListedProfileId ^ (m_lListedProfileId >>> 32));

		intResult = 37 * intResult + (int) (m_lProfileId ^ (m_lProfileId >>> 32));		

		return (intResult);
	}


	public long getListedProfileId() {
		return m_lListedProfileId;
	}

	
	public void setListedProfileId(long lListedId) {
		this.m_lListedProfileId = lListedId;
	}

	
	public long getProfileId() {
		return m_lProfileId;
	}

	
	public void setProfileId(long m_lProfileId) {
		this.m_lProfileId = m_lProfileId;
	}



}
