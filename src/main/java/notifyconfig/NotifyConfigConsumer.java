package notifyconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (notify config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class NotifyConfigConsumer extends BaseConfigListener<JsonObject> {
    public NotifyConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
