package app.switches;

import app.config.ConfigValue;

/**
 * Told when the value of a switch it was added for changes.
 */
public interface SwitchListener {
    void onConfigChanged(String key, ConfigValue newValue);

    void onKeyNotified(String key);
}
