package com.kwai.framework.config;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.functions.Consumer;

/**
 * Takes each startup config and hands it to every registered listener, in registration order.
 */
public class ConfigRegistry implements Consumer<JsonObject> {
    public final List<BaseConfigListener<?>> listeners = new CopyOnWriteArrayList<>();
    public volatile JsonObject lastConfig;

    public void addListener(BaseConfigListener<?> listener) {
        listeners.add(listener);
    }

    public JsonObject getLastConfig() {
        return lastConfig;
    }

    @Override
    public void accept(JsonObject config) throws Exception {
        lastConfig = config;
        for (BaseConfigListener<?> listener : listeners) {
            listener.onConfigJson(config);
        }
    }
}
