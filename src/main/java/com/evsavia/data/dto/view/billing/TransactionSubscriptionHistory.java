/*
 * Holds one row of transaction and subscription history: ids, type and status strings, a date, a
 * chargeback flag and a purchase receipt URL. Two getters derive receipt flags from the type
 * string, so setType must run before either one is called.
 */
package com.evsavia.data.dto.view.billing;

import java.sql.Timestamp;

public class TransactionSubscriptionHistory
{
    protected long m_lTransactionId  = 0;
    protected long m_lSubscriptionId = 0;
    /**
     * The three ids start at 0, which reads the same as an id that was never set.
     */
    protected long m_lPaymenMethodtId = 0;
    protected String    m_strType;
    protected String    m_strStatus;
    protected Timestamp m_tstampDate;
    /**
     * A boxed Boolean that defaults to false. Passing null to setHasChargeback makes
     * getHasChargeback throw NullPointerException when it unboxes the value.
     */
    protected Boolean   m_boolHasChargeback = false;
    protected String    m_strPurchaseReceiptUrl;

    public long getTransactionId()
    {
        return m_lTransactionId;
    }

    public void setTransactionId(long transactionId)
    {
        m_lTransactionId = transactionId;
    }

    public long getSubscriptionId()
    {
        return m_lSubscriptionId;
    }

    public void setSubscriptionId(long subscriptionId)
    {
        m_lSubscriptionId = subscriptionId;
    }

    public long getPaymentMethodId()
    {
        return m_lPaymenMethodtId;
    }

    public void setPaymentMethodId(long paymentId)
    {
        m_lPaymenMethodtId = paymentId;
    }

    public String getType()
    {
        return this.m_strType;
    }

    public void setType(String type)
    {
        this.m_strType = type;
    }

    public String getStatus()
    {
        return m_strStatus;
    }

    public void setStatus(String status)
    {
        this.m_strStatus = status;
    }

    public Timestamp getDate()
    {
        return m_tstampDate;
    }

    public void setDate(Timestamp date)
    {
        this.m_tstampDate = date;
    }

    /**
     * Returns true when the type contains the exact, case-sensitive text PURCHASE anywhere. For
     * example, PURCHASE_RENEWAL gives true and purchase gives false. A null type throws
     * NullPointerException.
     */
    public boolean getHasPurchaseReceipt()
    {
        if ( m_strType.contains("PURCHASE") )
        {
            return true;
        }
        return false;
    }
    
    /**
     * Uses the same substring test with CANCEL, so a type holding both words makes both receipt
     * getters return true.
     */
    public boolean getHasCancelReceipt()
    {
        if ( m_strType.contains("CANCEL") )
        {
            return true;
        }
        return false;
    }
    
    public boolean getHasChargeback()
    {
        return m_boolHasChargeback;
    }

    public void setHasChargeback(Boolean boolHasChargeback)
    {
        m_boolHasChargeback = boolHasChargeback;
    }

    public String getPurchaseReceiptUrl()
    {
        return m_strPurchaseReceiptUrl;
    }

    public void setPurchaseReceiptUrl(String strUrl)
    {
        this.m_strPurchaseReceiptUrl = strUrl;
    }

}
