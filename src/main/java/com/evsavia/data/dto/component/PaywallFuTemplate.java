/*
 * Serializable triple of long ids tying a Fu template to a variation and an action method, each
 * with a plain getter and setter.
 */
package com.evsavia.data.dto.component;

import java.io.Serializable;

public class PaywallFuTemplate implements Serializable
{
	private static final long serialVersionUID = 6860458279406759730L;
	
	private long m_lFuTemplateId;

	private long m_lVariationId;
	
	private long m_lActionMethodId;
	
	public long getFuTemplateId()
	{
		return m_lFuTemplateId;
	}

	/**
	 * Each setter parameter shares its field's name, so the this. prefix is what makes the
	 * assignment reach the field.
	 */
	public void setFuTemplateId(long m_lFuTemplateId)
	{
		this.m_lFuTemplateId = m_lFuTemplateId;
	}

	public long getVariationId()
	{
		return m_lVariationId;
	}

	public void setVariationId(long m_lVariationId)
	{
		this.m_lVariationId = m_lVariationId;
	}

	public long getActionMethodId()
	{
		return m_lActionMethodId;
	}

	public void setActionMethodId(long m_lActionMethodId)
	{
		this.m_lActionMethodId = m_lActionMethodId;
	}
}
