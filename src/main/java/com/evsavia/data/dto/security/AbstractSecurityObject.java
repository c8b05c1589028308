/*
 * Abstract base that tags inherited active-value state with the WebSite it belongs to, ADMIN or
 * MAIN; null until set.
 */
package com.evsavia.data.dto.security;

import com.evsavia.data.dto.AbstractActiveValueObject;

public abstract class AbstractSecurityObject
extends AbstractActiveValueObject
{
	private static final long serialVersionUID = -5613041222599103625L;
	protected WebSite m_webSite;
	
	public WebSite getWebSite()
	{
		return m_webSite;
	}

	public void setWebSite(WebSite webSite)
	{
		m_webSite = webSite;
	}
	
}
