package app.sdkconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the SDK config map that SdkConfig's callback supplies, refreshed on demand and again when
 * the app returns after refreshIntervalMs in the background.
 */
public class ConfigHolder {
    public final SdkConfig sdkConfig;
    public boolean subscribed;
    public boolean refreshOnStart = true;
    public long lastStopMs = -1L;
    public long refreshIntervalMs = 10 * 60 * 1000L;
    private final Map<String, String> configMap = new ConcurrentHashMap<>();

    public ConfigHolder(SdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public void refresh() {
        if (!sdkConfig.enabled || sdkConfig.configCallback == null) {
            return;
        }
        Map<String, String> map = sdkConfig.configCallback.get();
        if (map != null) {
            configMap.clear();
            configMap.putAll(map);
        }
    }

    public String lookup(String key) {
        String value = configMap.get(key);
        return value != null ? value : "";
    }
}
