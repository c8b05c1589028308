/*
 * Holds the key fields shared by registration-tracking rows: time, request guid, legacy log type
 * and mate1 UUID. The fields are protected so subclasses can read them directly, and the accessors
 * get or replace each field without checks.
 */
package com.evsavia.data.dto.logging.register;

import java.io.Serializable;
import java.sql.Timestamp;

public class RegUserTrackingId implements Serializable {

    protected Timestamp     time;
    protected String        strRequestGuid;
    protected byte          byteLegacyLogType;
    protected String        strMate1Uuid;

    /**
     * Leaves all key fields null, with the log type at zero.
     */
    public RegUserTrackingId() {

    }

    /**
     * The argument order is time, mate1 UUID, request guid and then log type, which differs from
     * the order the fields are declared in.
     */
    public RegUserTrackingId(Timestamp time, String mate1Uuid, String requestGuid, byte legacyLogType) {
        this.time = time;
        this.strMate1Uuid = mate1Uuid;
        this.strRequestGuid = requestGuid;
        this.byteLegacyLogType = legacyLogType;
    }

    public Timestamp getTime() {
        return time;
    }

    public void setTime(Timestamp time) {
        this.time = time;
    }

    public String getRequestGuid() {
        return strRequestGuid;
    }

    public void setRequestGuid(String requestGuid) {
        this.strRequestGuid = requestGuid;
    }

    public String getMate1Uuid() {
        return strMate1Uuid;
    }

    public void setMate1Uuid(String mate1Uuid) {
        this.strMate1Uuid = mate1Uuid;
    }

    public byte getLegacyLogType() {
        return byteLegacyLogType;
    }

    public void setLegacyLogType(byte legacyLogType) {
        this.byteLegacyLogType = legacyLogType;
    }

}
