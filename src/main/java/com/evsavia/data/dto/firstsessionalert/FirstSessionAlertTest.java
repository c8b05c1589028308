/*
 * Records one alert tied to an internal message between a sender and a recipient, with the times
 * it was sent, popped up, clicked and closed, and how many times it popped up. The class only
 * stores values through accessors; ids default to zero and times to null until set.
 */
package com.evsavia.data.dto.firstsessionalert;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class FirstSessionAlertTest extends AbstractIdObject {
    private static final long serialVersionUID = 1501908890572109273L;
    private long m_lRecipientId;
    private long m_lSenderId;
    private long m_lInternalMessageId;
    /**
     * Each timestamp stays null until its setter runs, so a missing click or close time reads as
     * null rather than as a time.
     */
    private Timestamp m_tmstpClickTime;
    private Timestamp m_tmstpCloseTime;
    private Timestamp m_tmstpPopupTime;
    /**
     * Starts at zero and is replaced, not incremented, by setPopupCount.
     */
    private int m_intPopupCount;
    private Timestamp m_tmstpSentTime;

    public Timestamp getClickTime() {
        return m_tmstpClickTime;
    }

    public void setClickTime(Timestamp tmstpClickTime) {
        m_tmstpClickTime = tmstpClickTime;
    }

    public Timestamp getCloseTime() {
        return m_tmstpCloseTime;
    }

    public void setCloseTime(Timestamp tmstpCloseTime) {
        m_tmstpCloseTime = tmstpCloseTime;
    }

    public Timestamp getPopupTime() {
        return m_tmstpPopupTime;
    }

    public void setPopupTime(Timestamp tmstpPopupTime) {
        m_tmstpPopupTime = tmstpPopupTime;
    }

    public long getRecipientId() {
        return m_lRecipientId;
    }

    /**
     * Stores the given id as the recipient despite the parameter's name.
     */
    public void setRecipientId(long lProfileId) {
        m_lRecipientId = lProfileId;
    }

    public long getSenderId() {
        return m_lSenderId;
    }

    public void setSenderId(long lSenderId) {
        m_lSenderId = lSenderId;
    }

    public long getInternalMessageId() {
        return m_lInternalMessageId;
    }

    public void setInternalMessageId(long lmessageId) {
        m_lInternalMessageId = lmessageId;
    }

    public int getPopupCount() {
        return m_intPopupCount;
    }

    public void setPopupCount(int intCount) {
        m_intPopupCount = intCount;
    }

    public Timestamp getSentTime() {
        return m_tmstpSentTime;
    }

    public void setSentTime(Timestamp tmstpSentTime) {
        m_tmstpSentTime = tmstpSentTime;
    }
}
