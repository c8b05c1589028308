package com.evsavia.data.dto.logging.billing;

import com.evsavia.data.dto.logging.AbstractLogObject;

/**
 * Base transaction log class.
 */
public class AbstractTransactionLog extends AbstractLogObject
{
	/**
	 * UID.
	 */
	private static final long serialVersionUID = 6522021993603353327L;

	/**
	 * The transaction id.
	 */
	protected long m_lTransactionId;

	/**
	 * Method to get the transaction id.
	 * 
	 * 
	 * @return m_lTransactionId.
	 */
	public long getTransactionId()
	{
		return m_lTransactionId;
	}

	/**
	 * Method to set the transaction id.
	 * 
	 * 
	 * @param lTransactionId the m_lTransactionId to set.
	 */
	public void setTransactionId(long lTransactionId)
	{
		// Any long is stored without a check, and an unset id stays at the primitive default of 0,
		// which cannot be told apart from a real id of 0.
		m_lTransactionId = lTransactionId;
	}
}
