package app.network2;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import app.data.gson.GsonConfig;

import prefs.EditorCommitter;

import configcenter.ConfigDefaults;
import configcenter.ConfigListener;
import app.config.ConfigValue;

/**
 * Config listener for a map-valued setting whose shape comes from the Type given at construction.
 * On a change it reads the value with an empty map as the default, caches it in
 * SeConfig.nestedBoolValues under the key, and persists its Gson JSON under the suffixed name
 * inner_sesdk_kconf, where an empty map is stored as {}.
 */
public final class KConfigLoader implements ConfigListener {
    public final Type type;

    public KConfigLoader(Type type) {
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
        SeConfig.nestedBoolValues.put(key, value);
        EditorCommitter.commit(SeConfig.prefs.edit().putString(SeConfig.withSuffix("inner_sesdk_kconf"), GsonConfig.GSON.toJson(value)));
        configReader.getValue(type, Collections.emptyMap()).size();
    }
}
