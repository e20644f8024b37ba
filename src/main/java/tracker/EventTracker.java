package tracker;

import com.kwai.logger.KwaiLog;

/** Records a named app event in the app log. */
public final class EventTracker {
    public static void track(String event) {
        KwaiLog.n("tracker", "EventTracker", event);
    }
}
