/*
 * Shared Runnable that adds a new PluginActivityCallbacks to PrivacyDialogManager; each run adds
 * another instance. The hook keyed "18" can replace this.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

import app.navigation.PrivacyDialogManager;

public final class PluginManagerInitTask implements Runnable {
    public static final PluginManagerInitTask instance = new PluginManagerInitTask();

    @Override
    public final void run() {
        ExpConfigChangeListener listener = ExpConfigChangeListener.INSTANCE;
        if (!PatchProxy.applyVoidWithListener(null, ExpConfigChangeListener.class, "18")) {
            PrivacyDialogManager.getInstance().addListener(new PluginActivityCallbacks());
            PatchProxy.onMethodExit(ExpConfigChangeListener.class, "18");
        }
    }
}
