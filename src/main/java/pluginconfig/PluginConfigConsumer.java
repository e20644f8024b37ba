package pluginconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (plugin config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class PluginConfigConsumer extends BaseConfigListener<JsonObject> {
    public PluginConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
