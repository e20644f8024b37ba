package versionconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (version config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class VersionConfigConsumer extends BaseConfigListener<JsonObject> {
    public VersionConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
