// Stand-in for the Kwai switch-config SDK's listener for one config key: told of a new value, or that the key fell back to its default.
package configcenter;

import app.config.ConfigValue;

public interface ConfigListener {

    void onConfigChanged(String key, ConfigValue value);

    void onConfigDefault(String key);
}
