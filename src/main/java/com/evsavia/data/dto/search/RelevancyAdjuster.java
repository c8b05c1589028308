/*
 * Holds one float weight per profile trait plus the SearchType they apply to; weights start at 0
 * and the search type starts null. Every weight except the latest-login boost has two setters. The
 * float setter stores the value as given. The String setter parses the text and falls back to 0 on
 * any exception, so bad or missing text leaves 0 rather than throwing.
 */
package com.evsavia.data.dto.search;

import com.evsavia.data.dto.AbstractIdObject;

public class RelevancyAdjuster
extends AbstractIdObject
{
	private static final long serialVersionUID = 4852424627788505795L;
	private float m_fBoostLatestLogin = 0;
	private float m_fHasEssay = 0;
	private float m_fHasFreeTrial = 0;
	private float m_fHasImages = 0;
	private float m_fHasMainImage = 0;
	private float m_fHasRecentPurchase = 0;
	private float m_fHasVoice = 0;
	private float m_fNewUser = 0;
	private float m_fPayingMember = 0;
	private SearchType m_searchType = null;
	
	
	public float getBoostLatestLogin()
	{
		return m_fBoostLatestLogin;
	}
	
	public void setBoostLatestLogin(float fBoostLatestLogin)
	{
		m_fBoostLatestLogin = fBoostLatestLogin;
	}
	
	
	public float getHasEssay()
	{
		return m_fHasEssay;
	}
	
	public void setHasEssay(float fHasEssay)
	{
		m_fHasEssay = fHasEssay;
	}
	
	/**
	 * Float.parseFloat trims surrounding whitespace, so " 2.5 " stores 2.5. "abc" throws
	 * NumberFormatException and null throws NullPointerException, and the catch turns both into 0.
	 */
	public void setHasEssay(String strHasEssay)
	{
		
		try
		{
			m_fHasEssay = Float.parseFloat(strHasEssay);
		}
		catch (Exception e)
		{
			m_fHasEssay = 0;
		}
		
	}
	
	
	public float getHasFreeTrial()
	{
		return m_fHasFreeTrial;
	}
	
	public void setHasFreeTrial(float fHasFreeTrial)
	{
		m_fHasFreeTrial = fHasFreeTrial;
	}
	
	public void setHasFreeTrial(String strHasFreeTrial)
	{
		try
		{
			m_fHasFreeTrial = Float.parseFloat(strHasFreeTrial);
		}
		catch (Exception e)
		{
			m_fHasFreeTrial = 0;
		}
		
	}
	
	
	public float getHasImages()
	{
		return m_fHasImages;
	}
	
	public void setHasImages(float fHasImages)
	{
		m_fHasImages = fHasImages;
	}
	
	public void setHasImages(String strHasImages)
	{
		
		try
		{
			m_fHasImages = Float.parseFloat(strHasImages);
		}
		catch (Exception e)
		{
			m_fHasImages = 0;
		}
		
	}
	
	
	public float getHasMainImage()
	{
		return m_fHasMainImage;
	}
	
	public void setHasMainImage(float fHasMainImage)
	{
		m_fHasMainImage = fHasMainImage;
	}
	
	/**
	 * Writes the same field as setHasMainImage(float) despite the plural name, with the same
	 * parse-or-0 rule as setHasEssay(String).
	 */
	public void setHasMainImages(String strHasMainImages)
	{
		
		try
		{
			m_fHasMainImage = Float.parseFloat(strHasMainImages);
		}
		catch (Exception e)
		{
			m_fHasMainImage = 0;
		}
		
	}
	
	
	public float getHasRecentPurchase()
	{
		return m_fHasRecentPurchase;
	}
	
	public void setHasRecentPurchase(float fHasRecentPurchase)
	{
		m_fHasRecentPurchase = fHasRecentPurchase;
	}
	
	public void setHasRecentPurchase(String strHasRecentPurchase)
	{
		
		try
		{
			m_fHasRecentPurchase = Float.parseFloat(strHasRecentPurchase);
		}
		catch (Exception e)
		{
			m_fHasRecentPurchase = 0;
		}
		
	}
	
	
	public float getHasVoice()
	{
		return m_fHasVoice;
	}
	
	public void setHasVoice(float fHasVoice)
	{
		m_fHasVoice = fHasVoice;
	}
	
	public void setHasVoice(String strHasVoice)
	{
		
		try
		{
			m_fHasVoice = Float.parseFloat(strHasVoice);
		}
		catch (Exception e)
		{
			m_fHasVoice = 0;
		}
		
	}
	
	
	/**
	 * The getter and setters use the IsNewUser name, while the field they read and write is
	 * m_fNewUser.
	 */
	public float getIsNewUser()
	{
		return m_fNewUser;
	}
	
	public void setIsNewUser(float fNewUser)
	{
		m_fNewUser = fNewUser;
	}
	
	/**
	 * Text such as "NaN" or "Infinity" parses without error and is stored as is, not as 0. The
	 * fallback only covers text that cannot be parsed at all.
	 */
	public void setIsNewUser(String strNewUser)
	{
		
		try
		{
			m_fNewUser = Float.parseFloat(strNewUser);
		}
		catch (Exception e)
		{
			m_fNewUser = 0;
		}
		
	}
	
	
	public float getIsPayingMember()
	{
		return m_fPayingMember;
	}
	
	public void setIsPayingMember(float fIsPayingMember)
	{
		m_fPayingMember = fIsPayingMember;
	}
	
	public void setIsPayingMember(String strPayingMember)
	{
		
		try
		{
			m_fPayingMember = Float.parseFloat(strPayingMember);
		}
		catch (Exception e)
		{
			m_fPayingMember = 0;
		}
		
	}
	
	
	/**
	 * Null until set; no method here checks it against the weights.
	 */
	public SearchType getSearchType()
	{
		return m_searchType;
	}
	
	public void setSearchType(SearchType searchType)
	{
		m_searchType = searchType;
	}
	
}
