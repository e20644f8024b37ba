package app.renbetor;

import android.app.Activity;

/**
 * The shorter BridgeHandler calls, passed on to handleJsCall without the parts they lack.
 */
public final class BridgeHandlerDefaults {
    public static void handleWithoutActivity(BridgeHandler handler, String data, boolean fromNative) {
        handler.handleJsCall(null, null, data, fromNative);
    }

    public static void handleWithActivity(BridgeHandler handler, Activity activity, String data, boolean fromNative) {
        handler.handleJsCall(null, activity, data, fromNative);
    }
}
