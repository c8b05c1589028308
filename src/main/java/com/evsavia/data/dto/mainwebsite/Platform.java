/*
 * Describes a client platform by name, description and the user-agent library's DeviceType, with
 * its numeric id inherited from AbstractIdObject. The nested ID enum gives each known platform a
 * fixed long, starting at 1 for UNKNOWN.
 */
package com.evsavia.data.dto.mainwebsite;

import com.evsavia.data.dto.AbstractIdObject;

import nl.bitwalker.useragentutils.DeviceType;

public class Platform extends AbstractIdObject {
private static final long serialVersionUID = -3444336192764171021L;

/**
 * getId returns the stored number: ANDROID.getId() is 4, while ANDROID.ordinal() is 3, so compare
 * against getId when matching ids.
 */
public enum ID {
    UNKNOWN(1),
    DESKTOP(2),
    IPHONE(3),
    ANDROID(4),
    MOBILE(5);

    private final long m_lIndex;

    ID(long lIndex) {
        m_lIndex = lIndex;
    }

    public long getId() {
        return m_lIndex;
    }
}

private DeviceType m_deviceType;
private String m_strName;
private String m_strDescription;


public DeviceType getDeviceType() {
    return m_deviceType;
}

public void setDeviceType(DeviceType deviceType) {
    m_deviceType = deviceType;
}

public String getName() {
    return m_strName;
}

public void setName(String name) {
    m_strName = name;
}

public String getDescription() {
    return m_strDescription;
}

public void setDescription(String description) {
    m_strDescription = description;
}
}
