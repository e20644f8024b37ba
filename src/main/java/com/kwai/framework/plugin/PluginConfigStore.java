package com.kwai.framework.plugin;

import com.kwai.plugin.dva.feature.core.repository.config.FeatureDetails;

import dvaconfig.DvaConfig;
import pluginmodel.PluginConfigSnapshot;

/**
 * The plugin config snapshots of this process (the one in use and the one waiting to be used),
 * the cached feature config, and the loader switches handed to Dva.
 */
public final class PluginConfigStore {
    private volatile PluginConfigSnapshot currentConfig;
    private volatile PluginConfigSnapshot pendingConfig;
    private volatile FeatureDetails cachedFeatureConfig;

    public PluginConfigSnapshot getCurrentConfig() {
        return currentConfig;
    }

    public void setCurrentConfig(PluginConfigSnapshot config) {
        currentConfig = config;
    }

    public PluginConfigSnapshot getPendingConfig() {
        return pendingConfig;
    }

    public void setPendingConfig(PluginConfigSnapshot config) {
        pendingConfig = config;
    }

    public void setCachedFeatureConfig(FeatureDetails details) {
        cachedFeatureConfig = details;
    }

    public void setHookDynamicFeatureResources(boolean enabled) {
        DvaConfig.setHookDynamicFeatureResources(enabled);
    }

    public void setVerifyPluginFileByFastMode(boolean enabled) {
        DvaConfig.setVerifyPluginFileByFastMode(enabled);
    }
}
