package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.net.InetAddress;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a billing transaction.
 */
public class BillingTransaction extends AbstractIdObject implements IProfileId
{
	/**
	 * Default serial ID.
	 */
	private static final long serialVersionUID = -4409439923898272995L;
	/**
	 * Every field here starts at null or 0, except the review status and the charge set, which the
	 * constructor fills.
	 */
	private MonetaryAmount m_monetaryAmount;
	private ReviewStatus m_reviewStatus;
	private Decliner m_decliner;
	private String m_strDeclinedReason;
	/*
	* The entity in charge of the payment for the transaction.
	*/
	private long m_lPaymentMethodId;
	private long m_lSubscriptionId;
	private long m_lProfileId;
	private Timestamp m_tstampTransactionTime;
	/**
	 * A value of 0 is the default when no parent transaction was set.
	 */
	protected long m_lParentId;
	private TransactionType m_transactionType;
	private TransactionReason m_transactionReason;
	private TransactionStatus m_transactionStatus;
	private Set<AdditionalCharge> m_setAdditionalCharges;
	private Set<PaymentPlan> m_setPaymentPlans;
	
	private String m_strAuthCode;
	private InetAddress m_inetAddress;
	
	/**
	 * Equality is decided by id and exact runtime class only. A subclass instance never equals a
	 * BillingTransaction, even when the ids match.
	 */
	@Override
	public boolean equals(Object object) 
	{
		if (object == null) 
		{
			return false;
		}
		
		// Any exception raised while comparing makes the result false instead of propagating.
		try {
			if (!object.getClass().equals(this.getClass()) || ((BillingTransaction) object).getId() != this.m_lId) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() 
	{
		// Uses the same id that equals compares, so equal transactions always hash alike.
		int intResult = 16;
		// The 64-bit id is folded into an int: id 5 gives 37*16+5 = 597. Id 2^32+1 folds to 0 and
		// also gives 592.
		intResult = 37 * intResult +(int) (this.m_lId ^ (this.m_lId >>> 32));
		return intResult;
	}
	
	/**
	 * Default Constructor
	 */
	public BillingTransaction()
	{
		// The review status starts as NONE. The charges start as an empty set, but the payment
		// plans stay null.
		m_reviewStatus = ReviewStatus.NONE;
		m_setAdditionalCharges = new HashSet<AdditionalCharge>();
	}
	
	/**
	 * Return the additional charges.
	 * @return additional charges.
	 */
	public Set<AdditionalCharge> getAdditionalCharges()
	{
		return m_setAdditionalCharges;
	}
	
	/**
	 * Sets the list of additional charges.
	 * @param charges
	 */
	public void setAdditionalCharges(Set<AdditionalCharge> charges)
	{
		// Replaces the set by reference. Passing null is accepted, and getAdditionalCharges then
		// returns null.
		this.m_setAdditionalCharges = charges;
	}
	
	/**
	 * Get the authorization code for this transaction.
	 * @return the authorization code.
	 */
	public String getAuthCode()
	{
		return m_strAuthCode;
	}
	
	/**
	 * Sets the authorization code for this transaction
	 * @param strAuthCode the authorization code.
	 */
	public void setAuthCode(String strAuthCode)
	{
		this.m_strAuthCode = strAuthCode;
	}
	
	/**
	 * Returns the Decliner.
	 * @return decliner.
	 */
	public Decliner getDecliner()
	{
		return m_decliner;
	}
	
	/**
	 * Sets the decliner.
	 * @param decliner type
	 */
	public void setDecliner(Decliner decliner)
	{
		this.m_decliner = decliner;
	}
	
	/**
	 * Returns the declined reason
	 * @return the declined reason.
	 */
	public String getDeclinedReason()
	{
		return this.m_strDeclinedReason;
	}
	
	/**
	 * Sets the declined reason.
	 * @param strDeclinedReason the declined reason.
	 */
	public void setDeclinedReason(String strDeclinedReason)
	{
		this.m_strDeclinedReason = strDeclinedReason;
	}
	
	/**
	 * return ip address of billing transaction
	 * @return inetAddress
	 */
	public InetAddress getIpAddress()
	{
		return this.m_inetAddress;
	}
	
	/**
	 * set ip address of the billing transaction
	 * @param inetAddress
	 */
	public void setIpAddress(InetAddress inetAddress)
	{
		this.m_inetAddress = inetAddress;
	}
	
	/**
	 * Returns the monetary amount.
	 * @return
	 */
	public MonetaryAmount getMonetaryAmount()
	{
		return this.m_monetaryAmount;
	}
	
	/**
	 * Sets the monetary amount.
	 * @param monetaryAmount
	 */
	public void setMonetaryAmount(MonetaryAmount monetaryAmount)
	{
		this.m_monetaryAmount = monetaryAmount;
	}
	
	/**
	 * Return the id of a PaymentMethod.
	 * @return paymentId
	 */
	public long getPaymentMethodId()
	{
		return m_lPaymentMethodId;
	}
	
	/**
	 * Sets the id of a PaymentMethod.
	 * @param PaymentId PaymentId long.
	 */
	public void setPaymentMethodId(long PaymentId)
	{
		this.m_lPaymentMethodId = PaymentId;
	}
	
	/**
	 * Returns the payment plans for this payment.
	 * @return payment plans.
	 */
	public Set<PaymentPlan> getPaymentPlans()
	{
		// Stays null unless it has been set, because the constructor does not create this set.
		return this.m_setPaymentPlans;
	}
	
	/**
	 * Sets the payment plans for this payment.
	 * @param paymentPlans payment plans.
	 */
	public void setPaymentPlans(Set<PaymentPlan> paymentPlans)
	{
		this.m_setPaymentPlans = paymentPlans;
	}
	
	/**
	 * Returns the review status
	 * @return review status.
	 */
	public ReviewStatus getReviewStatus()
	{
		return m_reviewStatus;
	}
	
	/**
	 * Set the review status.
	 * @param reviewStatus review status.
	 */
	public void setReviewStatus(ReviewStatus reviewStatus)
	{
		this.m_reviewStatus = reviewStatus;
	}
	
	@Override
	public long getProfileId() {
		return m_lProfileId;
	}

	@Override
	public void setProfileId(long ProfileId) {
		this.m_lProfileId = ProfileId;
	}

	/**
	 * Return the long ID of the Subscription this transaction is for
	 * @return long ID of the subscription.
	 */
	public long getSubscriptionId()
	{
		return m_lSubscriptionId;
	}
	
	/**
	 * Sets the subscription id for this payment.
	 * @param SubscriptionId subscription id.
	 */
	public void setSubscriptionId(long SubscriptionId)
	{
		this.m_lSubscriptionId = SubscriptionId;
	}
	
	/**
	 * Returns the transaction reason for this payment.
	 * @return transaction reason.
	 */
	public TransactionReason getTransactionReason()
	{
		return m_transactionReason;
	}
	
	/**
	 * Sets the transaction reason for this payment.
	 * @param enumTransactionReason transaction reason.
	 */
	public void setTransactionReason(TransactionReason enumTransactionReason)
	{
		this.m_transactionReason = enumTransactionReason;
	}
	
	/**
	 * Returns the transaction status for this payment.
	 * @return transaction status.
	 */
	public TransactionStatus getTransactionStatus()
	{
		return m_transactionStatus;
	}
	
	/**
	 * Sets the transaction status for this payment.
	 * @param status transaction status.
	 */
	public void setTransactionStatus(TransactionStatus status)
	{
		this.m_transactionStatus = status;
	}
	
	/**
	 * Returns the transaction type for this payment.
	 * @return transaction type.
	 */
	public TransactionType getTransactionType()
	{
		return m_transactionType;
	}
	
	/**
	 * Sets the transaction type for this payment.
	 * @param transactionType transaction type.
	 */
	public void setTransactionType(TransactionType transactionType)
	{
		this.m_transactionType = transactionType;
	}
	
	/**
	 * Returns the transaction time for this payment.
	 * @return transaction time.
	 */
	public Timestamp getTransactionTime()
	{
		return m_tstampTransactionTime;
	}
	
	/**
	 * Sets the transaction time for this payment.
	 * @param transactionTime transaction time.
	 */
	public void setTransactionTime(Timestamp transactionTime)
	{
		this.m_tstampTransactionTime = transactionTime;
	}
	
	/**
	 * Get the longId of the transaction that originated this one (if any)
	 * @return Parent's longId.
	 */
	public long getParentId()
	{
		return m_lParentId;
	}
	
	/**
	 * Sets the longId of the transaction that originated this one (if any)
	 * @param lParentId long longId.
	 */
	public void setParentId(long lParentId)
	{
		this.m_lParentId = lParentId;
	}
	
	/**
	 * Returns true only for a PURCHASE whose reason is REBILL, RECOVERY_BILLING or
	 * EXPIRY_GUESSING.
	 */
	public boolean getRebill()
	{
		// A null or non-purchase type returns false before the reason is checked.
		if(	this.getTransactionType()!=TransactionType.PURCHASE)
		{
			return false;
		}
		// A null reason matches none of these values and falls through to false.
		if(	this.getTransactionReason()==TransactionReason.REBILL ||
			this.getTransactionReason()==TransactionReason.RECOVERY_BILLING ||
			this.getTransactionReason()==TransactionReason.EXPIRY_GUESSING)
		{
			return true;
		}
		return false;
	}
}
