package com.velbeno.gifshow.activity.info;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (activity info config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ActivityInfoConfigConsumer extends BaseConfigListener<JsonObject> {
    public ActivityInfoConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
