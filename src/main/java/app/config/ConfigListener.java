package app.config;

/**
 * Hears a config key's value change or go away.
 */
public interface ConfigListener {
    void onValueChanged(String key, ConfigValue value);

    void onValueRemoved(String key);
}
