/*
 * Reacts to switch config changes for one PluginLoader. When the changed key is the loader's
 * config key and the config now reads as enabled, it starts loading the plugin.
 */
package app.plugin2;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.common.util.NullChecks;
import app.config.ConfigValue;
import app.switches.SwitchListener;
import app.switches.SwitchListenerHelper;

import org.jetbrains.annotations.NotNull;

public final class SwitchObserver implements SwitchListener {
    public final PluginLoader loader;

    @Override
    public void onKeyNotified(String key) {
        // Key notifications go through SwitchListenerHelper with this observer.
        SwitchListenerHelper.onKeyNotified(this, key);
    }

    @Override
    public void onConfigChanged(@NotNull String key, @NotNull ConfigValue newValue) {
        if (PatchProxy.applyVoidTwoRefs(key, newValue, this, SwitchObserver.class, "1")) {
            return;
        }
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(newValue, "newValue");
        if (!NullChecks.areEqual(key, this.loader.getConfigKey()))
            return;
        // The enabled state is read again through the loader rather than from newValue, and
        // turning the config off does nothing.
        if (this.loader.isConfigEnabled()) {
            Log.info(this.loader.getLogTag(), "config change to enable, do init");
            this.loader.loadPlugin();
        }
    }

    public SwitchObserver(PluginLoader pluginLoader) {
        this.loader = pluginLoader;
    }
}
