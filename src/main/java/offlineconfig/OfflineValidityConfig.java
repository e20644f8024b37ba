package offlineconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (offline validity config), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class OfflineValidityConfig extends BaseConfigListener<JsonObject> {
    public OfflineValidityConfig() {
        super(ConfigSupplier.INSTANCE);
    }
}
