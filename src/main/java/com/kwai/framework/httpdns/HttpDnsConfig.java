package com.kwai.framework.httpdns;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (http dns config), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class HttpDnsConfig extends BaseConfigListener<JsonObject> {
    public HttpDnsConfig() {
        super(ConfigSupplier.INSTANCE);
    }
}
