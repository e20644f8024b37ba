/*
 * Singleton config listener for a boolean setting. Default handling goes to
 * ConfigDefaults.applyDefault with this listener and the key, and each change reads the value as a
 * Boolean with false as the default given to the reader.
 */
package app.network2;

import java.util.Objects;

import configcenter.ConfigDefaults;
import configcenter.ConfigListener;
import app.config.ConfigValue;

public final class BoolConfigProbe implements ConfigListener {
    public static final BoolConfigProbe INSTANCE = new BoolConfigProbe();

    @Override
    public void onConfigDefault(String key) {
        ConfigDefaults.applyDefault(this, key);
    }

    @Override
    public final void onConfigChanged(String key, ConfigValue configReader) {
        String str = SeConfig.currentKey;
        configReader.getValue(Boolean.class, Boolean.FALSE).booleanValue();
        Objects.toString(configReader.getValue(Boolean.class, Boolean.FALSE));
    }
}
