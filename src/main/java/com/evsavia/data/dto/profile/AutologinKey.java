/*
 * Record tying one profile id to a login key string, a Calendar marking the end of validity, and a
 * login count. It is a plain holder: setters store values without any checks, so expiry and
 * counting rules must be applied by the code using it. The profile id comes through IProfileId and
 * is separate from the inherited object id.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.util.Calendar;

public class AutologinKey extends AbstractIdObject implements IProfileId {
    private static final long serialVersionUID = -7797697777328253368L;

    protected long m_lProfileId;
    protected String m_strLoginKey;
    /**
     * The setter and getter pass the same Calendar reference, so changing the returned object
     * changes this key's validity date.
     */
    protected Calendar m_calValidUntil;
    protected int m_intLoginCount;

    @Override
    public long getProfileId() {
        return m_lProfileId;
    }

    @Override
    public void setProfileId( final long lProfileId )
    {
        this.m_lProfileId = lProfileId;
    }

    public String getLoginKey() {
        return m_strLoginKey;
    }

    public void setLoginKey(final String strLoginKey) {
        m_strLoginKey = strLoginKey;
    }

    public Calendar getValidUntil() {
        return m_calValidUntil;
    }

    public void setValidUntil(final Calendar calValidUntil) {
        m_calValidUntil = calValidUntil;
    }

    public int getLoginCount() {
        return m_intLoginCount;
    }

    public void setLoginCount(final int intLoginCount) {
        m_intLoginCount = intLoginCount;
    }
}
