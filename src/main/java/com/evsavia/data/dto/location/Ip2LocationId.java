/*
 * Holds the two bounds of an IP range as longs and defines identity by them: equals needs the same
 * runtime class and both bounds, and hashCode mixes the same two values.
 */
package com.evsavia.data.dto.location;

import java.io.Serializable;

/**
 * 
 * <p>
 * Super class that contains the IP_FROM and IP_TO fields and accessor
 * methods.
 * </p>
 * 
 * 
 */
public class Ip2LocationId implements Serializable {

	
	private static final long serialVersionUID = -2178168344045264296L;


	private long m_lIpFrom;

	private long m_lIpTo;

	/**
	 * Subclass fields are ignored, so two Ip2Location objects with matching bounds but different
	 * cities are equal; any exception yields false.
	 */
	public boolean equals(final Object object) 
	{
		try {
			if (
					(object == null) ||
					( ! object.getClass().equals (getClass ()) ) ||
					( ((Ip2LocationId) object).getIpFrom() != this.m_lIpFrom ) ||
					( ((Ip2LocationId) object).getIpTo() != this.m_lIpTo)
					)
			{
				return false;
			}
			
			return true;
		} catch (final Exception e) {
			return false;
		}
	}
	
	/**
	 * Folds each long's high and low halves before mixing. Example: from 0 and to 255 gives
	 * 37*(37*6+0)+255 = 8214+255 = 8469.
	 */
	public int hashCode() 
	{
		int intResult = 6;

		intResult = 37 * intResult + (int) (m_lIpFrom ^ (m_lIpFrom >>> 32));

		intResult = 37 * intResult + (int) (m_lIpTo ^ (m_lIpTo >>> 32));

		return intResult;
	}
	
	public long getIpFrom() {
		return this.m_lIpFrom;
	}

	
	public void setIpFrom(long lIpFrom) {
		this.m_lIpFrom = lIpFrom;
	}
	
	public long getIpTo() {
		return this.m_lIpTo;
	}

	
	public void setIpTo(long lIpTo) {
		this.m_lIpTo = lIpTo;
	}
}
