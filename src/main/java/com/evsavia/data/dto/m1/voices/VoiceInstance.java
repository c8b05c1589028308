/*
 * Holds one stored voice recording linked to a profile, along with its approval, deletion, hidden
 * and private flags, the approver's id and the time it was posted. It is a plain bean: each field
 * changes only through its own setter and is read back unchanged. The numeric id comes from
 * AbstractIdObject and the profile link comes from IProfileId, so code written against either type
 * can handle it.
 */
package com.evsavia.data.dto.m1.voices;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Blob;
import java.sql.Timestamp;

public class VoiceInstance extends AbstractIdObject implements IProfileId {
/**
 * A JDBC Blob is normally valid only within the transaction that produced it, so read its bytes
 * before that ends.
 */
private Blob m_blobVoice;
private boolean m_boolApproved;
private boolean m_boolDeleted;
private boolean m_boolHidden;
private boolean m_boolPrivate;
/**
 * This is zero by default, so an instance whose approver was never set reports approver 0.
 */
private long m_lApprovedBy;
private long m_lProfileId;
private Timestamp m_tstampPostedDate;

public boolean getApproved() {
    return m_boolApproved;
}

public void setApproved(boolean boolapproved) {
    m_boolApproved = boolapproved;
}

public long getApprovedBy() {
    return m_lApprovedBy;
}

public void setApprovedBy(long lapproved_by) {
    m_lApprovedBy = lapproved_by;
}

public boolean getDeleted() {
    return m_boolDeleted;
}

public void setDeleted(boolean booldeleted) {
    m_boolDeleted = booldeleted;
}

public boolean getHidden() {
    return m_boolHidden;
}

public void setHidden(boolean boolhidden) {
    m_boolHidden = boolhidden;
}

public Timestamp getPostedDate() {
    return m_tstampPostedDate;
}

public void setPostedDate(Timestamp tstamppost_date) {
    m_tstampPostedDate = tstamppost_date;
}

public boolean getPrivate() {
    return m_boolPrivate;
}

public void setPrivate(boolean boolprivate) {
    m_boolPrivate = boolprivate;
}

@Override
public long getProfileId() {
    return m_lProfileId;
}

@Override
public void setProfileId(long lprofileId) {
    m_lProfileId = lprofileId;
}

public Blob getVoice() {
    return m_blobVoice;
}

public void setVoice(Blob blobvoice) {
    m_blobVoice = blobvoice;
}

/**
 * This value is fixed so that serialized copies stay readable while the fields remain compatible.
 */
private static final long serialVersionUID = 2949854721006076537L;
}
