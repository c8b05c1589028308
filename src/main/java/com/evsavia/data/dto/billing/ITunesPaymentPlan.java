/*
 * Holds one plan offered through iTunes as a plain bean. It has the same product id, title, plan
 * type, price, discount, HTML and ordering fields as AndroidPaymentPlan, plus a country id, an
 * Apple price tier, a currency string and a mobile app version id. Each accessor only reads or
 * writes its own field, with no checks or conversion.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractActiveObject;

/**
 * Represents an iTunes payment plan.
 */
public class ITunesPaymentPlan extends AbstractActiveObject
{
	private static final long serialVersionUID = 8999690241912033307L;

	/**
	 * The ProductId of the Plan in iTunes
	 */
	private String m_strProductId;
	/**
	 * Title
	 */
	private String m_strTitle;
	/**
	 * ITunesPaymentPlanType
	 */
	private ITunesPaymentPlanType m_itunesPaymentPlanType;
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
	
	/**
	 * Country Id
	 */
	private int m_intCountryId;
	
	/**
	 * Apple price tier
	 */
	private int m_intAppleTier;
		
	/**
	 * Currency
	 */
	private String m_strCurrency;
	
	/**
	 * App Version Id
	 */
	private Long m_mobileAppVersionId;
	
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

	public ITunesPaymentPlanType getITunesPaymentPlanType()
	{
		return m_itunesPaymentPlanType;
	}

	public void setITunesPaymentPlanType(ITunesPaymentPlanType itunesPaymentPlanType)
	{
		m_itunesPaymentPlanType = itunesPaymentPlanType;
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

	public int getOrdering()
	{
		return m_intOrdering;
	}

	public void setOrdering(int intOrdering)
	{
		m_intOrdering = intOrdering;
	}

	/**
	 * Returns zero when never set, as do getOrdering and getAppleTier, since all three are
	 * primitive ints.
	 */
	public int getCountryId()
	{
		return m_intCountryId;
	}

	public void setCountryId(int intCountryId)
	{
		m_intCountryId = intCountryId;
	}

	public int getAppleTier()
	{
		return m_intAppleTier;
	}

	public void setAppleTier(int intAppleTier)
	{
		m_intAppleTier = intAppleTier;
	}

	/**
	 * The currency is kept as a plain string, not as the Currency type from this package.
	 */
	public String getCurrency()
	{
		return m_strCurrency;
	}

	public void setCurrency(String strCurrency)
	{
		m_strCurrency = strCurrency;
	}

	/**
	 * This is a boxed Long, so unlike the int fields it can be null when no app version is set.
	 */
	public Long getMobileAppVersionId()
	{
		return m_mobileAppVersionId;
	}

	public void setMobileAppVersionId(Long mobileAppVersionId)
	{
		m_mobileAppVersionId = mobileAppVersionId;
	}

}
