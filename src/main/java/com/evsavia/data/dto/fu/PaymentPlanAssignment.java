/*
 * Assignment of a payment plan to a profile. It adds the plan object and a purchased flag, false
 * by default, to the shared assignment fields.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.billing.PaymentPlan;

public class PaymentPlanAssignment extends AbstractAssignment
{
    private static final long serialVersionUID = 2815416852491914220L;
    private boolean m_boolPurchased;
    private PaymentPlan m_paymentPlan;

    public boolean getPurchased()
    {
        return m_boolPurchased;
    }

    public void setPurchased(boolean boolPurchased)
    {
        m_boolPurchased = boolPurchased;
    }

    public PaymentPlan getPaymentPlan()
    {
        return m_paymentPlan;
    }

    public void setPaymentPlan(PaymentPlan paymentPlan)
    {
        m_paymentPlan = paymentPlan;
    }
}
