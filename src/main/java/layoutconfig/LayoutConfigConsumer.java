package layoutconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (layout config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class LayoutConfigConsumer extends BaseConfigListener<JsonObject> {
    public LayoutConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
