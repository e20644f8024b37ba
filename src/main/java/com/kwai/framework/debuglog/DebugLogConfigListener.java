package com.kwai.framework.debuglog;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (debug log config listener), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class DebugLogConfigListener extends BaseConfigListener<JsonObject> {
    public DebugLogConfigListener() {
        super(ConfigSupplier.INSTANCE);
    }
}
