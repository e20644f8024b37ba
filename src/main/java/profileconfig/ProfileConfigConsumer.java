package profileconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (profile config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ProfileConfigConsumer extends BaseConfigListener<JsonObject> {
    public ProfileConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
