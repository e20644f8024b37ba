/*
 * Static wrappers that return wall-clock time and Android uptime, both in milliseconds.
 */
package bb;

import android.os.SystemClock;

public class Clock {
    public static long wallTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
