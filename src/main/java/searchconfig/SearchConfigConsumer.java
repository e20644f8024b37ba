package searchconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (search config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class SearchConfigConsumer extends BaseConfigListener<JsonObject> {
    public SearchConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
