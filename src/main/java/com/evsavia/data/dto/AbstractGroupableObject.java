/*
 * Adds a group display name to the tagged active value object. The gender-worded object builds on
 * this class.
 */
package com.evsavia.data.dto;

public abstract class AbstractGroupableObject extends AbstractGoogleAdObject {
	
	private static final long serialVersionUID = -6162342350218884039L;
	
	private String m_strGroupDisplayName;
	
	public String getGroupDisplayName() {
		return m_strGroupDisplayName;
	}
	
	public void setGroupDisplayName(String displayName) {
		m_strGroupDisplayName = displayName;
	}
}
