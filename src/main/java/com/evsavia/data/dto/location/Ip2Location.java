/*
 * Holds the location and network details for one IP range, whose bounds come from Ip2LocationId,
 * and converts them into an Ip2LocationAvroDTO record. getAvroDto reads each field through its
 * getter, stamps a log header, and narrows the two range bounds from long to int. Jackson skips
 * getAvroDto, so JSON output holds only the plain properties. Equality and hashing use only the
 * class and the range bounds, so two objects for the same range are equal even if their location
 * details differ.
 */
package com.evsavia.data.dto.location;

import com.evsavia.data.dto.avro.Ip2LocationAvroDTO;
import com.evsavia.data.dto.avro.util.AvroUtil;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * <p>
 * Java representation of the Ip2Location data.
 * </p>
 *
 */
public class Ip2Location extends Ip2LocationId {

	private static final long serialVersionUID = 1103719009386841759L;

	private String m_strCountryCode;

	private String m_strCountryName;

	private String m_strRegionName;

	private String m_strCityName;

	/**
	 * Latitude and longitude are primitive doubles, so unset values read as 0.0, not null.
	 */
	private double m_dLatitude;

	private double m_dLongitude;

	/**
	 * Exposed through getDomainName and setDomainName, and passed to the record's domain field.
	 */
	private String m_strDomain;

	/**
	 * Exposed through getIspName and setIspName, and passed to the record's isp field.
	 */
	private String m_strIsp;

	private String m_strMobileBrand;

	private String m_strMobileCountryCode;

	private String m_strMobileNetworkCode;

	private String m_strZipCode;

	private String m_strTimeZone;

	private String m_strNetSpeed;

	private String m_strIddCode;

	private String m_strAreaCode;

	private String m_strWeatherStationName;

	private String m_strWeatherStationCode;

	public String getCityName() {
		return m_strCityName;
	}

	public void setCityName(String strCityName) {
		this.m_strCityName = strCityName;
	}

	public String getCountryCode() {
		return m_strCountryCode;
	}

	public void setCountryCode(String strCountryCode) {
		this.m_strCountryCode = strCountryCode;
	}

	public String getCountryName() {
		return m_strCountryName;
	}

	public void setCountryName(String strCountryName) {
		this.m_strCountryName = strCountryName;
	}

	public String getDomainName() {
		return m_strDomain;
	}

	public void setDomainName(String strDomain) {
		this.m_strDomain = strDomain;
	}

	public String getIspName() {
		return m_strIsp;
	}

	public void setIspName(String strIsp) {
		this.m_strIsp = strIsp;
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

	public String getMobileBrand() {
		return m_strMobileBrand;
	}

	public void setMobileBrand(String strMobileBrand) {
		this.m_strMobileBrand = strMobileBrand;
	}

	public String getMobileCountryCode() {
		return m_strMobileCountryCode;
	}

	public void setMobileCountryCode(String strMobileCountryCode) {
		this.m_strMobileCountryCode = strMobileCountryCode;
	}

	public String getMobileNetworkCode() {
		return m_strMobileNetworkCode;
	}

	public void setMobileNetworkCode(String strMobileNetworkCode) {
		this.m_strMobileNetworkCode = strMobileNetworkCode;
	}

	public String getRegionName() {
		return m_strRegionName;
	}

	public void setRegionName(String strRegionName) {
		this.m_strRegionName = strRegionName;
	}

	@JsonIgnore
	public Ip2LocationAvroDTO getAvroDto() {
		Ip2LocationAvroDTO record = new Ip2LocationAvroDTO();
		// The header is requested fresh from AvroUtil on every call, with the label "database".
		record.setHeader(AvroUtil.getLogHeader("database"));
		// The cast keeps only the low 32 bits: 4294967295 becomes -1 and 3000000000 becomes
		// -1294967296, so large bounds arrive negative in the record.
		record.setIpFrom((int) getIpFrom());
		record.setIpTo((int) getIpTo());
		record.setCountryCode(getCountryCode());
		record.setCountryName(getCountryName());
		record.setRegionName(getRegionName());
		record.setCityName(getCityName());
		record.setLatitude(getLatitude());
		record.setLongitude(getLongitude());
		// Strings are passed through unchanged, so any field never set reaches the record as null.
		record.setZipcode(getZipCode());
		record.setTimeZone(getTimeZone());
		record.setIsp(getIspName());
		record.setDomain(getDomainName());
		record.setNetspeed(getNetSpeed());
		record.setIddCode(getIddCode());
		record.setAreaCode(getAreaCode());
		record.setWeatherStationCode(getWeatherStationCode());
		record.setWeatherStationName(getWeatherStationName());
		record.setMobileCountryCode(getMobileCountryCode());
		record.setMobileNetworkCode(getMobileNetworkCode());
		record.setMobileBrand(getMobileBrand());
		return record;
	}

	public String getZipCode() {
		return m_strZipCode;
	}

	public void setZipCode(String strZipCode) {
		this.m_strZipCode = strZipCode;
	}

	public String getTimeZone() {
		return m_strTimeZone;
	}

	public void setTimeZone(String strTimeZone) {
		this.m_strTimeZone = strTimeZone;
	}

	public String getNetSpeed() {
		return m_strNetSpeed;
	}

	public void setNetSpeed(String strNetSpeed) {
		this.m_strNetSpeed = strNetSpeed;
	}

	public String getIddCode() {
		return m_strIddCode;
	}

	public void setIddCode(String strIddCode) {
		this.m_strIddCode = strIddCode;
	}

	public String getAreaCode() {
		return m_strAreaCode;
	}

	public void setAreaCode(String strAreaCode) {
		this.m_strAreaCode = strAreaCode;
	}

	public String getWeatherStationCode() {
		return m_strWeatherStationCode;
	}

	public void setWeatherStationCode(String strWeatherStationCode) {
		this.m_strWeatherStationCode = strWeatherStationCode;
	}

	public String getWeatherStationName() {
		return m_strWeatherStationName;
	}

	public void setWeatherStationName(String strWeather_StationName) {
		this.m_strWeatherStationName = strWeather_StationName;
	}

}
