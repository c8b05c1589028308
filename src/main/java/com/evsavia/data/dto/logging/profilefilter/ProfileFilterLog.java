/*
 * Records one text correction on a profile field: the nickname, the field name, the text before
 * and after, when it was corrected, and a ghetto code id. Values pass through unchanged. Nothing
 * checks that the old and new text differ, or that the date is set.
 */
package com.evsavia.data.dto.logging.profilefilter;

import com.evsavia.data.dto.logging.AbstractMessageLogObject;

import java.sql.Timestamp;

public class ProfileFilterLog extends AbstractMessageLogObject
{
    private static final long serialVersionUID = -8320972083267028222L;

    private String              m_strNickName;
    /**
     * The old and new text are independent fields: setting one never changes the other, and both
     * stay null until set.
     */
    private String              m_strOldText;
    private String              m_strNewText;
    private String              m_strFieldName;
    private Timestamp           m_tstampCorrectionDate;
    /**
     * This starts at 0, as in ProfileGhettoLog, and getGhettoCodeId returns 0 until
     * setGhettoCodeId is called.
     */
    private long                m_lGhettoCodeId = 0;


    public String getNickName()
    {
        return m_strNickName;
    }

    public void setNickName(String strNickName)
    {
       this.m_strNickName = strNickName;
    }

    public long getGhettoCodeId()
    {
        return m_lGhettoCodeId;
    }

    public void setGhettoCodeId(long lGhettoCodeId)
    {
        this.m_lGhettoCodeId = lGhettoCodeId;
    }

    public String getOldText()
    {
        return m_strOldText;
    }

    public void setOldText(String strOldText)
    {
        this.m_strOldText = strOldText;
    }

    public String getNewText()
    {
        return m_strNewText;
    }

    public void setNewText(String strNewText)
    {
        this.m_strNewText = strNewText;
    }

    public String getFieldName()
    {
        return m_strFieldName;
    }

    public void setFieldName(String strFieldName)
    {
         this.m_strFieldName = strFieldName;
    }

    public Timestamp getCorrectionDate()
    {
        return m_tstampCorrectionDate;
    }

    public void setCorrectionDate(Timestamp tstampCorrectionDate)
    {
         this.m_tstampCorrectionDate = tstampCorrectionDate;
    }
}
