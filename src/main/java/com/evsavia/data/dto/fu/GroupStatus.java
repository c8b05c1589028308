package com.evsavia.data.dto.fu;

/**
 * Status of groups and assignments. INACTIVE is a separate value from OFF.
 */
public enum GroupStatus
{
    INACTIVE, ON, OFF;
}
