// Stands in for the Dva plugin SDK's loaded-plugin entity: the class loader its code runs in.
package com.kwai.plugin.dva.entity;

public class Plugin {
    private final ClassLoader classLoader;

    public Plugin(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }
}
