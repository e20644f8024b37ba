/*
 * Builds error maps to hand back across the React Native bridge. Each named helper passes a fixed
 * message to createError, which stores it under "message" and adds the caller's key under "key"
 * when one is given. Every method first asks PatchProxy for a replacement result and returns that
 * instead whenever it is not the PatchProxyResult.class sentinel.
 */
package bridge.error;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class BridgeErrors {

    public static WritableMap databaseError(String key) {
        Object apply = PatchProxy.applyOneRefs(null, null, BridgeErrors.class, "4");
        if (apply != PatchProxyResult.class) {
            return (WritableMap) apply;
        }
        return createError(key, "Database Error");
    }

    public static WritableMap invalidKeyError(String key) {
        Object apply = PatchProxy.applyOneRefs(null, null, BridgeErrors.class, "2");
        if (apply != PatchProxyResult.class) {
            return (WritableMap) apply;
        }
        return createError(key, "Invalid key");
    }

    public static WritableMap invalidValueError(String key) {
        Object apply = PatchProxy.applyOneRefs(null, null, BridgeErrors.class, "3");
        if (apply != PatchProxyResult.class) {
            return (WritableMap) apply;
        }
        return createError(key, "Invalid Value");
    }

    public static WritableMap createError(String key, String message) {
        Object apply = PatchProxy.applyTwoRefs(key, message, null, BridgeErrors.class, "1");
        if (apply != PatchProxyResult.class) {
            return (WritableMap) apply;
        }
        WritableMap error = Arguments.createMap();
        error.putString("message", message);
        // A null key is left out rather than stored, so createError(null, "Database Error") yields
        // a map holding only the message.
        if (key != null) {
            error.putString("key", key);
        }
        return error;
    }

}
