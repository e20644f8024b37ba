/*
 * Static helper that takes the BridgeEventListener arguments plus the listener itself but reads
 * none of them, so every caller gets the same result for any event.
 */
package app.bridge9;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;

public final class DefaultBridgeInterceptor {

    // Never intercepts; always reports the event as not handled.
    public static boolean intercept(BridgeEventListener listener,
                                    ReactContext rctContext,
                                    int viewId,
                                    String eventName,
                                    WritableMap params) {

        return false;
    }
}
