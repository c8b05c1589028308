/*
 * Plain bean with no logic linking its fields. It carries one boolean flag per criterion name
 * (age, distance, keywords and so on), plus two genders, a group id and a SearchType. Flags start
 * false, the genders and search type start null, and the group id starts at 1. Every setter stores
 * its argument as given.
 */
package com.evsavia.data.dto.search;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.profile.Gender;

public class SearchResultsFilterContents
extends AbstractIdObject
{
	private static final long serialVersionUID = -878862552178117444L;
	private boolean m_boolAge; 
	private boolean m_boolBodyType;
	private boolean m_boolDistance;
	private boolean m_boolEducation;
	private boolean m_boolEthnicity;
	/**
	 * Two independent Gender references, each null until set; nothing here checks that they differ
	 * or that both are present.
	 */
	private Gender m_gender;
	private Gender m_genderLooking;
	/**
	 * The only field with a non-default starting value, so a freshly created instance reports
	 * group 1 rather than 0.
	 */
	private long m_lGroupId = 1;
	private boolean m_boolKeywords;
	private boolean m_boolLoggedIn;
	private boolean m_boolNickName;
	private boolean m_boolOnlineNow;
	private boolean m_boolPhotosOnly;
	private boolean m_boolSaveSearch;
	private SearchType m_searchType;
	private boolean m_boolVoice;
	

	/**
	 * Boolean getters use the get prefix rather than is. JavaBeans introspection accepts get for
	 * primitive booleans as well, so property names such as age still resolve.
	 */
	public boolean getAge()
	{
		return m_boolAge;
	}
	
	public void setAge(boolean boolAge)
	{
		m_boolAge = boolAge;
	}
	
	
	public boolean getBodyType()
	{
		return m_boolBodyType;
	}
	
	public void setBodyType(boolean boolBodyType)
	{
		m_boolBodyType = boolBodyType;
	}
	
	
	public boolean getDistance()
	{
		return m_boolDistance;
	}
	
	public void setDistance(boolean boolDistance)
	{
		m_boolDistance = boolDistance;
	}
	
	
	public boolean getEducation()
	{
		return m_boolEducation;
	}
	
	public void setEducation(boolean boolEducation)
	{
		m_boolEducation = boolEducation;
	}
	
	
	public boolean getEthnicity()
	{
		return m_boolEthnicity;
	}
	
	public void setEthnicity(boolean boolEthnicity)
	{
		m_boolEthnicity = boolEthnicity;
	}
	
	
	public Gender getGender()
	{
		return m_gender;
	}
	
	public void setGender(Gender gender)
	{
		m_gender = gender;
	}
	
	
	public Gender getGenderLooking()
	{
		return m_genderLooking;
	}
	
	public void setGenderLooking(Gender genderLooking)
	{
		m_genderLooking = genderLooking;
	}
	
	
	public long getGroupId()
	{
		return m_lGroupId;
	}
	
	public void setGroupId(long lGroupId)
	{
		m_lGroupId = lGroupId;
	}
	
	
	public boolean getKeywords()
	{
		return m_boolKeywords;
	}
	
	public void setKeywords(boolean boolKeywords)
	{
		m_boolKeywords = boolKeywords;
	}
	
	
	public boolean getLoggedIn()
	{
		return m_boolLoggedIn;
	}
	
	public void setLoggedIn(boolean boolLoggedIn)
	{
		m_boolLoggedIn = boolLoggedIn;
	}
	
	
	public boolean getNickName()
	{
		return m_boolNickName;
	}
	
	public void setNickName(boolean boolNickName)
	{
		m_boolNickName = boolNickName;
	}
	
	
	public boolean getOnlineNow()
	{
		return m_boolOnlineNow;
	}
	
	public void setOnlineNow(boolean boolOnlineNow)
	{
		m_boolOnlineNow = boolOnlineNow;
	}
	
	
	public boolean getPhotosOnly()
	{
		return m_boolPhotosOnly;
	}
	
	public void setPhotosOnly(boolean boolPhotosOnly)
	{
		m_boolPhotosOnly = boolPhotosOnly;
	}
	
	
	public boolean getSaveSearch()
	{
		return m_boolSaveSearch;
	}
	
	public void setSaveSearch(boolean boolSaveSearch)
	{
		m_boolSaveSearch = boolSaveSearch;
	}
	
	
	public SearchType getSearchType()
	{
		return m_searchType;
	}
	
	/**
	 * Null until set; RelevancyAdjuster holds a value of the same SearchType enum.
	 */
	public void setSearchType(SearchType searchType)
	{
		m_searchType = searchType;
	}
	
	
	public boolean getVoice()
	{
		return m_boolVoice;
	}
	
	public void setVoice(boolean boolVoice)
	{
		m_boolVoice = boolVoice;
	}
	
}
