package app.renbetor;

import android.app.Activity;

/**
 * Handles a JS call given as a JSON string, with or without the calling activity and page.
 */
public interface BridgeHandler {
    void handleJsCallWithoutActivity(String data, boolean fromNative);

    void handleJsCallWithActivity(Activity activity, String data, boolean fromNative);

    void handleJsCall(WebContext webContext, Activity activity, String data, boolean fromNative);
}
