/*
 * Flat row of location data: a postal code, country and region abbreviations, city, county,
 * coordinates, area code, a sequence number, a PanId, and FIPS state, county and city codes.
 * Unlike City and PostalCode, it keeps coordinates as floats and names places by text rather than
 * by ids.
 */
package com.evsavia.data.dto.geo;

import com.evsavia.data.dto.AbstractIdObject;

public class GreatData extends AbstractIdObject {
	private static final long serialVersionUID = 3525412041420016506L;

	/**
	 * Floats carry about seven significant digits, which is coarser than the doubles used by City
	 * and PostalCode.
	 */
	protected float m_fLatitude;
	protected float m_fLongitude;
	/**
	 * The area code is an int, so any leading zero in the source is lost.
	 */
	protected int m_intAreaCode;
	protected int m_intSequenceNumber;
	/**
	 * All strings default to null, and unlike the Country and Region abbreviations, no setter here
	 * changes case.
	 */
	protected String m_strCountryAbbreviation;
	protected String m_strPostalCode;
	protected String m_strRegionAbbreviation;
	protected String m_strCity;
	protected String m_strCounty;
	protected String m_strPanId;
	/**
	 * FIPS codes are kept as strings, which keeps the leading zeros in the numeric codes.
	 */
	protected String m_strFipsState;
	protected String m_strFipsCounty;
	protected String m_strFipsCity;

	public String getCountryAbbreviation() {
		return m_strCountryAbbreviation;
	}
	public void setCountryAbbreviation(String strCountryAbbreviation) {
		m_strCountryAbbreviation = strCountryAbbreviation;
	}
	public String getPostalCode() {
		return m_strPostalCode;
	}
	public void setPostalCode(String strPostalCode) {
		m_strPostalCode = strPostalCode;
	}
	public String getRegionAbbreviation() {
		return m_strRegionAbbreviation;
	}
	public void setRegionAbbreviation(String strRegionAbbreviation) {
		m_strRegionAbbreviation = strRegionAbbreviation;
	}
	public String getCity() {
		return m_strCity;
	}
	public void setCity(String strCity) {
		m_strCity = strCity;
	}
	public String getCounty() {
		return m_strCounty;
	}
	public void setCounty(String strCounty) {
		m_strCounty = strCounty;
	}
	public int getSequenceNumber() {
		return m_intSequenceNumber;
	}
	public void setSequenceNumber(int intSequenceNumber) {
		m_intSequenceNumber = intSequenceNumber;
	}
	public String getPanId() {
		return m_strPanId;
	}
	public void setPanId(String strPanId) {
		m_strPanId = strPanId;
	}
	public float getLatitude() {
		return m_fLatitude;
	}
	public void setLatitude(float fLatitude) {
		m_fLatitude = fLatitude;
	}
	public float getLongitude() {
		return m_fLongitude;
	}
	public void setLongitude(float fLongitude) {
		m_fLongitude = fLongitude;
	}
	public int getAreaCode() {
		return m_intAreaCode;
	}
	public void setAreaCode(int intAreaCode) {
		m_intAreaCode = intAreaCode;
	}
	public String getFipsState() {
		return m_strFipsState;
	}
	public void setFipsState(String strFipsState) {
		m_strFipsState = strFipsState;
	}
	public String getFipsCounty() {
		return m_strFipsCounty;
	}
	public void setFipsCounty(String strFipsCounty) {
		m_strFipsCounty = strFipsCounty;
	}
	public String getFipsCity() {
		return m_strFipsCity;
	}
	public void setFipsCity(String strFipsCity) {
		m_strFipsCity = strFipsCity;
	}
}
