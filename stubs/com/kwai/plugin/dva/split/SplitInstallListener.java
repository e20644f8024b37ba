// Stands in for the Dva SDK's split install listener: once a split plugin finishes installing, its code is loaded through the split loader.
package com.kwai.plugin.dva.split;

import app.callback19.ResultCallback;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import dva.split.SplitManager;

public final class SplitInstallListener implements ResultCallback {
    public static final SplitInstallListener INSTANCE = new SplitInstallListener();

    @Override
    public void notifyResult(long createAt, String pluginName, int resultCode) {
        // 10200 is the "installed" event.
        if (resultCode != 10200) {
            return;
        }
        for (PluginConfig config : SplitManager.pluginConfigs) {
            if (pluginName.equals(config.name)) {
                SplitManager.INSTANCE.getLoader().loadPlugin(pluginName);
                return;
            }
        }
    }
}
