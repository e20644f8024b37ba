package schedule;

/**
 * Timing of the IM plugin's delayed preparation.
 */
public final class SchedulerHolder {
    /** Milliseconds the IM plugin's preparation waits before it starts; none, it starts on the next tick. */
    public static long computationScheduler() {
        return 0L;
    }
}
