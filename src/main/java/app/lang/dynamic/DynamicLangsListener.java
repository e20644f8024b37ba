/*
 * Config listener that reloads DynamicLangs whenever its registered key changes.
 */
package app.lang.dynamic;

import configcenter.ConfigChangeListener;
import configcenter.ConfigChangeListenerDefaults;
import app.config.ConfigValue;

public final class DynamicLangsListener implements ConfigChangeListener {
    public final DynamicLangs dynamicLangs;

    public DynamicLangsListener(DynamicLangs dynamicLangs) {
        this.dynamicLangs = dynamicLangs;
    }

    @Override
    public final void onConfigChanged(String key, ConfigValue value) {
        // Key and value are ignored, and the whole config is read again.
        dynamicLangs.reloadConfig();
    }

    @Override
    public void onConfigKeyChanged(String key) {
        // Key-only notifications go to the shared default handler.
        ConfigChangeListenerDefaults.onConfigKeyChanged(this, key);
    }
}
