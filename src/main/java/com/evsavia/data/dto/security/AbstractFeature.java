/*
 * Groups a set of AbstractActionMethod entries under a name, with a creation timestamp.
 */
package com.evsavia.data.dto.security;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;
import java.util.Set;

public class AbstractFeature
extends AbstractIdObject
{
	private static final long serialVersionUID = 6127713699739240129L;
	protected String m_strName; 
	protected Timestamp m_tstmpCreationDate;
	protected Set<AbstractActionMethod> m_setActionMethod;
	
	public String getName()
	{
		return m_strName;
	}

	public void setName(String strName)
	{
		m_strName = strName;
	}
	
	
	public Timestamp getCreationDate()
	{
		return m_tstmpCreationDate;
	}

	public void setCreationDate(Timestamp tstmpCreationDate)
	{
		m_tstmpCreationDate = tstmpCreationDate;
	}
	
	
	public Set<AbstractActionMethod> getActionMethods()
	{
		return m_setActionMethod;
	}

	/**
	 * Stores the given set itself, not a copy, so the caller and this feature share it and edits
	 * made through either show in both. Null is accepted.
	 */
	public void setActionMethods(Set<AbstractActionMethod> setActionMethod)
	{
		m_setActionMethod = setActionMethod;
	}

	
}
