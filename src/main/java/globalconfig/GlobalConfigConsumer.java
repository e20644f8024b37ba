package globalconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (global config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class GlobalConfigConsumer extends BaseConfigListener<JsonObject> {
    public static final GlobalConfigConsumer INSTANCE = new GlobalConfigConsumer();

    public GlobalConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
