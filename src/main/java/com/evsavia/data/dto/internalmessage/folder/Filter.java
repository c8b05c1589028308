/*
 * Listing filters that folder builders turn into extra query conditions.
 */
package com.evsavia.data.dto.internalmessage.folder;

public enum Filter {
    CUSTOM,
    HI,
    NEW,
    MATCH,
    ALL,
    CUSTOM_AND_MATCH
}
