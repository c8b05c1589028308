/*
 * Two constants, each fixed to a negative id that getValue returns, for example -2 for
 * AFFILIATE_ALL_CAMPAIGNS.
 */
package com.evsavia.data.dto.pixel;

public enum PixelType {

	MATE1_ALL_CAMPAIGNS(-1L),
	
	AFFILIATE_ALL_CAMPAIGNS(-2L);
	
	protected long m_lId;
	
	PixelType(long lId) {
		m_lId = lId;
	}
	
	public long getValue() {
		return m_lId;
	}
}
