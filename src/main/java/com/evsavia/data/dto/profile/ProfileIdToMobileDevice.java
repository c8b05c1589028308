/*
 * Holds a link between one profile, one device and that device's platform, with a true/false
 * status. It is a plain mutable holder on top of AbstractIdObject, and each setter simply
 * overwrites its field.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;

@SuppressWarnings("PMD.ShortVariable")
public class ProfileIdToMobileDevice extends AbstractIdObject {
    private static final long serialVersionUID = 1L;

    /**
     * The three ids start at 0, so a field that was never set cannot be told apart from an
     * explicit 0.
     */
    private long m_lProfileId = 0;
    private long m_lDevicePlatformId = 0;
    private long m_lDeviceId = 0;
    /**
     * This starts as false until setStatus is called.
     */
    private boolean m_boolStatus;

    public long getProfileId()
    {
        return m_lProfileId;
    }

    public void setProfileId(final long lProfileId)
    {
        m_lProfileId = lProfileId;
    }

    public long getDevicePlatformId()
    {
        return m_lDevicePlatformId;
    }

    public void setDevicePlatformId(final long lDevicePlatformId)
    {
        m_lDevicePlatformId = lDevicePlatformId;
    }

    public long getDeviceId()
    {
        return m_lDeviceId;
    }

    public void setDeviceId(final long lDeviceId)
    {
        m_lDeviceId = lDeviceId;
    }

    public boolean getStatus()
    {
        return m_boolStatus;
    }

    public void setStatus(final boolean boolStatus)
    {
        m_boolStatus = boolStatus;
    }
}
