/*
 * Holds one registration tracking record as a serializable bean: request time and guid, device,
 * browser and platform details, campaign, link, affiliate and sub ids, page and error text, plus a
 * set of extra name/value pairs. Every property is a plain field with a matching setter and getter
 * that does no checks or conversion, so anything never set stays null, or -1 for the id and 0 for
 * the legacy log type. Identity rests only on the int id, because equals and hashCode read nothing
 * else.
 */
package com.evsavia.data.dto.logging.register;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

public class RegUserTrackingV2 implements Serializable {

	/**
	 * Pinned stream version for Java serialization; changing it makes previously serialized
	 * records fail to deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = -6257656570612342193L;
	/**
	 * Stays -1 until setId assigns a value, so two records that both keep -1 compare equal
	 * whatever else they hold.
	 */
	private int intId = -1;

	/**
	 * Null until setTime is called, since neither constructor sets it.
	 */
	private Timestamp m_time;
	private byte[] m_guid;
	private String strMate1Uuid;

	/**
	 * Boxed, so it stays null until set, and unboxing it to a boolean while null throws
	 * NullPointerException.
	 */
	private Boolean boolIsMobile;

	/**
	 * These ids and the other Integer fields below are boxed as well, so each reads null until
	 * set, and auto-unboxing a null one to int throws NullPointerException.
	 */
	private Integer lCampaignId;
	private Integer lLinkId;
	private Integer lProfileId;

	/**
	 * The only field the one-argument constructor fills in.
	 */
	private String strCookieGuid;
	private String strBrowserName;
	private String strBrowserVendor;
	private String strBrowserVersion;
	private String strHardwareModel;

	private String strHardwareName;
	private String strHardwareVendor;
	private String strMobileVersion;
	private String strPlatformName;
	private String strPlatformVendor;
	private String strPlatformVersion;
	private String strIspName;
	private String strDomainName;
	private Integer lSiteId;
	private String strMatchType;
	private String strCreative;
	private String strKeyword;
	private String strPlacement;
	private String strLink;
	private String strAffId1;
	private String strAffId2;
	private String strAffId3;
	private String strAffId4;
	private String strAffId5;
	private String strPage;
	private String strFriendlyPage;
	/**
	 * The ten sub ids and the five affiliate ids above are separate fields, each with its own
	 * getter and setter rather than an array, so adding one more means a new field and accessor
	 * pair.
	 */
	private String strSubId1;
	private String strSubId2;
	private String strSubId3;
	private String strSubId4;
	private String strSubId5;
	private String strSubId6;
	private String strSubId7;
	private String strSubId8;
	private String strSubId9;
	private String strSubId10;
	private Integer intCountryId;
	private Integer lDestinationId;
	private Integer lDestinationHostId;
	private Integer lRuleId;
	private Integer lVariationId;
	private Integer lPlatformId;
	/**
	 * No set is created here, so getExtraValues returns null until setExtraValues stores one, and
	 * the stored set is the caller's own object, not a copy.
	 */
	private Set<RegUserTrackingV2ExtraValues> setExtraValues;
	private String strPostback;
	private Integer intPadCountryId;
	/**
	 * Raw error text and the step number are kept as plain strings; nothing here parses them, so
	 * the step number is not checked to be numeric.
	 */
	private String strRawErrorFields;
	private String strRawErrors;
	private String strStepNumber;

	/**
	 * Protected and primitive, so it reads 0 until set and subclasses can write it directly.
	 */
	protected byte byteLegacyLogType;

	/**
	 * Stored alongside the numeric country ids; nothing here keeps the code and those ids in step.
	 */
	private String strMaxMindCountryCode;
	/**
	 * No length or format is checked for these address bytes.
	 */
	private byte[] arrIpAddress;

	/**
	 * Leaves every field at its default: id -1, legacy type 0, everything else null.
	 */
	public RegUserTrackingV2() {

	}

