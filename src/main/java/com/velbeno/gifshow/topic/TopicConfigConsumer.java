package com.velbeno.gifshow.topic;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (topic config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class TopicConfigConsumer extends BaseConfigListener<JsonObject> {
    public TopicConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
