package com.kwai.framework.plugin;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.List;

/** A config snapshot fits the installed plugins when it names each of them. */
public final class PluginConfigChecker {

    public boolean isCompatible(List<PluginConfig> snapshot, List<PluginConfig> installed) {
        for (PluginConfig config : installed) {
            boolean found = false;
            for (PluginConfig candidate : snapshot) {
                if (candidate.name.equals(config.name)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
