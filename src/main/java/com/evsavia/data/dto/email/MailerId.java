/*
 * Key pairing a primitive profile id with an optional MailerType. Equality follows the same rules
 * as EmailId, but the profile id here can never be null and defaults to 0.
 */
package com.evsavia.data.dto.email;

import com.evsavia.data.dto.IProfileId;

import java.io.Serializable;

public class MailerId implements Serializable, IProfileId {
    private static final long serialVersionUID = -9057114355095414862L;
    protected MailerType m_mailerType;
    protected long m_lProfileId;

    /**
     * Requires the exact same class and equal profile ids, then either both mailer types null or
     * both present with equal ids.
     */
    @Override
    public boolean equals(Object object) {
        try {
            if (object == null || !object.getClass().equals(getClass())) {
                return false;
            } else if (((MailerId) object).getProfileId() != m_lProfileId) {
                return false;
            }
            MailerType mailerType = ((MailerId) object).getMailerType();

            if (mailerType == null) {
                if (m_mailerType == null) {
                    return true;
                } else {
                    return false;
                }
            }
            if (m_mailerType == null) {
                return false;
            }

            if (mailerType.getId() != m_mailerType.getId()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of the profile id are used, so ids 5 and 4294967301 hash alike.
        // With no mailer type, id 5 gives 37 * 13 + 5 = 486.
        int intResult = 13;
        if (m_mailerType != null) {
            intResult = 37 * intResult + m_mailerType.hashCode();
        }
        intResult = 37 * intResult + (int)m_lProfileId;
        return intResult;
    }

    public MailerType getMailerType() {
        return m_mailerType;
    }

    public void setMailerType(MailerType mailerType) {
        m_mailerType = mailerType;
    }
    
    @Override
    public long getProfileId() {
        return m_lProfileId;
    }
    
    @Override
    public void setProfileId(long lProfileId) {
        m_lProfileId = lProfileId;
    }
}
