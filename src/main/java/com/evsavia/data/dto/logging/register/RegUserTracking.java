/*
 * Holds one tracked registration request: cookie and value, device and browser details, network
 * and carrier data, and ad-attribution strings. It also carries a set of extra name/value rows and
 * an insert-time companion object. The request guid, time, mate1 UUID and legacy log type are
 * inherited from RegUserTrackingId and are not set by any constructor here. Identity rests only on
 * the inherited request guid. That guid must therefore be set before an instance is compared or
 * put in a hashed collection.
 */
package com.evsavia.data.dto.logging.register;

import java.util.Set;

/**
 * Inherits the key fields as protected members, which is why equals and hashCode can read
 * strRequestGuid directly.
 */
public class RegUserTracking extends RegUserTrackingId {

    /**
     * These flags are Boolean wrappers and stay null until assigned, so "unknown" can be told
     * apart from false.
     */
    private Boolean     boolIsRobot;
    private Boolean     boolIsMobile;
    private Boolean     boolIsConsole;
    /**
     * The campaign and link ids are int here, while DestinationSelectionLog keeps them as long.
     * Copying a value across therefore needs an explicit narrowing cast.
     */
    private int         intCampaignId;
    private int         intLinkId;
    /**
     * A numeric profile id, kept separate from the string network id below.
     */
    private long        lProfileId;

    /**
     * The cookie guid and value are the only fields the two-argument constructor fills.
     */
    private String      strCookieGuid;
    private String      strValue;
    /**
     * The device, browser, platform, ISP and carrier descriptors are free-form strings. Each stays
     * null unless the full constructor or its setter supplies it.
     */
    private String      strBrowserName;
    private String      strBrowserVendor;
    private String      strBrowserVersion;
    private String      strHardwareModel;
    private String      strHardwareName;
    private String      strHardwareVendor;
    private String      strMobileVersion;
    private String      strPlatformName;
    private String      strPlatformVendor;
    private String      strPlatformVersion;
    private String      strIspName;
    private String      strDomainName;
    private String      strMobileCountryCode;
    private String      strCarrier;
    private String      strMobileBrand;
    private String      strCrossSubDomainCookieUUID;

    /**
     * Ad-attribution values are kept as raw strings, with no parsing or validation here.
     */
    private String strSiteId;
    private String strNetworkId;
    private String strMatchType;
    private String strCreative;
    private String strKeyword;
    private String strPlacement;
    /**
     * This string campaign id is separate from the int intCampaignId. The full constructor fills
     * it from its strCid parameter.
     */
    private String strCampaignIdOther;
    private String strLink;
    private String strAffId1;
    private String strAffId2;
    private String strAffId3;
    private String strAffId4;
    private String strAffId5;
    private String strAdGroup;
    private String strCarrierOther;
    private String strPostback;
    private String strNetwork;
    private String strHandset;
    private String strPage;
    private String strFriendlyPage;

    /**
     * Extra name/value rows for the same request. Each row's equals ignores its value, so the set
     * holds at most one row per key.
     */
    private Set<RegUserTrackingExtraValues> setExtraValues;

    /**
     * An insert-time companion object that is set and read only through its own accessor pair.
     */
    private RegUserTrackingInsertTime       m_regUserTrackingLogInsertTime;


    /**
     * Leaves every field null, zero or false, including the inherited strRequestGuid. equals and
     * hashCode throw NullPointerException until setRequestGuid is called.
     */
    public RegUserTracking() {
    }

    /**
     * Sets only the cookie guid and value. The inherited key fields are still unset afterwards.
     */
    public RegUserTracking(String cookieGuid, String value) {
        strCookieGuid = cookieGuid;
        strValue = value;
    }

