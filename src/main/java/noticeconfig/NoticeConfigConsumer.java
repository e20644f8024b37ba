package noticeconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (notice config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class NoticeConfigConsumer extends BaseConfigListener<JsonObject> {
    public NoticeConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
