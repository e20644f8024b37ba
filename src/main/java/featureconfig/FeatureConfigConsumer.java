package featureconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (feature config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class FeatureConfigConsumer extends BaseConfigListener<JsonObject> {
    public FeatureConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
