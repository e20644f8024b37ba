package com.kwai.framework.plugin;

import com.kwai.framework.plugin.export.PluginInitModuleAPI;
import com.kwai.plugin.dva.Dva;

import dva.oat.PluginManagerInitTask;

/**
 * The plugin framework's init module: creates Dva once at start and registers the plugin manager's
 * page listener (PluginManagerInitTask). Plugins are built into this APK, so nothing is fetched here.
 */
public class PluginInitModule extends PluginInitModuleAPI {
    // The init host runs execute(), which calls this; the module's own start is initOnce.
    @Override
    public void onApplicationCreate() {
        initOnce(null);
    }

    @Override
    public void onInitModule() {
        Dva.instance();
        PluginManagerInitTask.instance.run();
    }
}
