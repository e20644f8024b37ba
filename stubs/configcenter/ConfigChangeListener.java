// Stand-in for the config-center SDK's listener of one config key: told when its value changes.
package configcenter;

import app.switches.SwitchListener;

public interface ConfigChangeListener extends SwitchListener {
    void onConfigKeyChanged(String key);

    @Override
    default void onKeyNotified(String key) {
        onConfigKeyChanged(key);
    }
}
