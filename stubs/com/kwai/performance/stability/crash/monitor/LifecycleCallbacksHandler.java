// Stand-in for the Kwai crash monitor's lifecycle callbacks: it keeps the recent activity lifecycle log
// lines that a crash file lists. Nothing here adds lines, so the list stays empty.
package com.kwai.performance.stability.crash.monitor;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleCallbacksHandler {
    private static final List<String> RECENT_LIFECYCLE_LOGS = new ArrayList<>();

    private LifecycleCallbacksHandler() {
    }

    /** The list itself; callers synchronize on it while copying. */
    public static List<String> getRecentLifecycleLogs() {
        return RECENT_LIFECYCLE_LOGS;
    }
}
