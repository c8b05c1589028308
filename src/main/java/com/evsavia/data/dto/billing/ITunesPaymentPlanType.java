/*
 * Names the four kinds of in-app purchase plan.
 */
package com.evsavia.data.dto.billing;

public enum ITunesPaymentPlanType {
    CONSUMABLE,
    NON_CONSUMABLE,
    AUTO_RENEW_SUBSCRIPTION,
    NON_RENEW_SUBSCRIPTION;
}
