/*
 * Formats an epoch-millisecond timestamp as local date and time followed by a three-digit
 * millisecond suffix.
 */
package app.log10;

import android.text.format.Time;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class TimeFormatter {
    public static final TimeFormatter DEFAULT = new TimeFormatter();

    public static String formatTime(long timestamp) {
        Object applyLong = PatchProxy.applyLong(TimeFormatter.class, "3", null, timestamp);
        if (applyLong != PatchProxyResult.class) {
            return (String) applyLong;
        }
        // Milliseconds are zero-padded to three digits, so 7 becomes "007" and 42 becomes "042",
        // giving a time such as 12:30:05.042.
        long millis = timestamp % 1000;
        Time time = new Time();
        time.set(timestamp);
        StringBuilder sb = new StringBuilder();
        sb.append(time.format("%Y-%m-%d %H:%M:%S"));
        sb.append('.');
        if (millis < 10) {
            sb.append("00");
        } else if (millis < 100) {
            sb.append('0');
        }
        sb.append(millis);
        return sb.toString();
    }
}
