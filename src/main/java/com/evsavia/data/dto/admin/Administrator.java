package com.evsavia.data.dto.admin;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;
import java.util.Set;

/**
 * Admin account with login details and a privilege set; the profile id comes through IProfileId.
 */
public class Administrator extends AbstractActiveValueObject implements IProfileId
{
	private static final long serialVersionUID = -4767828126463688390L;
	
	private String m_strEmail;
	/**
	 * Primitive, so it reads 0 until setProfileId is called.
	 */
	private long m_lProfileId;
	private String m_strFirstName;
	private String m_strLastName;
	private String m_strPassword;
	private Timestamp m_tstampLastLogin;

    private Set<AdministratorPrivilege> m_setAdministratorPrivileges;
	/**
	 * @return the administratorPrivilege
	 */
	public Set<AdministratorPrivilege> getAdministratorPrivilege() {
		return m_setAdministratorPrivileges;
	}

	/**
	 * @param setAdministratorPrivileges the administratorPrivilege to set
	 */
	public void setAdministratorPrivilege(
			Set<AdministratorPrivilege> setAdministratorPrivileges) {
		// Keeps the caller's set itself, so later changes to that set show up here.
		this.m_setAdministratorPrivileges = setAdministratorPrivileges;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return m_strEmail;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		// A null argument is ignored, so once set the value cannot be cleared back to null; the
		// other String and Timestamp setters behave the same.
		if (email != null)
		{
			this.m_strEmail = email;
		}
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return m_strFirstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		if (firstName != null)
		{
			this.m_strFirstName = firstName;
		}
	}

	/**
	 * @return the lastLogin
	 */
	public Timestamp getLastLogin() {
		return m_tstampLastLogin;
	}

	/**
	 * @param tstampLastLogin the lastLogin to set
	 */
	public void setLastLogin(Timestamp tstampLastLogin) {
		if (tstampLastLogin != null)
		{
			this.m_tstampLastLogin = tstampLastLogin;
		}
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return m_strLastName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		if (lastName != null)
		{
			this.m_strLastName = lastName;
		}
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return m_strPassword;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		if (password != null)
		{
			this.m_strPassword = password;
		}
	}

	/**
	 * @return the profileId
	 */
	public long getProfileId() {
		return m_lProfileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(long profileId) {
		this.m_lProfileId = profileId;
	}

	
}
