package componentconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (component config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ComponentConfigConsumer extends BaseConfigListener<JsonObject> {
    public ComponentConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
