// Stands in for the Dva dynamic plugin SDK's entry point com.kwai.plugin.dva.Dva: every plugin is built into this APK, so installing one loads it at once and nothing is downloaded.
package com.kwai.plugin.dva;

import app.dva.install.PluginInstallManager;
import com.kwai.plugin.dva.entity.Plugin;

public final class Dva {
    private static final Dva INSTANCE = new Dva();

    private final PluginInstallManager pluginInstallManager = new PluginInstallManager();

    private Dva() {
    }

    public static Dva instance() {
        return INSTANCE;
    }

    public PluginInstallManager getPluginInstallManager() {
        return pluginInstallManager;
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
