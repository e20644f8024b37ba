package homeconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (home config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class HomeConfigConsumer extends BaseConfigListener<JsonObject> {
    public HomeConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
