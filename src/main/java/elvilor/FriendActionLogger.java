package elvilor;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.utility.Log;

/**
 * Logs a friend action on a feed (its click, success or failure) under the action's name.
 */
public final class FriendActionLogger {
    public static final String TAG = "FriendActionLogger";

    public static void logClick(BaseFeed feed, boolean flag, String action) {
        log("click", feed, flag, action);
    }

    public static void logSuccess(BaseFeed feed, boolean flag, String action) {
        log("success", feed, flag, action);
    }

    public static void logFailure(BaseFeed feed, boolean flag, String action) {
        log("failure", feed, flag, action);
    }

    private static void log(String stage, BaseFeed feed, boolean flag, String action) {
        Log.info(TAG, action + " " + stage + ", feed: " + feed.getId() + ", flag: " + flag);
    }
}
