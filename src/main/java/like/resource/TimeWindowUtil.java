/*
 * Reports whether the current wall-clock time in milliseconds lies between startTime and endTime,
 * with both ends inclusive.
 */
package like.resource;

public final class TimeWindowUtil {
    public static boolean isWithinTimeRange(long startTime, long endTime) {
        long currentTime = System.currentTimeMillis();
        return currentTime >= startTime && currentTime <= endTime;
    }
}
