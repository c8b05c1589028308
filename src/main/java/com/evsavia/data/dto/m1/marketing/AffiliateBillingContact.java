/*
 * Holds an affiliate's billing contact details: name, organization, address, phone, fax, email,
 * instant-messaging client and username, plus Region and Country objects. It has no logic, and
 * each getter returns what its setter stored. Affiliate builds one of these in its constructor, so
 * a new Affiliate's billing contact starts with every field null until these setters fill it.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.geo.Region;

public class AffiliateBillingContact {
	
	private String m_strAddress;
	private String m_strEmail;
	private String m_strFax;
	private String m_strCity;
	private String m_strFirstName;
	/**
	 * The ImClient object is stored independently of the username string below; either can be null
	 * while the other is set.
	 */
	private ImClient m_imClient;
	private String m_strImUsername;
	private String m_strLastName;
	private String m_strOrganizationName;
	private String m_strPostalCode;
	private String m_strRegionName;
	private String m_strTelephone;
	
	/**
	 * The Region and Country objects are kept alongside the region-name string; nothing here ties
	 * them together, so callers must keep them consistent.
	 */
	private Region m_region;
	private Country m_country;
	
	
	/**
	 * Leaves every field null; Affiliate's constructor uses it to create its default billing
	 * contact.
	 */
	public AffiliateBillingContact() {
		
	}
	
	public String getAddress() {
		return m_strAddress;
	}
	public String getCity() {
		return m_strCity;
	}
	
	public Country getCountry() {
		return m_country;
	}
	public String getEmail() {
		return m_strEmail;
	}
	public String getFax() {
		return m_strFax;
	}
	public String getFirstName() {
		return m_strFirstName;
	}
	public ImClient getImClient() {
		return m_imClient;
	}
	public String getImUsername() {
		return m_strImUsername;
	}
	
	public String getLastName() {
		return m_strLastName;
	}
	public String getOrganizationName() {
		return m_strOrganizationName;
	}
	public String getPostalCode() {
		return m_strPostalCode;
	}
	public Region getRegion() {
		return m_region;
	}
	public String getRegionName() {
		return m_strRegionName;
	}
	
	public String getTelephone() {
		return m_strTelephone;
	}
	
	public void setAddress(String address) {
		this.m_strAddress = address;
	}
	
	public void setCity(String strCity) {
		this.m_strCity = strCity;
	}
	
	public void setCountry(Country country) {
		this.m_country = country;
	}
	
	public void setEmail(String strEmail) {
		this.m_strEmail = strEmail;
	}
	
	public void setFax(String strFax) {
		this.m_strFax = strFax;
	}
	
	public void setFirstName(String strFirstName) {
		this.m_strFirstName = strFirstName;
	}
	
	public void setImClient(ImClient imClient) {
		this.m_imClient = imClient;
	}
	
	public void setImUsername(String strImUsername) {
		this.m_strImUsername = strImUsername;
	}
	
	public void setLastName(String strLastName) {
		this.m_strLastName = strLastName;  
	}
	public void setOrganizationName(String strOrganizationName) {
		this.m_strOrganizationName = strOrganizationName;
	}
	
	public void setPostalCode(String strPostalCode) {
		this.m_strPostalCode = strPostalCode;
	}
	
	public void setRegion(Region region) {
		this.m_region = region;
	}
	
	public void setRegionName(String strRegionName) {
		this.m_strRegionName = strRegionName;
	}
	
	public void setTelephone(String strTelephone) {
		this.m_strTelephone = strTelephone;
	}

}
