package com.velbeno.gifshow.tti.module;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.TTIInitModule;

import app.keyconfig.KeyConfigManager;
import app.startup.tasks.ResourceConfigUpdateListener;
import plugin3.ServiceLocator;
import startup.InitArgs;

/**
 * Watches the key config for the resource download switch: each update (or failed fetch) posts an
 * {@link Event} on RxBus with the switch and the timing of the start.
 */
public class ResourceDownloadInitModule extends TTIInitModule {
    private final RequestTiming requestTiming = RequestTiming.COLD_START;

    @Override
    public void execute(InitArgs args) {
        ((KeyConfigManager) ServiceLocator.get(910572950)).addListener(new ResourceConfigUpdateListener(this));
    }

    public RequestTiming getRequestTiming() {
        return requestTiming;
    }

    /** Whether resource downloads are off. */
    public static class Config {
        public final boolean disabled;

        public Config(boolean disabled) {
            this.disabled = disabled;
        }

        @Override
        public String toString() {
            return "Config(disabled=" + disabled + ")";
        }
    }

    /** The resource download config, with the request timing it came with. */
    public static class Event {
        public final Config config;
        public final RequestTiming timing;

        public Event(Config config, RequestTiming timing) {
            this.config = config;
            this.timing = timing;
        }
    }
}
