package com.kwai.framework.plugin.downloader;

/** Reports that a downloaded plugin was used. */
public final class PluginUsageReporter {
    public static final PluginUsageReporter INSTANCE = new PluginUsageReporter();

    public void reportUsage(String pluginName) {
        PluginDownloadExtension.INSTANCE.reportUsage(pluginName);
    }
}
