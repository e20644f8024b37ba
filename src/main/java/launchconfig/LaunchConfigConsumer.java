package launchconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (launch config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class LaunchConfigConsumer extends BaseConfigListener<JsonObject> {
    public static final LaunchConfigConsumer INSTANCE = new LaunchConfigConsumer();

    public LaunchConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
