package com.velbeno.gifshow.model;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (model config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ModelConfigConsumer extends BaseConfigListener<JsonObject> {
    public ModelConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
