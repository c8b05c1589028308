/*
 * Four payment method kinds, each bound by its constructor to a label key that getTextKey returns.
 */
package com.evsavia.data.dto.billing;

public enum PaymentMethodType {
    BANK_ACCOUNT_CHECKING("label.payment.method.type.checking"), BANK_ACCOUNT_SAVINGS(
            "label.payment.method.type.savings"), CREDIT_CARD("label.payment.method.type.credit.card"), NONE(
                    "label.payment.method.type.none");

    /**
     * Set only by the constructor; there is no setter.
     */
    private String m_text;

    PaymentMethodType(String text) {
        this.m_text = text;
    }

    public String getTextKey() {
        return m_text;
    }

}
