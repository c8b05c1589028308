/*
 * Describes one stored means of payment for a profile: the holder name, expiry month and year, a
 * PaymentMethodType, cached digits and a security code. It also carries ids that link it to its
 * owning profile and to a remote payment record, plus an optional parent remote record. It extends
 * AbstractActiveObject and fills the IProfileId contract through its profile id accessors. Every
 * setter stores its value unchanged, so an out-of-range expiry month or year is accepted.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractActiveObject;
import com.evsavia.data.dto.IProfileId;

public class PaymentMethod extends AbstractActiveObject implements IProfileId {

    private static final long serialVersionUID = -6249971800543977158L;
    private String m_strCachedDigits;
    private String m_strCvd;
    private String m_strName;
    private int m_intExpiryMonth;
    private int m_intExpiryYear;
    private PaymentMethodType m_paymentMethodType;
    private long m_lProfileId;
    private int m_intRemotePaymentId;
    /**
     * Set to 0 explicitly, which is the same value an unset int field would have;
     * setParentRemotePaymentId replaces it.
     */
    private int m_intParentRemotePaymentId = 0;
    /**
     * Unlike the other fields this one is protected, so a subclass can change it without going
     * through the setter.
     */
    protected int m_intExpiryRetryCount;

    public String getCachedDigits() {
        return m_strCachedDigits;
    }

    public void setCachedDigits(String cachedDigits) {
        m_strCachedDigits = cachedDigits;
    }

    public int getExpiryRetryCount() {
        return m_intExpiryRetryCount;
    }

    public void setExpiryRetryCount(int expiryRetryCount) {
        m_intExpiryRetryCount = expiryRetryCount;
    }

    public String getCvd() {
        return m_strCvd;
    }

    public void setCvd(String cvd) {
        m_strCvd = cvd;
    }

    public String getName() {
        return m_strName;
    }

    public void setName(String name) {
        m_strName = name;
    }

    public int getExpiryMonth() {
        return m_intExpiryMonth;
    }

    public void setExpiryMonth(int expiryMonth) {
        m_intExpiryMonth = expiryMonth;
    }

    public int getExpiryYear() {
        return m_intExpiryYear;
    }

    public void setExpiryYear(int expiryYear) {
        m_intExpiryYear = expiryYear;
    }

    public PaymentMethodType getPaymentMethodType() {
        return m_paymentMethodType;
    }

    public void setPaymentMethodType(PaymentMethodType paymentMethodType) {
        m_paymentMethodType = paymentMethodType;
    }

    /**
     * This getter and setProfileId below implement IProfileId, so code written against that
     * interface can read or attach the owning profile id.
     */
    @Override
    public long getProfileId() {
        return m_lProfileId;
    }

    @Override
    public void setProfileId(long profileId) {
        this.m_lProfileId = profileId;
    }

    public int getRemotePaymentId() {
        return m_intRemotePaymentId;
    }

    public void setRemotePaymentId(int remotePaymentId) {
        m_intRemotePaymentId = remotePaymentId;
    }

    public void setParentRemotePaymentId(int intParentRemotePaymentId) {
        m_intParentRemotePaymentId = intParentRemotePaymentId;
    }

    public int getParentRemotePaymentId() {
        return m_intParentRemotePaymentId;
    }
}
