package sizeutil;

import java.util.Locale;

/**
 * Byte sizes as text for logs.
 */
public final class SizeUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeUtils() {
    }

    /** The size in the largest unit that keeps it at 1 or more, with one decimal: 1536 gives "1.5KB". */
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + UNITS[0];
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, UNITS[unit]);
    }
}
