/*
 * Keeps one process-wide holder, created lazily, of the current in-app ConfigPayload. Lookups of
 * business config by key go through it.
 */
package app.inapp;

import androidx.annotation.NonNull;

import inappconfig.BizConfig;
import inappconfig.ConfigPayload;

public class ConfigHolder {
    public static volatile ConfigHolder INSTANCE = null;
    public volatile ConfigPayload config;

    public ConfigPayload getConfig() {
        return this.config;
    }

    /**
     * Double-checked locking on the volatile INSTANCE field means that, once set, later calls
     * return without taking the class lock.
     */
    public static ConfigHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (ConfigHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConfigHolder();
                }
            }
        }
        return INSTANCE;
    }

    public void setConfig(@NonNull ConfigPayload cfg) {
        this.config = cfg;
    }

    /**
     * Returns null while no payload has been set; otherwise the lookup is delegated to the
     * payload.
     */
    public BizConfig findBizConfig(@NonNull String key) {
        if (this.config == null) {
            return null;
        }
        return this.config.getBizConfig(key);
    }
}
