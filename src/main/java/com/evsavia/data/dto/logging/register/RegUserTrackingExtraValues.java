/*
 * Holds one extra name/value row tied to a tracked registration request, keyed by the inherited
 * mate1 UUID, time, request guid and legacy log type plus its own field name. equals and hashCode
 * ignore the field value, so a hashed set holds at most one row per key. A later row with the same
 * key but a different value is rejected by Set.add.
 */
package com.evsavia.data.dto.logging.register;

public class RegUserTrackingExtraValues extends RegUserTrackingId {

    private String m_strFieldName;
    private String m_strFieldValue;

    public String getFieldName() {
        return m_strFieldName;
    }

    public void setFieldName(String m_strFieldName) {
        this.m_strFieldName = m_strFieldName;
    }

    public String getFieldValue() {
        return m_strFieldValue;
    }

    public void setFieldValue(String m_strFieldValue) {
        this.m_strFieldValue = m_strFieldValue;
    }

    @Override
    public String toString() {
        // Joins the key fields and the value with ", ". A null field prints as "null".
        return this.getMate1Uuid() + ", " +
                this.getTime() + ", " +
                this.getRequestGuid()+ ", " +
                this.getLegacyLogType() + ", " +
                this.getFieldName() + ", " +
                this.getFieldValue();
    }

    @Override
    public boolean equals(Object object) {
        // Requires the exact same runtime class, so subclasses never compare equal to this class.
        if(object != null && object.getClass().equals(this.getClass())) {
            RegUserTrackingExtraValues o = (RegUserTrackingExtraValues)object;
            // A null key field on this object makes the chained equals throw, which is caught and
            // turns into false. Such an object is then unequal even to itself.
            try {
                return  this.getMate1Uuid().equals(o.getMate1Uuid()) &&
                        this.getTime().equals(o.getTime()) &&
                        this.getRequestGuid().equals(o.getRequestGuid()) &&
                        this.getLegacyLogType() == o.getLegacyLogType() &&
                        this.getFieldName().equals(o.getFieldName());


            } catch(Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the 17/37 scheme over the same fields equals compares. The byte log type is widened
        // to int: a type of 3 adds 3 after the prior result is multiplied by 37. Unlike equals, a
        // null key field throws NullPointerException here.
        int intResult = 17;
        intResult = 37 * intResult + this.getMate1Uuid().hashCode();
        intResult = 37 * intResult + this.getTime().hashCode();
        intResult = 37 * intResult + this.getRequestGuid().hashCode();
        intResult = 37 * intResult + this.getLegacyLogType();
        intResult = 37 * intResult + this.getFieldName().hashCode();
        return intResult;
    }

}
