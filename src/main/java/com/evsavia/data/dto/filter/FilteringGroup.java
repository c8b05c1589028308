/*
 * Names the two groups a filtering pattern can belong to.
 */
package com.evsavia.data.dto.filter;

public enum FilteringGroup {
    EMAIL, URL;
}
