/*
 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the default time zone, creating one
 * SimpleDateFormat per thread on first use because that class isn't thread-safe.
 */
package app.util4;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static final ThreadLocal<DateFormat> threadLocalFormat = new ThreadLocal<>();

    public static String formatTime(long time) {
        DateFormat dateFormat = threadLocalFormat.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            threadLocalFormat.set(dateFormat);
        }

        return dateFormat.format(new Date(time));
    }
}
