/*
 * Chargeback code entry that carries a description and a summary, and uses the summary as its
 * value.
 */
package com.evsavia.data.dto.billing.chargeback;

import com.evsavia.data.dto.AbstractIdObject;

public class ChargebackCode extends AbstractIdObject
{
	private static final long serialVersionUID = 7245238767650711748L;

	protected String m_strDescription;
	
	protected String m_strSummary;
	
	public String getDescription()
	{
		return m_strDescription;
	}

	public void setDescription(String strDescription)
	{
		this.m_strDescription = strDescription;
	}

	public String getSummary()
	{
		return m_strSummary;
	}

	public void setSummary(String strSummary)
	{
		this.m_strSummary = strSummary;
	}

	/**
	 * Alias for getSummary, so changing the summary changes this value too; the description is
	 * never used here.
	 */
	public String getValue()
	{
		return this.getSummary();
	}
}
