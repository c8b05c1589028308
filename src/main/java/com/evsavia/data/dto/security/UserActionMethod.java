/*
 * AbstractActionMethod with one extra boolean, checkOtherProfilePermission, which is false until
 * set; nothing in this class reads it.
 */
package com.evsavia.data.dto.security;

public class UserActionMethod
extends AbstractActionMethod
{
	private static final long serialVersionUID = 9032000925030927607L;
	protected boolean m_boolCheckOtherProfilePermission;
	
	public boolean getCheckOtherProfilePermission()
	{
		return m_boolCheckOtherProfilePermission;
	}
	
	public void setCheckOtherProfilePermission(boolean checkOtherProfilePermission)
	{
		m_boolCheckOtherProfilePermission = checkOtherProfilePermission;
	}

}
