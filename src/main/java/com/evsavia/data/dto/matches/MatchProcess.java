/*
 * Represents one match-processing run, keyed by an int process date and carrying a sequence, a
 * type string, a status, an amount, and start and end times for the whole run and for its Pi and
 * Pm stages. Equality and hashing look only at the process date, so in a HashSet or as HashMap
 * keys, two runs with the same date but a different sequence or type count as one. The fields are
 * protected, so subclasses can reach them directly.
 */
package com.evsavia.data.dto.matches;

import java.io.Serializable;
import java.sql.Timestamp;

public class MatchProcess implements Serializable {
private static final long serialVersionUID = -4406729317768622268L;

/**
 * Stored as a plain int; hashCode returns it unchanged, so a value of 42 hashes to 42.
 */
protected int m_iProcessDate;
protected int m_iSequence;
/**
 * A plain string, not checked against any fixed set of values.
 */
protected String m_processType;

protected java.sql.Timestamp m_tstampStartTime;
protected java.sql.Timestamp m_tstampEndTime;
protected int m_iStatus;
protected long m_lAmount;
protected java.sql.Timestamp m_tstampPiStartTime;
protected java.sql.Timestamp m_tstampPiEndTime;
protected java.sql.Timestamp m_tstampPmStartTime;
protected java.sql.Timestamp m_tstampPmEndTime;

public int getSequence() {
    return m_iSequence;
}

public void setSequence(int sequence) {
    m_iSequence = sequence;
}

public int getProcessDate() {
    return m_iProcessDate;
}

public void setProcessDate(int processDate) {
    m_iProcessDate = processDate;
}

public String getProcessType() {
    return m_processType;
}

public void setProcessType(String processType) {
    m_processType = processType;
}

public java.sql.Timestamp getStartTime() {
    return m_tstampStartTime;
}

public void setStartTime(java.sql.Timestamp startTime) {
    m_tstampStartTime = startTime;
}

public java.sql.Timestamp getEndTime() {
    return m_tstampEndTime;
}

public void setEndTime(java.sql.Timestamp endTime) {
    m_tstampEndTime = endTime;
}

public int getStatus() {
    return m_iStatus;
}

public void setStatus(int status) {
    m_iStatus = status;
}

public long getAmount() {
    return m_lAmount;
}

public void setAmount(long amount) {
    m_lAmount = amount;
}

public java.sql.Timestamp getPiStartTime() {
    return m_tstampPiStartTime;
}

public void setPiStartTime(java.sql.Timestamp piStartTime) {
    m_tstampPiStartTime = piStartTime;
}

public java.sql.Timestamp getPiEndTime() {
    return m_tstampPiEndTime;
}

public void setPiEndTime(java.sql.Timestamp endTime) {
    m_tstampPiEndTime = endTime;
}

public java.sql.Timestamp getPmStartTime() {
    return m_tstampPmStartTime;
}

public void setPmStartTime(java.sql.Timestamp pmStartTime) {
    m_tstampPmStartTime = pmStartTime;
}

public java.sql.Timestamp getPmEndTime() {
    return m_tstampPmEndTime;
}

public void setPmEndTime(java.sql.Timestamp endTime) {
    m_tstampPmEndTime = endTime;
}

@Override
public boolean equals(Object o) {
    // The try/catch turns any exception into false; the null and instanceof tests run first, so
    // the cast is reached only for a MatchProcess.
    try {
        // Two runs are equal whenever their process dates match, whatever their sequence, type,
        // status or times; for example, (date 5, sequence 1) equals (date 5, sequence 2).
        if(o == null || !(o instanceof MatchProcess) || ((MatchProcess)o).getProcessDate() != this.getProcessDate()) {
            return false;
        }
        return true;
    } catch(Exception ex) {
        return false;
    }
}

@Override
public int hashCode() {
    // This agrees with equals because both depend only on the process date.
    return this.getProcessDate();
}

@Override
public String toString(){
    // Shows only the date, sequence and type; a null type prints as "null".
    return "MatchProcess [ProcessDate : "+ this.getProcessDate() + " Sequence : " +  this.getSequence() + " ProcessType : " + this.getProcessType() + "]";
}
}
