package loggingconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (log config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class LogConfigConsumer extends BaseConfigListener<JsonObject> {
    public static final LogConfigConsumer INSTANCE = new LogConfigConsumer();

    public LogConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