    /**
     * Parameters are matched to fields by position, not by name. The request guid, time, mate1
     * UUID, legacy log type, extra values and insert time are not taken here and need their
     * setters.
     */
    public RegUserTracking(String cookieGuid, String value, Boolean boolIsRobot, String mobileVersion, String strBrowserName, String strBrowserVendor, String strBrowserVersion,
            String strCarrier, String strHardwareModel, String strHardwareName,
            String strHardwareVendor, String strMobileVersion, String strPlatformName,
            String strPlatformVendor, String strPlatformVersion, String strIspName,
            String strDomainName, String strMobileCountryCode, String strMobileBrand,
            Boolean boolIsMobile, Boolean boolIsConsole, int intCampaignId, int intLinkId, long lProfileId,
            String strCrossSubDomainCookieUUID,
            String strSiteId, String strProfileId, String strMatchType, String strCreative,
            String strKeyword, String strPlacement, String strCid, String strLink,
            String strAffId1, String strAffId2, String strAffId3, String strAffId4, String strAffId5, String strAdGroup,
            String strCarrierOther, String strPostback, String strNetwork, String strHandset, String strPage, String strFriendlyPage) {

        // Copies each argument straight into its field, without null checks or trimming.
        strCookieGuid = cookieGuid;
        strValue = value;
        this.boolIsRobot = boolIsRobot;
        this.boolIsMobile = boolIsMobile;
        this.boolIsConsole = boolIsConsole;
        this.intCampaignId = intCampaignId;
        this.intLinkId = intLinkId;
        this.lProfileId = lProfileId;
        this.strBrowserName = strBrowserName;
        this.strBrowserVendor = strBrowserVendor;
        this.strBrowserVersion = strBrowserVersion;
        this.strCarrier = strCarrier;
        this.strHardwareModel = strHardwareModel;
        this.strHardwareName = strHardwareName;
        this.strHardwareVendor = strHardwareVendor;
        this.strMobileVersion = strMobileVersion;
        this.strPlatformName = strPlatformName;
        this.strPlatformVendor = strPlatformVendor;
        this.strPlatformVersion = strPlatformVersion;
        this.strIspName = strIspName;
        this.strDomainName = strDomainName;
        this.strMobileCountryCode = strMobileCountryCode;
        this.strMobileBrand = strMobileBrand;
        this.strCrossSubDomainCookieUUID = strCrossSubDomainCookieUUID;
        this.strSiteId = strSiteId;
        // The parameter named strProfileId fills strNetworkId. The long lProfileId comes from the
        // separate lProfileId parameter.
        this.strNetworkId = strProfileId;
        this.strMatchType = strMatchType;
        this.strCreative = strCreative;
        this.strKeyword = strKeyword;
        this.strPlacement = strPlacement;
        // The strCid parameter becomes strCampaignIdOther.
        this.strCampaignIdOther = strCid;
        this.strLink = strLink;
        this.strAffId1 = strAffId1;
        this.strAffId2 = strAffId2;
        this.strAffId3 = strAffId3;
        this.strAffId4 = strAffId4;
        this.strAffId5 = strAffId5;
        this.strAdGroup = strAdGroup;
        this.strCarrierOther = strCarrierOther;
        this.strPostback = strPostback;
        this.strNetwork = strNetwork;
        this.strHandset = strHandset;
        this.strPage = strPage;
        this.strFriendlyPage = strFriendlyPage;
    }

    /**
     * Two instances are equal whenever their request guids match, even if every other field
     * differs. Because the check is instanceof, a subclass instance can also equal one of this
     * class. If this object's guid is null, the call throws NullPointerException. If only the
     * other's guid is null, String.equals returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof RegUserTracking))
            return false;

        RegUserTracking other = (RegUserTracking)obj;

        return this.strRequestGuid.equals(other.strRequestGuid);
    }

    /**
     * Hashes only the request guid, matching equals. The hash is computed on each call, so
     * changing the guid after insertion strands the entry in a HashSet or HashMap. A null guid
     * throws NullPointerException.
     */
    @Override
    public int hashCode() {
        return this.strRequestGuid.hashCode();
    }

    public String getCookieGuid() {
        return strCookieGuid;
    }

    public void setCookieGuid(String cookieGuid) {
        strCookieGuid = cookieGuid;
    }

    public String getValue() {
        return strValue;
    }

    public void setValue(String value) {
        this.strValue = value;
    }

    /**
     * Returns null when the flag was never set. Unboxing it into a boolean in that case throws
     * NullPointerException.
     */
    public Boolean getIsRobot() {
        return boolIsRobot;
    }

