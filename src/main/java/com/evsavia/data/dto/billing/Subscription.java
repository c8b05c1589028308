/*
 * Tracks one profile's subscription: its start and next rebill dates, the payment plans and
 * payment method id it uses, its SubscriptionState, and counters for retry and recovery attempts.
 * A set of SubscriptionTimeAdjustment entries holds extra time granted to it. Dates are stored as
 * Calendar, and each AsTimestamp method builds a fresh Timestamp from the matching Calendar on
 * every call. That means the Calendar must already be set, or the call throws
 * NullPointerException.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractActiveObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class Subscription extends AbstractActiveObject implements IProfileId {


    private static final long serialVersionUID = 9054916755524778113L;
    private long m_lProfileId;
    private Calendar m_calendarRebillDate;
    private Calendar m_calendarStartDate;

    @Override
    public long getProfileId() {
        return m_lProfileId;
    }

    @Override
    public void setProfileId(long profileId) {
        m_lProfileId = profileId;
    }

    public Calendar getRebillDate() {
        return m_calendarRebillDate;
    }

    public void setRebillDate(Calendar rebillDate) {
        m_calendarRebillDate = rebillDate;
    }

    /**
     * Builds a new Timestamp from the Calendar's milliseconds on each call, so a later change to
     * the Calendar shows in the next result but not in one already returned.
     */
    public Timestamp getRebillDateAsTimestamp() {
        return new Timestamp(m_calendarRebillDate.getTimeInMillis());
    }

    public Calendar getStartDate() {
        return m_calendarStartDate;
    }

    public void setStartDate(Calendar startDate) {
        m_calendarStartDate = startDate;
    }

    public Timestamp getStartDateAsTimestamp() {
        return new Timestamp(m_calendarStartDate.getTimeInMillis());
    }

    /**
     * Starts as an empty HashSet, so getPaymentPlans returns a usable set until setPaymentPlans
     * replaces it, null included.
     */
    protected Set<PaymentPlan> m_paymentPlans = new HashSet<PaymentPlan>();
    private long m_lPaymentMethodId;
    protected SubscriptionState m_subState;
    private Calendar m_calendarLastRetryDate;
    private int m_intRetryCount;
    private int m_intRecoveryCount;

    public Set<PaymentPlan> getPaymentPlans() {
        return m_paymentPlans;
    }

    public void setPaymentPlans(Set<PaymentPlan> paymentPlans) {
        // Stores the given set itself rather than a copy.
        m_paymentPlans = paymentPlans;
    }

    public long getPaymentMethodId() {
        return m_lPaymentMethodId;
    }

    public void setPaymentMethodId(long paymentId) {
        m_lPaymentMethodId = paymentId;
    }

    public SubscriptionState getState() {
        return m_subState;
    }

    public void setState(SubscriptionState state) {
        this.m_subState = state;
    }

    public Calendar getLastRetryDate() {
        return m_calendarLastRetryDate;
    }

    public void setLastRetryDate(Calendar retryDate) {
        m_calendarLastRetryDate = retryDate;
    }

    /**
     * Like the other date converters, this throws NullPointerException if no last retry date has
     * been set.
     */
    public Timestamp getLastRetryDateAsTimestamp() {
        return new Timestamp(m_calendarLastRetryDate.getTimeInMillis());
    }

    public int getRetryCount() {
        return m_intRetryCount;
    }

    public void setRetryCount(int retryCount) {
        m_intRetryCount = retryCount;
    }

    public int getRecoveryCount() {
        return m_intRecoveryCount;
    }

    public void setRecoveryCount(int recoveryCount) {
        m_intRecoveryCount = recoveryCount;
    }

    /**
     * Starts empty like m_paymentPlans. Each adjustment also names its subscription by id, so the
     * two links are kept separately.
     */
    protected Set<SubscriptionTimeAdjustment> m_setTimeAdjustments = new HashSet<SubscriptionTimeAdjustment>();



    public Set<SubscriptionTimeAdjustment> getTimeAdjustments() {
        return m_setTimeAdjustments;
    }

    public void setTimeAdjustments(Set<SubscriptionTimeAdjustment> timeAdjustments) {
        m_setTimeAdjustments = timeAdjustments;
    }
}
