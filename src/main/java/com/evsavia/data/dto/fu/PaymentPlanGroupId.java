/*
 * Composite key of a rule id and a payment plan id, compared by value in equals and hashCode in
 * the same way as FuTemplateGroupId.
 */
package com.evsavia.data.dto.fu;

import java.io.Serializable;

public class PaymentPlanGroupId implements Serializable
{
    private static final long serialVersionUID = 9003361196382181412L;

    protected Long m_lRuleid;
    protected Long m_lPaymentPlanId;

    @Override
    public boolean equals(Object object)
    {
        try
        {
            // The getters return long, so each != compares numbers after unboxing. Any exception,
            // such as one from unboxing a null field, is caught and reported as not equal.
            if (object == null
                    || !object.getClass().equals(getClass())
                    || ((PaymentPlanGroupId) object).getRuleId() != m_lRuleid
                    || ((PaymentPlanGroupId) object).getPaymentPlanId() != m_lPaymentPlanId)
            {
                return false;
            }

            return true;
        }
        catch (Exception exception)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int intResult = 13;

        // Each long is folded to an int by XOR of its halves. Rule 3 and plan 5 give 37*13+3 =
        // 484, then 37*484+5 = 17913.
        intResult = 37 * intResult + (int) (m_lRuleid ^ (m_lRuleid >>> 32));
        intResult = 37 * intResult
                + (int) (m_lPaymentPlanId ^ (m_lPaymentPlanId >>> 32));

        return intResult;
    }

    public long getRuleId()
    {
        return m_lRuleid;
    }

    public void setRuleId(long lRuleId)
    {
        m_lRuleid = lRuleId;
    }

    public long getPaymentPlanId()
    {
        return m_lPaymentPlanId;
    }

    public void setPaymentPlanId(long lPaymentPlanId)
    {
        m_lPaymentPlanId = lPaymentPlanId;
    }
}
