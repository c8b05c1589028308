/*
 * Pairs a platform key with a display name on top of the inherited id; both are plain strings
 * stored and returned unchanged.
 */
package com.evsavia.data.dto.mobile;

import com.evsavia.data.dto.AbstractIdObject;

public class VersionedPlatform extends AbstractIdObject {

    private static final long serialVersionUID = 17781372291763L;
    /**
     * A free string; nothing here checks its format or uniqueness.
     */
    private String m_strPlatKey;
    private String m_strFriendlyName;

    public String getPlatKey() {
        return m_strPlatKey;
    }

    public void setPlatKey(String strPlatKey) {
        m_strPlatKey = strPlatKey;
    }

    public String getFriendlyName() {
        return m_strFriendlyName;
    }

    public void setFriendlyName(String strFriendlyName) {
        m_strFriendlyName = strFriendlyName;
    }

    
}
