package com.kwai.component.menudot.startup;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (menu dot config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class MenuDotConfigConsumer extends BaseConfigListener<JsonObject> {
    public MenuDotConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
