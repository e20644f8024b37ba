/*
 * Answers whether the IM plugin is usable and attaches BeforeLoadListener to the plugin install
 * manager. The static registered flag makes later registerListener calls return early.
 */
package im.plugin;

import com.google.gson.annotations.Expose;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dva.oat.ExpConfigChangeListener;

import org.jetbrains.annotations.NotNull;

public final class ImPluginLoader {

    /**
     * Volatile so other threads see the update; it is set only after the listener has been added.
     */
    public static volatile boolean registered;

    @Expose
    public static int urlType = -1;

    @NotNull
    public static final ImPluginLoader INSTANCE = new ImPluginLoader();

    public static final boolean isPluginLoaded() {
        Object applyResult = PatchProxy.apply(null, ImPluginLoader.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) (applyResult)).booleanValue();
        }
        // The plugin counts as loaded when either source reports it: the experiment-config
        // readiness check or the install library's loaded state.
        return ExpConfigChangeListener.isPluginReady("im_plugin") || Dva.instance().isLoaded("im_plugin");
    }

    public final void registerListener() {
        if (PatchProxy.applyVoid(this, ImPluginLoader.class, "4")) {
            return;
        }
        if (registered) {
            return;
        }
        Dva.instance().getPluginInstallManager().addBeforeLoadListener(BeforeLoadListener.INSTANCE);
        registered = true;
    }
}
