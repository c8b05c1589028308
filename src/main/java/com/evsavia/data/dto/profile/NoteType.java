/*
 * Five note kinds: email in, email out, online ambassador, user, system.
 */
package com.evsavia.data.dto.profile;

public enum NoteType {
    EMAIL_IN, EMAIL_OUT, ONLINE_AMBASSADOR, USER, SYSTEM
}
