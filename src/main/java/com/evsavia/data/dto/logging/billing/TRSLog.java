package com.evsavia.data.dto.logging.billing;

/**
 * TRS log.
 */
public class TRSLog extends AbstractTransactionLog
{
	/**
	 * UID.
	 */
	private static final long serialVersionUID = 8476195237061585683L;

	/**
	 * Filter name.
	 */
	private String m_strFilterName;

	/**
	 * Message.
	 */
	private String m_strMessage;

	/**
	 * Method to get the filter name.
	 * 
	 * 
	 * @return m_strFilterName.
	 */
	public String getFilterName()
	{
		return m_strFilterName;
	}

	/**
	 * Method to set the filter name.
	 * 
	 * 
	 * @param mStrFilterName the m_strFilterName to set.
	 */
	public void setFilterName(String mStrFilterName)
	{
		// The transaction id comes from AbstractTransactionLog. This class adds only the filter
		// name and the message.
		this.m_strFilterName = mStrFilterName;
	}

	/**
	 * Method to get the message.
	 * 
	 * 
	 * @return m_strMessage.
	 */
	public String getMessage()
	{
		return m_strMessage;
	}

	/**
	 * Method to set the message.
	 * 
	 * 
	 * @param mStrMessage the m_strMessage to set.
	 */
	public void setMessage(String mStrMessage)
	{
		// Any string is accepted, including null, and no length limit is applied.
		this.m_strMessage = mStrMessage;
	}
}
