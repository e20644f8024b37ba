// Stands in for the Dva plugin SDK's loaded-plugin entity: the class loader its code runs in.
package com.kwai.plugin.dva.entity;

import com.kwai.plugin.dva.repository.model.PluginInfo;

public class Plugin {
    private final ClassLoader classLoader;

    public Plugin(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public PluginInfo getPluginInfo() {
        // Built-in plugins have no installed-plugin record.
        return null;
    }
}
