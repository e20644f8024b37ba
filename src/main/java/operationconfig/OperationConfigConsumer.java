package operationconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (operation config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class OperationConfigConsumer extends BaseConfigListener<JsonObject> {
    public OperationConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