	/**
	 * Same defaults as the no-argument constructor except for the cookie guid.
	 */
	public RegUserTrackingV2(String cookieGuid) {

		this.strCookieGuid = cookieGuid;

	}

	/**
	 * Records with the same id are equal even when every tracking field differs, and because
	 * instanceof is used, a subclass instance can equal an instance of this class.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (!(obj instanceof RegUserTrackingV2))
			return false;

		final RegUserTrackingV2 o = (RegUserTrackingV2) obj;
		return (this.getId() == o.getId());
	}

	/**
	 * Starts from a fixed seed h and mixes in the id. Long.hashCode gives 0 for the default id
	 * -1 and 5 for an id of 5, so the result is 37 * h + 5.
	 */
	public int hashCode() {
		// With the default id -1 the result is 37 * 17 + 0 = 629, and with id 5 it is 634, so
		// equal ids always give equal hashes, as equals requires.
		int intResult = 17;
		// Widening to a Long folds the upper 32 bits into the hash, which is why -1 hashes to 0
		// here while Integer.hashCode(-1) would be -1.
		intResult = 37 * intResult + (new Long(getId())).hashCode();
		return intResult;
	}

	public int getId() {
		return intId;
	}

	/**
	 * A record already stored in a HashSet or used as a HashMap key stays filed under its old hash
	 * after this call, so lookups by the new id miss it.
	 */
	public void setId(int intId) {
		this.intId = intId;
	}

	public Timestamp getTime() {
		return this.m_time;
	}

	public void setTime(Timestamp time) {
		this.m_time = time;
	}

	/**
	 * Returns the stored array itself, so writes by the caller change this record.
	 */
	public byte[] getGuid() {
		return this.m_guid;
	}

	/**
	 * Keeps the caller's array without copying it.
	 */
	public void setGuid(byte[] requestGuid) {
		this.m_guid = requestGuid;
	}

	public String getAffId1() {
		return this.strAffId1;
	}

	public void setAffId1(String strAffId1) {
		this.strAffId1 = strAffId1;
	}

	public String getAffId2() {
		return this.strAffId2;
	}

	public void setAffId2(String strAffId2) {
		this.strAffId2 = strAffId2;
	}

	public String getAffId3() {
		return this.strAffId3;
	}

	public void setAffId3(String strAffId3) {
		this.strAffId3 = strAffId3;
	}

	public String getAffId4() {
		return this.strAffId4;
	}

	public void setAffId4(String strAffId4) {
		this.strAffId4 = strAffId4;
	}

	public String getAffId5() {
		return this.strAffId5;
	}

	public void setAffId5(String strAffId5) {
		this.strAffId5 = strAffId5;
	}

	public void setBrowserName(String strBrowserName) {
		this.strBrowserName = strBrowserName;
	}

	public String getBrowserName() {
		return strBrowserName;
	}

	public void setBrowserVendor(String strBrowserVendor) {
		this.strBrowserVendor = strBrowserVendor;
	}

	public String getBrowserVendor() {
		return strBrowserVendor;
	}

	public void setBrowserVersion(String strBrowserVersion) {
		this.strBrowserVersion = strBrowserVersion;
	}

	public String getBrowserVersion() {
		return strBrowserVersion;
	}

	public Integer getCampaignId() {
		return this.lCampaignId;
	}

	public void setCampaignId(Integer lCampaignId) {
		this.lCampaignId = lCampaignId;
	}

	public String getCookieGuid() {
		return this.strCookieGuid;
	}

	public void setCookieGuid(String cookieGuid) {
		this.strCookieGuid = cookieGuid;
	}

	public String getCreative() {
		return strCreative;
	}

	public void setCreative(String strCreative) {
		this.strCreative = strCreative;
	}

	public Integer getDestinationId() {
		return lDestinationId;
	}

	public void setDestinationId(Integer lDestinationId) {
		this.lDestinationId = lDestinationId;
	}

