/*
 * Holds paging values inherited by the profile searchers: a start of 0 and 10 rows by default,
 * stored without any range checks.
 */
package com.evsavia.data.dto.search;

public abstract class AbstractSearcher
{
	private int m_intRows = 10;
	private int m_intStart = 0;

	public int getRows()
	{
		return m_intRows;
	}

	public void setRows( int intRows )
	{
		m_intRows = intRows;
	}

	public int getStart()
	{
		return m_intStart;
	}

	public void setStart( int intStart )
	{
		m_intStart = intStart;
	}

}
