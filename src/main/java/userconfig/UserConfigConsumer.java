package userconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (user config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class UserConfigConsumer extends BaseConfigListener<JsonObject> {
    public static final UserConfigConsumer INSTANCE = new UserConfigConsumer();

    public UserConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
