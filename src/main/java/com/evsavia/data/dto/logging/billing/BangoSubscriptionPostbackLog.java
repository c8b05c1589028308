package com.evsavia.data.dto.logging.billing;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 
 * Log class that contains the payment transaction and subscription details
 * we are receiving from bango.
 *
 */
public class BangoSubscriptionPostbackLog implements Serializable{

	/**
	 * Package-private, as in the other postback logs. Changing the value makes earlier serialized
	 * forms unreadable.
	 */
	static final long serialVersionUID = -7995688576081150752L;
	private byte[] m_logGuid;
	private Timestamp m_tTime;
	
	/**
	 * Contains the action that Bango was defined for 
	 * this subscription.
	 */
	private BangoAction m_action;
	/**
	 * An int here and a long in BangoLog, so copying between them needs a cast.
	 */
	private int m_intBangoSubscriptionId;
	private int m_intEventId;
	private long m_lProfileId;
	private String m_strBangoNumber;
	private Timestamp m_tmstpNextRenewalDate;
	/**
	 * Primitive int, so an unset count reads as 0, the same as no uncollected periods.
	 */
	private int m_intUncollectedPeriods;
	private String m_strP;
	private String m_strNetworkId;
	/**
	 * The cancel fields and billing status are null until set, and nothing ties them to the action
	 * value.
	 */
	private BangoCancelSource m_CancelSource;
	private BangoCancelReasonCode m_CancelReasonCode;
	private String m_strCancelReasonMessage;
	private BangoBillingStatus m_BillingStatus;
	
	/**
	 * Method to get the action that Bango was defined for 
	 * this subscription.
	 * @return action
	 */
	public BangoAction getAction() {
		return m_action;
	}
	/**
	 * Method to set the action that Bango was defined for 
	 * this subscription.
	 * @param action the action to set
	 */
	public void setAction(BangoAction action) {
		this.m_action = action;
	}
	
	/**
	 * @return the m_logGuid
	 */
	public byte[] getLogGuid() {
		return m_logGuid;
	}
	/**
	 * @param logGuid the m_logGuid to set
	 */
	public void setLogGuid(byte[] logGuid) {
		// Stores the caller's array by reference, not a copy.
		this.m_logGuid = logGuid;
	}
	
	/**
	 * @return the m_tTime
	 */
	public Timestamp getTime() {
		return m_tTime;
	}
	/**
	 * @param m_time the m_tTime to set
	 */
	public void setTime(Timestamp m_time) {
		// The mutable Timestamp is kept by reference, not copied.
		this.m_tTime = m_time;
	}
	public int getBangoSubscriptionId() {
		return m_intBangoSubscriptionId;
	}
	public void setBangoSubscriptionId(int intId) {
		this.m_intBangoSubscriptionId = intId;
	}
	public int getEventId() {
		return m_intEventId;
	}
	public void setEventId(int eventId) {
		this.m_intEventId = eventId;
	}
	public long getProfileId() {
		return m_lProfileId;
	}
	public void setProfileId(long profileId) {
		this.m_lProfileId = profileId;
	}
	public String getBangoNumber() {
		return m_strBangoNumber;
	}
	public void setBangoNumber(String strBangoNumber) {
		this.m_strBangoNumber = strBangoNumber;
	}
	public Timestamp getNextRenewalDate() {
		return m_tmstpNextRenewalDate;
	}
	public void setNextRenewalDate(Timestamp tmstpNextRenewalDate) {
		// Kept by reference like the event time, and null until set.
		this.m_tmstpNextRenewalDate = tmstpNextRenewalDate;
	}
	public int getUncollectedPeriods() {
		return m_intUncollectedPeriods;
	}
	public void setUncollectedPeriods(int intUncollectedPeriods) {
		this.m_intUncollectedPeriods = intUncollectedPeriods;
	}
	public String getP() {
		return m_strP;
	}
	public void setP(String strP) {
		this.m_strP = strP;
	}
	public String getNetworkId() {
		return m_strNetworkId;
	}
	public void setNetworkId(String strNetworkId) {
		this.m_strNetworkId = strNetworkId;
	}
	public BangoCancelSource getCancelSource() {
		return m_CancelSource;
	}
	public void setCancelSource(BangoCancelSource CancelSource) {
		this.m_CancelSource = CancelSource;
	}
	public BangoCancelReasonCode getCancelReasonCode() {
		return m_CancelReasonCode;
	}
	public void setCancelReasonCode(
			BangoCancelReasonCode CancelReasonCode) {
		this.m_CancelReasonCode = CancelReasonCode;
	}
	public String getCancelReasonMessage() {
		return m_strCancelReasonMessage;
	}
	public void setCancelReasonMessage(String strCancelReasonMessage) {
		// Free text beside the cancel reason code, stored as given.
		this.m_strCancelReasonMessage = strCancelReasonMessage;
	}
	public BangoBillingStatus getBillingStatus() {
		return m_BillingStatus;
	}
	public void setBillingStatus(BangoBillingStatus BillingStatus) {
		this.m_BillingStatus = BillingStatus;
	}

}
