package com.evsavia.data.dto.logging.billing;

import com.evsavia.data.dto.billing.ReviewStatus;

/**
 * Transaction review log.
 */
public class TransactionReviewLog extends AbstractTransactionLog
{
	/**
	 * UID.
	 */
	private static final long serialVersionUID = -7185468402652308855L;

	/**
	 * Primitive long, so an unset administrator id reads as 0.
	 */
	private long m_lAdministratorId;

	/**
	 * Null until set. The inherited transaction id identifies the transaction under review.
	 */
	private ReviewStatus m_reviewStatus;

	/**
	 * Method to get the administrator id.
	 * 
	 * 
	 * @return m_lAdministratorId.
	 */
	public long getAdministratorId()
	{
		return m_lAdministratorId;
	}

	/**
	 * Method to set the administrator id.
	 * 
	 * 
	 * @param lAdministratorId the m_lAdministratorId to set.
	 */
	public void setAdministratorId(long lAdministratorId)
	{
		this.m_lAdministratorId = lAdministratorId;
	}

	/**
	 * Method to get the review status.
	 * 
	 * 
	 * @return m_reviewStatus.
	 */
	public ReviewStatus getReviewStatus()
	{
		return m_reviewStatus;
	}

	/**
	 * Method to set the review status.
	 * 
	 * 
	 * @param reviewStatus the m_reviewStatus to set.
	 */
	public void setReviewStatus(ReviewStatus reviewStatus)
	{
		// Stored as given, null included.
		this.m_reviewStatus = reviewStatus;
	}
}
