/*
 * Adds a subject and a body to an active id object. The setters store any value, null included,
 * without checks.
 */
package com.evsavia.data.dto;

public abstract class AbstractActiveMessageObject extends AbstractActiveObject {
	
	private static final long serialVersionUID = -8672568519000370762L;
	
	protected String m_strBody;
	protected String m_strSubject;
	
	public String getBody() {
		return m_strBody;
	}

	public void setBody(String body) {
		this.m_strBody = body;
	}

	public String getSubject() {
		return m_strSubject;
	}

	public void setSubject(String subject) {
		this.m_strSubject = subject;
	}
}
