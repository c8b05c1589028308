/*
 * Holds one destination host: a name, a URL and a RedirectType. Each accessor reads or writes its
 * own field directly, without checks.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class DestinationHost extends AbstractIdObject implements Serializable {
    
    private static final long serialVersionUID = 557528224026634775L;
    
    public DestinationHost() {
        super();
    }
    
    protected String m_strDestinationHostName;
    protected String m_strDestinationHostUrl;
    /**
     * Null until setRedirectType is called. The setter stores whatever reference it is given,
     * including null.
     */
    protected RedirectType m_redirectType;
    
    public String getDestinationHostName() {
        return m_strDestinationHostName;
    }
    
    public void setDestinationHostName(String strDestinationHostName) {
        m_strDestinationHostName = strDestinationHostName;
    }
    
    public String getDestinationHostUrl() {
        return m_strDestinationHostUrl;
    }
    
    public void setDestinationHostUrl(String strDestinationHostUrl) {
        m_strDestinationHostUrl = strDestinationHostUrl;
    }
    
    public RedirectType getRedirectType() {
        return m_redirectType;
    }
    
    public void setRedirectType(RedirectType rt) {
        m_redirectType = rt;
    }
    
}
