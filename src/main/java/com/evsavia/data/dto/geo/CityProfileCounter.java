/*
 * Serializable pair of a city id and the profile count held for that city. A City holds one of
 * these as an optional counter.
 */
package com.evsavia.data.dto.geo;

import java.io.Serializable;

public class CityProfileCounter implements Serializable{
	private static final long serialVersionUID = 1L;
	
	protected long m_lCityId;
	/**
	 * Starts at 0.
	 */
	protected long m_lProfileCount = 0L;
	
	public long getCityId() {
		return this.m_lCityId;
	}
	
	public void setCityId(long mLCityId) {
		this.m_lCityId = mLCityId;
	}
	
	public long getProfileCount() {
		return this.m_lProfileCount;
	}
	
	public void setProfileCount(long mLProfileCount) {
		this.m_lProfileCount = mLProfileCount;
	}
	
}
