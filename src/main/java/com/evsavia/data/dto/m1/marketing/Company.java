/*
 * Holds one company's settings as private fields behind getters and setters: name, notes, a
 * password, the responsible staff member, download and statistics options, and suppression details
 * including an FTP host, path, user and password. Each setter stores its argument as given, and
 * nothing checks the values or how they relate to one another.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractActiveObject;

import java.io.Serializable;

/**
 * A class to represent a company (affiliate)
 */
public class Company extends AbstractActiveObject implements Serializable {
    
    /**
     * Changing this value makes Company objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1776162688210822714L;
    
    public Company() {
        super();
    }
    
    /**
     * Like every field in this class, it is private, so it can only be changed through its setter.
     */
    private String m_strAffiliateNameParam;
    
    /** init value '0' */
    private int m_intDownloadCampaign;
    
    /** init value '0' */
    private int m_intDownloadMaster;
    
    private String m_strName;
    private String m_strNotes;
    private String m_strPassword;
    
    /** staffId of the staff member responsible for this company */
    private int m_intStaffId;
    
    /**
     * A primitive boolean, so it reads false until set and can never be null.
     */
    private boolean m_boolStatsShowSignups;
    private String m_strSuppression;
    private String m_strSuppressionFtpPath;
    private String m_strSuppressionFtpUser;
    private String m_strSuppressionFtpPassword;
    /**
     * The suppression FTP host, path, user and password are four independent fields. Nothing
     * requires them to be set together.
     */
    private String m_strSuppressionFtpHost;
    
    public String getAffiliateNameParam() {
        return m_strAffiliateNameParam;
    }
    
    public void setAffiliateNameParam(String strAffiliateNameParam) {
        m_strAffiliateNameParam = strAffiliateNameParam;
    }
    
    public int getDownloadCampaign() {
        return m_intDownloadCampaign;
    }
    
    public void setDownloadCampaign(int intDownloadCampaign) {
        m_intDownloadCampaign = intDownloadCampaign;
    }
    
    public int getDownloadMaster() {
        return m_intDownloadMaster;
    }
    
    public void setDownloadMaster(int intDownloadMaster) {
        m_intDownloadMaster = intDownloadMaster;
    }
    
    public String getName() {
        return m_strName;
    }
    
    public void setName(String strName) {
        m_strName = strName;
    }
    
    public String getNotes() {
        return m_strNotes;
    }
    
    public void setNotes(String strNotes) {
        m_strNotes = strNotes;
    }
    
    public String getPassword() {
        return m_strPassword;
    }
    
    /**
     * Stores the String exactly as given. Its getter returns the same value unchanged.
     */
    public void setPassword(String strPassword) {
        m_strPassword = strPassword;
    }
    
    public int getStaffId() {
        return m_intStaffId;
    }
    
    public void setStaffId(int intStaffId) {
        m_intStaffId = intStaffId;
    }
    
    public boolean getStatsShowSignups() {
        return m_boolStatsShowSignups;
    }
    
    public void setStatsShowSignups(boolean boolStatsShowSignups) {
        m_boolStatsShowSignups = boolStatsShowSignups;
    }
    
    public String getSuppression() {
        return m_strSuppression;
    }
    
    public void setSuppression(String strSuppression) {
        m_strSuppression = strSuppression;
    }
    
    public String getSuppressionFtpHost() {
        return m_strSuppressionFtpHost;
    }

    public void setSuppressionFtpHost(String strSuppressionFtpHost) {
        m_strSuppressionFtpHost = strSuppressionFtpHost;
    }

    public String getSuppressionFtpPassword() {
        return m_strSuppressionFtpPassword;
    }

    public void setSuppressionFtpPassword(String strSuppressionFtpPassword) {
        m_strSuppressionFtpPassword = strSuppressionFtpPassword;
    }

    public String getSuppressionFtpPath() {
        return m_strSuppressionFtpPath;
    }

    public void setSuppressionFtpPath(String strSuppressionFtpPath) {
        m_strSuppressionFtpPath = strSuppressionFtpPath;
    }

    public String getSuppressionFtpUser() {
        return m_strSuppressionFtpUser;
    }

    public void setSuppressionFtpUser(String strSuppressionFtpUser) {
        m_strSuppressionFtpUser = strSuppressionFtpUser;
    }
}
