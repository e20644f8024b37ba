package app.krn4;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Sends a native event to the JS side of one React context.
 */
final class PageNavigator {
    private PageNavigator() {
    }

    static void sendEvent(ReactContext reactContext, String key, Object data) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(key, data);
    }
}
