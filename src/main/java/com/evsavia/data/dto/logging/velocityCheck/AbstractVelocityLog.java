/*
 * Holds the fields shared by velocity logs: a profile id, a threshold label, an average per
 * threshold, a trigger time value, an IP address, a country-match flag, a session id and a log
 * time. ChatterVelocityLog and ProfileViewVelocityLog add only a constructor, so all their state
 * and accessors live in this class.
 */
package com.evsavia.data.dto.logging.velocityCheck;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

abstract public class AbstractVelocityLog extends AbstractIdObject {
	private static final long serialVersionUID = 1846870328540186822L;

	/**
	 * The fields are protected, so subclasses may write them directly and bypass the setters.
	 */
	protected long m_lProfileId;
    protected String m_strThreshold;
    protected double m_dAveragePerThreshold;
    /**
     * This field is exposed as getTriggerTimeInterval and setTriggerTimeInterval and stores
     * whatever long is passed, with no unit conversion.
     */
    protected long m_lTriggerTime;
    protected String m_strIpAddress;
    /**
     * The explicit false equals the default for a boolean field, so a new log reports no country
     * match until setCountryMatch is called.
     */
    protected boolean m_boolCountryMatch = false;
    protected String m_strSessionId;
    protected Timestamp m_tmspLogTime;
    
    public String getIpAddress() {
    	return m_strIpAddress;
    }
    
    public void setIpAddress(String strIpAddress) {
    	m_strIpAddress = strIpAddress;
    }
    
    
    public boolean getCountryMatch() {
    	return m_boolCountryMatch;
    }
    
    public void setCountryMatch(boolean boolCountryMatch) {
    	m_boolCountryMatch = boolCountryMatch;
    }    
    
    public String getSessionId() {
    	return m_strSessionId;
    }
    
    public void setSessionId(String strSessionId) {
    	m_strSessionId = strSessionId;
    }    
        
    public long getProfileId() {
		return m_lProfileId;
	}

	public void setProfileId(long mlProfileId) {
		this.m_lProfileId = mlProfileId;
	}
	
	public String getThreshold() {
		return m_strThreshold;
	}

	public void setThreshold(String strThreshold) {
		this.m_strThreshold = strThreshold;
	}
	
	public long getTriggerTimeInterval() {
		return m_lTriggerTime;
	}

	public void setTriggerTimeInterval(long lTriggerTime) {
		this.m_lTriggerTime = lTriggerTime;
	}	
	
	public double getAveragePerThreshold() {
		return m_dAveragePerThreshold;
	}

	public void setAveragePerThreshold(double dAveragePerMin) {
		this.m_dAveragePerThreshold = dAveragePerMin;
	}
	
	public Timestamp getLogTime() {
		return this.m_tmspLogTime;
	}
	
	public void setLogTime(Timestamp tmspLogTime) {
		this.m_tmspLogTime = tmspLogTime;
	}	

}
