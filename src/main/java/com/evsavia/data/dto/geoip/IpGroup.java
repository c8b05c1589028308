/*
 * Serializable record of a group id, name and active flag, each read and written through plain
 * accessors.
 */
package com.evsavia.data.dto.geoip;

import java.io.Serializable;

public class IpGroup implements Serializable {

	private static final long serialVersionUID = 2199687022010714598L;
	protected int m_intId;
	protected String m_strName;
	/**
	 * Boxed Boolean, so getActive returns null until setActive is called; these fields are
	 * protected, so subclasses can reach them directly.
	 */
	protected Boolean m_boolActive;
	
	
	public int getId() {
		return m_intId;
	}
	public void setId(int intId) {
		this.m_intId = intId;
	}
	public String getName() {
		return m_strName;
	}
	public void setName(String strName) {
		this.m_strName = strName;
	}
	public Boolean getActive() {
		return m_boolActive;
	}
	public void setActive(Boolean boolActive) {
		this.m_boolActive = boolActive;
	}

}
