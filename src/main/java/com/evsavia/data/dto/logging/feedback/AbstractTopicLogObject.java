/*
 * Adds one free-text topic to the named log base, so each concrete feedback kind shares it. The
 * field is protected, so subclasses may write it without the setter.
 */
package com.evsavia.data.dto.logging.feedback;

import com.evsavia.data.dto.logging.AbstractNameLogObject;

public abstract class AbstractTopicLogObject extends AbstractNameLogObject
{
	private static final long serialVersionUID = 451683071307919046L;
	protected String m_strTopic;
	
	public String getTopic()
	{
		return m_strTopic;
	}

	public void setTopic(String strTopic)
	{
		this.m_strTopic = strTopic;
	}
}
