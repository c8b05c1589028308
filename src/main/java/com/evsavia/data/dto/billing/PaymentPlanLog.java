/*
 * Records one event in a payment plan's lifecycle: the plan id, the PaymentPlanLogAction, the
 * event time, the plan it moved to and the administrator id. Plans and the administrator are held
 * as plain long ids rather than object references, so looking up the related records is left to
 * the caller.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class PaymentPlanLog extends AbstractIdObject {

    private static final long serialVersionUID = -5532806587333866708L;
    protected long m_lPaymentPlanId;
    protected PaymentPlanLogAction m_paymentPlanLogAction;
    protected Timestamp m_tstampEventTime;
    /**
     * Stays 0 unless set. The setter accepts any value whatever the action is, so nothing here
     * ties a nonzero target to MIGRATED.
     */
    protected long m_lMigratedToPlanId;
    protected long m_lAdministratorId;

    public long getPaymentPlanId() {
        return m_lPaymentPlanId;
    }

    public void setPaymentPlanId(long paymentPlanId) {
        m_lPaymentPlanId = paymentPlanId;
    }

    public PaymentPlanLogAction getPaymentPlanLogAction() {
        return m_paymentPlanLogAction;
    }

    public void setPaymentPlanLogAction(PaymentPlanLogAction paymentPlanLogAction) {
        m_paymentPlanLogAction = paymentPlanLogAction;
    }

    public Timestamp getEventTime() {
        return m_tstampEventTime;
    }

    public void setEventTime(Timestamp eventTime) {
        m_tstampEventTime = eventTime;
    }

    public long getMigratedToPlanId() {
        return m_lMigratedToPlanId;
    }

    public void setMigratedToPlanId(long migratedToPlanId) {
        m_lMigratedToPlanId = migratedToPlanId;
    }

    public long getAdministratorId() {
        return m_lAdministratorId;
    }

    public void setAdministratorId(long administratorId) {
        m_lAdministratorId = administratorId;
    }
}
