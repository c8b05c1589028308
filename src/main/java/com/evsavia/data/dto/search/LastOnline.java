/*
 * Carries a day count; ProfileSearcher.setLastOnline subtracts it from the current date to derive
 * the last-login timestamp.
 */
package com.evsavia.data.dto.search;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;

public class LastOnline
	extends AbstractActiveValueUnknownObject
{

	private static final long serialVersionUID = -405344066006315139L;

	private int m_intDays;

	public int getDays()
	{
		return m_intDays;
	}

	public void setDays( int intDays )
	{
		this.m_intDays = intDays;
	}	
}
