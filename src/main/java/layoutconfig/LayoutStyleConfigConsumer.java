package layoutconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (layout style config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class LayoutStyleConfigConsumer extends BaseConfigListener<JsonObject> {
    public LayoutStyleConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
