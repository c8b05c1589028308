/*
 * Removal code that adds one flag on top of AbstractCode.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.IBoundsChecked;

public class RemovalCode extends AbstractCode implements IBoundsChecked
{
	private static final long serialVersionUID = -6537573019448056768L;
	/**
	 * Defaults to true, so a newly built code allows reactivation unless
	 * setUserCanReactivate(false) is called.
	 */
	private boolean m_boolUserCanReactivate = true;
	
	public boolean getUserCanReactivate() {
		return m_boolUserCanReactivate;
	}
	public void setUserCanReactivate(boolean boolUserCanReactivate) {
		m_boolUserCanReactivate = boolUserCanReactivate;
	}
}
