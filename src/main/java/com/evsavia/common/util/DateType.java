package com.evsavia.common.util;

import java.util.Calendar;

/** 
 * DateType specifies the type of differential between two dates.
 */
public enum DateType {

    /** years */
    YEAR,

    /** months */
    MONTH,

    /** days */
    DAY,
    
    /** hours */
    HOUR,
    
    /** minutes */
    MINUTE;

    /**
     * Returns the calendar differential appropriate for this type.
     *
     * @return the calendar differential appropriate for this type.
     */
    public int calendarValue() {
    	switch(this) {
    	case YEAR: return Calendar.YEAR;
    	case MONTH: return Calendar.MONTH;
        case DAY: return Calendar.DATE;
        // Calendar.HOUR is the 12-hour field, not HOUR_OF_DAY, so get() on it returns 0 to 11.
        case HOUR: return Calendar.HOUR;
        case MINUTE: return Calendar.MINUTE;
        // No current constant reaches this. The value 0 equals Calendar.ERA.
        default: return 0;
        }
    }

}
