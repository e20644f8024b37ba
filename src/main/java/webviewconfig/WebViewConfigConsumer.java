package webviewconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (web view config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class WebViewConfigConsumer extends BaseConfigListener<JsonObject> {
    public WebViewConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
