package app.keyconfig;

import keyconfigmodel.KeyConfig;

/**
 * The key config service (910572950) as its listeners see it: the config last fetched.
 */
public interface KeyConfigManager {
    KeyConfig getKeyConfig();

    /** Told of each key config fetched, and of each failed fetch. */
    void addListener(Listener listener);

    interface Listener {
        void onKeyConfigUpdated(KeyConfig keyConfig);

        void onError(Throwable throwable);
    }
}
