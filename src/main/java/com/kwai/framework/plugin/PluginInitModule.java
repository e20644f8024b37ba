package com.kwai.framework.plugin;

import com.kwai.framework.plugin.export.PluginInitModuleAPI;
import com.kwai.plugin.dva.Dva;

/**
 * The plugin framework's init module: creates Dva once at start. Plugins are built into this APK,
 * so nothing is fetched or registered here.
 */
public class PluginInitModule extends PluginInitModuleAPI {
    @Override
    public void onInitModule() {
        Dva.instance();
    }
}
