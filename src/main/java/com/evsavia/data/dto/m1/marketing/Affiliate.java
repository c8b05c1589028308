/*
 * Collects an affiliate's sign-up details: contact, organization, site, banking and payment
 * fields, plus a list of advertising types and a separate billing contact. The constructor creates
 * an empty AffiliateBillingContact and an empty advertising list, so both are non-null on a fresh
 * instance. addAdvertisingType then fills that list without duplicates. Every other member is a
 * plain getter or setter over one field. The setters for the list and the billing contact replace
 * the stored reference outright and accept null. After that, addAdvertisingType would throw
 * NullPointerException and getBillingContact would return null.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.geo.Region;

import java.util.ArrayList;
import java.util.List;

public class Affiliate {
	
	
	private String m_strAccountType;
	private String m_strAddress;
	
	private List<AdvertisingType> m_advertisingTypeList;
	private AffiliateBillingContact m_affiliateBillingContact;
	
	private String m_strBankAccount;
	private String m_strBankRouting;
	
	/**
	 * The Country and Region objects sit beside the free-text city and region-name strings; they
	 * are set independently, and nothing here keeps them consistent.
	 */
	private Country m_country;
	
	private String m_strCity;
	private String m_strDescription;
	private String m_strEmail;
	private String m_strFax;
	private String m_strTelephone;
	
	private String m_strFirstName;
	private String m_strImUsername;
	private String m_strLastName;
	private String m_strNameOnAccount;
	
	private String m_strOrganizationName;
	private String m_strOrganizationType;
	private String m_strPaymentMethod;
	private String m_strPostalCode;
	private String m_strRegionName;
	
	private String m_strSiteTitle;
	private String m_strSiteUrl;
	private String m_strTaxpayerId;
	
	private Region m_region;
	
	private ImClient m_imClient;
	
	
	/**
	 * The fixed set of values the advertising list holds, whether filled through
	 * addAdvertisingType or supplied whole through setAdvertisingType.
	 */
	public static enum AdvertisingType {
		BLOG, EMAIL, SEARCH, WEB
	}
	
	/**
	 * Pre-creating the billing contact and the list lets callers fill them straight away through
	 * getBillingContact() and addAdvertisingType without null checks.
	 */
	public Affiliate() {
		this.m_affiliateBillingContact = new AffiliateBillingContact();
		
		this.m_advertisingTypeList = new ArrayList<AdvertisingType>();
	}
	
	/**
	 * Ignores null and any value already present: adding WEB, then BLOG, then WEB leaves the list
	 * as [WEB, BLOG], in first-insertion order. The duplicate check is a linear contains over the
	 * list.
	 */
	public void addAdvertisingType( AdvertisingType at) {
		if ( at != null) {
			if ( !this.m_advertisingTypeList.contains(at))
				this.m_advertisingTypeList.add(at);
		}

	}
	

	public String getAccountType() {
		return m_strAccountType;
	}

	public String getAddress() {
		return m_strAddress;
	}

	/**
	 * Returns the stored list itself, not a copy; adding to it directly bypasses the null and
	 * duplicate checks in addAdvertisingType.
	 */
	public List<AdvertisingType> getAdvertisingType() {
		return m_advertisingTypeList;
	}

	public String getBankAccount() {
		return m_strBankAccount;
	}

	public String getBankRouting() {
		return m_strBankRouting;
	}

	public AffiliateBillingContact getBillingContact() {
		return m_affiliateBillingContact;
	}

	public String getCity() {
		return m_strCity;
	}

	public Country getCountry() {
		return m_country;
	}

	public String getDescription() {
		return m_strDescription;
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

	public String getNameOnAccount() {
		return m_strNameOnAccount;
	}

	public String getOrganizationName() {
		return m_strOrganizationName;
	}

	public String getOrganizationType() {
		return m_strOrganizationType;
	}

	public String getPaymentMethod() {
		return m_strPaymentMethod;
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

	public String getSiteTitle() {
		return m_strSiteTitle;
	}

	public String getSiteUrl() {
		return m_strSiteUrl;
	}

	public String getTaxpayerId() {
		return m_strTaxpayerId;
	}

	public String getTelephone() {
		return m_strTelephone;
	}

	/**
	 * The parameter has the same name as the field, so the this. prefix is what makes the
	 * assignment reach the field instead of the parameter.
	 */
	public void setAccountType(String m_strAccountType) {
		this.m_strAccountType = m_strAccountType;
	}

	public void setAddress(String strAddress) {
		this.m_strAddress = strAddress;
	}

	/**
	 * Stores the caller's list itself, so later addAdvertisingType calls modify that list. A null
	 * argument makes those calls throw.
	 */
	public void setAdvertisingType(List<AdvertisingType> advertisingTypeList) {
		this.m_advertisingTypeList = advertisingTypeList;
	}

	public void setBankAccount(String strBankAccount) {
		this.m_strBankAccount = strBankAccount;
	}

	public void setBankRouting(String strBankRouting) {
		this.m_strBankRouting = strBankRouting;
	}


	/**
	 * Replaces the contact the constructor created; passing null makes getBillingContact return
	 * null.
	 */
	public void setBillingContact(AffiliateBillingContact BillingContact) {
		this.m_affiliateBillingContact = BillingContact;
	}

	public void setCity(String strCity) {
		this.m_strCity = strCity;
	}

	public void setCountry(Country country) {
		this.m_country = country;
	}

	public void setDescription(String description) {
		this.m_strDescription = description;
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

	public void setNameOnAccount(String strNameOnAccount) {
		this.m_strNameOnAccount = strNameOnAccount;
	}

	public void setOrganizationName(String strOrganizationName) {
		this.m_strOrganizationName = strOrganizationName;
	}

	public void setOrganizationType(String strOrganizationType) {
		this.m_strOrganizationType = strOrganizationType;
	}

	public void setPaymentMethod(String strPaymentMethod) {
		this.m_strPaymentMethod = strPaymentMethod;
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

	public void setSiteTitle(String siteTitle) {
		this.m_strSiteTitle = siteTitle;
	}

	public void setSiteUrl(String siteUrl) {
		this.m_strSiteUrl = siteUrl;
	}

	public void setTaxpayerId(String strTaxpayerId) {
		this.m_strTaxpayerId = strTaxpayerId;
	}

	public void setTelephone(String strTelephone) {
		this.m_strTelephone = strTelephone;
	}

}
