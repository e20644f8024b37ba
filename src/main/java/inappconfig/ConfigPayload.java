package inappconfig;

import java.util.Map;

public class ConfigPayload {
    public Map<String, BizConfig> bizConfigs;

    public BizConfig getBizConfig(String key) {
        return bizConfigs == null ? null : bizConfigs.get(key);
    }
}
