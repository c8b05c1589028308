package com.evsavia.common.util;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnitsUtil {

    /*
        Converts feet input in the format 5'10 or 7'0 to cm, rounded to the nearest cm.
        Returns 0 if the input does not match that format.
     */
    public static int feetStrToCm(String strFeet) throws ParseException {
        // an integer, followed by a single quote mark, followed by another integer
        Pattern pattern = Pattern.compile("(\\d+)'(\\d+)");
        Matcher matcher = pattern.matcher(strFeet);

        if (!matcher.matches()) {
            return 0;
        }

        int feet = Integer.valueOf(matcher.group(1));
        int inch = Integer.valueOf(matcher.group(2));

        // 5'10 is 70 inches; 70 × 2.54 = 177.8, which rounds to 178. Inch values above 11 are
        // accepted as they stand, so 5'14 counts as 74 inches.
        return (int)Math.round((feet*12+inch)*2.54);

    }

    public static String cmToFeetStr(int intCm) {
        // 178 / 2.54 = 70.08, which rounds to 70 inches and formats as 5'10 followed by an inch
        // mark.
        int inches = (int)Math.round(intCm/2.54);
        int feet = inches/12;
        inches -= feet*12;

        return String.valueOf(feet) + "'" + String.valueOf(inches) + '"' ;
    }

}
