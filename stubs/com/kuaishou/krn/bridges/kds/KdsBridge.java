// Stands in for the KRN KDS bridge module: emits a named event to JS through the instance's device event emitter.
package com.kuaishou.krn.bridges.kds;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public final class KdsBridge {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void emitEvent(CatalystInstance instance, String eventName, String data) {
            instance.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
        }
    }
}
