package com.evsavia.data.dto.billing;

/**
 * The ways a plan or free-time adjustment can repeat or run out.
 */
public enum RebillType {
    MONTHLY,
    NONE,
    TIMED;
}
