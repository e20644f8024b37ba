/*
 * Typed key-value lookups; each getter takes a key and a default of its own type, and
 * getObjectValue also takes a java.lang.reflect.Type so generic types can be described.
 */
package app.bridge11;

import java.lang.reflect.Type;

public interface ConfigStore {
    boolean getBooleanValue(String key, boolean defaultValue);

    <T> T getObjectValue(String key, Type type, T defaultValue);

    int getIntValue(String key, int defaultValue);

    long getLongValue(String key, long defaultValue);

    String getStringValue(String key, String defaultValue);
}
