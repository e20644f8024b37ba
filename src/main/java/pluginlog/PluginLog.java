package pluginlog;

import android.util.Log;

/**
 * Debug lines of the plugin pages.
 */
public final class PluginLog {
    public static final String TAG = "PluginLog";

    private PluginLog() {
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
