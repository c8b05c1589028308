/*
 * Holds one campaign's settings as plain mutable fields behind getter and setter pairs, with no
 * validation and no checks between fields: each setter stores its argument as given, and each
 * getter returns the stored value or reference. Related records such as the company, staff member,
 * headline, destinations and their hosts, traffic type, payment terms and landing page rotators
 * are held as numeric ids rather than as objects. Setters can be called in any order, because none
 * of them reads or changes another field.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.pixel.PixelType;

import java.io.Serializable;
import java.sql.Date;

/**
 * A campaign object
 *
 */
public class Campaign extends AbstractIdObject implements Serializable {
    
    /**
     * Java serialization compares this value with the one recorded in a serialized stream, so
     * changing it makes Campaign objects serialized earlier fail to deserialize with
     * InvalidClassException. No instance field is transient, so every field below is written out.
     */
    private static final long serialVersionUID = 2425345688865380565L;
    
    /**
     * Only calls super, so every field starts at its Java default: null for the String, Boolean,
     * Date, EDateCampaign and PixelType fields, 0 for the long and int fields, and false for the
     * two primitive booleans.
     */
    public Campaign() {
        super();
    }
    
    /**
     * The fields are protected, so subclasses and classes in this package can assign them directly
     * without calling the setters.
     */
    protected String    m_strCampaignUrl;
    protected long      m_lCompanyId;
    
    /** referencing the staff member responsible for this campaign */
    protected long      m_lStaffId;
    
    protected String    m_strCampaignName;
    /**
     * Held as an int, so it is limited to -2147483648 through 2147483647. CampaignRate keeps its
     * rate in a long, so copying a rate from there into this field needs a cast, which would
     * truncate larger values.
     */
    protected int       m_intCampaignRate;
    protected String    m_strCampaignNotes;
    protected String    m_strCampaignNotesTerms;
    protected String    m_strCampaignNotesStats;
    protected String    m_strCampaignNotesContacts;
    protected String    m_strCampaignNotesCrtv;
    
    /**
     * Kept apart from m_boolAllowLinkOverride below: setting one never updates the other.
     */
    protected String    m_strAllowOverride;
    
    /**
     * The Boolean wrapper fields in this class are null until set, which gives them a third state
     * besides true and false.
     */
    protected Boolean   m_boolAllowLinkOverride;
    
    /**
     * java.sql.Date is mutable, and the start and end setters keep the reference they are given.
     * Nothing checks that the start date comes before the end date.
     */
    protected Date      m_dateCampaignStartDate;
    protected Date      m_dateCampaignEndDate;
    
    /**
     * The long id fields are primitives, so they cannot be null: 0 is the value of an id that was
     * never set.
     */
    protected long      m_lHeadlineId;
    
    /** init value is '0' */
    protected long      m_lDestinationId;
    
    /** init value is '0' */
    protected long      m_lDestinationHostId;
    
    /** init value is '0' */
    protected long      m_lDestinationId2;
    
    /** init value is '0' */
    protected long      m_lDestinationHostId2;
    
    protected long      m_lCjId;
    
    protected int       m_intGmdModifier;
    
    protected long      m_lTrafficTypeId;
    
    protected long      m_lPaymentTermsId;
    
    /**
     * Landing, profile and miniprofile tracking each use one String and two Boolean flags. Each of
     * these nine fields is set on its own, so turning a flag on neither requires nor clears the
     * matching String.
     */
    protected String    m_str3rdpartyLandingTracking;
    
    protected Boolean   m_bool3rdpartyLandingTrackingEnabled;
    
    protected Boolean   m_bool3rdpartyLandingTrackingMason;
    
    protected String    m_str3rdpartyProfileTracking;
    
    protected Boolean   m_bool3rdpartyProfileTrackingEnabled;
    
    protected Boolean   m_bool3rdpartyProfileTrackingMason;
    
    protected String    m_str3rdpartyMiniprofileTracking;
    
    protected Boolean   m_bool3rdpartyMiniprofileTrackingEnabled;
    
    protected Boolean   m_bool3rdpartyMiniprofileTrackingMason;
    
    protected Boolean   m_boolProfileCoregEnabled;
    
    protected Boolean   m_boolShowPopupOn;
    
    protected String    m_strStatsProfiles;
    
    protected String    m_strStatsJoins;
    
    protected Boolean   m_boolEmailValidationEnabled;
    
    /**
     * Serializing a Campaign also serializes the EDateCampaign and PixelType values held here,
     * whenever they are not null.
     */
    protected EDateCampaign m_eDateCampaign;
    
