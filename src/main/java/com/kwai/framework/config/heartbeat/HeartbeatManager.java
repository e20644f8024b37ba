package com.kwai.framework.config.heartbeat;

import com.google.gson.JsonObject;

/**
 * The app's config heartbeat; each beat hands out the config the server sent with it.
 */
public class HeartbeatManager {

    public static class ConfigEvent {
        public final JsonObject config;
        public final long timestamp;

        public ConfigEvent(JsonObject config, long timestamp) {
            this.config = config;
            this.timestamp = timestamp;
        }
    }
}
