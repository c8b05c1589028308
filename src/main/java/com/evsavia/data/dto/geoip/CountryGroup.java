package com.evsavia.data.dto.geoip;

import java.io.Serializable;

public class CountryGroup implements Serializable
{
	/**
	 * Changing this id stops older serialized CountryGroup data from deserializing.
	 */
	private static final long serialVersionUID = -1714087723311819985L;
	private int m_intId;
	private String m_strName;
	private Boolean m_boolActive;
	
	/**
	 * Get Id
	 * @return Id of CountryGroup
	 */
	public int getId() {
		return m_intId;
	}
	
	/**
	 * Set Id
	 * @param intId of CountryGroup
	 */
	public void setId(int intId) {
		m_intId = intId;
	}
	
	/**
	 * Get Name
	 * @return Name of the CountryGroup
	 */
	public String getName() {
		return m_strName;
	}
	
	/**
	 * Set Name
	 * @param strName of CountyGroup
	 */
	public void setName(String strName) {
		m_strName = strName;
	}

	/**
	 * Weather CountryGroup is active
	 * @return True for active
     */
	public Boolean getActive() {
		return m_boolActive;
	}

	/**
	 * Set CountryGroup active
	 * @param boolActive Bool for active
     */
	public void setActive(Boolean boolActive) {
		this.m_boolActive = boolActive;
	}
}
