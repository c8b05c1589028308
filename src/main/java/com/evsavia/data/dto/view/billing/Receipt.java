package com.evsavia.data.dto.view.billing;

import com.evsavia.data.dto.billing.BillingTransaction;
import com.evsavia.data.dto.billing.PaymentPlan;
import com.evsavia.data.dto.billing.Subscription;
import com.evsavia.data.dto.profile.Profile;

/**
 * Groups everything one receipt shows: the profile, billing address, payment details, transaction,
 * subscription and plans. Setters store values and references as given, with no copying or checks.
 * Every field is null until set.
 */
public class Receipt
{
    /**
     * The Profile object is kept by reference, so edits made to it after setting show up in this
     * receipt.
     */
    private Profile            m_profile;
    /**
     * These name and address fields are stored separately from the Profile above, and nothing
     * copies values between them.
     */
    private String             m_strFirstName;
    private String             m_strLastName;
    private String             m_strStreet;
    private String             m_strCity;
    private String             m_strRegion;
    private String             m_strCountry;
    private String             m_strPostalCode;
    /**
     * Card fields and bank account fields sit side by side. Nothing here requires either group, so
     * any of them may stay null.
     */
    private String             m_strPan;
    private String             m_strCardType;
    private String             m_strRoutingTransit;
    private String             m_strDemandDepositAccount;
    private BillingTransaction m_billingTransaction;
    private Subscription       m_subscription;
    /**
     * There are two separate plans: the plan for this payment and the one used for rebilling.
     * Setting one never changes the other.
     */
    private PaymentPlan        m_paymentPlan;
    private PaymentPlan        m_rebillPlan;

    /**
     * Calling super() only reaches Object, and the constructor sets no fields.
     */
    public Receipt()
    {
        super();
    }
    /**
     * @return the billingTransaction
     */
    public BillingTransaction getBillingTransaction()
    {
        return m_billingTransaction;
    }
    /**
     * @param billingTransaction the billingTransaction to set
     */
    public void setBillingTransaction(BillingTransaction billingTransaction)
    {
        m_billingTransaction = billingTransaction;
    }
    /**
     * @return the cardType
     */
    public String getCardType()
    {
        return m_strCardType;
    }
    /**
     * @param strCardType the cardType to set
     */
    public void setCardType(String strCardType)
    {
        m_strCardType = strCardType;
    }
    /**
     * @return the m_strCity
     */
    public String getCity()
    {
        return m_strCity;
    }
    /**
     * @param mStrCity the m_strCity to set
     */
    public void setCity(String mStrCity)
    {
        m_strCity = mStrCity;
    }
    /**
     * @return the m_strCountry
     */
    public String getCountry()
    {
        return m_strCountry;
    }
    /**
     * @param mStrCountry the m_strCountry to set
     */
    public void setCountry(String mStrCountry)
    {
        m_strCountry = mStrCountry;
    }
    /**
     * @return the demandDepositAccount
     */
    public String getDemandDepositAccount()
    {
        return m_strDemandDepositAccount;
    }
    /**
     * @param strDemandDepositAccount the demandDepositAccount to set
     */
    public void setDemandDepositAccount(String strDemandDepositAccount)
    {
        m_strDemandDepositAccount = strDemandDepositAccount;
    }
    /**
     * @return the m_strFirstName
     */
    public String getFirstName()
    {
        return m_strFirstName;
    }
    /**
     * @param mStrFirstName the m_strFirstName to set
     */
    public void setFirstName(String mStrFirstName)
    {
        m_strFirstName = mStrFirstName;
    }
    /**
     * @return the m_strLastName
     */
    public String getLastName()
    {
        return m_strLastName;
    }
    /**
     * @param mStrLastName the m_strLastName to set
     */
    public void setLastName(String mStrLastName)
    {
        m_strLastName = mStrLastName;
    }
    /**
     * @return the pan
     */
    public String getPan()
    {
        return m_strPan;
    }
    /**
     * @param strPan the pan to set
     */
    public void setPan(String strPan)
    {
        m_strPan = strPan;
    }
    /**
     * @return the paymentPlan
     */
    public PaymentPlan getPaymentPlan()
    {
        return m_paymentPlan;
    }
    /**
     * @param paymentPlan the paymentPlan to set
     */
    public void setPaymentPlan(PaymentPlan paymentPlan)
    {
        m_paymentPlan = paymentPlan;
    }
    /**
     * @return the m_strPostalCode
     */
    public String getPostalCode()
    {
        return m_strPostalCode;
    }
    /**
     * @param strPostalCode the m_strPostalCode to set
     */
    public void setPostalCode(String strPostalCode)
    {
        m_strPostalCode = strPostalCode;
    }
    /**
     * @return the m_profile
     */
    public Profile getProfile()
    {
        return m_profile;
    }
    /**
     * @param profile the m_profile to set
     */
    public void setProfile(Profile profile)
    {
        m_profile = profile;
    }
    /**
     * @return the m_strRegion
     */
    public String getRegion()
    {
        return m_strRegion;
    }
    /**
     * @param strRegion the m_strRegion to set
     */
    public void setRegion(String strRegion)
    {
        m_strRegion = strRegion;
    }
    /**
     * @return the routingTransit
     */
    public String getRoutingTransit()
    {
        return m_strRoutingTransit;
    }
    /**
     * @param strRoutingTransit the routingTransit to set
     */
    public void setRoutingTransit(String strRoutingTransit)
    {
        m_strRoutingTransit = strRoutingTransit;
    }
    /**
     * @return the m_strStreet
     */
    public String getStreet()
    {
        return m_strStreet;
    }
    /**
     * @param strStreet the m_strStreet to set
     */
    public void setStreet(String strStreet)
    {
        m_strStreet = strStreet;
    }

    /**
     * @return the subscription
     */
    public Subscription getSubscription()
    {
        return m_subscription;
    }
    /**
     * @param subs the subscription to set
     */
    public void setSubscription(Subscription subs)
    {
        m_subscription = subs;
    }
    /**
     * @return the rebillPlan
     */
    public PaymentPlan getRebillPlan()
    {
        return m_rebillPlan;
    }
    /**
     * @param rebillPlan the rebillPlan to set
     */
    public void setRebillPlan(PaymentPlan rebillPlan)
    {
        m_rebillPlan = rebillPlan;
    }
}
