/*
 * Adds a tag name string to the active value object, read and written through getGoogleTag and
 * setGoogleTag.
 */
package com.evsavia.data.dto;

public class AbstractGoogleAdObject extends AbstractActiveValueUnknownObject {
	
	static final long serialVersionUID = 1422906228653849683L;

	private String m_strGoogleTagName;
	
	public String getGoogleTag() {
		return m_strGoogleTagName;
	}
	
	public void setGoogleTag(String googleTag) {
		m_strGoogleTagName = googleTag;
	}
}