    public void setIsRobot(Boolean uaIsRobot) {
        boolIsRobot = uaIsRobot;
    }

    public Boolean getIsMobile() {
        return boolIsMobile;
    }

    public void setIsMobile(Boolean boolIsMobile) {
        this.boolIsMobile = boolIsMobile;
    }

    public Boolean getIsConsole() {
        return boolIsConsole;
    }

    public void setIsConsole(Boolean boolIsConsole) {
        this.boolIsConsole = boolIsConsole;
    }

    public void setBrowserName(String strBrowserName) {
        this.strBrowserName = strBrowserName;
    }

    public String getBrowserName() {
        return this.strBrowserName;
    }

    public void setBrowserVendor(String strBrowserVendor) {
        this.strBrowserVendor = strBrowserVendor;
    }

    public String getBrowserVendor() {
        return this.strBrowserVendor;
    }

    public void setBrowserVersion(String strBrowserVersion) {
        this.strBrowserVersion = strBrowserVersion;
    }

    public String getBrowserVersion() {
        return this.strBrowserVersion;
    }

    public void setCarrier(String strCarrier) {
        this.strCarrier = strCarrier;
    }

    public String getCarrier() {
        return this.strCarrier;
    }

    public void setHardwareModel(String strHardwareModel) {
        this.strHardwareModel = strHardwareModel;
    }

    public String getHardwareModel() {
        return this.strHardwareModel;
    }

    public void setHardwareName(String strHardwareName) {
        this.strHardwareName = strHardwareName;
    }

    public String getHardwareName() {
        return this.strHardwareName;
    }

    public void setHardwareVendor(String strHardwareVendor) {
        this.strHardwareVendor = strHardwareVendor;
    }

    public String getHardwareVendor() {
        return this.strHardwareVendor;
    }

    public void setMobileVersion(String strMobileVersion) {
        this.strMobileVersion = strMobileVersion;
    }

    public String getMobileVersion() {
        return this.strMobileVersion;
    }

    public void setPlatformName(String strPlatformName) {
        this.strPlatformName = strPlatformName;
    }

    public String getPlatformName() {
        return this.strPlatformName;
    }

    public void setPlatformVendor(String strPlatformVendor) {
        this.strPlatformVendor = strPlatformVendor;
    }

    public String getPlatformVendor() {
        return this.strPlatformVendor;
    }

    public void setPlatformVersion(String strPlatformVersion) {
        this.strPlatformVersion = strPlatformVersion;
    }

    public String getPlatformVersion() {
        return this.strPlatformVersion;
    }

    public String getIspName() {
        return strIspName;
    }

    public void setIspName(String strIspName) {
        this.strIspName = strIspName;
    }

    public String getDomainName() {
        return strDomainName;
    }

    public void setDomainName(String strDomainName) {
        this.strDomainName = strDomainName;
    }

    public String getMobileCountryCode() {
        return strMobileCountryCode;
    }

    public void setMobileCountryCode(String strMobileCountryCode) {
        this.strMobileCountryCode = strMobileCountryCode;
    }

    public String getMobileBrand() {
        return strMobileBrand;
    }

    public void setMobileBrand(String strMobileBrand) {
        this.strMobileBrand = strMobileBrand;
    }

    /**
     * Returns zero when no campaign id was set, since int fields default to zero.
     */
    public int getCampaignId() {
        return intCampaignId;
    }

    public void setCampaignId(int intCampaignId) {
        this.intCampaignId = intCampaignId;
    }

    public int getLinkId() {
        return intLinkId;
    }

    public void setLinkId(int intLinkId) {
        this.intLinkId = intLinkId;
    }

    public String getCrossSubDomainCookieUUID() {
        return strCrossSubDomainCookieUUID;
    }

    public void setCrossSubDomainCookieUUID(String strCrossSubDomainCookieUUID) {
        this.strCrossSubDomainCookieUUID = strCrossSubDomainCookieUUID;
    }

    public String getSiteId() {
        return strSiteId;
    }

    public void setSiteId(String strSiteId) {
        this.strSiteId = strSiteId;
    }

    public String getNetworkId() {
        return strNetworkId;
    }

