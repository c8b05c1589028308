package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractIdObject;

/**
 * Represents an additional charge to a transaction.
 */
public class AdditionalCharge extends AbstractIdObject
{
	/**
	 * Default serial ID.
	 */
	private static final long serialVersionUID = -3607957918015693366L;
	/**
	 * No unit or currency is kept here. The default constructor leaves the amount at 0 and the
	 * type null.
	 */
	private int m_intAmount;
	
	private AdditionalChargeType m_enumChargeType;
	
	/**
	 * Default constructor.
	 */
	public AdditionalCharge()
	{

	}
	
	/**
	 * Returns a new additional charge.
	 */
	public AdditionalCharge(int intAmount, AdditionalChargeType chargeType)
	{
		// Stores both values as given. A null type is accepted.
		this.m_intAmount = intAmount;
		this.m_enumChargeType = chargeType;
	}
	
	/**
	 * Returns the charge type.
	 * @return charge type.
	 */
	public AdditionalChargeType getChargeType()
	{
		return m_enumChargeType;
	}
	
	/**
	 * Sets the charge type.
	 * @param chargeType charge type.
	 */
	public void setChargeType(AdditionalChargeType chargeType)
	{
		this.m_enumChargeType = chargeType;
	}
	
	/**
	 * Returns the additional charge amount.
	 * @return additional charge amount.
	 */
	public int getAmount()
	{
		return this.m_intAmount;
	}

	/**
	 * Sets the additional charge amount.
	 * @param amount additional charge amount.
	 */
	public void setAmount(int amount)
	{
		this.m_intAmount = amount;
	}
}
