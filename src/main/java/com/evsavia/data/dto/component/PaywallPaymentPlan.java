/*
 * Serializable pair of long ids associating a payment plan with a variation; both ids stay 0 until
 * set.
 */
package com.evsavia.data.dto.component;

import java.io.Serializable;

public class PaywallPaymentPlan implements Serializable
{
    	
	private static final long serialVersionUID = -8392465868418712821L;
	private long m_lPaymentPlanId;
	
	private long m_lVariationId;

	public long getPaymentPlanId()
	{
		return m_lPaymentPlanId;
	}

	/**
	 * The parameter shadows the field; without the this. prefix the value would never be stored.
	 */
	public void setPaymentPlanId(long m_lPaymentPlanId)
	{
		this.m_lPaymentPlanId = m_lPaymentPlanId;
	}

	public long getVariationId()
	{
		return m_lVariationId;
	}

	public void setVariationId(long m_lVariationId)
	{
		this.m_lVariationId = m_lVariationId;
	}
}
