/*
 * Keeps, for one profile and an int process date, the matched count, status, block flag and block
 * count, and an error flag and message. Equality and hashing use only the profile id and ignore
 * the process date, so entries for the same profile on different dates collapse to one in a set.
 * The error message is capped in its setter, so a stored message never exceeds 180 characters.
 */
package com.evsavia.data.dto.matches;

import com.evsavia.data.dto.IProfileId;

import java.io.Serializable;

public class NoMatchesProfiles implements IProfileId,Serializable
{
private static final long serialVersionUID = -4406729317768622268L;

/**
 * An int rather than a timestamp; nothing here checks its value.
 */
protected int m_iProcessDate;
protected long m_lProfileId;
protected int m_iMatchedNumber;
protected int m_iStatus;
protected int m_iBlockFlag;
protected int m_iBlockNumbers;
protected int  m_iErrorFlag;
protected String m_sErrorMessage;

public NoMatchesProfiles(){
}

public int getProcessDate(){
    return m_iProcessDate;
}

public void setProcessDate(int processDate){
    m_iProcessDate = processDate;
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

public void setErrorMessage(String errorMessage){
    // A message longer than 180 characters is cut to its first 180, so a 200-character message
    // keeps characters 0 through 179; null and shorter messages are stored unchanged.
    if(errorMessage != null && errorMessage.length() > 180)
        m_sErrorMessage = errorMessage.substring(0, 180);
    else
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
        // The same profile id means equal, even when the process dates differ.
        if(o == null || !(o instanceof NoMatchesProfiles) || ((NoMatchesProfiles)o).getProfileId() != this.getProfileId()) {
            return false;
        }
        return true;
    } catch(Exception ex) {
        return false;
    }
}

@Override
public int hashCode() {
    long id = this.getProfileId();
    // Uses the same fold as Long.hashCode, so ids from 0 up to 2^31 - 1 hash to themselves; for
    // example, id 77 gives 77.
    return (int)(id ^ (id >>> 32));
}

@Override
public String toString(){
    // Leaves out the block and error fields.
    return "NoMatchesProfiles [ProfileId:"+ this.getProfileId() + ", ProcessDate:" +  this.getProcessDate() + ", MatchedNumber:" + this.getMatchedNumber() + ", Status:" + this.getStatus() + "]";
}
}
