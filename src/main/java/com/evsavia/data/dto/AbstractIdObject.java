/*
 * Root of the serializable data objects, holding a numeric id and a selected flag.
 */
package com.evsavia.data.dto;

import java.io.Serializable;

public abstract class AbstractIdObject implements Serializable {

	private static final long serialVersionUID = 7214848534938597045L;
	
	protected boolean m_boolSelected = false;
	/**
	 * Starts at -1 until setId is called. No check rejects other negative values.
	 */
	protected long m_lId = -1;

	public long getId() {
		return m_lId;
	}

	public void setId(long id) {
		this.m_lId = id;
	}

	public boolean getSelected() {
		return m_boolSelected;
	}

	public void setSelected(boolean isSelected) {
		this.m_boolSelected = isSelected;
	}
}
