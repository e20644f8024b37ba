package reportconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (report config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class ReportConfigConsumer extends BaseConfigListener<JsonObject> {
    public ReportConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
