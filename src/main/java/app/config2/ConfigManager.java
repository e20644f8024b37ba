/*
 * Process-wide singleton holding a public, mutable BridgeConfigMapImpl. getConfig and getInstance
 * return the same INSTANCE, and boolean lookups use the caller's default while config is null.
 */
package app.config2;

import app.configmap.BridgeConfigMapImpl;

public class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();
    public BridgeConfigMapImpl config;
    public int refCount = 0;

    public static ConfigManager getConfig() {
        return INSTANCE;
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Before config is assigned, every lookup yields defaultValue. Afterwards the same default
        // is passed on to the map.
        return config == null ? defaultValue : config.getBoolean(key, defaultValue);
    }
}