    /**
     * Unlike the Boolean fields, this flag and m_boolVerifyEmail cannot be null. They read false
     * until set.
     */
    protected boolean   m_boolCvdRequired;
    
    protected PixelType m_pixelType;
    
    /** init value is '0' */
    protected long m_lMobileDestinationId;
    
    /** init value is '0' */
    protected long m_lMobileDestinationHostId;
    
    protected boolean m_boolVerifyEmail;
    
    /**
     * The desktop and mobile rotator ids are separate fields, each 0 until set. Setting one does
     * not change the other.
     */
    protected long m_lLandingPageRotator;
    
    protected long m_lMobileLandingPageRotator;
    
    
    public String getCampaignUrl() {
        return m_strCampaignUrl;
    }
    
    public void setCampaignUrl(String strCampaignUrl) {
        m_strCampaignUrl = strCampaignUrl;
    }
    
    public long getCompanyId() {
        return m_lCompanyId;
    }
    
    public void setCompanyId(long lCompanyId) {
        m_lCompanyId = lCompanyId;
    }
    
    public long getStaffId() {
        return m_lStaffId;
    }
    
    public void setStaffId(long lStaffId) {
        m_lStaffId = lStaffId;
    }
    
    public String getCampaignName() {
        return m_strCampaignName;
    }
    
    public void setCampaignName(String strCampaignName) {
        m_strCampaignName = strCampaignName;
    }
    
    public int getCampaignRate() {
        return m_intCampaignRate;
    }
    
    public void setCampaignRate(int intCampaignRate) {
        m_intCampaignRate = intCampaignRate;
    }
    
    public String getCampaignNotes() {
        return m_strCampaignNotes;
    }
    
    public void setCampaignNotes(String strCampaignNotes) {
        m_strCampaignNotes = strCampaignNotes;
    }
    
    public String getCampaignNotesTerms() {
        return m_strCampaignNotesTerms;
    }
    
    public void setCampaignNotesTerms(String strCampaignNotesTerms) {
        m_strCampaignNotesTerms = strCampaignNotesTerms;
    }
    
    public String getCampaignNotesStats() {
        return m_strCampaignNotesStats;
    }
    
    public void setCampaignNotesStats(String strCampaignNotesStats) {
        m_strCampaignNotesStats = strCampaignNotesStats;
    }
    
    public String getCampaignNotesContacts() {
        return m_strCampaignNotesContacts;
    }
    
    public void setCampaignNotesContacts(String strCampaignNotesContacts) {
        m_strCampaignNotesContacts = strCampaignNotesContacts;
    }
    
    public String getCampaignNotesCrtv() {
        return m_strCampaignNotesCrtv;
    }
    
    public void setCampaignNotesCrtv(String strCampaignNotesCrtv) {
        m_strCampaignNotesCrtv = strCampaignNotesCrtv;
    }
    
    /**
     * Reads only the String field, never m_boolAllowLinkOverride. Because the method is
     * deprecated, callers get a compiler warning.
     */
    @Deprecated
    public String getAllowOverride() {
        return m_strAllowOverride;
    }
    
    @Deprecated
    public void setAllowOverride(String strAllowOverride) {
        m_strAllowOverride = strAllowOverride;
    }
    
    /**
     * Returns null if the value was never set. A call such as if (c.getAllowLinkOverride()) then
     * throws NullPointerException on unboxing, whereas Boolean.TRUE.equals(...) treats null as
     * false. The same holds for every Boolean getter in this class.
     */
    public Boolean getAllowLinkOverride() {
        return m_boolAllowLinkOverride;
    }
    
    public void setAllowLinkOverride(Boolean boolAllowLinkOverride) {
        m_boolAllowLinkOverride = boolAllowLinkOverride;
    }
    
    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this
     * campaign's start date.
     */
    public Date getCampaignStartDate() {
        return m_dateCampaignStartDate;
    }
    
    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that object
     * show up in this campaign.
     */
    public void setCampaignStartDate(Date dateCampaignStartDate) {
        m_dateCampaignStartDate = dateCampaignStartDate;
    }
    
    public Date getCampaignEndDate() {
        return m_dateCampaignEndDate;
    }
    
    /**
     * Accepts any date, including one earlier than the start date, or null.
     */
    public void setCampaignEndDate(Date dateCampaignEndDate) {
        m_dateCampaignEndDate = dateCampaignEndDate;
    }
    