    /**
     * Sets strNetworkId from a parameter named strProfileId. It does not touch lProfileId.
     */
    public void setNetworkId(String strProfileId) {
        this.strNetworkId = strProfileId;
    }

    public String getMatchType() {
        return strMatchType;
    }

    public void setMatchType(String strMatchType) {
        this.strMatchType = strMatchType;
    }

    public String getKeyword() {
        return strKeyword;
    }

    public void setKeyword(String strKeyword) {
        this.strKeyword = strKeyword;
    }

    public String getPlacement() {
        return strPlacement;
    }

    public void setPlacement(String strPlacement) {
        this.strPlacement = strPlacement;
    }

    /**
     * The string campaign id, separate from the int id returned by getCampaignId.
     */
    public String getCampaignIdOther() {
        return strCampaignIdOther;
    }

    public void setCampaignIdOther(String strCampaignIdOther) {
        this.strCampaignIdOther = strCampaignIdOther;
    }

    public String getLink() {
        return strLink;
    }

    public void setLink(String strLink) {
        this.strLink = strLink;
    }

    public String getAffId1() {
        return strAffId1;
    }

    public void setAffId1(String strAffId1) {
        this.strAffId1 = strAffId1;
    }

    public String getAffId2() {
        return strAffId2;
    }

    public void setAffId2(String strAffId2) {
        this.strAffId2 = strAffId2;
    }

    public String getAffId3() {
        return strAffId3;
    }

    public void setAffId3(String strAffId3) {
        this.strAffId3 = strAffId3;
    }

    public String getAffId4() {
        return strAffId4;
    }

    public void setAffId4(String strAffId4) {
        this.strAffId4 = strAffId4;
    }

    public String getAffId5() {
        return strAffId5;
    }

    public void setAffId5(String strAffId5) {
        this.strAffId5 = strAffId5;
    }

    public String getAdGroup() {
        return strAdGroup;
    }

    public void setAdGroup(String strAdGroup) {
        this.strAdGroup = strAdGroup;
    }

    public String getCarrierOther() {
        return strCarrierOther;
    }

    public void setCarrierOther(String strCarrierOther) {
        this.strCarrierOther = strCarrierOther;
    }

    public String getPostback() {
        return strPostback;
    }

    public void setPostback(String strPostback) {
        this.strPostback = strPostback;
    }

    public String getNetwork() {
        return strNetwork;
    }

    public void setNetwork(String strNetwork) {
        this.strNetwork = strNetwork;
    }

    public String getHandset() {
        return strHandset;
    }

    public void setHandset(String strHandset) {
        this.strHandset = strHandset;
    }

    public String getPage() {
        return strPage;
    }

    public void setPage(String strPage) {
        this.strPage = strPage;
    }

    public String getFriendlyPage() {
        return strFriendlyPage;
    }

    public void setFriendlyPage(String strFriendlyPage) {
        this.strFriendlyPage = strFriendlyPage;
    }

    /**
     * Returns the stored set itself, which may be null. Changes made by the caller show up in this
     * object.
     */
    public Set<RegUserTrackingExtraValues> getExtraValues() {
        return setExtraValues;
    }

    /**
     * Stores the caller's set reference as given, without copying it, so later changes on either
     * side are shared.
     */
    public void setExtraValues(Set<RegUserTrackingExtraValues> setExtraValues) {
        this.setExtraValues = setExtraValues;
    }

    public String getCreative() {
        return strCreative;
    }

    public void setCreative(String strCreative) {
        this.strCreative = strCreative;
    }

    /**
     * Returns the numeric profile id, zero if unset. It is unrelated to getNetworkId.
     */
    public long getProfileId() {
        return lProfileId;
    }

    public void setProfileId(long lProfileId) {
        this.lProfileId = lProfileId;
    }

    public RegUserTrackingInsertTime getRegUserTrackingInsertTime() {
        return m_regUserTrackingLogInsertTime;
    }

    public void setRegUserTrackingInsertTime(RegUserTrackingInsertTime m_regUserTrackingLogInsertTime) {
        this.m_regUserTrackingLogInsertTime = m_regUserTrackingLogInsertTime;
    }

}
