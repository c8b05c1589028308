/*
 * Carries the state of one voice request for a profile: the action wanted, a PIN string, a
 * one-character status, an expiry time, the profile's name and an int read through the Mp3
 * accessors. Because the class is Serializable with a fixed serialVersionUID, a ticket can be
 * written out and read back as long as its fields stay compatible.
 */
package com.evsavia.data.dto.m1.voices;

import com.evsavia.data.dto.IProfileId;

import java.io.Serializable;
import java.sql.Timestamp;

public class VoiceTicket implements IProfileId, Serializable {
private static final long serialVersionUID = -1757187918879932948L;

private ActionDesired m_actionDesired;
private long m_lProfileId;
private String m_strPIN;
private char m_charCurrentStatus;
private Timestamp m_tstampExpires;
/**
 * This field is marked deprecated along with its accessors, but it is still stored and serialized
 * like the other fields.
 */
@Deprecated
private long m_lToId;
private String m_strProfileName;
private int m_intMp3;

public ActionDesired getActionDesired() {
    return m_actionDesired;
}

public void setActionDesired(ActionDesired actionDesired) {
    m_actionDesired = actionDesired;
}

public Character getCurrentStatus() {
    return m_charCurrentStatus;
}

public void setCurrentStatus(char currentStatus) {
    m_charCurrentStatus = currentStatus;
}

public Timestamp getExpires() {
    return m_tstampExpires;
}

public void setExpires(Timestamp expires) {
    m_tstampExpires = expires;
}

public int getMp3() {
    return m_intMp3;
}

public void setMp3(int mp3) {
    m_intMp3 = mp3;
}

public String getPin() {
    return m_strPIN;
}

public void setPin(String pin) {
    m_strPIN = pin;
}

@Override
public long getProfileId() {
    return m_lProfileId;
}

@Override
public void setProfileId(long profileId) {
    m_lProfileId = profileId;
}


@Deprecated
public long getToId() {
    return m_lToId;
}

@Deprecated
public void setToId(long toId) {
    m_lToId = toId;
}

public String getProfileName() {
    return m_strProfileName;
}

public void setProfileName(String strProfileName) {
    m_strProfileName = strProfileName;
}

}
