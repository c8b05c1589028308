package com.evsavia.data.dto.bulkmailer;

/**
 * The kinds of status change recorded by BulkMailerChangeLog.
 */
public enum BulkMailerEventType
{
    // PRAGMA: IgnoreFullName
    ACTIVATED,

    // PRAGMA: IgnoreFullName
    RETIRED,

    // PRAGMA: IgnoreFullName
    MADE_OA,

    // PRAGMA: IgnoreFullName
    MADE_FORMER_OA;
}
