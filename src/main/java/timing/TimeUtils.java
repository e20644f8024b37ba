package timing;

/**
 * The clock that probes stamp their commands with.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** The current wall-clock time in milliseconds. */
    public static long current() {
        return System.currentTimeMillis();
    }
}
