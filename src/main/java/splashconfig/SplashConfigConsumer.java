package splashconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (splash config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class SplashConfigConsumer extends BaseConfigListener<JsonObject> {
    public SplashConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