    public long getHeadlineId() {
        return m_lHeadlineId;
    }
    
    public void setHeadlineId(long lHeadlineId) {
        m_lHeadlineId = lHeadlineId;
    }
    
    public long getDestinationId() {
        return m_lDestinationId;
    }
    
    /**
     * Changes only the destination id. The host id has its own setter and keeps its old value
     * unless the caller also sets it.
     */
    public void setDestinationId(long lDestinationId) {
        m_lDestinationId = lDestinationId;
    }
    
    public long getDestinationHostId() {
        return m_lDestinationHostId;
    }
    
    public void setDestinationHostId(long lDestinationHostId) {
        m_lDestinationHostId = lDestinationHostId;
    }
    
    public long getDestinationId2() {
        return m_lDestinationId2;
    }
    
    /**
     * The second destination and host pair is stored apart from the first. Nothing here makes one
     * fall back to the other.
     */
    public void setDestinationId2(long lDestinationId2) {
        m_lDestinationId2 = lDestinationId2;
    }
    
    public long getDestinationHostId2() {
        return m_lDestinationHostId2;
    }
    
    public void setDestinationHostId2(long lDestinationHostId2) {
        m_lDestinationHostId2 = lDestinationHostId2;
    }
    
    public long getCjId() {
        return m_lCjId;
    }
    
    public void setCjId(long lCjId) {
        m_lCjId = lCjId;
    }
    
    public int getGmdModifier() {
        return m_intGmdModifier;
    }
    
    public void setGmdModifier(int intGmdModifier) {
        m_intGmdModifier = intGmdModifier;
    }
    
    public long getTrafficTypeId() {
        return m_lTrafficTypeId;
    }
    
    public void setTrafficTypeId(long lTrafficTypeId) {
        m_lTrafficTypeId = lTrafficTypeId;
    }
    
    public long getPaymentTermsId() {
        return m_lPaymentTermsId;
    }
    
    public void setPaymentTermsId(long lPaymentTermsId) {
        m_lPaymentTermsId = lPaymentTermsId;
    }
    
    /**
     * The accessor names start with a digit after the get or set prefix. JavaBeans introspection
     * derives the property name from the text that follows that prefix.
     */
    public String get3rdpartyLandingTracking() {
        return m_str3rdpartyLandingTracking;
    }

    public void set3rdpartyLandingTracking(String str3rdpartyLandingTracking) {
        m_str3rdpartyLandingTracking = str3rdpartyLandingTracking;
    }

    /**
     * Returns null until set. Check it with Boolean.TRUE.equals rather than by unboxing.
     */
    public Boolean get3rdpartyLandingTrackingEnabled() {
        return m_bool3rdpartyLandingTrackingEnabled;
    }

    public void set3rdpartyLandingTrackingEnabled(Boolean bool3rdpartyLandingTrackingEnabled) {
        m_bool3rdpartyLandingTrackingEnabled = bool3rdpartyLandingTrackingEnabled;
    }
    
    public Boolean get3rdpartyLandingTrackingMason() {
        return m_bool3rdpartyLandingTrackingMason;
    }

    public void set3rdpartyLandingTrackingMason(Boolean bool3rdpartyLandingTrackingMason) {
        m_bool3rdpartyLandingTrackingMason = bool3rdpartyLandingTrackingMason;
    }

    public String get3rdpartyProfileTracking() {
        return m_str3rdpartyProfileTracking;
    }

    public void set3rdpartyProfileTracking(String str3rdpartyProfileTracking) {
        m_str3rdpartyProfileTracking = str3rdpartyProfileTracking;
    }

    public Boolean get3rdpartyProfileTrackingEnabled() {
        return m_bool3rdpartyProfileTrackingEnabled;
    }

    public void set3rdpartyProfileTrackingEnabled(Boolean bool3rdpartyProfileTrackingEnabled) {
        m_bool3rdpartyProfileTrackingEnabled = bool3rdpartyProfileTrackingEnabled;
    }
    
    public Boolean get3rdpartyProfileTrackingMason() {
        return m_bool3rdpartyProfileTrackingMason;
    }

    public void set3rdpartyProfileTrackingMason(Boolean bool3rdpartyProfileTrackingMason) {
        m_bool3rdpartyProfileTrackingMason = bool3rdpartyProfileTrackingMason;
    }
    
    public String get3rdpartyMiniprofileTracking() {
        return m_str3rdpartyMiniprofileTracking;
    }

