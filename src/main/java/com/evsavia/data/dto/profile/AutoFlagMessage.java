/*
 * Fixed set of four auto-flag states: approved, new, reject, review.
 */
package com.evsavia.data.dto.profile;

public enum AutoFlagMessage {
    APPROVED, NEW, REJECT, REVIEW
}
