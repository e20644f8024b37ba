package monitorcore;

import app.stats.CommonConfig;

/**
 * Base of a monitor: it works once initialized with its config.
 */
public class BridgeInfo<T> {
    public T monitorConfig;
    public boolean initialized;

    public void init(T config) {
        this.monitorConfig = config;
        this.initialized = true;
    }

    public void init(CommonConfig commonConfig, T config) {
        init(config);
    }

    public T getMonitorConfig() {
        return monitorConfig;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
