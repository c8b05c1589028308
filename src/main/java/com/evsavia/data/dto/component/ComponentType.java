/*
 * Five component kinds with no explicit values, so ordinal() follows declaration order.
 */
package com.evsavia.data.dto.component;

public enum ComponentType
{
    PERMISSION,
    REG_LANDING,
    REG_FUNNEL,
    PAGE,
    WIDGET
}
