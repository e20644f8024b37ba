package playconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (play config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class PlayConfigConsumer extends BaseConfigListener<JsonObject> {
    public PlayConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
