package com.velbeno.gifshow.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers in the device's time zone; each call builds its own formatter, as SimpleDateFormat is not thread-safe.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Log line time, e.g. 2026-12-15 21:30:05.123. */
    public static String formatLogTime(long timeMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMs));
    }

    public static String formatDateTime(long timeMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMs));
    }

    public static boolean isToday(long timeMs) {
        return startOfDay(timeMs) == startOfDay(System.currentTimeMillis());
    }

    /** Whole calendar days from the day of startMs to the day of endMs; negative when endMs is earlier. */
    public static long daysBetween(long startMs, long endMs) {
        return Math.round((startOfDay(endMs) - startOfDay(startMs)) / (24 * 60 * 60 * 1000.0));
    }

    private static long startOfDay(long timeMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
