/*
 * Holds process-wide mutable timing flags, a timestamp, a counter and a per-thread start time.
 */
package timing3;

public class TimingState {
    public static boolean enabled = false;
    public static long timestamp;
    public static int counter = 0;
    public static boolean active = false;
    public static final ThreadLocal<Long> threadStartTime = new ThreadLocal<>();
}
