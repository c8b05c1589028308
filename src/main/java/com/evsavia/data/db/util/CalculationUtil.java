package com.evsavia.data.db.util;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalculationUtil {

	/**
	 * Maps the day of the year of the given date to an astrological sign id.
	 * Leap days are skipped so that the ranges match a 365 day year. Returns 1
	 * when the date is null.
	 * 
	 * @param date
	 * @return
	 */
	public static long getAstrologicalSignId(Date date) {
		long lDays = 1L;
		if (date != null) {
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTime(date);
			lDays = calendar.get(Calendar.DAY_OF_YEAR);
			// In leap years every day after Feb 28 moves back one, so Mar 1 (day 61) becomes 60,
			// as in a common year; Feb 29 shares 59 with Feb 28.
			if (calendar.isLeapYear(calendar.get(Calendar.YEAR))) {
				if (lDays > 59) {
					lDays--;
				}
			}

			if (lDays > 19 && lDays < 50) {
				lDays = 2L;
			} else if (lDays > 49 && lDays < 80) {
				lDays = 3L;
			} else if (lDays > 79 && lDays < 110) {
				lDays = 4L;
			} else if (lDays > 109 && lDays < 141) {
				lDays = 5L;
			} else if (lDays > 140 && lDays < 173) {
				lDays = 6L;
			} else if (lDays > 172 && lDays < 203) {
				lDays = 7L;
			} else if (lDays > 202 && lDays < 235) {
				lDays = 8L;
			} else if (lDays > 234 && lDays < 266) {
				lDays = 9L;
			} else if (lDays > 265 && lDays < 296) {
				lDays = 10L;
			} else if (lDays > 295 && lDays < 326) {
				lDays = 11L;
			} else if (lDays > 325 && lDays < 356) {
				lDays = 12L;
			} else {
				if (lDays <= 355 && lDays >= 20) {
					lDays = 1L;
				} else {
					lDays = 13L;
				}
			}
		}
		return lDays;
	}

	/**
	 * Moves the time back by iDelta units of the Calendar field iUnit, starting from now when
	 * tmstp is null; a negative iDelta moves it forward.
	 */
	public static Timestamp dateSub(int iDelta, int iUnit, Timestamp tmstp) {
		Calendar cal = Calendar.getInstance();
		if (tmstp != null) {
			cal.setTimeInMillis(tmstp.getTime());
		}
		cal.add(iUnit, -iDelta);
		Timestamp tmstpReturn = new Timestamp(cal.getTimeInMillis());
		return tmstpReturn;
	}
}
