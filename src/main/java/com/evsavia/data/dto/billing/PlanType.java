package com.evsavia.data.dto.billing;

/**
 * Tells whether a plan is an add-on or the main plan.
 */
public enum PlanType {
    ADDON,
    MAIN
}
