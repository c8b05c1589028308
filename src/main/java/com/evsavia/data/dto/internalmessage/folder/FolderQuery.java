/*
 * Pairs query text with named parameter values, where each map key matches a :name placeholder in
 * the text.
 */
package com.evsavia.data.dto.internalmessage.folder;

import java.util.HashMap;
import java.util.Map;

public class FolderQuery {
    Map<String, Object> m_mapParameters = null;
    String m_strQuery = null;


    public FolderQuery() {
    }


    public FolderQuery(String strQuery, Map<String, Object> mapParameters) {
        m_strQuery = strQuery;
        m_mapParameters = mapParameters;
    }

    public void setQuery(String strQuery) {
        m_strQuery = strQuery;
    }

    public String getQuery() {
        return m_strQuery;
    }

    public void setParameters(Map<String, Object> mapParameters) {
        m_mapParameters = mapParameters;
    }

    public Map<String, Object> getParameters() {
        return m_mapParameters;
    }

    /**
     * The map is created lazily, so a query built with the no-argument constructor and no added
     * parameters returns null from getParameters; adding a key twice keeps only the last value.
     */
    public void addParameter(String strKey, Object objValue) {
        if (m_mapParameters == null) {
            m_mapParameters = new HashMap<String, Object>();
        }

        m_mapParameters.put(strKey, objValue);
    }


}
