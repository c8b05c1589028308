/*
 * Gathers the fields shown for one billing transaction into a plain bean: ids, type, status,
 * review status and time, the amount, card details, card and profile location, the IP address with
 * its country, and the profile nickname and URL. It has no base class and no logic. Every method
 * reads or writes one field, so formatting and checks belong to the code that fills it.
 */
package com.evsavia.data.dto.view.billing;

import com.evsavia.data.dto.billing.ReviewStatus;
import com.evsavia.data.dto.billing.TransactionStatus;
import com.evsavia.data.dto.billing.TransactionType;

import java.net.InetAddress;
import java.sql.Timestamp;

public class BillingTransactionBean
{
    /**
     * Stored as an InetAddress object rather than text, so callers convert it when filling or
     * showing it.
     */
    private InetAddress m_ipAddress;
    private long m_lProfileId;
    private long m_lTransactionId;
    private ReviewStatus m_reviewStatus;
    /**
     * Three location sources sit side by side: the IP country, the card city, country and region,
     * and the profile country and region. Nothing here compares them.
     */
    private String m_strIpCountry;
    private String m_strCreditCardCity;
    private String m_strCreditCardCountry;
    /**
     * This field has no getter under its own name; getName and setName read and write it.
     */
    private String m_strCreditCardHolderName;
    /**
     * Card number, expiry date and amount are all plain strings, so the bean holds whatever text
     * it is given, without masking, parsing or validation.
     */
    private String m_strCreditCardNumber;
    private String m_strCreditCardRegion;
    private String m_strExpiryDate;
    private String m_strMonetaryAmount;
    private String m_strNickName;
    private String m_strProfileCountry;
    private String m_strProfileRegion;
    private String m_strProfileUrl;
    private TransactionStatus m_transactionStatus;
    /**
     * The setter keeps the caller's Timestamp object, not a copy.
     */
    private Timestamp m_transactionTime;
    private TransactionType m_transactionType;

    public String getCreditCardCity()
    {
        return m_strCreditCardCity;
    }
    public void setCreditCardCity(String city)
    {
        m_strCreditCardCity = city;
    }

    public String getCreditCardCountry()
    {
        return m_strCreditCardCountry;
    }
    public void setCreditCardCountry(String country)
    {
        m_strCreditCardCountry = country;
    }

    public String getCreditCardNumber()
    {
        return m_strCreditCardNumber;
    }
    public void setCreditCardNumber(String strCreditCardNumber)
    {
        m_strCreditCardNumber = strCreditCardNumber;
    }

    public String getCreditCardRegion()
    {
        return m_strCreditCardRegion;
    }
    public void setCreditCardRegion(String region)
    {
        m_strCreditCardRegion = region;
    }

    public String getExpiryDate()
    {
        return m_strExpiryDate;
    }
    public void setExpiryDate(String expiryDate)
    {
        m_strExpiryDate = expiryDate;
    }

    public InetAddress getIpAddress()
    {
        return m_ipAddress;
    }
    public void setIpAddress(InetAddress ipAddress)
    {
        m_ipAddress = ipAddress;
    }

    public String getIpCountry()
    {
        return m_strIpCountry;
    }
    public void setIpCountry(String strCountry)
    {
        m_strIpCountry = strCountry;
    }

    public String getMonetaryAmount()
    {
        return m_strMonetaryAmount;
    }
    public void setMonetaryAmount(String strMonetaryAmount)
    {
        m_strMonetaryAmount = strMonetaryAmount;
    }

    /**
     * Returns the card holder name, not the nickname; getNickName returns the nickname.
     */
    public String getName()
    {
        return m_strCreditCardHolderName;
    }
    public void setName(String strName)
    {
        m_strCreditCardHolderName = strName;
    }

    public String getNickName()
    {
        return m_strNickName;
    }
    public void setNickName(String nickName)
    {
        m_strNickName = nickName;
    }

    public String getProfileCountry()
    {
        return m_strProfileCountry;
    }
    public void setProfileCountry(String strCountry)
    {
        m_strProfileCountry = strCountry;
    }

    public String getProfileRegion()
    {
        return m_strProfileRegion;
    }
    public void setProfileRegion(String strRegion)
    {
        m_strProfileRegion = strRegion;
    }

    /**
     * Both ids are primitive longs that read 0 until set, so a 0 cannot be told apart from an id
     * that was never filled in.
     */
    public long getProfileId()
    {
        return m_lProfileId;
    }
    public void setProfileId(long lProfileId)
    {
        m_lProfileId = lProfileId;
    }

    public String getProfileUrl()
    {
        return m_strProfileUrl;
    }
    public void setProfileUrl(String strUrl)
    {
        m_strProfileUrl = strUrl;
    }

    /**
     * The review status, transaction status and transaction type are stored exactly as given and
     * stay null until set.
     */
    public ReviewStatus getReviewStatus()
    {
        return m_reviewStatus;
    }
    public void setReviewStatus(ReviewStatus reviewStatus)
    {
        m_reviewStatus = reviewStatus;
    }

    public long getTransactionId()
    {
        return m_lTransactionId;
    }
    public void setTransactionId(long lTransactionId)
    {
        m_lTransactionId = lTransactionId;
    }

    public TransactionStatus getTransactionStatus()
    {
        return m_transactionStatus;
    }
    public void setTransactionStatus(TransactionStatus transactionStatus)
    {
        m_transactionStatus = transactionStatus;
    }

    public Timestamp getTransactionTime()
    {
        return m_transactionTime;
    }
    public void setTransactionTime(Timestamp transactionTime)
    {
        m_transactionTime = transactionTime;
    }

    public TransactionType getTransactionType()
    {
        return m_transactionType;
    }
    public void setTransactionType(TransactionType transactionType)
    {
        m_transactionType = transactionType;
    }
}
