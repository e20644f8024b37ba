package com.kwai.feature.platform.misc.multilang;

import app.startup.ConfigSupplier;
import app.startup.StartupTasks;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * The dynamic multi-language listener of the startup config; registerConfig adds it to the startup
 * config registry itself.
 */
public class DynamicMultiLang extends BaseConfigListener<JsonObject> {
    public DynamicMultiLang() {
        super(ConfigSupplier.INSTANCE);
    }

    public static void registerConfig() {
        StartupTasks.configRegistry.addListener(new DynamicMultiLang());
    }
}
