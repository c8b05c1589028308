/*
 * Per-profile email deliverability state: a hard bounce flag, soft bounce and spam complaint
 * counts, verification, spam-complaint opt-in and whether the profile is activated, with a
 * timestamp alongside the flags that have one. Each setter writes one field on its own. Nothing
 * here keeps a flag and its timestamp in step, so callers must set both.
 */
package com.evsavia.data.dto.email;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

import java.sql.Timestamp;

public class ProfileEmail extends AbstractIdObject implements INotIdChecked 
{
	private static final long serialVersionUID = 1674689582690454473L;
	private boolean m_boolHardBounced;
	private boolean m_boolEmailVerified;
	/**
	 * Counts start at 0 and are neither bounded nor checked, so any value a caller sets, negative
	 * included, is kept.
	 */
	private int m_intSoftBounces;
	private java.sql.Timestamp m_tstampEmailBounced = null;
	private java.sql.Timestamp m_tstampEmailVerified = null;
	/**
	 * Starts false with a null time until setSpamComplaintOptedIn and setSpamComplaintOptedInTime
	 * are both called.
	 */
	private boolean m_boolSpamComplaintOptedIn = false;
	private java.sql.Timestamp m_tstampSpamComplaintOptedIn = null;
	private int m_intSpamComplaints;
	/**
	 * Defaults to true, unlike the other flags, so a new instance reads as an activated profile.
	 */
	private boolean m_boolActivatedProfile = true;
	
	public boolean getActivatedProfile()
	{
		return m_boolActivatedProfile;
	}

	public void setActivatedProfile(boolean boolActivatedProfile)
	{
		m_boolActivatedProfile = boolActivatedProfile;
	}

	public java.sql.Timestamp getEmailBouncedTime() {
		return m_tstampEmailBounced;
	}

	public void setEmailBouncedTime(java.sql.Timestamp tstampEmailBounced) {
		m_tstampEmailBounced = tstampEmailBounced;
	}

	public java.sql.Timestamp getEmailVerifiedTime() {
		return m_tstampEmailVerified;
	}

	public void setEmailVerifiedTime(java.sql.Timestamp tstampEmailVerified) {
		m_tstampEmailVerified = tstampEmailVerified;
	}

	public boolean getEmailVerified() {
		return m_boolEmailVerified;
	}

	public void setEmailVerified(boolean boolEmailVerified) {
		m_boolEmailVerified = boolEmailVerified;
	}

	public boolean getHardBounced()
	{
		return m_boolHardBounced;
	}
	
	public void setHardBounced(boolean boolHardBounced)
	{
		m_boolHardBounced = boolHardBounced;
	}

	public int getSoftBounces()
	{
		return m_intSoftBounces;
	}
	
	public void setSoftBounces(int intSoftBounces)
	{
		m_intSoftBounces = intSoftBounces;
	}
	
	public boolean getSpamComplaintOptedIn()
	{
		return m_boolSpamComplaintOptedIn;
	}
	
	public void setSpamComplaintOptedIn(boolean boolSpamComplaintOptedIn)
	{
		m_boolSpamComplaintOptedIn = boolSpamComplaintOptedIn;
	}
	
	public java.sql.Timestamp getSpamComplaintOptedInTime() {
		return m_tstampSpamComplaintOptedIn;
	}

	public void setSpamComplaintOptedInTime(java.sql.Timestamp tstampSpamComplaintOptedIn) {
		m_tstampSpamComplaintOptedIn = tstampSpamComplaintOptedIn;
	}

	public int getSpamComplaints()
	{
		return m_intSpamComplaints;
	}
	
	public void setSpamComplaints(int intSpamComplaints)
	{
		m_intSpamComplaints = intSpamComplaints;
	}

}
