/*
 * Postal code with its coordinates and the ids of its city, region and country, which tie the code
 * into the geo hierarchy by numeric reference.
 */
package com.evsavia.data.dto.geo;

import com.evsavia.data.dto.AbstractIdObject;

public class PostalCode extends AbstractIdObject {
	private static final long serialVersionUID = -917448418180633611L;
	
	/**
	 * All ids default to 0 until set, and nothing checks that the city, region and country agree.
	 */
	private long m_lCityId;
	
	private long m_lCountryId;
	private long m_lRegionId;
	/**
	 * Coordinates are doubles, the same as in City.
	 */
	private double m_dLatitude;
	private double m_dLongitude;
	/**
	 * Kept as a String, so codes with letters or leading zeros are stored unchanged.
	 */
	private String m_strPostalCode;



	/**
	 * Get city id.
	 *
	 * @return the city id
	 */
	public long getCityId() {
		return m_lCityId;
	}
	
	/**
	 * Set city id.
	 *
	 * @param lCityId the city id
	 */
	public void setCityId(long lCityId) {
		m_lCityId = lCityId;
	}
	
	public long getCountryId() {
		return m_lCountryId;
	}

	public void setCountryId(long lCountryId) {
		this.m_lCountryId = lCountryId;
	}

	public double getLatitude() {
		return m_dLatitude;
	}

	public void setLatitude(double dLatitude) {
		this.m_dLatitude = dLatitude;
	}

	public double getLongitude() {
		return m_dLongitude;
	}

	public void setLongitude(double dLongitude) {
		this.m_dLongitude = dLongitude;
	}

	public String getPostalCode() {
		return m_strPostalCode;
	}

	public void setPostalCode(String strPostalCode) {
		this.m_strPostalCode = strPostalCode;
	}

	public long getRegionId() {
		return m_lRegionId;
	}

	public void setRegionId(long lRegionId) {
		m_lRegionId = lRegionId;
	}
}
