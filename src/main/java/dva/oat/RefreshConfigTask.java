/*
 * Shared Runnable submitted by PluginActivityCallbacks.onPageCreated; it calls refreshConfig on
 * ExpConfigChangeListener unless the hook keyed "2" handles the call.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

public final class RefreshConfigTask implements Runnable {
    public static final RefreshConfigTask instance = new RefreshConfigTask();

    @Override
    public final void run() {
        if (!PatchProxy.applyVoidWithListener(null, PluginActivityCallbacks.class, "2")) {
            (ExpConfigChangeListener.INSTANCE).refreshConfig();
            PatchProxy.onMethodExit(PluginActivityCallbacks.class, "2");
        }
    }
}
