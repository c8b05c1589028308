package com.evsavia.common.util;

/**
 * This class is responsible for formatting a number of hours into an English String
 * If there are at least 30 days left it keeps the interval in months, otherwise in days.
 * The plural "s" is appended only when no adjective is wanted and the amount is not 1.
 */
public class FormatTime_enUS {

	/**
	 * This method formats.
	 *
	 * @param intHours the hours
	 * @param boolAdjective if we want adjective or not
	 *
	 * @return the formatted string
	 */
	public static String englishTime(int intHours, boolean boolAdjective) {
		int intDuration = intHours / 24;
		String strUnits = "day";
		if (intDuration >= 30 ) {
			strUnits = "month";
			intDuration /= 30;
		}
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(String.valueOf(intDuration));
		strBuffer.append(" ");
		strBuffer.append(strUnits);
		if (!boolAdjective && (intDuration != 1)) {
			strBuffer.append("s");
		}
		return strBuffer.toString();
	}

	// Main program used for testing only
	public static void main(String[] argv) {
		int[] hours = {24, 48, 72, 720, 1440, 2160};
		for (int h : hours) {
			System.out.println("Your " + englishTime(h, true) + " subscription has " + englishTime(h, false) + " remaining");
		}
	}

}
