/*
 * Combines a named log entry with three values: a Browser, an OperatingSystem and a
 * TechSupportTopic. Each of these declares IBoundsChecked, which is why this class declares
 * IBoundsCheckedContainer. The three fields are independent, so any of them may be null, and each
 * setter stores the given reference unchanged.
 */
package com.evsavia.data.dto.logging.feedback;

import com.evsavia.data.dto.IBoundsCheckedContainer;
import com.evsavia.data.dto.logging.AbstractNameLogObject;

public class TechSupport extends AbstractNameLogObject implements IBoundsCheckedContainer
{
	private static final long serialVersionUID = 307474517810485394L;
	private Browser m_browser;
	private OperatingSystem m_operatingSystem;
	private TechSupportTopic m_techSupportTopic;
	
	public Browser getBrowser()
	{
		return m_browser;
	}

	public void setBrowser(Browser browser)
	{
		this.m_browser = browser;
	}

	public OperatingSystem getOperatingSystem()
	{
		return m_operatingSystem;
	}

	public void setOperatingSystem(OperatingSystem operatingSystem)
	{
		this.m_operatingSystem = operatingSystem;
	}

	public TechSupportTopic getTechSupportTopic()
	{
		return m_techSupportTopic;
	}

	public void setTechSupportTopic(TechSupportTopic techSupportTopic)
	{
		this.m_techSupportTopic = techSupportTopic;
	}

}
