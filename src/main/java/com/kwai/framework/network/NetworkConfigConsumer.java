package com.kwai.framework.network;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (network config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class NetworkConfigConsumer extends BaseConfigListener<JsonObject> {
    public NetworkConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
