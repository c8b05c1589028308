/*
 * Group tied to one payment plan by id, with a display string that falls back to that id.
 */
package com.evsavia.data.dto.fu;

public class PaymentPlanGroup extends AbstractGroup
{
    private static final long serialVersionUID = -1637091847799425929L;

    private long m_lPaymentPlanId;
    private String m_strPlanDisplayString;

    public String getPlanDisplayString()
    {
        // The fallback is cached: id 42 gives "42", and a later setPaymentPlanId leaves it at "42"
        // until setPlanDisplayString is called.
        if (m_strPlanDisplayString == null)
        {
            m_strPlanDisplayString = String.valueOf(m_lPaymentPlanId);
        }
        return m_strPlanDisplayString;
    }

    public void setPlanDisplayString(String mStrPlanDisplayString)
    {
        this.m_strPlanDisplayString = mStrPlanDisplayString;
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
