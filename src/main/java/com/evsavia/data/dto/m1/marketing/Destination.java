/*
 * Holds one destination: a name, a URL, a notes Blob, and five boolean flags for the sid, keyword
 * and query options, active status and mobile use. Each accessor reads or writes its own field
 * directly, without checks.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;
import java.sql.Blob;

/**
 * Destination class
 *
 */
public class Destination extends AbstractIdObject implements Serializable {
    
    private static final long serialVersionUID = -5506312568452325987L;
    
    public Destination() {
        super();
    }
    
    protected String m_strDestinationName;
    protected String m_strDestinationUrl;
    /**
     * Serializing a Destination also writes this field. That only succeeds if the field is null or
     * the Blob object is itself serializable, because java.sql.Blob does not extend Serializable.
     * Under JDBC, a Blob read from a database also stays usable only while its transaction lasts.
     */
    protected Blob   m_blobDestinationNotes;
    
    /**
     * These five flags are primitives: each reads false until set and can never be null.
     */
    protected boolean  m_boolAppendSid;
    
    protected boolean  m_boolAppendKeyword;
    
    protected boolean  m_boolAppendQuery;
    
    protected boolean  m_boolDestinationActive;
    
    protected boolean  m_boolMobile;
    
    public String getDestinationName() {
        return m_strDestinationName;
    }
    
    public void setDestinationName(String strDestinationName) {
        m_strDestinationName = strDestinationName;
    }
    
    public String getDestinationUrl() {
        return m_strDestinationUrl;
    }
    
    public void setDestinationUrl(String strDestinationUrl) {
        m_strDestinationUrl = strDestinationUrl;
    }
    
    public Blob getDestinationNotes() {
        return m_blobDestinationNotes;
    }
    
    public void setDestinationNotes(Blob blobDestinationNotes) {
        m_blobDestinationNotes = blobDestinationNotes;
    }
    
    public boolean getAppendSid() {
        return m_boolAppendSid;
    }
    
    public void setAppendSid(boolean boolAppendSid) {
        m_boolAppendSid = boolAppendSid;
    }
    
    public boolean getAppendKeyword() {
        return m_boolAppendKeyword;
    }
    
    public void setAppendKeyword(boolean boolAppendKeyword) {
        m_boolAppendKeyword = boolAppendKeyword;
    }
    
    public boolean getAppendQuery() {
        return m_boolAppendQuery;
    }
    
    public void setAppendQuery(boolean boolAppendQuery) {
        m_boolAppendQuery = boolAppendQuery;
    }
    
    public boolean getDestinationActive() {
        return m_boolDestinationActive;
    }
    
    public void setDestinationActive(boolean boolDestinationActive) {
        m_boolDestinationActive = boolDestinationActive;
    }
    
    public boolean getMobile() {
        return m_boolMobile;
    }
    
    public void setMobile(boolean boolMobile) {
        m_boolMobile = boolMobile;
    }
}
