package com.evsavia.data.dto.billing;

/**
 * The reasons a billing transaction can be made.
 */
public enum TransactionReason {
    TRIAL,
    REACTIVATION,
    REBILL,
    RECOVERY_BILLING,
    EXPIRY_GUESSING,
    SUBSCRIPTION
}
