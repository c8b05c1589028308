/*
 * Holds one rate entry for a campaign: the campaign id, two affiliate keys, an effective date, a
 * rate amount, rate type and currency ids, the staff id and a note. Each accessor reads or writes
 * its own private field directly, with no checks.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Date;

/**
 * Represents a rate of a "<b>Campaign</b>"
 * <br>
 * NOTE affid and affid2 are stored as strings.
 */
public class CampaignRate extends AbstractIdObject {
    
    /**
     * Java serialization uses this field only when the class is Serializable. This class does not
     * declare that itself, so whether it is serialized depends on AbstractIdObject.
     */
    private static final long serialVersionUID = 8234723477234L;
    
    private long m_lCampaignId;
    /**
     * Because both affiliate keys are Strings, a value such as "007" keeps its leading zeros.
     * Compare them with equals, not ==.
     */
    private String m_strAffid;
    private String m_strAffid2;
    private Date m_effectiveDate;
    /**
     * Held as a long. Copying it into Campaign's int rate needs a cast, so values above 2147483647
     * would not fit there.
     */
    private long m_lRate;
    private long m_lRateTypeId;
    private long m_lCurrencyId;
    private long m_lStaffId;
    private String m_strNote;
    
    /**
     * @return campaign id
     */
    public long getCampaignId() {
        return m_lCampaignId;
    }

    public void setCampaignId(long lCampaignId) {
        m_lCampaignId = lCampaignId;
    }

    /**
     * @return affiliate id
     */
    public String getAffid() {
        return m_strAffid;
    }

    public void setAffid(String strAffid) {
        m_strAffid = strAffid;
    }

    /**
     * @return affiliate id
     */
    public String getAffid2() {
        return m_strAffid2;
    }

    public void setAffid2(String strAffid2) {
        m_strAffid2 = strAffid2;
    }

    /**
     * @return effective date
     */
    public Date getEffectiveDate() {
        return m_effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        m_effectiveDate = effectiveDate;
    }

    /**
     * @return rate value
     */
    public long getRate() {
        return m_lRate;
    }

    public void setRate(long lRate) {
        m_lRate = lRate;
    }

    /**
     * @return rate type id
     */
    public long getRateTypeId() {
        return m_lRateTypeId;
    }

    public void setRateTypeId(long lRateTypeId) {
        m_lRateTypeId = lRateTypeId;
    }
    
    /**
     * @return currency id
     */
    public long getCurrencyId() {
        return m_lCurrencyId;
    }

    public void setCurrencyId(long lCurrencyId) {
        m_lCurrencyId = lCurrencyId;
    }

    /**
     * @return staff id
     */
    public long getStaffId() {
        return m_lStaffId;
    }

    public void setStaffId(long lStaffId) {
        m_lStaffId = lStaffId;
    }

    /**
     * @return note
     */
    public String getNote() {
        return m_strNote;
    }

    public void setNote(String strNote) {
        m_strNote = strNote;
    }
}
