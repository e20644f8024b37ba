package retry;

/**
 * The app-wide retry settings of bubbles: how many times a failed show is tried, and the wait in
 * milliseconds between tries.
 */
public class GlobalRetryConfig {
    public int retryTimes;
    public long retryInterval;

    public int getRetryTimes() {
        return retryTimes;
    }

    public long getRetryInterval() {
        return retryInterval;
    }
}
