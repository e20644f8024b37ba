package viewconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (view config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ViewConfigConsumer extends BaseConfigListener<JsonObject> {
    public ViewConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
