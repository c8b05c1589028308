package com.evsavia.data.dto.billing;

/**
 * Actions that can be logged against a subscription in a SubscriptionLog.
 */
public enum SubscriptionAction {
    ADD_PLAN, 
    CREATED,
    CANCELLED,
    EXPIRED,
    EXTEND,
    REBILL_ATTEMPT,
    REBILL,
    REDUCE,
    REMOVE_PLAN,
    RECOVERY_BILLING
}
