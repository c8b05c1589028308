/*
 * Adds an active flag to an id-bearing object. New instances start active.
 */
package com.evsavia.data.dto;

public abstract class AbstractActiveObject extends AbstractIdObject {
	
	private static final long serialVersionUID = -7523601797066807178L;
	
	protected boolean m_boolActive = true;
	
	public boolean getActive() {
		return m_boolActive;
	}
	
	public void setActive(boolean active) {
		this.m_boolActive = active;
	}
}
