/*
 * Holds two server name strings on top of AbstractActiveObject, each read and written by its own
 * getter and setter.
 */
package com.evsavia.data.dto.traffic;

import com.evsavia.data.dto.AbstractActiveObject;

public class Traffic extends AbstractActiveObject
{
    private static final long serialVersionUID = 7145430869923831670L;
    private String m_strServerName;
    private String m_strTestBackendServer;

    public String getTestBackendServer()
    {
        return m_strTestBackendServer;
    }

    /**
     * Despite the parameter name, this sets only the test backend server field, never
     * m_strServerName.
     */
    public void setTestBackendServer(String strServerName)
    {
        m_strTestBackendServer = strServerName;
    }

    public String getServerName()
    {
        return m_strServerName;
    }

    public void setServerName(String strServerName)
    {
        m_strServerName = strServerName;
    }
}
