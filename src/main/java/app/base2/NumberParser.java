/*
 * Parses decimal strings into int or long and returns a fallback instead of throwing when the
 * input is empty or malformed.
 */
package app.base2;

import util.text2.StringUtils;

public class NumberParser {

    public static long parseLong(String number) {
        // Falls back to 0.
        return parseLongOrDefault(number, 0);
    }

    public static int parseIntOrDefault(String number, int defaultValue) {
        if (StringUtils.isEmpty(number)) {
            return defaultValue;
        }
        try {
            // Input such as "2147483648" or " 5" fails here: the stack trace is printed and
            // defaultValue is returned.
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static long parseLongOrDefault(String number, long defaultValue) {
        if (StringUtils.isEmpty(number)) {
            return defaultValue;
        }
        try {
            // Accepts a leading sign such as "+12" but rejects "12a", which falls back to
            // defaultValue.
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
