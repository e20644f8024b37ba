package com.kwai.component.uiconfig.homeslideplay;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (home jalra tra config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class HomeJalraTraConfigConsumer extends BaseConfigListener<JsonObject> {
    public HomeJalraTraConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
