package com.evsavia.data.dto.billing;

/**
 * Kinds of billing transaction that can be sent for payment processing.
 */
public enum TransactionType {

    CAPTURE,
    PREAUTH,
    PURCHASE,
    REFUND,
    VOID
}
