/*
 * Plain mutable carrier for one outgoing message: recipient, subject, body, a Priority, a
 * RiskLevel, a Status, a timestamp and a numeric id. It has no behaviour beyond its getters and
 * setters and does not extend the project's id base class, so the id lives in its own long field
 * that reads 0 until set.
 */
package com.evsavia.data.dto.email;

import java.sql.Timestamp;

public class Email {
    private String m_strTo;
    private Priority m_priority;
    private String m_strSubject;
    /**
     * The body starts as an empty string rather than null, so getBody returns a non-null value
     * unless setBody is later given null.
     */
    private String m_strBody = "";
    private RiskLevel m_riskLevel;
    private Timestamp m_tstampDateTime;
    private Status m_status;
    private long m_lId;
    
    public String getBody() {

        return m_strBody;
    }
    
    public void setBody(String strBody) {

        m_strBody = strBody;
    }
    
    public Timestamp getDateTime() {

        return m_tstampDateTime;
    }
    
    public void setDateTime(Timestamp tstampDateTime) {

        m_tstampDateTime = tstampDateTime;
    }
    
    public long getId() {

        return m_lId;
    }
    
    public void setId(long lId) {

        m_lId = lId;
    }
    
    public Priority getPriority() {

        return m_priority;
    }
    
    public void setPriority(Priority priority) {

        m_priority = priority;
    }
    
    public RiskLevel getRiskLevel() {

        return m_riskLevel;
    }
    
    public void setRiskLevel(RiskLevel riskLevel) {

        m_riskLevel = riskLevel;
    }
    
    public Status getStatus() {

        return m_status;
    }
    
    public void setStatus(Status status) {

        m_status = status;
    }
    
    public String getSubject() {

        return m_strSubject;
    }
    
    public void setSubject(String strSubject) {

        m_strSubject = strSubject;
    }
    
    public String getTo() {

        return m_strTo;
    }
    
    public void setTo(String strTo) {

        m_strTo = strTo;
    }
    
    
}
