package com.kwai.framework.plugin;

import android.content.res.Resources;

/**
 * The plugin framework's hold on the resources that plugin views inflate from. The plugins are
 * built into the app here, so the host's resources already hold theirs; updateResources keeps
 * the latest ones handed in.
 */
public final class PluginManager {
    public static final PluginManager INSTANCE = new PluginManager();

    private volatile Resources resources;

    private PluginManager() {
    }

    /** Takes these resources as the plugins' own; force replaces ones already taken. */
    public void updateResources(Resources resources, boolean force) {
        if (force || this.resources == null) {
            this.resources = resources;
        }
    }

    public Resources getResources() {
        return resources;
    }
}
