package com.velbeno.gifshow.like.resource;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (like resource config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class LikeResourceConfigConsumer extends BaseConfigListener<JsonObject> {
    public LikeResourceConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