	public Integer getDestinationHostId() {
		return lDestinationHostId;
	}

	public void setDestinationHostId(Integer lDestinationHostId) {
		this.lDestinationHostId = lDestinationHostId;
	}

	public String getDomainName() {
		return strDomainName;
	}

	public void setDomainName(String strDomainName) {
		this.strDomainName = strDomainName;
	}

	/**
	 * Can return null; adding to the returned set changes this record directly.
	 */
	public Set<RegUserTrackingV2ExtraValues> getExtraValues() {
		return setExtraValues;
	}

	public void setExtraValues(Set<RegUserTrackingV2ExtraValues> setExtraValues) {
		this.setExtraValues = setExtraValues;
	}

	public String getFriendlyPage() {
		return strFriendlyPage;
	}

	public void setFriendlyPage(String strFriendlyPage) {
		this.strFriendlyPage = strFriendlyPage;
	}

	public void setHardwareModel(String strHardwareModel) {
		this.strHardwareModel = strHardwareModel;
	}

	public String getHardwareModel() {
		return strHardwareModel;
	}

	public void setHardwareName(String strHardwareName) {
		this.strHardwareName = strHardwareName;
	}

	public String getHardwareName() {
		return strHardwareName;
	}

	public void setHardwareVendor(String strHardwareVendor) {
		this.strHardwareVendor = strHardwareVendor;
	}

	public String getHardwareVendor() {
		return strHardwareVendor;
	}

	public Boolean getIsMobile() {
		return this.boolIsMobile;
	}

	public void setIsMobile(Boolean boolIsMobile) {
		this.boolIsMobile = boolIsMobile;
	}

	public String getIspName() {
		return this.strIspName;
	}

	public void setIspName(String strIspName) {
		this.strIspName = strIspName;
	}

	/**
	 * Returns the internal array, as getGuid does.
	 */
	public byte[] getIpAddress() {
		return this.arrIpAddress;
	}

	public void setIpAddress(byte[] ipAddress) {
		this.arrIpAddress = ipAddress;
	}

	public String getKeyword() {
		return strKeyword;
	}

	public void setKeyword(String strKeyword) {
		this.strKeyword = strKeyword;
	}

	

	/**
	 * Returns 0 unless this setter or a subclass has written the field.
	 */
	public byte getLegacyLogType() {
		return this.byteLegacyLogType;
	}

	public void setLegacyLogType(byte legacyLogType) {
		this.byteLegacyLogType = legacyLogType;
	}

	public String getLink() {
		return strLink;
	}

	public void setLink(String strLink) {
		this.strLink = strLink;
	}

	public Integer getLinkId() {
		return this.lLinkId;
	}

	public void setLinkId(Integer lLinkId) {
		this.lLinkId = lLinkId;
	}

	public String getMate1Uuid() {
		return this.strMate1Uuid;
	}

	public void setMate1Uuid(String mate1Uuid) {
		this.strMate1Uuid = mate1Uuid;
	}

	public String getMaxMindCountryCode() {
		return this.strMaxMindCountryCode;
	}

	public void setMaxMindCountryCode(String maxMindCountryCode) {
		this.strMaxMindCountryCode = maxMindCountryCode;
	}

	public String getMatchType() {
		return this.strMatchType;
	}

	public void setMatchType(String strMatchType) {
		this.strMatchType = strMatchType;
	}

	public void setMobileVersion(String strMobileVersion) {
		this.strMobileVersion = strMobileVersion;
	}

	public String getMobileVersion() {
		return strMobileVersion;
	}

	public String getPage() {
		return this.strPage;
	}

	public void setPage(String strPage) {
		this.strPage = strPage;
	}

	public String getPlacement() {
		return this.strPlacement;
	}

	public void setPlacement(String strPlacement) {
		this.strPlacement = strPlacement;
	}

	public Integer getPlatformId() {
		return lPlatformId;
	}

