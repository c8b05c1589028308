/*
 * Urgency levels carried by an Email; declaration order fixes each ordinal.
 */
package com.evsavia.data.dto.email;

public enum Priority {
    IMMEDIATE,
    HIGH,
    MEDIUM,
    LOW
}
