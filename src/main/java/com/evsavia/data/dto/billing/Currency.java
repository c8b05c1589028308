package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractIdObject;

/**
 * Represents a Currency
 */
public class Currency extends AbstractIdObject
{
	private static final long serialVersionUID = -97193120922680143L;
	
	/**
	 * The digit count defaults to 0 and all strings default to null until set.
	 */
	protected int m_intDigits;
	protected String m_strCode;
	protected String m_strName;
	protected String m_strSymbolHTML;
	protected String m_strSymbolTEXT;
	protected String m_strUnitName;
	protected String m_strPluralUnitName;
	protected String m_strSubName;
	protected String m_strPluralSubName;

	/**
	 * Default constructor
	 */
	public Currency() {
	}

	public String getSymbolHTML()
	{
		return m_strSymbolHTML;
	}
	public void setSymbolHTML(String strSymbolHTML)
	{
		m_strSymbolHTML = strSymbolHTML;
	}
	public String getSymbolTEXT()
	{
		return m_strSymbolTEXT;
	}
	public void setSymbolTEXT(String strSymbolTEXT)
	{
		m_strSymbolTEXT = strSymbolTEXT;
	}
	
	public String getUnitName()
	{
		return m_strUnitName;
	}
	public void setUnitName(String strUnitName)
	{
		m_strUnitName = strUnitName;
	}
	public String getPluralUnitName()
	{
		return m_strPluralUnitName;
	}
	public void setPluralUnitName(String strPluralUnitName)
	{
		m_strPluralUnitName = strPluralUnitName;
	}
	
	public String getSubName()
	{
		return m_strSubName;
	}
	public void setSubName(String strSubName)
	{
		m_strSubName = strSubName;
	}

	public String getPluralSubName()
	{
		return m_strPluralSubName;
	}
	public void setPluralSubName(String strPluralSubName)
	{
		m_strPluralSubName = strPluralSubName;
	}
	

	/**
	 * Return the number of decimal places in the output of this currency
	 * @return int number of decimal places. 
	 */
	public int getDigits()
	{
		// A value of 2, for example, means amounts are shown with two decimal places.
		return m_intDigits;
	}
	/**
	 * Set the number of decimal places in the output of this currency
	 * @param digits number of decimal places. 
	 */
	public void setDigits(int digits)
	{
		this.m_intDigits = digits;
	}
	
	public String getCode()
	{
		return m_strCode;
	}
	public void setCode(String code)
	{
		this.m_strCode = code;
	}

	public String getName()
	{
		return m_strName;
	}
	public void setName(String name)
	{
		this.m_strName = name;
	}

	/**
	 * Returns the currency code as the value.
	 */
	public String getValue()
	{
		// Returns the same value as getCode.
		return getCode();
	}
	
	@Override
	public boolean equals(Object o)
	{
		// Only Currency instances can be equal. The code decides the match; the name and digits
		// are ignored.
		if (o != null && o instanceof Currency)
		{
			// The other currency's code must be non-null, or this throws NullPointerException.
			if (( (Currency) o).getCode().equals(getCode()))
			 	return true;
		}
		return false;
	}
	
	@Override
	public int hashCode()
	{
		// Needs a non-null name. For example, a name whose hash is h with 2 digits gives h + 2.
		return this.m_strName.hashCode() + this.m_intDigits;
	}
}
