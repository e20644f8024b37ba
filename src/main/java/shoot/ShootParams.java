package shoot;

import java.util.List;

/**
 * The shoot entry's settings: the load timeouts configured per load type.
 */
public class ShootParams {

    public List<TimeoutEntry> timeouts;

    /** The timeout, in milliseconds, of one load type. */
    public static class TimeoutEntry {

        public int type;

        public int timeoutMillis;
    }
}
