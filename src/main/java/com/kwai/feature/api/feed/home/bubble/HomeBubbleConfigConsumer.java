package com.kwai.feature.api.feed.home.bubble;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (home bubble config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class HomeBubbleConfigConsumer extends BaseConfigListener<JsonObject> {
    public HomeBubbleConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
