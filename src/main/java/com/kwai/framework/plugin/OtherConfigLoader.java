package com.kwai.framework.plugin;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.ArrayList;
import java.util.List;

import dva.split.SplitManager;

/** The plugin configs that come from sources other than the plugin config: the split plugins. */
public final class OtherConfigLoader {

    public List<PluginConfig> load() {
        synchronized (SplitManager.pluginConfigs) {
            return new ArrayList<>(SplitManager.pluginConfigs);
        }
    }
}
