package com.evsavia.data.dto.billing;

/**
 * The billing states a Subscription can be in.
 */
public enum SubscriptionState {
    ONETIME, REBILL, CANCELLED, EXPIRED, RECOVERY_BILLING
}
