package storyconfig;

import app.startup.ConfigSupplier;

import com.google.gson.JsonObject;
import com.kwai.framework.config.BaseConfigListener;

/**
 * A listener of the startup config (story config consumer), registered by app.startup.StartupTasks; it receives
 * the config as parsed JSON.
 */
public class StoryConfigConsumer extends BaseConfigListener<JsonObject> {
    public StoryConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }
}
