/*
 * Coarse ethnicity categories, including an UNKNOWN member, used as the group of Ethnicity values.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.IGroup;

public enum EthnicityGroup implements IGroup {
    AFRICAN_BLACK, CAUCASIAN, CENTRAL_ASIAN, EAST_ASIAN, LATINO, MIDDLE_EASTERN, MIXED_RACE,
    NATIVE_ABORIGINAL, OTHER_ASIAN, PACIFIC_ISLANDER, SOUTH_ASIAN, SOUTHEAST_ASIAN, UNKNOWN
}