    public void set3rdpartyMiniprofileTracking(String str3rdpartyMiniprofileTracking) {
        m_str3rdpartyMiniprofileTracking = str3rdpartyMiniprofileTracking;
    }

    public Boolean get3rdpartyMiniprofileTrackingEnabled() {
        return m_bool3rdpartyMiniprofileTrackingEnabled;
    }

    public void set3rdpartyMiniprofileTrackingEnabled(Boolean bool3rdpartyMiniprofileTrackingEnabled) {
        m_bool3rdpartyMiniprofileTrackingEnabled = bool3rdpartyMiniprofileTrackingEnabled;
    }
    
    public Boolean get3rdpartyMiniprofileTrackingMason() {
        return m_bool3rdpartyMiniprofileTrackingMason;
    }

    public void set3rdpartyMiniprofileTrackingMason(Boolean bool3rdpartyMiniprofileTrackingMason) {
        m_bool3rdpartyMiniprofileTrackingMason = bool3rdpartyMiniprofileTrackingMason;
    }
    
    public Boolean getProfileCoregEnabled() {
        return m_boolProfileCoregEnabled;
    }

    public void setProfileCoregEnabled(Boolean boolProfileCoregEnabled) {
        m_boolProfileCoregEnabled = boolProfileCoregEnabled;
    }
    
    public Boolean getShowPopupOn() {
        return m_boolShowPopupOn;
    }

    public void setShowPopupOn(Boolean boolShowPopupOn) {
        m_boolShowPopupOn = boolShowPopupOn;
    }
    
    public String getStatsProfiles() {
        return m_strStatsProfiles;
    }

    public void setStatsProfiles(String strStatsProfiles) {
        m_strStatsProfiles = strStatsProfiles;
    }
    
    public String getStatsJoins() {
        return m_strStatsJoins;
    }

    public void setStatsJoins(String strStatsJoins) {
        m_strStatsJoins = strStatsJoins;
    }
    
    public Boolean getEmailValidationEnabled() {
        return m_boolEmailValidationEnabled;
    }

    public void setEmailValidationEnabled(Boolean boolEmailValidationEnabled) {
        m_boolEmailValidationEnabled = boolEmailValidationEnabled;
    }

    /**
     * Returns the stored reference, or null if the setter was never called.
     */
    public EDateCampaign getEDateCampaign() {
        return m_eDateCampaign;
    }
    
    public void setEDateCampaign(EDateCampaign eDateCampaign) {
        m_eDateCampaign = eDateCampaign;
    }
    
    /**
     * Uses the get prefix on a primitive boolean, and getVerifyEmail does the same. JavaBeans
     * introspection accepts get as well as is for boolean properties.
     */
    public boolean getCvdRequired() {
        return m_boolCvdRequired;
    }
    
    public void setCvdRequired(boolean boolCvdRequired) {
        m_boolCvdRequired = boolCvdRequired;
    }
    
    public PixelType getPixelType() {
        return m_pixelType;
    }
    
    public void setPixelType(PixelType pixelType) {
        m_pixelType = pixelType;
    }
    
    /**
     * The mobile destination and host ids are separate from m_lDestinationId and
     * m_lDestinationHostId. Each reads 0 until set, and nothing here substitutes the desktop value
     * when a mobile one is missing.
     */
    public long getMobileDestinationId() {
        return m_lMobileDestinationId;
    }
    
    public void setMobileDestinationId(long lMobileDestinationId) {
        m_lMobileDestinationId = lMobileDestinationId;
    }
    
    public long getMobileDestinationHostId() {
        return m_lMobileDestinationHostId;
    }
    
    public void setMobileDestinationHostId(long lMobileDestinationHostId) {
        m_lMobileDestinationHostId = lMobileDestinationHostId;
    }
    
    public boolean getVerifyEmail() {
        return m_boolVerifyEmail;
    }
    
    public void setVerifyEmail(boolean boolVerifyEmail) {
        m_boolVerifyEmail = boolVerifyEmail;
    }
    
    public long getLandingPageRotator() {
        return m_lLandingPageRotator;
    }
    
    public void setLandingPageRotator(long lLandingPageRotator) {
        m_lLandingPageRotator = lLandingPageRotator;
    }
    
    public long getMobileLandingPageRotator() {
        return m_lMobileLandingPageRotator;
    }
    
    /**
     * Like every setter here, it stores any long, including 0 or negative values, without checking
     * it.
     */
    public void setMobileLandingPageRotator(long lMobileLandingPageRotator) {
        m_lMobileLandingPageRotator = lMobileLandingPageRotator;
    }
}
