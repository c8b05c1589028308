/*
 * One page with a name, a description and a path, used by PageFlow as a step target and as a
 * redirect target.
 */
package com.evsavia.data.dto.flow;

import com.evsavia.data.dto.AbstractIdObject;

public class Page extends AbstractIdObject {
    private static final long serialVersionUID = -7306789033743871816L;

    protected String m_strName;
    
    protected String m_strDescription;
    
    /**
     * Stored as given, with no format check.
     */
    protected String m_strPath;

    public String getDescription() {
        return m_strDescription;
    }

    public void setDescription(String strDescription) {
        this.m_strDescription = strDescription;
    }

    public String getPath() {
        return m_strPath;
    }

    public void setPath(String strPath) {
        this.m_strPath = strPath;
    }

    public String getName() {
        return m_strName;
    }

    public void setName(String strName) {
        this.m_strName = strName;
    }
}
