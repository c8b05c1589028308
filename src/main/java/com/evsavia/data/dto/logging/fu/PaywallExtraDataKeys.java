/*
 * Lookup entry that pairs an inherited id with a key string.
 */
package com.evsavia.data.dto.logging.fu;

import com.evsavia.data.dto.AbstractIdObject;

public class PaywallExtraDataKeys extends AbstractIdObject {

	private static final long serialVersionUID = 5112305128907768986L;

	private String m_strKey;

	/**
	 * The Name accessors read and write m_strKey; there is no separate name field.
	 */
	public String getName() {
		return m_strKey;
	}

	public void setName(String strKey) {
		m_strKey = strKey;
	}
}
