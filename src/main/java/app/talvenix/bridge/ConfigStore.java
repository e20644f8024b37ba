/*
 * Declares key-based configuration reads, typed or string, each with a default, plus an
 * asynchronous fetch that reports completion through ConfigStoreCallback.
 */
package app.talvenix.bridge;

import java.lang.reflect.Type;

public interface ConfigStore {
    <T> T getObject(String key, Type type, T defaultValue);

    String getString(String key, String defaultValue);

    void getAsync(String key, ConfigStoreCallback callback);

    interface ConfigStoreCallback {
        void onComplete();
    }
}
