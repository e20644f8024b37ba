package delegate;

import com.google.gson.JsonElement;
import java.lang.reflect.Type;

/**
 * Reads the KRN switches: typed values by key, with the caller's default when a key is not set.
 */
public interface ConfigDelegate {
    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    <T> T getObject(String key, Type type, T defaultValue);

    JsonElement getConfig(String scope, String key, JsonElement defaultValue);

    <T> T getValue(String key, Type type, T defaultValue);

    <T> T getTypedValue(String scope, String key, Type type, T defaultValue);
}
