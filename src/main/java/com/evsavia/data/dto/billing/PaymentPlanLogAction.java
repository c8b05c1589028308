package com.evsavia.data.dto.billing;

/**
 * The three lifecycle events that a PaymentPlanLog can record.
 */
public enum PaymentPlanLogAction {
    CREATED, MIGRATED, RETIRED
}
