// Stand-in for the Kwai switch-config SDK's ConfigChangeListener: told when a switch's value changes.
package switchconfig;

import app.config.ConfigValue;

public interface ConfigChangeListener {

    void onChanged(String key, ConfigValue newValue);

    void onKeyChanged(String key);
}
