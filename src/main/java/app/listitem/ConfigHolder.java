/*
 * Pairs a React style diff map with an enabled flag; the constructor stores both unless the
 * PatchProxy call reports that it handled construction.
 */
package app.listitem;

import com.kwai.robust.PatchProxy;

import com.facebook.react.uimanager.ReactStylesDiffMap;

public class ConfigHolder {


    public ReactStylesDiffMap config;
    public boolean enabled;

    public ConfigHolder(ReactStylesDiffMap newConfig,
                 boolean enabled) {
        if (PatchProxy.applyVoidObjectBoolean(ConfigHolder.class, "1", this, newConfig, enabled)) {
            return;
        }
        this.config = newConfig;
        this.enabled = enabled;
    }
}
