package com.velbeno.gifshow.action;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.utility.Log;

/**
 * Logs a user action (its type, e.g. 3 for a like) on a feed.
 */
public final class ActionLogger {
    public static final String TAG = "ActionLogger";

    private ActionLogger() {
    }

    public static void log(int actionType, BaseFeed feed) {
        Log.info(TAG, "action " + actionType + ", feed: " + (feed == null ? null : feed.getId()));
    }
}
