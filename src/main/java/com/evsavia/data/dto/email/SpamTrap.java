/*
 * Record for an address flagged as a spam trap, optionally tied to a profile, with that profile's
 * last login and the time the trap was logged.
 */
package com.evsavia.data.dto.email;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class SpamTrap extends AbstractIdObject 
{
	private static final long serialVersionUID = 6928903641231566265L;
	private String m_strEmailAddress;
    /**
     * Boxed, so a trap with no linked profile holds null. The class does not implement IProfileId,
     * whose setter takes a primitive long.
     */
    private Long m_lProfileId;
    private java.sql.Timestamp m_tsLastLogin;
    private java.sql.Timestamp m_tstampLoggedTime = null;
    
    public void setEmailAddress(String strEmailAddress)
    {
    	m_strEmailAddress = strEmailAddress;
    }

    public String getEmailAddress()
    {
    	return m_strEmailAddress;
    }
    
    public void setProfileId(Long lProfileId)
    {
    	m_lProfileId = lProfileId;
    }

    public Long getProfileId()
    {
    	return m_lProfileId;
    }
    
    public void setLastLogin(java.sql.Timestamp tsLastLogin)
    {
    	m_tsLastLogin = tsLastLogin;
    }

    public java.sql.Timestamp getLastLogin()
    {
    	return m_tsLastLogin;
    }
    
    public java.sql.Timestamp getLoggedTime() {
		return m_tstampLoggedTime;
	}
	
    public void setLoggedTime(java.sql.Timestamp tstampLogTime) {
		m_tstampLoggedTime = tstampLogTime;
	}
}
