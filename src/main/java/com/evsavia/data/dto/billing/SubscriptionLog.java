/*
 * Records one action taken on a subscription, holding the Subscription, PaymentPlan and
 * BillingTransaction objects themselves rather than their ids. It also keeps the
 * SubscriptionAction, the event time, hour and month amounts, and the rebill and recovery attempt
 * numbers for the entry. Each accessor stores or returns its value unchanged, and nothing checks
 * that the filled fields match the action.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class SubscriptionLog extends AbstractIdObject {

    private static final long serialVersionUID = -4624635155720841605L;
    private Subscription m_subscription;
    private SubscriptionAction m_subAction;
    private Timestamp m_tstampEventTime;
    private BillingTransaction m_transaction;
    private PaymentPlan m_planPaymentPlan;
    /**
     * Hours and months default to 0. An entry may set either one, both or neither, because no code
     * here links them to the action.
     */
    private int m_intHours;
    private int m_intMonths;
    /**
     * The caller sets the attempt numbers directly; they are not read from m_subscription, so they
     * keep the values they had when the entry was filled in.
     */
    private int m_intRebillAttempt;
    private int m_intRecoveryAttempt;

    public Subscription getSubscription() {
        return m_subscription;
    }

    public void setSubscription(Subscription subscription) {
        m_subscription = subscription;
    }

    public SubscriptionAction getAction() {
        return m_subAction;
    }

    public void setAction(SubscriptionAction action) {
        this.m_subAction = action;
    }

    public BillingTransaction getBillingTransaction() {
        return m_transaction;
    }

    public void setBillingTransaction(BillingTransaction billingTransaction) {
        m_transaction = billingTransaction;
    }

    public PaymentPlan getPaymentPlan() {
        return m_planPaymentPlan;
    }

    public void setPaymentPlan(PaymentPlan paymentPlan) {
        m_planPaymentPlan = paymentPlan;
    }

    public int getHours() {
        return m_intHours;
    }

    public void setHours(int intHours) {
        m_intHours = intHours;
    }

    public int getMonths() {
        return m_intMonths;
    }

    public void setMonths(int months) {
        m_intMonths = months;
    }

    public int getRebillAttempt() {
        return m_intRebillAttempt;
    }

    public void setRebillAttempt(int rebillAttempt) {
        m_intRebillAttempt = rebillAttempt;
    }

    public int getRecoveryAttempt() {
        return m_intRecoveryAttempt;
    }

    public void setRecoveryAttempt(int recoveryAttempt) {
        m_intRecoveryAttempt = recoveryAttempt;
    }

    public Timestamp getEventTime() {
        return m_tstampEventTime;
    }

    public void setEventTime(Timestamp eventTime) {
        this.m_tstampEventTime = eventTime;
    }

}
