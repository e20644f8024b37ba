package config;

import app.config.ConfigValue;

/**
 * Told when a switch config value changes.
 */
public interface ConfigChangeObserver {
    void onChanged(String key, ConfigValue value);

    void onKey(String key);
}
