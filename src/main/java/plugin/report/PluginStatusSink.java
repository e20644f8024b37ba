package plugin.report;

import android.util.Log;

/**
 * Where plugin status reports go besides the event log.
 */
public final class PluginStatusSink {
    public static void send(String json) {
        Log.i("PluginStatus", json);
    }
}
