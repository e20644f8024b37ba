package com.velbeno.gifshow.loading;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (loading config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class LoadingConfigConsumer extends BaseConfigListener<JsonObject> {
    public LoadingConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
