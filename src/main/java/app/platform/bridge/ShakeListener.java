/*
 * Forwards shake detector callbacks to the page as "native_shake" events. Start sends a ShakeEvent
 * built with 1, and stop sends one built with 2.
 */
package app.platform.bridge;

import com.kwai.robust.PatchProxy;

import eventsink.EventSink;
import shake.ShakeDetector;
import shakeevent.ShakeEvent;

import com.kwai.bridge.common.JsBridgeImpl;

public class ShakeListener implements ShakeDetector.Listener {
    public final JsBridgeImpl bridge;
    public final EventSink mCallback;

    public ShakeListener(JsBridgeImpl bridge, EventSink callback) {
        this.bridge = bridge;
        this.mCallback = callback;
    }

    @Override
    public void onShakeStart() {
        // Nothing is sent when a patch handles the call or when no event sink was supplied.
        if (!PatchProxy.applyVoid(this, ShakeListener.class, "1") && this.mCallback != null) {
            this.mCallback.send("native_shake", new ShakeEvent(1));
        }
    }

    @Override
    public void onShakeStop() {
        if (!PatchProxy.applyVoid(this, ShakeListener.class, "2") && this.mCallback != null) {
            this.mCallback.send("native_shake", new ShakeEvent(2));
        }
    }
}
