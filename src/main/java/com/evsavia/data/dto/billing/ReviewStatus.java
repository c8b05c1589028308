package com.evsavia.data.dto.billing;

/**
 * Five review outcomes that can be recorded for a payment.
 */
public enum ReviewStatus {
    FILTERED, FRAUDULENT, NEEDS_REVIEW, NON_FRAUDULENT, NONE
}
