/*
 * Country record that adds an abbreviation, decline and ghetto flags, an ISO 3166-1 code, sets of
 * country and IP groups, and an optional billing currency id.
 */
package com.evsavia.data.dto.geo;

import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.dto.geoip.CountryGroup;
import com.evsavia.data.dto.geoip.IpGroup;
import com.evsavia.data.statics.DatabaseStatics;

import java.util.Set;

public class Country extends AbstractGeoObject implements IBoundsChecked {
	private static final long serialVersionUID = -3556492335191214548L;

	protected String m_strAbbreviation;
	protected boolean m_booleanDecline;
	protected boolean m_booleanGhetto;
	protected String m_strIso3166_1;

	/**
	 * Both group sets start as null, not as empty sets, until they are assigned.
	 */
	protected Set<CountryGroup> m_setCountryGroup = null;
	protected Set<IpGroup> m_setIpGroup = null;
	/**
	 * A boxed Long, so a country with no billing currency holds null.
	 */
	protected Long m_billingCurrencyId;

	public Long getBillingCurrencyId() {
		return m_billingCurrencyId;
	}
	public void setBillingCurrencyId(Long lCurrencyId) {
		m_billingCurrencyId = lCurrencyId;
	}
	public Set<CountryGroup> getCountryGroup() {
		return m_setCountryGroup;
	}
	public void setCountryGroup(Set<CountryGroup> countryGroup) {
		m_setCountryGroup = countryGroup;
	}
	public Set<IpGroup> getIpGroup() {
		return m_setIpGroup;
	}
	public void setIpGroup(Set<IpGroup> ipGroup) {
		m_setIpGroup = ipGroup;
	}
	
	public boolean isNormalized() {
		// True only when the inherited id is in the fixed NORMALIZED_COUNTRY_IDS set; the id is
		// autoboxed for the lookup.
		return DatabaseStatics.NORMALIZED_COUNTRY_IDS.contains(m_lId);
	}
	public String getAbbreviation() {
		return m_strAbbreviation;
	}
	public void setAbbreviation(String strAbbreviation) {
		// Stored upper-cased, so "us" is kept as "US", and a null argument throws
		// NullPointerException.
		m_strAbbreviation = strAbbreviation.toUpperCase();
	}
	public boolean getDecline() {
		return m_booleanDecline;
	}
	public void setDecline(boolean booleanDecline) {
		m_booleanDecline = booleanDecline;
	}
	public boolean getGhetto() {
		return m_booleanGhetto;
	}
	public void setGhetto(boolean booleanGhetto) {
		m_booleanGhetto = booleanGhetto;
	}
	public String getIso3166_1() {
		return m_strIso3166_1;
	}
	public void setIso3166_1(String iso3166_1) {
		m_strIso3166_1 = iso3166_1;
	}
}
