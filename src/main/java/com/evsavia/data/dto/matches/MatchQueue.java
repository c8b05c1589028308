/*
 * Holds one queued match between a profile and a matched profile, with a numeric match type, the
 * match date, and the date and type of sending. Both equals and hashCode treat the pair of profile
 * id and matched id as the identity, so the same pair queued twice with different dates counts as
 * one element in a set.
 */
package com.evsavia.data.dto.matches;

import com.evsavia.data.dto.IProfileId;

import java.io.Serializable;
import java.sql.Timestamp;

public class MatchQueue implements IProfileId,Serializable {
private static final long serialVersionUID = -4406729317768622268L;

protected  long m_lProfileId;
protected  long m_lMatchedId;
protected long m_lMatchType;
protected java.sql.Timestamp m_tstampMatchDate;
protected java.sql.Timestamp m_tstampSentDate;
/**
 * This is a boxed Long, unlike the other numbers, so it can be null; callers that unbox
 * getSentType must check for that.
 */
protected Long m_lSentType;

public MatchQueue(){

}

public long getMatchedId(){
    return m_lMatchedId;
}

public void setMatchedId(long matchedId){
    m_lMatchedId = matchedId;
}

public long getMatchType(){
    return m_lMatchType;
}

public void setMatchType(long matchId){
    m_lMatchType = matchId;
}

public java.sql.Timestamp getMatchDate(){
    return  m_tstampMatchDate;
}

public void setMatchDate(java.sql.Timestamp matchDate){
    m_tstampMatchDate = matchDate;
}

public java.sql.Timestamp getSentDate(){
    return m_tstampSentDate;
}

public void setSentDate(java.sql.Timestamp sentDate){
    m_tstampSentDate = sentDate;
}

public Long getSentType(){
    return m_lSentType;
}

public void setSentType(Long sentType){
    m_lSentType = sentType;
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
        // The ids are compared position by position, so the pair (profile 1, matched 2) does not
        // equal (profile 2, matched 1).
        if(o == null || !(o instanceof MatchQueue) || ((MatchQueue)o).getMatchedId() != this.m_lMatchedId || ((MatchQueue)o).getProfileId() != this.m_lProfileId) {
            return false;
        }
        return true;
    } catch(Exception ex) {
        return false;
    }
}

@Override
public int hashCode()
 {
     // Starts at 6 and mixes in each id with multiplier 37; profile 1 with matched 2 gives
     // 37*(37*6+2)+1 = 8289, while the swapped pair gives 8253.
     int intResult = 6;
     intResult = 37*intResult + (int)(m_lMatchedId^(m_lMatchedId >>> 32));
     intResult = 37*intResult + (int)(m_lProfileId^(m_lProfileId >>> 32));

     return intResult;
 }

@Override public String toString()
 {
     // Includes every field; null dates or a null sent type print as "null".
     return "MatchQueue [profile:" + m_lProfileId + ", match:" + m_lMatchedId +
                        ", match_type:" + m_lMatchType + ", match_date:" + m_tstampMatchDate + ", sent:" +
                        m_tstampSentDate + ", sent_type:" + m_lSentType + "]";
 }
}
