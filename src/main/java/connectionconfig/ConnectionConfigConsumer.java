package connectionconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (connection config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ConnectionConfigConsumer extends BaseConfigListener<JsonObject> {
    public static final ConnectionConfigConsumer INSTANCE = new ConnectionConfigConsumer();

    public ConnectionConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
