/*
 * Links a paywall variation id to a CC variation id as a serializable pair.
 */
package com.evsavia.data.dto.component;

import java.io.Serializable;

public class PaywallCCVariation implements Serializable
{
	static final long serialVersionUID = -9023540696143252398L;

	private long m_lPaywallVariationId;
	
	private long m_lCCVariationId;

	public long getVariationId()
	{
		return m_lPaywallVariationId;
	}

	/**
	 * The parameter shadows the field, so the this. prefix is required; getVariationId reads this
	 * paywall variation field.
	 */
	public void setVariationId(long m_lPaywallVariationId)
	{
		this.m_lPaywallVariationId = m_lPaywallVariationId;
	}

	public long getCCVariationId()
	{
		return m_lCCVariationId;
	}

	public void setCCVariationId(long m_lCCVariationId)
	{
		this.m_lCCVariationId = m_lCCVariationId;
	}
}
