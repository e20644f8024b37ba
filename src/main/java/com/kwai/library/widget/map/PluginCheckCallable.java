package com.kwai.library.widget.map;

import com.kwai.plugin.dva.Dva;

import java.util.concurrent.Callable;

/** Installs and loads the map SDK plugin, blocking; answers whether it loaded. */
public final class PluginCheckCallable implements Callable<Boolean> {
    public static final PluginCheckCallable INSTANCE = new PluginCheckCallable();

    @Override
    public Boolean call() {
        try {
            Dva.instance().getPluginInstallManager().install("map_sdk_plugin").await();
            return Boolean.TRUE;
        } catch (Throwable e) {
            return Boolean.FALSE;
        }
    }
}
