/*
 * Serializable key pairing an int tag with a profile id. equals and hashCode both use exactly
 * these two fields, so equal keys hash alike and instances can serve as hash keys; changing either
 * field after the object is put into a hash set or map leaves the entry unreachable.
 */
package com.evsavia.data.dto.profile;

import java.io.Serializable;

public class CompositeProfileTag implements Serializable {
    private static final long serialVersionUID = -4032848739383763668L;

    protected int     m_intTag;
    protected long    m_lProfileId;

    @Override
    public boolean equals(final Object object) {
        try {
            // An exact class match is required, so a subclass instance never equals a base
            // instance even with the same tag and id.
            if (object == null || !object.getClass().equals(this.getClass())
                    || ((CompositeProfileTag)object).getTag() != m_intTag || ((CompositeProfileTag)object).getProfileId() != m_lProfileId) {
                return false;
            }
        } catch (final Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Returns the hash-code of this object.
     *
     * @return A hash-code for this object
     */
    @Override
    public int hashCode() {
        int intResult = 6;

        intResult = 37 * intResult + m_intTag;
        // Folds the long into an int by XORing its high and low halves; e.g. tag 1 and id 5 give
        // 37 * (37 * 6 + 1) + 5 = 8256.
        intResult = 37 * intResult + (int)(m_lProfileId ^ (m_lProfileId >>> 32));

        return intResult;
    }

    public int getTag() {
        return m_intTag;
    }

    public void setTag(final int intTag) {
        m_intTag = intTag;
    }

    public long getProfileId() {
        return m_lProfileId;
    }

    public void setProfileId(final long lProfileId) {
        m_lProfileId = lProfileId;
    }
}
