/*
 * Singleton config listener that mirrors one boolean flag. On a change it reads the value with
 * false as the default, caches it in SeConfig.boolValues under the incoming key, and persists it
 * to SeConfig.prefs under the suffixed name host_se_s_d_nebula.
 */
package app.network2;

import java.util.Objects;

import prefs.EditorCommitter;

import configcenter.ConfigDefaults;
import configcenter.ConfigListener;
import app.config.ConfigValue;

public final class NebulaHostSwitchFlagHandler implements ConfigListener {
    public static final NebulaHostSwitchFlagHandler INSTANCE = new NebulaHostSwitchFlagHandler();

    @Override
    public void onConfigDefault(String key) {
        ConfigDefaults.applyDefault(this, key);
    }

    @Override
    public final void onConfigChanged(String key, ConfigValue configReader) {
        String str = SeConfig.currentKey;
        boolean booleanValue = configReader.getValue(Boolean.class, Boolean.FALSE).booleanValue();
        SeConfig.boolValues.put(key, Boolean.valueOf(booleanValue));
        // The preference name is fixed, so every key routed here writes the same entry.
        EditorCommitter.commit(SeConfig.prefs.edit().putBoolean(SeConfig.withSuffix("host_se_s_d_nebula"), booleanValue));
        Objects.toString(configReader.getValue(Boolean.class, Boolean.FALSE));
    }
}
