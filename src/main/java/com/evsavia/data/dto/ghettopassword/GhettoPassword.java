package com.evsavia.data.dto.ghettopassword;

import com.evsavia.data.dto.AbstractBlockedObject;

public class GhettoPassword extends AbstractBlockedObject 
{
	private static final long serialVersionUID = -9071841574131777557L;
	/**
	 * The password is stored and returned exactly as passed, with no transformation here.
	 */
	protected String m_strPassword;

	/**
	 * Get GhettoPassword
	 * @return Ghetto Password
	 */
	public String getPassword()
	{
		return m_strPassword;
	}
	
	/**
	 * Set GhettoPassword
	 * @param strPassword Ghetto Password
	 */
	public void setPassword(String strPassword)
	{
		this.m_strPassword = strPassword;
	}
}
