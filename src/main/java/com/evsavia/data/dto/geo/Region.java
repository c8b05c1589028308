/*
 * Region within a country, with a country id, an abbreviation and an ISO 3166-2 code. GeoSingleton
 * caches lists of regions for each country.
 */
package com.evsavia.data.dto.geo;

import com.evsavia.data.dto.IBoundsChecked;

public class Region extends AbstractGeoObject implements IBoundsChecked {
	private static final long serialVersionUID = 4361174813023875676L;

	protected long m_lCountryId;
	protected String m_strAbbreviation;
	protected String m_strIso3166_2;
	
	public String getAbbreviation() {
		return m_strAbbreviation;
	}
	public void setAbbreviation(String strAbbreviation) {
		// Upper-cases the value before storing it, so a null argument throws NullPointerException.
		m_strAbbreviation = strAbbreviation.toUpperCase();
	}
	public long getCountryId() {
		return m_lCountryId;
	}
	public void setCountryId(long lCountryId) {
		m_lCountryId = lCountryId;
	}
	public String getIso3166_2() {
		return m_strIso3166_2;
	}
	public void setIso3166_2(String iso3166_2) {
		m_strIso3166_2 = iso3166_2;
	}
}
