package app.trace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The page monitor's trace of page lifecycle events (select, unselect, init): the most recent
 * lines are kept for the logs that go with a page's report.
 */
public final class TraceLogger {
    public static final TraceLogger logger = new TraceLogger();
    private static final int MAX_LINES = 100;
    private static final ArrayDeque<String> lines = new ArrayDeque<>();

    private TraceLogger() {
    }

    /** One event of target (a page: fragment, activity, ...). */
    public void log(String event, Object target) {
        String line = System.currentTimeMillis() + " " + event + " " + target.getClass().getName()
                + "@" + Integer.toHexString(System.identityHashCode(target)) + "\n";
        synchronized (lines) {
            if (lines.size() == MAX_LINES) {
                lines.removeFirst();
            }
            lines.addLast(line);
        }
    }

    /** The recent lines, oldest first. */
    public static List<String> lifeCycleLogs() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }
}
