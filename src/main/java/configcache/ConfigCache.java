package configcache;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The config entries of the bundles by their config text; toString gives them as one JSON object.
 */
public final class ConfigCache {
    public static final ConfigCache instance = new ConfigCache();

    private final Map<String, ConfigEntry> params = new LinkedHashMap<>();

    public synchronized void setParam(String key, ConfigEntry entry) {
        params.put(key, entry);
    }

    public synchronized void removeParam(String key) {
        params.remove(key);
    }

    @Override
    public synchronized String toString() {
        return new Gson().toJson(params);
    }
}
