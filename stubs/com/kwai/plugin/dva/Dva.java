// Stands in for the Dva dynamic plugin SDK's entry point com.kwai.plugin.dva.Dva: every plugin is built into this APK, so installing one loads it at once and nothing is downloaded.
package com.kwai.plugin.dva;

import app.callback3.ItemCallback;
import app.download.Downloader;
import app.download.HttpDownloader;
import app.dva.install.PluginInstallManager;
import app.plugin.PluginLogger;
import app.plugin.PluginResultListener;
import com.kwai.plugin.dva.entity.Plugin;

public final class Dva {
    private static final Dva INSTANCE = new Dva();

    private final PluginInstallManager pluginInstallManager = new PluginInstallManager();
    // The host's downloader and install reporter, handed to the remote install service's tasks.
    private final Downloader downloader = new HttpDownloader();
    private final ItemCallback installReporter = new PluginResultListener(new PluginLogger());

    private Dva() {
    }

    public static Dva instance() {
        return INSTANCE;
    }

    public PluginInstallManager getPluginInstallManager() {
        return pluginInstallManager;
    }

    public Downloader getDownloader() {
        return downloader;
    }

    public ItemCallback getInstallReporter() {
        return installReporter;
    }

    public boolean isLoaded(String pluginName) {
        return pluginInstallManager.isInstalled(pluginName);
    }

    public Plugin getPluginByClass(String className) {
        // Built-in plugins' classes live in the app's own class loader, so no plugin owns a class apart.
        return null;
    }

    public Plugin getPlugin(String pluginName) {
        // A built-in plugin runs in the app's own class loader once installed.
        return pluginInstallManager.isInstalled(pluginName) ? new Plugin(Dva.class.getClassLoader()) : null;
    }
}