	public void setPlatformId(Integer lPlatformId) {
		this.lPlatformId = lPlatformId;
	}

	public void setPlatformName(String strPlatformName) {
		this.strPlatformName = strPlatformName;
	}

	public String getPlatformName() {
		return strPlatformName;
	}

	public void setPlatformVendor(String strPlatformVendor) {
		this.strPlatformVendor = strPlatformVendor;
	}

	public String getPlatformVendor() {
		return strPlatformVendor;
	}

	public void setPlatformVersion(String strPlatformVersion) {
		this.strPlatformVersion = strPlatformVersion;
	}

	public String getPlatformVersion() {
		return strPlatformVersion;
	}

	public String getPostback() {
		return strPostback;
	}

	public void setPostback(String strPostback) {
		this.strPostback = strPostback;
	}

	public Integer getProfileId() {
		return this.lProfileId;
	}

	public void setProfileId(Integer lProfileId) {
		this.lProfileId = lProfileId;
	}

	public Integer getRuleId() {
		return lRuleId;
	}

	public void setRuleId(Integer lRuleId) {
		this.lRuleId = lRuleId;
	}

	public Integer getSiteId() {
		return this.lSiteId;
	}

	public void setSiteId(Integer lSiteId) {
		this.lSiteId = lSiteId;
	}

	public String getSubId1() {
		return this.strSubId1;
	}

	public void setSubId1(String strSubId1) {
		this.strSubId1 = strSubId1;
	}

	public String getSubId2() {
		return this.strSubId2;
	}

	public void setSubId2(String strSubId2) {
		this.strSubId2 = strSubId2;
	}

	public String getSubId3() {
		return this.strSubId3;
	}

	public void setSubId3(String strSubId3) {
		this.strSubId3 = strSubId3;
	}

	public String getSubId4() {
		return this.strSubId4;
	}

	public void setSubId4(String strSubId4) {
		this.strSubId4 = strSubId4;
	}

	public String getSubId5() {
		return this.strSubId5;
	}

	public void setSubId5(String strSubId5) {
		this.strSubId5 = strSubId5;
	}

	public String getSubId6() {
		return this.strSubId6;
	}

	public void setSubId6(String strSubId6) {
		this.strSubId6 = strSubId6;
	}

	public String getSubId7() {
		return this.strSubId7;
	}

	public void setSubId7(String strSubId7) {
		this.strSubId7 = strSubId7;
	}

	public String getSubId8() {
		return this.strSubId8;
	}

	public void setSubId8(String strSubId8) {
		this.strSubId8 = strSubId8;
	}

	public String getSubId9() {
		return this.strSubId9;
	}

	public void setSubId9(String strSubId9) {
		this.strSubId9 = strSubId9;
	}

	public String getSubId10() {
		return this.strSubId10;
	}

	public void setSubId10(String strSubId10) {
		this.strSubId10 = strSubId10;
	}

	public Integer getVariationId() {
		return this.lVariationId;
	}

	public void setVariationId(Integer lVariationId) {
		this.lVariationId = lVariationId;
	}

	public Integer getCountryId() {
		return this.intCountryId;
	}

	public void setCountryId(Integer intCountryId) {
		this.intCountryId = intCountryId;
	}

	public Integer getPadCountryId() {
		return this.intPadCountryId;
	}

	public void setPadCountryId(Integer intPadCountryId) {
		this.intPadCountryId = intPadCountryId;
	}

	public String getRawErrorFields() {
		return this.strRawErrorFields;
	}

	public void setRawErrorFields(String strRawErrorFields) {
		this.strRawErrorFields = strRawErrorFields;
	}

	public String getRawErrors() {
		return this.strRawErrors;
	}

	public void setRawErrors(String strRawErrors) {
		this.strRawErrors = strRawErrors;
	}

	public String getStepNumber() {
		return this.strStepNumber;
	}

	public void setStepNumber(String strStepNumber) {
		this.strStepNumber = strStepNumber;
	}
}
