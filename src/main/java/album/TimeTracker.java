/*
 * Holds a shared singleton and two static timestamps that any caller may read or write; nothing
 * here sets them.
 */
package album;

public final class TimeTracker {
    public static final TimeTracker INSTANCE = new TimeTracker();
    public static long endTime;
    public static long startTime;
}
