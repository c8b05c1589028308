package com.evsavia.common.util;

import java.util.Calendar;

public class CalendarUtil {
    private final static int DaysInLeapYear = 366;
    private final static int DaysInNormalYear = 365;
    /**
     * Row 0 holds a normal year and row 1 a leap year.
     */
    private final static int DaysInMonth[][] = {
            {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31},
            {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31}
    };

    /**
     * Compute delta date from start to end.
     * If the difference is positive, start is before end.
     */
    public static int getNumDays(Calendar start, Calendar end) {
        assert start.before(end);

        // days difference between start & end in same year
        int doy0 = start.get(Calendar.DAY_OF_YEAR);
        int doy1 = end.get(Calendar.DAY_OF_YEAR);
        // The +1 counts both end days, so Jan 1 to Jan 2 of the same year gives 2.
        int days = doy1 - doy0 + 1;

        // add days between years
        int y1 = end.get(Calendar.YEAR);
        // Adds one full year for each year before end's year. For example, 2020-12-31 to
        // 2021-01-01 gives 1 - 366 + 1 + 366 = 2.
        for (int n = start.get(Calendar.YEAR); n < y1; n++) {
            days += isLeap(n) ? DaysInLeapYear : DaysInNormalYear;
        }

        return days;
    }

    public static int[][] getDaysInMonth() {
        return DaysInMonth.clone();
    }

    public static boolean isLeap(int year) {
        // Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
        return (year % 400 == 0) ||
                ((year % 100 > 0) && (year % 4 == 0));
    }

}
