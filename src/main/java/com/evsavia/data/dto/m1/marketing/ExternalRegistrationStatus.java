/*
 * Lists the five results an external registration can end in, one success and four failures.
 */
package com.evsavia.data.dto.m1.marketing;

public enum ExternalRegistrationStatus
{
    POSTAL_CODE_NOT_FOUND,
    PROFILE_AD_DATA_NOT_CREATED,
    PROFILE_CREATED,
    PROFILE_EMAIL_NOT_CREATED,
    PROFILE_NOT_CREATED
}
