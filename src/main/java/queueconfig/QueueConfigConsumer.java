package queueconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (queue config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class QueueConfigConsumer extends BaseConfigListener<JsonObject> {
    public QueueConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
