/*
 * Extends the Kochava postback Avro record with serializable accessors. The log GUID comes from
 * the record's header, and the time comes from the nested postback record. The mate1 UUID and the
 * query string are kept in plain fields outside the Avro data.
 */
package com.evsavia.data.dto.logging.register;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dto.avro.Guid;
import com.evsavia.data.dto.avro.KochavaPostbackAvroLog;

import java.io.Serializable;
import java.sql.Timestamp;

public class KochavaPostbackLog extends KochavaPostbackAvroLog implements Serializable
{

    /** Serial Version Identifier */
    private static final long		serialVersionUID = 8947629812364737L;


    private String         			m_strMate1UUID;
    private String         			m_strQueryString;

    /**
     * Returns the raw bytes of the Guid stored in the record header.
     */
    public byte[] getLogGuid() {
        return this.getHeader().getLogGuid().bytes();
    }

    /**
     * Wraps the given bytes in a new Guid and stores it in the header.
     */
    private void setLogGuid(byte[] guid) {
        this.getHeader().setLogGuid(new Guid(guid));
    }

    /**
     * Reads the logged time from the nested postback record, not from the header time that setTime
     * writes. If anything throws while reading it, the stack trace is printed and the current
     * clock time is returned, so callers never get null.
     */
    public Timestamp getTime() {
        try {
            return new Timestamp(this.getPostbackAvroLog().getLoggedTime().longValue());
        } catch (Exception e) {
            System.out.println(ExceptionUtil.getMessageAndStackTrace(e, true));
            return new Timestamp(System.currentTimeMillis());
        }
    }

    private void setTime(Timestamp time) {
        this.getHeader().setTime(time.getTime());
    }

    public String getMate1UUID() {
        return m_strMate1UUID;
    }

    public void setMate1UUID(String strMate1UUID) {
        m_strMate1UUID = strMate1UUID;
    }

    public String getQueryString() {
        return m_strQueryString;
    }

    public void setQueryString(String strQueryString) {
        m_strQueryString = strQueryString;
    }


}
