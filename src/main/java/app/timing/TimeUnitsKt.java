/*
 * Converts nanoseconds to whole milliseconds by truncating division; 1999999 gives 1.
 */
package app.timing;

public final class TimeUnitsKt {


    public static final long nanosToMillis(long nanos) {
        return nanos / 1000000;
    }
}
