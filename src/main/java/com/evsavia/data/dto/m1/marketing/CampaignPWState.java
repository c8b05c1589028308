/*
 * Records one state entry for a campaign: a campaign id, an effective date, a state string, the
 * staff id and a note. Each accessor reads or writes its own field directly, with no validation.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;
import java.sql.Date;

/**
 * Represents a campaign state entry
 */
public class CampaignPWState extends AbstractIdObject implements Serializable {
    
    private static final long serialVersionUID = 7850562127167883L;
    
    protected long m_lCampaignId;
    /**
     * The Date getter and setter pass the same object through, so changing that object elsewhere
     * also changes this entry's effective date.
     */
    protected Date m_dateEffDate;
    protected String m_strState;
    protected long m_lStaffId;
    protected String m_strNote;
    
    public long getCampaignId() {
        return m_lCampaignId;
    }

    public void setCampaignId(long lCampaignId) {
        m_lCampaignId = lCampaignId;
    }

    public Date getEffDate() {
        return m_dateEffDate;
    }

    public void setEffDate(Date dateEffDate) {
        m_dateEffDate = dateEffDate;
    }

    public String getState() {
        return m_strState;
    }

    public void setState(String strState) {
        m_strState = strState;
    }

    public long getStaffId() {
        return m_lStaffId;
    }

    public void setStaffId(long lStaffId) {
        m_lStaffId = lStaffId;
    }

    public String getNote() {
        return m_strNote;
    }

    public void setNote(String strNote) {
        m_strNote = strNote;
    }
}
