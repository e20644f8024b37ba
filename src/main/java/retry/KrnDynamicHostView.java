package retry;

/**
 * The retry settings of one bubble: how many more times a failed show is tried, and how long to
 * wait between tries.
 */
public class KrnDynamicHostView {
    public int retryTimes;
    public long retryInterval;

    public int getRetryTimes() {
        return retryTimes;
    }

    public long getRetryInterval() {
        return retryInterval;
    }
}
