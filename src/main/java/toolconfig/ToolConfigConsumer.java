package toolconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (tool config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ToolConfigConsumer extends BaseConfigListener<JsonObject> {
    public static final ToolConfigConsumer INSTANCE = new ToolConfigConsumer();

    public ToolConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
