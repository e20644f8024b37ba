package app.configmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Config values by key.
 */
public class BridgeConfigMapImpl {
    public final Map<String, Object> values = new HashMap<>();

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
