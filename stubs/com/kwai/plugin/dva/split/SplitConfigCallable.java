// Stands in for the Dva SDK's split-config reader: waits until the bundled split configs are read, then answers them.
package com.kwai.plugin.dva.split;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import dva.split.SplitManager;

import java.util.List;
import java.util.concurrent.Callable;

public final class SplitConfigCallable implements Callable<List<PluginConfig>> {
    public static final SplitConfigCallable INSTANCE = new SplitConfigCallable();

    @Override
    public List<PluginConfig> call() throws InterruptedException {
        SplitManager.latch.await();
        return SplitManager.pluginConfigs;
    }
}
