package shareconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (share config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ShareConfigConsumer extends BaseConfigListener<JsonObject> {
    public ShareConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
