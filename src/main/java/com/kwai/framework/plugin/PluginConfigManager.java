package com.kwai.framework.plugin;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the plugin configs by name. Type 0 is a plain plugin; types 1 and 2 are feature plugins.
 */
public final class PluginConfigManager {
    public static final PluginConfigManager INSTANCE = new PluginConfigManager();

    /** Opened once when the plugin config init has finished (DvaAsyncInitTask counts it down). */
    public static final CountDownLatch initLatch = new CountDownLatch(1);

    private final Map<String, PluginConfig> configs = new ConcurrentHashMap<>();

    public CountDownLatch getInitLatch() {
        return initLatch;
    }

    public void save(PluginConfig config) {
        configs.put(config.name, config);
    }

    public int getPluginType(String pluginName) {
        PluginConfig config = configs.get(pluginName);
        return config != null ? config.type : 0;
    }

    public boolean isFeaturePlugin(int pluginType) {
        return pluginType == 1 || pluginType == 2;
    }

    public Collection<PluginConfig> getConfigs() {
        return configs.values();
    }

    public PluginConfig getConfig(String pluginName) {
        return configs.get(pluginName);
    }

    public Integer getFeatureId(String featureName, String pluginName) {
        PluginConfig config = configs.get(pluginName);
        return config != null && config.featureIds != null ? config.featureIds.get(featureName) : null;
    }
}
