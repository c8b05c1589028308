/*
 * Holds a profile id, a last login time, and two versions each of an email address and a nickname
 * (current and original) on top of AbstractLogObject. Each value is returned exactly as it was
 * set.
 */
package com.evsavia.data.dto.logging.profilearchive;

import com.evsavia.data.dto.logging.AbstractLogObject;

import java.sql.Timestamp;

public class ProfileArchiveLog extends AbstractLogObject {

	private static final long serialVersionUID = 773107577334520812L;
	/**
	 * This is a boxed Long, unlike the primitive ids in the other logs here. getProfileId returns
	 * null until it is set, and unboxing that null throws.
	 */
	private	Long 	m_lProfileId;
	private Timestamp 	m_tsLastLogin;
	private String 	m_strEmailAddress;
	private String	m_strOriginalEmailAddress;
	private String	m_strNickname;
	private String	m_strOriginalNickname;
	
	public void setEmailAddress(String strEmailAddress) {
		m_strEmailAddress = strEmailAddress;
	}
	
	public String getEmailAddress() {
		return m_strEmailAddress;
	}
	
	public void setNickname(String strNickname) {
		m_strNickname = strNickname;		
	}

	public String getNickname() {
		return m_strNickname;
	}
	
	/**
	 * This takes the same kind of value as setEmailAddress but fills the separate original field.
	 * Nothing here keeps the two in step.
	 */
	public void setOriginalEmailAddress(String strEmailAddress) {
		m_strOriginalEmailAddress = strEmailAddress;
	}
	
	public String getOriginalEmailAddress() {
		return m_strOriginalEmailAddress;
	}
	
	public void setOriginalNickname(String strNickname) {
		m_strOriginalNickname = strNickname;		
	}

	public String getOriginalNickname() {
		return m_strOriginalNickname;
	}
	public void setProfileId(Long lProfileId) {
		m_lProfileId = lProfileId;
	}
	
	public Long getProfileId() {
		return m_lProfileId;
	}

	public void setLastLogin(Timestamp tsLastLogin) {
		m_tsLastLogin = tsLastLogin;
	}
	
	public Timestamp getLastLogin() {
		return m_tsLastLogin;
	}
}
