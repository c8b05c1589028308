/*
 * Describes a processor account that chargebacks are tied to. It holds an account number, category
 * code, merchant number and name, a full name, and the PaymentProcessor constant the account
 * belongs to. getValue turns that constant into its name, so the entry reads as the processor
 * itself.
 */
package com.evsavia.data.dto.billing.chargeback;

import com.evsavia.data.dto.AbstractIdObject;

public class ChargebackPaymentProcessor extends AbstractIdObject
{

	private static final long serialVersionUID = -7475083123600828274L;

	/**
	 * Primitive, so it defaults to zero, while the merchant number below is boxed and can stay
	 * null.
	 */
	protected long m_lAccountNumber;
	
 	protected String m_strCategoryCode;
 	
 	protected Long m_lMerchantNumber;
 	
 	protected String m_strMerchantName;
 	
 	protected PaymentProcessor m_paymentProcessor;
 	
 	/**
 	 * Kept apart from the merchant name; neither one is derived from the other.
 	 */
 	protected String m_strFullName;
	
	public long getAccountNumber()
	{
		return m_lAccountNumber;
	}

	public void setAccountNumber(long lAccountNumber)
	{
		this.m_lAccountNumber = lAccountNumber;
	}
	
	public String getCategoryCode()
	{
		return m_strCategoryCode;
	}

	public void setCategoryCode(String strCategoryCode)
	{
		this.m_strCategoryCode = strCategoryCode;
	}

	public Long getMerchantNumber()
	{
		return m_lMerchantNumber;
	}

	public void setMerchantNumber(Long lMerchantNumber)
	{
		this.m_lMerchantNumber = lMerchantNumber;
	}

	public String getMerchantName()
	{
		return m_strMerchantName;
	}

	public void setMerchantName(String strMerchantName)
	{
		this.m_strMerchantName = strMerchantName;
	}

	public String getFullName() {
		return m_strFullName;
	}

	public void setFullName(String strFullName) {
		this.m_strFullName = strFullName;
	}

	/**
	 * Uses the enum's toString, which PaymentProcessor does not override, so
	 * PaymentProcessor.CHASE yields "CHASE".
	 */
	public String getValue()
	{
		return this.getPaymentProcessor().toString();
	}

	/**
	 * @return the paymentProcessor
	 */
	public PaymentProcessor getPaymentProcessor()
	{
		return m_paymentProcessor;
	}

	/**
	 * @param paymentProcessor the paymentProcessor to set
	 */
	public void setPaymentProcessor(PaymentProcessor paymentProcessor)
	{
		this.m_paymentProcessor = paymentProcessor;
	}


}
