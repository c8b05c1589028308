/*
 * Processing states stored on each Email.
 */
package com.evsavia.data.dto.email;

public enum Status {
    PROCESSING,
    UNPROCESSED
}
