/*
 * Describes a site by host, name and description, with its id inherited from AbstractIdObject. The
 * nested ID enum gives each known site a fixed long.
 */
package com.evsavia.data.dto.mainwebsite;

import com.evsavia.data.dto.AbstractIdObject;

public class Site extends AbstractIdObject {
private static final long serialVersionUID = 4532941644615302854L;

/**
 * Ids start at 1, so API.getId() is 3 while API.ordinal() is 2; compare against getId, not the
 * ordinal.
 */
public enum ID {
    UNKNOWN(1),
    MATE1(2),
    API(3);

    private final long m_lIndex;

    ID(long lIndex) {
        m_lIndex = lIndex;
    }

    public long getId() {
        return m_lIndex;
    }
}

private String m_strHost;
private String m_strName;
private String m_strDescription;

public String getHost() {
    return m_strHost;
}

public void setHost(String host) {
    m_strHost = host;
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
