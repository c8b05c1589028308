/*
 * Holds one email opt-out entry: the address, a string naming who opted it out, and the opt-out
 * time. It implements Serializable directly rather than extending AbstractIdObject, and it holds
 * no id field of its own.
 */
package com.evsavia.data.dto.m1.email;

import java.io.Serializable;
import java.sql.Timestamp;

public class EmailSuppressionList implements Serializable {
	private static final long serialVersionUID = 7546115835648543011L;
	
	protected String m_strEmailAddress;
	protected String m_strOptoutBy;
	/**
	 * All three fields are null until set.
	 */
	protected Timestamp m_tstampOptoutDate;
	
	public String getEmailAddress() {
		return m_strEmailAddress;
	}
	
	public void setEmailAddress(String strEmailAddress) {
		this.m_strEmailAddress = strEmailAddress;
	}
	
	public String getOptoutBy() {
		return m_strOptoutBy;
	}
	
	public void setOptoutBy(String strOptoutBy) {
		this.m_strOptoutBy = strOptoutBy;
	}
	
	public Timestamp getOptoutDate() {
		return m_tstampOptoutDate;
	}
	
	public void setOptoutDate(Timestamp tstampOptoutDate) {
		this.m_tstampOptoutDate = tstampOptoutDate;
	}
}
