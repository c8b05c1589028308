/*
 * Coarse categories that group email types, referenced by EmailType.
 */
package com.evsavia.data.dto.email;

public enum EmailGroup {
    MATCHES,
    MEMBERS,
    OTHER,
    SPECIAL_OFFERS
}
