/*
 * Billing list entry keyed by an address and a mask, both stored exactly as given with no parsing
 * or range check.
 */
package com.evsavia.data.dto.billing.billinglist;

public class AbstractBillingListIPAddress extends AbstractBillingList
{
    private static final long serialVersionUID = -7690332364099661420L;

	// PRAGMA: IgnoreFullName
    protected String m_strAddress;

    /**
     * Boxed, so null stands for an unset mask, which is distinct from a mask of zero.
     */
    protected Integer m_intMask;

    public String getAddress()
    {
        return m_strAddress;
    }

    public void setAddress(String strAddress)
    {
        this.m_strAddress = strAddress;
    }

    public Integer getMask()
    {
        return m_intMask;
    }

    public void setMask(Integer intMask)
    {
        this.m_intMask = intMask;
    }

}
