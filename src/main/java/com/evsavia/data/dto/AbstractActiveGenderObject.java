/*
 * Holds a value worded for female and for male, and returns one by gender id: id 3 gives the
 * female text and any other id gives the male text. init sets the gender that getValue() uses, and
 * only once. Until then the gender is 2, so the male text is returned.
 */
package com.evsavia.data.dto;

import com.evsavia.data.dto.profile.Gender;

public abstract class AbstractActiveGenderObject extends AbstractGroupableObject {
	
	private static final long serialVersionUID = 9170925719508615367L;
	
	protected long m_lGender = 2L;

	protected String m_strFemale;

	protected String m_strMale;
	
	/**
	 * Set by the first init call with a non-null gender, after which later init calls are ignored.
	 */
	protected Boolean m_boolInit = false;

	public String getFemale() {
		return m_strFemale;
	}

	public void setFemale(String female) {
		// Null arguments are ignored, so an existing wording cannot be cleared.
		if (female != null) {
			this.m_strFemale = female;
		}
	}
	
	@Override
	public boolean isRatherNotSay() {
		return (m_lId == 2L);
	}

	public String getMale() {
		return m_strMale;
	}

	public void setMale(String male) {
		if (male != null) {
			this.m_strMale = male;
		}
	}
	
	@Override
	public String getValue() {
		String strReturn = null;
		if (m_lGender == 3L) {
			strReturn = m_strFemale;
		}
		else {
			strReturn = m_strMale;
		}
		return strReturn;
	}
	
	public String getValue(Gender gender) {
		String strReturn = null;
		if (gender.getId() == 3L) {
			strReturn = m_strFemale;
		}
		else {
			strReturn = m_strMale;
		}
		return strReturn;
	}
	
	public synchronized void init(Gender genderParam) {
		if ((genderParam != null) && !m_boolInit) {
			if (genderParam.getId() == 3L) {
				m_lGender = 3L;
			}
			else {
				m_lGender = 2L;
			}
			m_boolInit = true;
		}
	}
}
