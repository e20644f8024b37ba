package com.velbeno.gifshow.comment.config;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (comment config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class CommentConfigConsumer extends BaseConfigListener<JsonObject> {
    public CommentConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
