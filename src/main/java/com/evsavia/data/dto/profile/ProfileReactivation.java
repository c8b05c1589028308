/*
 * Adds a single last-rebill timestamp to the id inherited from AbstractIdObject.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class ProfileReactivation extends AbstractIdObject {
	private static final long serialVersionUID = -3421236756113129758L;
	/**
	 * This is protected, so subclasses can read it directly, and it stays null until setLastRebill
	 * is called.
	 */
	protected Timestamp m_tstampLastRebill = null;
	

	public Timestamp getLastRebill() { return this.m_tstampLastRebill; }
	
	public void setLastRebill(final Timestamp mTstampLastRebill) {
		this.m_tstampLastRebill = mTstampLastRebill;
	}
}
