/*
 * Pairs a URL string with a NextActionListType, INCLUDE or EXCLUDE, in a data object that extends
 * AbstractIdObject; both fields stay null until their setters run.
 */
package com.evsavia.data.dto.conf;

import com.evsavia.data.dto.AbstractIdObject;

public class NextActionList extends AbstractIdObject
{

	private static final long	serialVersionUID	= 1L;

	private NextActionListType	m_nextActionListType;

	private String				m_strUrl;

	public NextActionListType getNextActionListType()
	{
		return m_nextActionListType;
	}

	public void setNextActionListType( NextActionListType nextActionListType )
	{
		m_nextActionListType = nextActionListType;
	}

	public String getUrl()
	{
		return m_strUrl;
	}

	public void setUrl( String strUrl )
	{
		m_strUrl = strUrl;
	}

}
