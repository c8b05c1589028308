/*
 * The two states an OptOutLog entry records for a profile.
 */
package com.evsavia.data.dto.email;

public enum OptOutState {
    OPTED_IN,
    OPTED_OUT
}
