package com.evsavia.data.dto.logging.billing;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 
 * Log class that contains the payment transaction details
 * we are receiving from bango.
 *
 */
public class BangoPaymentPostbackLog implements Serializable {
	
	/**
	 * UID.
	 */
	static final long serialVersionUID = 1604736887997249024L;
	
	/**
	 * The time.
	 */
	private Timestamp m_tmstpTime;
	
	/**
	 * The log guid.
	 */
	private byte[] m_logGuid;
	
	/**
	 * The profile id.
	 */
	private long m_lProfileId;
	
	/**
	 * The bango event id as to the type of postback from
	 * bango that we received.
	 */
	private int m_intEventId;
	
	/**
	 * The status of the transaction from bango.
	 * 
	 */
	private String m_strStatus;
	
	/**
	 * The bango number.
	 */
	private String m_strBangoNumber;
	
	/**
	 * The payment amount.
	 */
	private int m_intPaymentAmount;
	
	/**
	 * The payment currency, e.g GBP.
	 */
	private String m_strPaymentCurrency;
	
	/**
	 * The payment source type.
	 */
	private BangoPaymentSourceType m_PaymentSourceType;
	/**
	 * Primitive ids here read as 0 until set, and object fields read as null.
	 */
	private long m_lBangoTransactionId;
	/**
	 * Held as an int here but as a long in BangoLog, so moving the id between them needs a cast.
	 */
	private int m_intBangoSubscriptionId;
	/**
	 * BigDecimal keeps the earnings exact, unlike a double, and is null until set.
	 */
	private BigDecimal m_decPaymentEarnings;
	
	/**
	 * Method to get the log guid.
	 * 
	 * 
	 * @return m_logGuid.
	 */
	public byte[] getLogGuid() {
		return m_logGuid;
	}
	/**
	 * Method to set the log guid.
	 * 
	 * @param logGuid the m_logGuid to set.
	 */
	public void setLogGuid(byte[] logGuid) {
		// Stores the caller's array by reference, not a copy.
		this.m_logGuid = logGuid;
	}
	
	/**
	 * Method to get the time.
	 * 
	 * 
	 * @return m_tmstpTime.
	 */
	public Timestamp getTime() {
		return m_tmstpTime;
	}
	
	/**
	 * Method to set the time.
	 * 
	 * 
	 * @param time the m_tmstpTime to set.
	 */
	public void setTime(Timestamp time) {
		// Timestamp is mutable and is kept by reference.
		this.m_tmstpTime = time;
	}
	
	/**
	 * Method to get the bango event id.
	 * 
	 * 
	 * @return m_intEventId.
	 */
	public int getEventId() {
		return m_intEventId;
	}

	/**
	 * Method to set the bango event id.
	 * 
	 * 
	 * @param eventId the m_intEventId to set.
	 */
	public void setEventId(int eventId) {
		this.m_intEventId = eventId;
	}

	/**
	 * Method to get the profile id.
	 * 
	 * 
	 * @return m_lProfileId.
	 */
	public long getProfileId() {
		return m_lProfileId;
	}

	/**
	 * Method to set the profile id.
	 * 
	 * 
	 * @param profileId the m_lProfileId to set.
	 */
	public void setProfileId(long profileId) {
		this.m_lProfileId = profileId;
	}

	/**
	 * Method to get the status of the transaction.
	 * 
	 * 
	 * @return m_strStatus.
	 */
	public String getStatus() {
		return m_strStatus;
	}

	/**
	 * Method to set the status of the transaction.
	 * 
	 * 
	 * @param status the m_strStatus to set.
	 */
	public void setStatus(String status) {
		// A free string with no check, unlike the subscription log, which uses BangoBillingStatus.
		this.m_strStatus = status;
	}
	
	public String getBangoNumber() {
		return m_strBangoNumber;
	}
	public void setBangoNumber(String strBangoNumber) {
		this.m_strBangoNumber = strBangoNumber;
	}
	public int getPaymentAmount() {
		return m_intPaymentAmount;
	}
	public void setPaymentAmount(int intPaymentAmount) {
		// An int with no range or sign check. The currency is held separately and is not checked
		// against it.
		this.m_intPaymentAmount = intPaymentAmount;
	}
	public String getPaymentCurrency() {
		return m_strPaymentCurrency;
	}
	public void setPaymentCurrency(String strPaymentCurrency) {
		this.m_strPaymentCurrency = strPaymentCurrency;
	}
	public BangoPaymentSourceType getPaymentSourceType() {
		return m_PaymentSourceType;
	}
	public void setPaymentSourceType(
			BangoPaymentSourceType PaymentSourceType) {
		// May be set to null, and no default source type is applied.
		this.m_PaymentSourceType = PaymentSourceType;
	}
	public long getBangoTransactionId() {
		return m_lBangoTransactionId;
	}
	public void setBangoTransactionId(long lBangoTransactionId) {
		this.m_lBangoTransactionId = lBangoTransactionId;
	}
	public int getBangoSubscriptionId() {
		return m_intBangoSubscriptionId;
	}
	public void setBangoSubscriptionId(int intBangoSubscriptionId) {
		this.m_intBangoSubscriptionId = intBangoSubscriptionId;
	}

	/**
	 * @return the payment earnings.
	 */
	public BigDecimal getPaymentEarnings() {
		return m_decPaymentEarnings;
	}

	/**
	 * @param paymentEarnings the payment earnings to set.
	 */
	public void setPaymentEarnings(BigDecimal paymentEarnings) {
		this.m_decPaymentEarnings = paymentEarnings;
	}
}
