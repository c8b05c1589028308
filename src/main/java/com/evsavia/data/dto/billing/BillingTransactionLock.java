package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

/**
 * Represents a lock on a billing transaction for editing.
 */
public class BillingTransactionLock extends AbstractIdObject
{/**
	 * Default serial ID.
	 */
	private static final long serialVersionUID = -2901791918106509862L;
	private long m_lAdminId;
	/**
	 * Both times are stored by reference.
	 */
	private Timestamp m_tlockTime;
	/**
	 * Nothing here checks that the expiration time comes after the lock time.
	 */
	private Timestamp m_tlockExpTime;
	
	/**
	 * Returns the Id of the Admin who created the lock.
	 * @return Id of the Admin.
	 */
	public long getAdminId()
	{
		return m_lAdminId;
	}
	
	/**
	 * Sets the Id of the Admin who created the lock.
	 * @param mLAdminId Id of the Admin.
	 */
	public void setAdminId(long mLAdminId)
	{
		this.m_lAdminId = mLAdminId;
	}
	
	/**
	 * Returns the Lock time.
	 * @return lock time.
	 */
	public Timestamp getLockTime()
	{
		return m_tlockTime;
	}
	
	/**
	 * Sets the Lock time.
	 * @param mTlockTime lock time.
	 */
	public void setLockTime(Timestamp mTlockTime)
	{
		this.m_tlockTime = mTlockTime;
	}
	
	/**
	 * Returns the Lock Expiration time.
	 * @return expiration time.
	 */
	public Timestamp getLockExpirationTime()
	{
		// Returns null until an expiration time is set.
		return m_tlockExpTime;
	}
	
	/**
	 * Sets the Lock Expiration time.
	 * @param mTlockExpTime expiration time.
	 */
	public void setLockExpirationTime(Timestamp mTlockExpTime)
	{
		this.m_tlockExpTime = mTlockExpTime;
	}
	
}
