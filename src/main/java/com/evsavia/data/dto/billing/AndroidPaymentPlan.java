/*
 * Holds one plan offered through the Android store as a plain bean. It carries a store product id
 * string, a title, a plan type from AndroidPaymentPlanType, and price, discount and HTML kept as
 * text, plus an int ordering. Each accessor only reads or writes its own field, with no checks, so
 * any value, including null, is kept as given.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractActiveObject;

/**
 * Represents an payment plan for the Android Store.
 */
public class AndroidPaymentPlan extends AbstractActiveObject
{
	private static final long serialVersionUID = 8999690241912033307L;

	/**
	 * The ProductId of the Plan in the Store
	 */
	private String m_strProductId;
	/**
	 * Title
	 */
	private String m_strTitle;
	/**
	 * AndroidPaymentPlanType
	 */
	private AndroidPaymentPlanType m_AndroidPaymentPlanType;
	/**
	 * Price
	 */
	private String m_strPrice;
	/**
	 * Discount
	 */
	private String m_strDiscount;
	/**
	 * HTML
	 */
	private String m_strHtml;
	/**
	 * Ordering
	 */
	private int m_intOrdering;

	public String getProductId()
	{
		return m_strProductId;
	}

	public void setProductId(String strProductId)
	{
		m_strProductId = strProductId;
	}

	public String getTitle()
	{
		return m_strTitle;
	}

	public void setTitle(String strTitle)
	{
		m_strTitle = strTitle;
	}

	public AndroidPaymentPlanType getAndroidPaymentPlanType()
	{
		return m_AndroidPaymentPlanType;
	}

	/**
	 * The parameter has the same name as the enum, so inside this body that name means the
	 * argument.
	 */
	public void setAndroidPaymentPlanType(AndroidPaymentPlanType AndroidPaymentPlanType)
	{
		m_AndroidPaymentPlanType = AndroidPaymentPlanType;
	}

	public String getPrice()
	{
		return m_strPrice;
	}

	public void setPrice(String strPrice)
	{
		m_strPrice = strPrice;
	}

	public String getDiscount()
	{
		return m_strDiscount;
	}

	public void setDiscount(String strDiscount)
	{
		m_strDiscount = strDiscount;
	}

	public String getHtml()
	{
		return m_strHtml;
	}

	public void setHtml(String strHtml)
	{
		m_strHtml = strHtml;
	}

	/**
	 * Returns zero when never set, since the field is a primitive int.
	 */
	public int getOrdering()
	{
		return m_intOrdering;
	}

	public void setOrdering(int intOrdering)
	{
		m_intOrdering = intOrdering;
	}
}
