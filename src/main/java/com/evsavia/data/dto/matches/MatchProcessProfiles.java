/*
 * Tracks one profile's part in a match run: its sequence, its creation and processing times, the
 * matched count, the status, a block flag and block count, and an error flag and message. Equality
 * and hashing use only the profile id, so a set holds at most one entry per profile, even across
 * different sequences.
 */
package com.evsavia.data.dto.matches;

import com.evsavia.data.dto.IProfileId;

import java.io.Serializable;
import java.sql.Timestamp;

public class MatchProcessProfiles implements IProfileId,Serializable
{
private static final long serialVersionUID = -4406729317768622268L;

protected int m_iSequence;
protected  long m_lProfileId;
protected java.sql.Timestamp m_tstampCreateTime;
protected java.sql.Timestamp m_tstampProcessTime;
protected int m_iMatchedNumber;
protected int m_iStatus;
protected int m_iBlockFlag;
protected int m_iBlockNumbers;
protected int  m_iErrorFlag;
protected String m_sErrorMessage;

/**
 * Leaves every int and the profile id at 0, and the times and error message null, until the
 * setters fill them.
 */
public MatchProcessProfiles(){

}

public java.sql.Timestamp getCreateTime(){
    return m_tstampCreateTime;
}

public void setCreateTime(java.sql.Timestamp createTime){
    m_tstampCreateTime = createTime;
}

public java.sql.Timestamp getProcessTime(){
    return m_tstampProcessTime;
}

public void setProcessTime(java.sql.Timestamp processTime){
    m_tstampProcessTime = processTime;
}

public int getSequence(){
    return m_iSequence;
}

public void setSequence(int sequence){
    m_iSequence = sequence;
}

public int getMatchedNumber(){
    return m_iMatchedNumber;
}

public void setMatchedNumber(int matchedNumber){
    m_iMatchedNumber = matchedNumber;
}

public int getStatus(){
    return m_iStatus;
}

public void setStatus(int status){
    m_iStatus = status;
}

public int getBlockFlag(){
    return m_iBlockFlag;
}

public void setBlockFlag(int blockFlag){
    m_iBlockFlag = blockFlag;
}

public int getBlockNumbers(){
    return m_iBlockNumbers;
}

public void setBlockNumbers(int blockNumbers){
    m_iBlockNumbers = blockNumbers;
}

public int getErrorFlag(){
    return m_iErrorFlag;
}

public void setErrorFlag(int errorFlag){
    m_iErrorFlag = errorFlag;
}

public String getErrorMessage(){
    return m_sErrorMessage;
}

/**
 * Stores the message at any length, unlike NoMatchesProfiles, which cuts it to 180 characters.
 */
public void setErrorMessage(String errorMessage){
    m_sErrorMessage = errorMessage;
}

@Override
public long getProfileId() {
    return m_lProfileId;
}

@Override
public void setProfileId(long profileId) {
    m_lProfileId = profileId;
}

@Override
public boolean equals(Object o) {
    try {
        // Instances with the same profile id are equal even when their sequence, status or times
        // differ.
        if(o == null || !(o instanceof MatchProcessProfiles) || ((MatchProcessProfiles)o).getProfileId() != this.getProfileId()) {
            return false;
        }
        return true;
    } catch(Exception ex) {
        return false;
    }
}

@Override
public int hashCode() {
    long profileId = this.getProfileId();
    // Folds the 64-bit id into an int the way Long.hashCode does, by XORing the high and low 32
    // bits; for example, id 4294967297 (2^32 + 1) becomes 2^32 after the XOR and then casts to 0.
    return (int)(profileId ^ (profileId >>> 32));
}

@Override
public String toString(){
    // Leaves out the sequence, block and error fields.
    return "MatchProcessProfile [ProfileId:"+ this.getProfileId() + ", CreateTime:" +  this.getCreateTime() + ", ProcessTime:" + this.getProcessTime() + ", MatchedNumber:" + this.getMatchedNumber() + ", Status:" + this.getStatus() + "]";
}
}
