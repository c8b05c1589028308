package com.evsavia.data.dto.admin;

import com.evsavia.data.dto.AbstractActiveObject;

/**
 * Host and port pair; its setters, unlike Administrator's, store null as given.
 */
public class CacheFlushHosts extends AbstractActiveObject {

	private static final long serialVersionUID = 1L;

	private String m_strHost;
   
    
    /**
     * Kept as an unparsed, unchecked String, so any numeric check is left to the reader.
     */
    private String m_strPort;

	/**
	 * @return the host
	 */
	public String getHost() {
		return m_strHost;
	}

	/**
	 * @param strHost the host to set
	 */
	public void setHost(String strHost) {
		this.m_strHost = strHost;
	}

	/**
	 * @return the port
	 */
	public String getPort() {
		return m_strPort;
	}

	/**
	 * @param strPort the port to set
	 */
	public void setPort(String strPort) {
		this.m_strPort = strPort;
	}

    
}
