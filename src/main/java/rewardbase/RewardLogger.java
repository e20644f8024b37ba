package rewardbase;

import android.util.Log;

/**
 * Log of the reward feature.
 */
public class RewardLogger {
    private static final RewardLogger LOGGER = new RewardLogger();

    public static RewardLogger getLogger() {
        return LOGGER;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
