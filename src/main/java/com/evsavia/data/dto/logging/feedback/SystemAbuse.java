/*
 * Pairs a named log entry with one SystemAbuseTopic, an IBoundsChecked type, hence
 * IBoundsCheckedContainer. The setter stores the given reference as is, including null.
 */
package com.evsavia.data.dto.logging.feedback;

import com.evsavia.data.dto.IBoundsCheckedContainer;
import com.evsavia.data.dto.logging.AbstractNameLogObject;

public class SystemAbuse extends AbstractNameLogObject implements IBoundsCheckedContainer
{
	private static final long serialVersionUID = 3211096436596701313L;
	private SystemAbuseTopic m_systemAbuseTopic;

	public SystemAbuseTopic getSystemAbuseTopic()
	{
		return m_systemAbuseTopic;
	}

	public void setSystemAbuseTopic(SystemAbuseTopic systemAbuseTopic)
	{
		this.m_systemAbuseTopic = systemAbuseTopic;
	}
}
