/*
 * Runnable that writes one log line through the given ReactInstanceCache, tagged jsQueueThread.
 * The line carries the ReactInstanceManager's string form and the CatalystInstance's hashCode as
 * the instance key.
 */
package krn.bridge2;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.kwai.robust.PatchProxy;

/**
 * Logs the react instance on the JS queue thread.
 */
public final class JsQueueRunnable implements Runnable {
    @Override
    public final void run() {
        // A true result means a patch handled the call, so both the log line and onMethodExit are
        // skipped.
        if (PatchProxy.applyVoidWithListener(this, JsQueueRunnable.class, "1")) return;
        ReactInstanceCache cache = this.host;
        StringBuilder message = (new StringBuilder()).append("jsQueueThread, reactInstance=").append(this.reactManager).append(", instanceKey=").append(this.catalystInstance.hashCode());
        String text = message.toString();
        cache.log(text);
        PatchProxy.onMethodExit(JsQueueRunnable.class, "1");
    }

    public JsQueueRunnable(ReactInstanceCache host, ReactInstanceManager reactManager, CatalystInstance catalystInstance) {
        this.host = host;
        this.reactManager = reactManager;
        this.catalystInstance = catalystInstance;
    }

    public final ReactInstanceCache host;
    public final ReactInstanceManager reactManager;
    public final CatalystInstance catalystInstance;
}
