/*
 * Named, described record extending AbstractIdObject. AbstractActionMethod points to one, and
 * UserAction extends it. Both strings are null until set.
 */
package com.evsavia.data.dto.security;

import com.evsavia.data.dto.AbstractIdObject;

public class AbstractAction
extends AbstractIdObject
{
	
	private static final long serialVersionUID = 6997205119756509349L;
	protected String m_strName; 
	protected String m_strDescription;
	
	public String getName()
	{
		return m_strName;
	}

	public void setName(String strName)
	{
		m_strName = strName;
	}
	
	
	public String getDescription()
	{
		return m_strDescription;
	}

	public void setDescription(String strDescription)
	{
		m_strDescription = strDescription;
	}

	
}
