/*
 * Records the name, result and message of one front-end test as three strings with pass-through
 * accessors. It builds on AbstractIdObject instead of the log bases used by the other entries. The
 * result is free text and is not checked against any fixed set.
 */
package com.evsavia.data.dto.logging.frontendtest;

import com.evsavia.data.dto.AbstractIdObject;

public class FrontendTestLog extends AbstractIdObject
{
	/**
	 * A fixed version of -1: keep it stable so serialized copies remain readable.
	 */
	private static final long serialVersionUID = -1L;
	private String 	m_strName;
	private String 	m_strResult;
	private String 	m_strMessage;
	
	public String getName()
	{
		return m_strName;
	}

	public void setName(String strName)
	{
		this.m_strName = strName;
	}

	public String getResult()
	{
		return m_strResult;
	}

	public void setResult(String strResult)
	{
		this.m_strResult = strResult;
	}

	public String getMessage()
	{
		return m_strMessage;
	}

	public void setMessage(String strMessage)
	{
		this.m_strMessage = strMessage;
	}
}
