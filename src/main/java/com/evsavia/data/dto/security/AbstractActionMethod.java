/*
 * Describes one method of an AbstractAction. It holds a reference to that action plus its own name
 * and description, all null until set. The action is stored by reference, so later changes to that
 * object show through getAction.
 */
package com.evsavia.data.dto.security;

import com.evsavia.data.dto.AbstractIdObject;

public class AbstractActionMethod
extends AbstractIdObject
{
	
	private static final long serialVersionUID = 8059013474462198567L;
	protected AbstractAction m_action;
	protected String m_strName; 
	protected String m_strDescription;

	
	public AbstractAction getAction()
	{
		return m_action;
	}
	
	public void setAction(AbstractAction action)
	{
		m_action = action;
	}

	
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
