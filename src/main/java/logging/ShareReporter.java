package logging;

import log.LogManager;

/**
 * Reports the action the user took on the screenshot share dialog; 0 is a dismiss without one.
 */
public final class ShareReporter {
    private static final String TAG = "ScreenShotShareDialog";

    private ShareReporter() {
    }

    public static void report(int action) {
        LogManager.getInstance().log(TAG, "action " + action);
    }
}
