package app.startup;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (startup params config), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class StartupParamsConfig extends BaseConfigListener<JsonObject> {
    public StartupParamsConfig() {
        super(ConfigSupplier.INSTANCE);
    }
}
