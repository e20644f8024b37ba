package app.callback13;

/**
 * Exposes start and end times as longs. Their ordering is not enforced here.
 */
public interface TimeRange {

    /**
     * @return start time.
     */
    long getStartTime();

    /**
     * @return end time.
     */
    long getEndTime();
}
