package report;

import android.util.Log;

/**
 * Sends a tagged report line on; with no uploader of its own, the line goes to the log under its tag.
 */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String tag, String content) {
        Log.i(tag, content);
    }
}
