package experimentconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (experiment config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ExperimentConfigConsumer extends BaseConfigListener<JsonObject> {
    public ExperimentConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
