package delegate;

import java.lang.reflect.Type;

/**
 * Reads the KRN switches: typed values by key, with the caller's default when a key is not set.
 */
public interface ConfigDelegate {
    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    <T> T getValue(String key, Type type, T defaultValue);

    <T> T getTypedValue(String scope, String key, Type type, T defaultValue);
}
