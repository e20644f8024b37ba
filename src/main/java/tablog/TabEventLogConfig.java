package tablog;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (tab event log config), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class TabEventLogConfig extends BaseConfigListener<JsonObject> {
    public TabEventLogConfig() {
        super(ConfigSupplier.INSTANCE);
    }
}
