/*
 * Key pairing a profile id with an optional EmailType, usable wherever an IProfileId is expected.
 */
package com.evsavia.data.dto.email;

import com.evsavia.data.dto.IProfileId;

import java.io.Serializable;

public class EmailId implements Serializable, IProfileId {
    private static final long serialVersionUID = -9057114355095414862L;
    protected EmailType m_emailType;
    protected Long m_longProfileId;

    /**
     * Equal only to an object of the exact same class with the same profile id, and then either
     * both types null or two types with the same id. A null own profile id makes the unboxing
     * throw, and the catch turns that into false.
     */
    @Override
    public boolean equals(Object object) {
        try {
            if (object == null || !object.getClass().equals(getClass())) {
                return false;
            } else if (((EmailId) object).getProfileId() != m_longProfileId.longValue()) {
                return false;
            }
            EmailType emailType = ((EmailId) object).getEmailType();

            if (emailType == null) {
                if (m_emailType == null) {
                    return true;
                } else {
                    return false;
                }
            }
            if (m_emailType == null) {
                return false;
            }

            if (emailType.getId() != m_emailType.getId()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 13 and folds in the type's hashCode when a type is present, then adds the
        // 64-bit profile id XORed with its upper half. For profile id 5 and no type this gives 37
        // * 13 + 5 = 486.
        int intResult = 13;
        if (m_emailType != null) {
            intResult = 37 * intResult + m_emailType.hashCode();
        }
        intResult = 37 * intResult + (int)(m_longProfileId ^ (m_longProfileId >>> 32));
        return intResult;
    }

    public EmailType getEmailType() {
        return m_emailType;
    }

    public void setEmailType(EmailType emailType) {
        m_emailType = emailType;
    }
    
    @Override
    public long getProfileId() {
        return m_longProfileId;
    }
    
    @Override
    public void setProfileId(long lProfileId) {
        m_longProfileId = lProfileId;
    }
}
