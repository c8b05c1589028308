/*
 * City record under a country and a region, with coordinates, a default search distance and an
 * optional profile counter.
 */
package com.evsavia.data.dto.geo;

public class City extends AbstractGeoObject {
	private static final long serialVersionUID = -2533022893070005860L;

	protected long m_lCountryId;
	protected long m_lRegionId;
	/**
	 * Latitude and longitude are doubles that default to 0.0, and no range is checked.
	 */
	protected double m_dLatitude;
	protected double m_dLongitude;
	/**
	 * Defaults to 200 unless set, and this class fixes no unit for it.
	 */
	protected int m_intDefaultSearchDistance = 200;
	/**
	 * Null until setCityProfileCounter is called, so callers reading it must allow for null.
	 */
	protected CityProfileCounter m_cityProfileCounter = null;

	public CityProfileCounter getCityProfileCounter() {
		return m_cityProfileCounter;
	}
	public void setCityProfileCounter(CityProfileCounter cityProfileCounter) {
		m_cityProfileCounter = cityProfileCounter;
	}
	public int getDefaultSearchDistance() {
		return m_intDefaultSearchDistance;
	}
	public void setDefaultSearchDistance(int defaultSearchDisantance) {
		m_intDefaultSearchDistance = defaultSearchDisantance;
	}
	public long getCountryId() {
		return m_lCountryId;
	}
	public void setCountryId(long lCountryId) {
		m_lCountryId = lCountryId;
	}
	public double getLatitude() {
		return m_dLatitude;
	}
	public void setLatitude(double dLatitude) {
		m_dLatitude = dLatitude;
	}
	public double getLongitude() {
		return m_dLongitude;
	}
	public void setLongitude(double dLongitude) {
		m_dLongitude = dLongitude;
	}
	public long getRegionId() {
		return m_lRegionId;
	}
	public void setRegionId(long lRegionId) {
		m_lRegionId = lRegionId;
	}
}
