/*
 * Config listener for a map-valued setting parsed with the Type passed to the constructor.
 * Defaults go to ConfigDefaults.applyDefault, and each change reads the value with an empty map as
 * the fallback.
 */
package app.network2;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import configcenter.ConfigDefaults;
import configcenter.ConfigListener;
import app.config.ConfigValue;

public final class MapConfigLoader implements ConfigListener {
    public final Type type;

    public MapConfigLoader(Type type) {
        this.type = type;
    }

    @Override
    public void onConfigDefault(String key) {
        ConfigDefaults.applyDefault(this, key);
    }

    @Override
    public final void onConfigChanged(String key, ConfigValue configReader) {
        Type type = this.type;
        Map value = configReader.getValue(type, Collections.emptyMap());
        configReader.getValue(type, Collections.emptyMap()).size();
    }
}
