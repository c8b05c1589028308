/*
 * Coarse categories that BodyType values are placed under through setGroup.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.IGroup;

public enum BodyTypeGroup implements IGroup {
    ATHLETIC, AVERAGE, FULL_FIGURED, HEAVY_SET, SLIM, OTHER, UNKNOWN
}
