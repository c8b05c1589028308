/*
 * Five states a media item can have, declared from APPROVED to DELETED.
 */
package com.evsavia.data.dto;

public enum MediaStatus {
    APPROVED,

    MANAGERIAL_REVIEW,

    PENDING,

    REJECTED,

    DELETED
}
