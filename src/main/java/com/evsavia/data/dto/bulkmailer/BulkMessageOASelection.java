package com.evsavia.data.dto.bulkmailer;

/**
 * One bulk message row to select, with its daily maximum.
 */
public class BulkMessageOASelection
{
	/**
	 * Until set, a selection is unchecked, has a daily maximum of 0 and a message id of -1.
	 */
	private boolean m_boolChecked = false;
	private int		m_intMaxDaily = 0;
	
	private long m_lMessageId = -1;

	private String m_strBody;

	private String m_strSubject;
	
	public boolean getChecked()
	{
		return m_boolChecked;
	}

	/**
	 * @param mboolChecked the boolChecked to set
	 */
	public void setChecked(boolean mboolChecked)
	{
		this.m_boolChecked = mboolChecked;
	}

	/**
	 * @return the intMaxDaily
	 */
	public int getMaxDaily()
	{
		return m_intMaxDaily;
	}

	/**
	 * @param maxDaily the intMaxDaily to set
	 */
	public void setMaxDaily(int maxDaily)
	{
		this.m_intMaxDaily = maxDaily;
	}

	/**
	 * @param messageId the messageId to set
	 */
	public void setMessageId(long messageId)
	{
		this.m_lMessageId = messageId;
	}

	/**
	 * @return the messageId
	 */
	public long getMessageId()
	{
		return m_lMessageId;
	}

	/**
	 * @param body the body to set
	 */
	public void setBody(String body)
	{
		this.m_strBody = body;
	}

	/**
	 * @return the body
	 */
	public String getBody()
	{
		return m_strBody;
	}

	/**
	 * @param subject the subject to set
	 */
	public void setSubject(String subject)
	{
		this.m_strSubject = subject;
	}

	/**
	 * @return the subject
	 */
	public String getSubject()
	{
		return m_strSubject;
	}
	
	
}
